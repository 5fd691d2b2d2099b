/*
 * Lets the user score a bought item on three rating bars and post a text review with up to five
 * photos. initViews reads goods_id, wires the bars to the score fields, asks CommentPresenter for
 * the item's name and picture (answered in loadCommentBack) and seeds the photo grid with an add
 * tile. Photos come from the camera or the gallery through TakePhotoUtil into onActivityResult.
 * There they are resized and inserted before the add tile. The grid adapter starts one upload per
 * new path and collects the returned file ids in backList. commit checks the text, the scores and
 * the upload count, joins the ids and sends everything; commitBack closes the page on success.
 */
package com.telrizo.glory.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.GloryApplication;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.CommonAdapter;
import com.telrizo.glory.adapter.ViewHolder;
import com.telrizo.glory.bean.CommentBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.CommentPresenter;
import com.telrizo.glory.utils.BitmapUtils;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.FileUtil;
import com.telrizo.glory.utils.MyLog;
import com.telrizo.glory.utils.TakePhotoUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ICommentView;
import com.telrizo.glory.widget.RatingBar;
import com.bumptech.glide.Glide;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity extends BaseActivity implements ICommentView {
    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.comment_goodsimg_iv)
    ImageView goodsimgIv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.comment_goodsname_tv)
    TextView goodsnameTv;
    @BindView(R.id.comment_ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.comment_content_et)
    EditText contentEt;
    @BindView(R.id.comment_gridview)
    GridView gridview;
    @BindView(R.id.comment_fhpf_ratingbar)
    RatingBar fhpfRatingbar;
    @BindView(R.id.comment_fwpf_ratingbar)
    RatingBar fwpfRatingbar;
    @BindView(R.id.comment_wlpf_ratingbar)
    RatingBar wlpfRatingbar;
    @BindView(R.id.comment_commit_tv)
    TextView commitTv;
    @BindView(R.id.comment_parent)
    LinearLayout parent;
    /**
     * Each score stays empty until its bar reports a change, and commit treats empty as not rated.
     * The fhpf bar fills goods_points, fwpf fills service_points and wlpf fills logistic_points.
     */
    private String goods_points = "";
    private String service_points = "";
    private String logistic_points = "";
    private String goods_id;
    private CommentPresenter commentPresenter;
    private CommonAdapter<String> adapter;
    /**
     * Holds the local paths of picked photos followed by the "add" entry, which always stays last
     * and draws the camera tile. There are six entries at most, so five photos.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Used both as permission request codes and as activity request codes, matched in
     * onRequestPermissionsResult and onActivityResult.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private TakePhotoUtil photoUtil;
    /**
     * The same take.jpg for every camera shot. Its path is read back in onActivityResult.
     */
    private File tempFile;
    private int width;
    /**
     * Checked in convert so that a grid redraw does not upload the same photo a second time.
     */
    private List<String> loadList = new ArrayList<>();//已经开始上传的本地图片路径集合
    /**
     * Ids are kept in reply order. commit counts them against imgList to tell whether every upload
     * is done.
     */
    private List<String> backList = new ArrayList<>();//服务器返回的图片id集合

    @Override
    protected void initViews() {
        tempFile = FileUtil.getExpectFile("take.jpg", GloryApplication.CACHE_PATH + "/image/");
        title.setText("评价晒单");
        Bundle extras = getIntent().getExtras();
        // The starting Intent must carry extras; a missing goods_id becomes "".
        goods_id = extras.getString("goods_id", "");
        fhpfRatingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                goods_points = "" + RatingCount;
            }
        });

        fwpfRatingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                service_points = "" + RatingCount;
            }
        });

        wlpfRatingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                logistic_points = "" + RatingCount;
            }
        });

        commentPresenter = new CommentPresenter(this);
        // The reply arrives in loadCommentBack, which dismisses the loading dialog shown on the
        // next line.
        commentPresenter.loadCommentData(goods_id, Utils.getToken(this), Utils.getSessionId(this));
        show("");


        // Seeds the list with the add tile, so a grid with no photos still offers the camera.
        imgList.add("add");
        setGridView();
        width = DensityUtil.getScreenWidth(this);
    }

    private void setGridView() {
        // The last position is always the add tile. It is hidden at position 5, when five photos
        // fill the grid. Every other cell decodes its file into the image. The first time its path
        // is seen, it also starts an upload whose progress shows in the cell's label.
        gridview.setAdapter(adapter = new CommonAdapter<String>(this, imgList, R.layout.comment_itemview) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                TextView tv = holder.getView(R.id.progress_tv);
                if (position == imgList.size() - 1) {
                    if (position != 5) {
                        ImageView imgadd = holder.getView(R.id.comment_itemview_iv);
                        imgadd.setImageResource(R.drawable.icon_camara);
                    } else {
                        holder.getConvertView().setVisibility(View.GONE);
                    }
                    tv.setVisibility(View.GONE);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(item);
                    ImageView imageView = holder.getView(R.id.comment_itemview_iv);
                    imageView.setImageBitmap(bitmap);
                    if (!loadList.contains(item)) {
                        uploadingimg(new File(item), tv, position);
                        loadList.add(item);
                    } else {
                        tv.setVisibility(View.GONE);

                    }
                }
                // Only the visible add tile opens the photo picker; taps on photos do nothing.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == imgList.size() - 1 && position != 5) {
                            showPhotoPop();
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.order_list_back, R.id.comment_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_list_back:
                finish();
                break;
            case R.id.comment_commit_tv:
                commit();
                break;
        }
    }

    /**
     * 提交
     */
    private void commit() {
        // Checks run in order: text, goods score, logistic score, service score, then uploads. The
        // first failure shows a toast and stops.
        String comment = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showShort(this, "请输入对商品的评价！");
            return;
        }
        if (TextUtils.isEmpty(goods_points)) {
            ToastUtil.showShort(this, "请给商品进行评分！");
            return;
        }
        if (TextUtils.isEmpty(logistic_points)) {
            ToastUtil.showShort(this, "请给物流进行评分！");
            return;
        }
        if (TextUtils.isEmpty(service_points)) {
            ToastUtil.showShort(this, "请给服务进行评分！");
            return;
        }
        // Every photo shown (all entries but the add tile) must have its id back before the
        // comment goes out.
        if (backList.size() < imgList.size() - 1) {
            ToastUtil.showShort(this, "图片上传中，请稍候");
            return;
        }
        // For example, ids "7" and "9" give "7,9". With no photos the value is "".
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : backList) {
            stringBuffer.append(s + ",");
        }
        String image = stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "";
        // This dialog is dismissed in commitBack.
        show("提交中...");
        commentPresenter.commitComment(goods_id, goods_points, service_points, logistic_points, image, comment, Utils.getToken(this), Utils.getSessionId(this));
    }

    /**
     * 加载评论页面数据回调
     */
    @Override
    public void loadCommentBack(CommentBean commentBean) {
        dismiss();
        // Fills in the goods name and picture; a null reply only closes the dialog.
        if (commentBean != null) {
            CommentBean.DataBean data = commentBean.getData();
            goodsnameTv.setText(data.getGoods_name());
            Glide.with(this).load(data.getGoods_image()).into(goodsimgIv);
        }
    }

    private void showPhotoPop() {
        // Created once and reused. tempFile is handed over, which is the same file
        // onActivityResult reads for camera shots.
        if (photoUtil == null) {
            photoUtil = new TakePhotoUtil(this, R.style.loading_dialog2);
            photoUtil.setTempFile(tempFile);
        }
        photoUtil.showPop(parent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the permission for a request code is granted, the matching action runs again; a
        // denial only shows a toast.
        if (requestCode == PHOTO_REQUEST_TAKEPHOTO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoUtil.takePhoto(); // 拍照
            } else {
                ToastUtil.showShort(this, "Permission Denied");
            }
        }
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoUtil.choosePhoto(); // 从相册中选择
            } else {
                ToastUtil.showShort(this, "Permission Denied");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // filePath stays null after a cancelled camera shot, and nothing is added in that case.
        String filePath = null;
        if (requestCode == PHOTO_REQUEST_TAKEPHOTO && resultCode == Activity.RESULT_OK) {
            // 判断手机型号
            if ("zte".equals(GloryApplication.mobileName)) {
                // 说明手机是中兴的手机
                // 获取缩略图信息
                Bundle bundle = data.getExtras();
                // 获取图片
                Bitmap bitmap = (Bitmap) bundle.get("data");
                // The thumbnail from the result extras is written over tempFile, so the shared
                // path below reads that image.
                BitmapUtils.saveBitmap(tempFile.getAbsolutePath(), bitmap);
            }
            filePath = tempFile.getPath();
        }
        // 如果是直接从相册获取
        else if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (data == null || "".equals(data)) {
                return;
            }
            Uri uri = data.getData();
            //取得图片地址
            if (uri.toString().contains("content://")) {
                filePath = Utils.getRealPathFromURI(uri, this);
            } else {
                filePath = uri.getPath();
            }
        }

        if (!TextUtils.isEmpty(filePath)) {
            // The picked file goes through BitmapUtils.decodePath, and the returned path is what
            // the grid shows and what gets uploaded.
            filePath = BitmapUtils.decodePath(filePath, 1000, 1000, 100);
            MyLog.tlog("info", "path = " + filePath);
            // Each photo is inserted just before the add tile, so ["a", "add"] becomes ["a", new,
            // "add"]. Once six entries exist, further picks are ignored. The redraw that follows
            // starts the upload.
            if (imgList.size() < 6) {
                imgList.add(imgList.size() - 1, filePath);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadingimg(File file, TextView tv, int position) {
        // The label is tagged with its position. The callbacks update it only while the tag still
        // matches, since grid cells get reused.
        tv.setTag(position);
        String img_url = "https://m.shop.example/index.php?app=common&act=upload_image";
        String type_name = "evaluate";
        // Sent as form fields alongside the multipart file part named image, using the current
        // login token.
        Map<String, String> map = new HashMap<>();
        map.put("token", Utils.getToken(this));
        map.put("image", file.getName());
        map.put("type_name", type_name);
        map.put("save_type", "1");
        tv.setVisibility(View.VISIBLE);
        OkHttpUtils
                .post()
                .url(img_url)
                .params(map)
                .addFile("image", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyLog.tlog("info", "error = " + e.getMessage());
                        // The photo leaves the grid, so what is submitted is what is shown; the
                        // user may pick it again.
                        ToastUtil.showShort(CommentActivity.this, getString(R.string.no_response));
                        imgList.remove(file.getPath());
                        loadList.remove(file.getPath());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Hides the progress label only if this cell still shows the same
                        // position.
                        if ((Integer) tv.getTag() == position) {
                            tv.setVisibility(View.GONE);
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            String filePath = object.optString("filePath");
                            // getString throws when file_id is missing, which sends the reply into
                            // the catch. filePath is only logged.
                            String file_id = object.getString("file_id");
                            backList.contains(file_id);
                            backList.add(file_id);
                            MyLog.tlog("info", "filePath = " + filePath);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that is not JSON or has no file_id fails like a lost request.
                            onError(null, e);
                        }
                        MyLog.tlog("info", "response = " + response);
                    }

                    @Override
                    public void inProgress(float progress) {
                        MyLog.tlog("info", "progress = " + progress);
                        if ((Integer) tv.getTag() == position) {
                            tv.setText(progress * 100 + "%");
                        }
                    }
                });
    }


    /**
     * 提交评论回调
     */
    @Override
    public void commitBack(LoginBean loginBean) {
        dismiss();
        // Only code 200 counts as success. Any other reply just closes the dialog and leaves the
        // form for another try. On success, result code 1 goes back to the caller.
        if (loginBean != null && loginBean.getCode() == 200) {
            ToastUtil.showShort(this, "评论成功！");
            setResult(1);
            finish();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
