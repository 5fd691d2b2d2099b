/*
 * Runs the after-sales request screen for the record named by the "rec_id" intent extra. initViews
 * shows a loading state and asks ApplyReturnsPresenter for the data. loadDataBack fills in the
 * goods details, builds one tappable tile per service type, caps the quantity stepper and prefills
 * the name and phone fields. Each picked or captured photo is compressed, shown as a tile and
 * uploaded at once. The server file ids collect in backList, and the uploading counter tracks
 * uploads still in flight. commit validates the form, joins the ids and submits them through the
 * presenter, and commitBack closes the screen with result 1 on code 200.
 */
package com.telrizo.glory.activity.order;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.GloryApplication;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.ApplyReturnsBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.order.ApplyReturnsPresenter;
import com.telrizo.glory.utils.BitmapUtils;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.FileUtil;
import com.telrizo.glory.utils.MyLog;
import com.telrizo.glory.utils.TakePhotoUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.order.IApplyReturnsView;
import com.telrizo.glory.widget.NumberAddSubView;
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

/**
 * The presenter is built with this activity as its view, and its results arrive in loadDataBack
 * and commitBack.
 */
public class ApplyReturnsActivity extends BaseActivity implements IApplyReturnsView {


    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.applyreturns_goods_iv)
    ImageView goodsIv;
    @BindView(R.id.applyreturns_tit_tv)
    TextView titTv;
    @BindView(R.id.applyreturns_price_tv)
    TextView priceTv;
    @BindView(R.id.applyreturns_spec_tv)
    TextView specTv;
    @BindView(R.id.applyreturns_abletype_ll)
    LinearLayout abletypeLl;
    @BindView(R.id.applyreturns_yyms_et)
    EditText yymsEt;
    @BindView(R.id.applyreturns_addimg_iv)
    ImageView addimgIv;
    @BindView(R.id.applyreturns_imagelayout)
    LinearLayout imageLayout;
    @BindView(R.id.applyreturns_subview)
    NumberAddSubView subview;
    @BindView(R.id.applyreturns_khxm_et)
    EditText khxmEt;
    @BindView(R.id.applyreturns_phone_et)
    EditText phoneEt;
    @BindView(R.id.applyreturns_commit_tv)
    TextView commitTv;
    @BindView(R.id.applyreturns_parent)
    LinearLayout parent;
    @BindView(R.id.applyreturns_shuliang)
    TextView applyreturns_shuliang;

    /**
     * Read from the intent in initViews and sent with both the load request and the commit
     * request.
     */
    private String rec_id;

    private ApplyReturnsPresenter applyReturnsPresenter;
    /**
     * Label text of the chosen service type, set from the server default and then from the tapped
     * tile.
     */
    private String service_type_val1;
    /**
     * Key of the chosen service type, and the value that commit submits. It starts as the server
     * default and changes when a tile is tapped.
     */
    private String service_type_key1;
    /**
     * Starts at 1 and changes only through the stepper callbacks set in loadDataBack, so it stays
     * 1 until a stepper button is pressed.
     */
    private int repair_num = 1;
    private String user_name;
    private String phone;
    /**
     * Never changed in this class, so it is always submitted as "1".
     */
    private int return_type = 1;
    private TakePhotoUtil photoUtil;
    /**
     * Camera output target "take.jpg" in the cache image folder. onActivityResult reads the photo
     * back from it for request code 1.
     */
    private File tempFile;
    /**
     * Stays "" when no upload has succeeded. Otherwise commit fills it with the comma-joined ids.
     */
    private String imageIds = "";
    /**
     * Server file ids of the uploaded photos, in the order the responses arrive, with no
     * duplicates or empty ids.
     */
    private List<String> backList = new ArrayList<>();
    /**
     * Uploads started and not yet answered.
     */
    private int uploading = 0;
    /**
     * One tile per service type, each tagged with its key. Both the default highlight and
     * setBackground search this list.
     */
    private List<TextView> tvList = new ArrayList<>();
    @Override
    protected int layoutId() {
        return R.layout.activity_apply_returns;
    }

    @Override
    protected void initViews() {
        // The file must exist before showTakePhoto passes it to TakePhotoUtil.
        tempFile = FileUtil.getExpectFile("take.jpg", GloryApplication.CACHE_PATH + "/image/");
        title.setText("申请售后");
        rec_id = getIntent().getStringExtra("rec_id");
        // Starts the loading state that loadDataBack's dismiss ends.
        show("");
        applyReturnsPresenter = new ApplyReturnsPresenter(this);
        applyReturnsPresenter.loadApplyReturnsData(rec_id, Utils.getToken(this), Utils.getSessionId(this));
    }

    /**
     * ApplyReturnsActivity_ViewBinding routes clicks on these three views here.
     */
    @OnClick({R.id.order_list_back, R.id.applyreturns_addimg_iv, R.id.applyreturns_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_list_back:
                finish();
                break;
            case R.id.applyreturns_addimg_iv:
                showTakePhoto();
                break;
            case R.id.applyreturns_commit_tv:
                commit();
                break;
        }
    }

    /**
     * Checks run in this order and the first failure shows a toast and stops. The name and phone
     * checked here are read from their fields, which loadDataBack fills and the user may edit.
     */
    private void commit() {
        String reason = yymsEt.getText().toString().trim();
        user_name = khxmEt.getText().toString().trim();
        phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showShort(this, "请填写退款原因");
            return;
        }
        if (TextUtils.isEmpty(service_type_key1)) {
            ToastUtil.showShort(this, "未获取到退换货类型");
            return;
        }
        if (repair_num == 0) {
            ToastUtil.showShort(this, "售后商品数量不能为0");
            return;
        }
        if (TextUtils.isEmpty(user_name)) {
            ToastUtil.showShort(this, "请填写收货人姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(this, "请填写手机号码");
            return;
        }
        // An upload still in flight has no id in backList yet, so submitting now would drop that
        // photo.
        if (uploading > 0) {
            ToastUtil.showShort(this, "图片上传中，请稍候");
            return;
        }

        // For example, backList ["12","15"] builds "12,15," and the trailing comma is cut to give
        // "12,15". With an empty list, imageIds keeps its previous value.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < backList.size(); i++) {
            buffer.append(backList.get(i) + ",");
        }
        if (buffer.length() > 0) {
            imageIds = buffer.substring(0, buffer.length() - 1);
        }
        // The loading state stays up until commitBack dismisses it.
        show("申请中...");
        applyReturnsPresenter.commitApplyReturns(rec_id, service_type_key1, repair_num + "",
                return_type + "", user_name, phone, reason, imageIds, Utils.getToken(this), Utils.getSessionId(this));
    }

    /**
     * The photo helper is created once and reused, always with the same temp file. Its popup is
     * anchored on the root layout.
     */
    private void showTakePhoto() {
        if (photoUtil == null) {
            photoUtil = new TakePhotoUtil(this, R.style.loading_dialog2);
            photoUtil.setTempFile(tempFile);
        }
        photoUtil.showPop(parent);
    }

    @Override
    public void loadDataBack(ApplyReturnsBean bean) {
        dismiss();
        if (bean != null) {
            if (bean.getData() != null) {
                ApplyReturnsBean.DataBean data = bean.getData();
                //退货 换货
                service_type_val1 = data.getService_type_val1();
                // The key is made into a String so it can be compared with the String tags in
                // tvList.
                service_type_key1 = data.getService_type_key1()+"";
                String keysStr1 = data.getService_type_keys();
                String valsStr1 = data.getService_type_vals();
                // addType pairs values and keys by index, so keys needs at least as many entries
                // as values. For example, vals "a,b" with keys "1,2" gives two tiles tagged "1"
                // and "2".
                String[] values = valsStr1.split(",");
                String[] keys = keysStr1.split(",");
                addType(values, keys);
                //在售货商品
                applyreturns_shuliang.setText("数量："+data.getInfo().getLast_quantity());
                titTv.setText(data.getInfo().getGoods_name());
                priceTv.setText("¥" + data.getInfo().getPrice());
                specTv.setText(data.getInfo().getSpecification());
                Glide.with(this).load(data.getInfo().getGoods_image()).into(goodsIv);
                user_name = data.getInfo().getConsignee();
                phone = data.getInfo().getPhone_mob();
                khxmEt.setText(user_name);
                phoneEt.setText(phone);
                // The remaining quantity caps the stepper and is also shown in the quantity label.
                int maxValue = data.getInfo().getLast_quantity();
                subview.setMaxValue(maxValue);
                subview.setOverSpec("可退换最大数 ");
                subview.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
                    @Override
                    public void onButtonSubClick(View view, int value) {
                        repair_num = value;
                    }

                    @Override
                    public void onButtonAddClick(View view, int value) {
                        repair_num = value;
                    }
                });
                //判断默认状态
                for (TextView tv : tvList) {
                    if (tv.getTag().equals(service_type_key1)) {
                        tv.setBackgroundResource(R.drawable.red_corners2_bg);
                        tv.setTextColor(Color.parseColor("#ffffff"));
                    }
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String key = (String) tv.getTag();
                            service_type_key1 = key;
                            service_type_val1 = tv.getText().toString().trim();
                            // setBackground restyles every tile, so only the tapped one stays
                            // highlighted.
                            setBackground(key);
                            MyLog.tlog("info", "kye = " + service_type_key1);
                        }
                    });
                }

            }
        }

    }

    /**
     * Tiles whose tag equals key get the red style, and all others revert to the grey style. key
     * must not be null.
     */
    private void setBackground(String key) {
        for (TextView tv : tvList) {
            if (key.equals(tv.getTag())) {
                tv.setBackgroundResource(R.drawable.red_corners2_bg);
                tv.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv.setBackgroundResource(R.drawable.greyline_bg);
                tv.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Each tile gets a 10dp right margin and the unselected grey style, and is added both to the
     * row and to tvList.
     */
    private void addType(String[] values, String[] keys) {
        for (int i = 0; i < values.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtil.dip2px(this, 10);
            TextView tv = new TextView(this);
            tv.setText(values[i]);
            tv.setTextSize(14);
            tv.setTag(keys[i]);
            tv.setBackgroundResource(R.drawable.greyline_bg);
            tv.setTextColor(Color.parseColor("#333333"));
            abletypeLl.addView(tv, layoutParams);
            tvList.add(tv);
        }


    }

    /**
     * Code 1 goes on to the camera and code 2 to the gallery, matching the request codes handled
     * in onActivityResult. Both rely on photoUtil having been created by showTakePhoto.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoUtil.takePhoto();
            } else {
                ToastUtil.showShort(this, "Permission Denied");
            }
        }
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoUtil.choosePhoto();
            } else {
                ToastUtil.showShort(this, "Permission Denied");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = null;
        // On a device whose mobileName is "zte", the photo comes back as a bitmap in the "data"
        // extra and is first written into tempFile. For every device the path is then read from
        // tempFile.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if ("zte".equals(GloryApplication.mobileName)) {
                Bundle extras = data.getExtras();
                Bitmap bitmap = (Bitmap) extras.get("data");
                BitmapUtils.saveBitmap(tempFile.getAbsolutePath(), bitmap);
            }
            path = tempFile.getPath();

        } else if (requestCode == 2) {
            if (data != null) {
                if ("".equals(data)) {
                    return;
                }
                //选择媒体
                Uri im = data.getData();
                if (im.toString().contains("content://")) {
                    path = Utils.getRealPathFromURI(im, this);
                } else {
                    path = im.getPath();
                }
            }
        }

        if (!TextUtils.isEmpty(path)) {
            // The path returned here replaces the original, so the compressed file is the one
            // tagged, shown and uploaded.
            path = BitmapUtils.decodePath(path, 1000, 1000, 100);
            MyLog.tlog("info", "path = " + path);

            // If the layout starts with only the add button, the child counts go 1, 2, 3 and 4 as
            // photos arrive. The fourth photo takes the button's place, so the button disappears
            // once four photos are shown.
            if (imageLayout.getChildCount() < 5) {
                addImageView(path);

            }
        }
    }

    /**
     * Builds a square tile from the dp80 dimension, with a placeholder color and a round progress
     * label on top. Both the image and the label are tagged with the path so the upload callbacks
     * can match them.
     */
    private void addImageView(String path) {
        int size = (int) getResources().getDimension(R.dimen.dp80);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
        layoutParams.leftMargin = DensityUtil.dip2px(this, 5);
        relativeLayout.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(size, size);
        rlp1.addRule(RelativeLayout.CENTER_IN_PARENT);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.color.lineColor);
        imageView.setLayoutParams(rlp1);
        imageView.setTag(path);
        relativeLayout.addView(imageView);
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, 70), DensityUtil.dip2px(this, 70));
        rlp2.addRule(RelativeLayout.CENTER_IN_PARENT);
        final TextView progressTv = new TextView(this);
        progressTv.setTextColor(Color.parseColor("#666666"));
        progressTv.setTextSize(11);
        progressTv.setBackgroundResource(R.drawable.yuan_white_bg);
        progressTv.setGravity(Gravity.CENTER);
        progressTv.setLayoutParams(rlp2);
        progressTv.setTag(path);
        relativeLayout.addView(progressTv);

        final File file = new File(path);
        // The upload starts before the tile is inserted. The tile is placed before the add button,
        // or replaces it when the count is 4.
        uploadingimg(file,progressTv,imageView);
        int count = imageLayout.getChildCount();
        // The last child is the add button; it is replaced once the image limit is reached
        if (count == 4) {
            imageLayout.removeViewAt(count - 1);
            imageLayout.addView(relativeLayout);
        } else {
            imageLayout.addView(relativeLayout, count - 1);
        }
    }

    /**
     * Sends a multipart POST with the token, the file name, type_name "refund", save_type "1" and
     * the file itself under "image". The counter goes up here and down in whichever callback
     * answers, so commit waits for every upload.
     */
    private void uploadingimg(File file, final TextView progressTv, final ImageView imageView) {
        String url = "https://shop.example/index.php?app=common&act=upload_image";
        Map<String, String> map = new HashMap<>();
        map.put("token",Utils.getToken(this));
        map.put("image",file.getName());
        map.put("type_name","refund");
        map.put("save_type","1");
        progressTv.setVisibility(View.VISIBLE);
        uploading++;
        OkHttpUtils.post()//
                .url(url)
                .params(map)
                .addFile("image", file.getName(), file)
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        uploading--;
                        MyLog.tlog("info", "error = " + e.getMessage());
                        // The photo is taken off the form, so what is submitted is what is shown.
                        imageLayout.removeView((View) imageView.getParent());
                        if (addimgIv.getParent() == null) {
                            imageLayout.addView(addimgIv);
                        }
                        ToastUtil.showShort(ApplyReturnsActivity.this, "图片上传失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        uploading--;
                        // The tags and the file were all built from the same path, so these checks
                        // match for this tile.
                        if (progressTv.getTag().equals(file.getPath())) {
                            progressTv.setVisibility(View.GONE);
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // filePath is only logged. Only file_id is kept for the commit.
                            String filePath = jsonObject.optString("filePath");
                            String file_id = jsonObject.optString("file_id");
                            // optString returns "" when file_id is absent; that "" and an id
                            // already listed are not added. A failed request adds nothing.
                            if (!TextUtils.isEmpty(file_id) && !backList.contains(file_id)) {
                                backList.add(file_id);
                            }
                            String tag = (String) imageView.getTag();
                            if (tag.equals(file.getPath())){
                                // The real thumbnail appears only after a successful response.
                                // Until then the tile keeps its placeholder color.
                                imageView.setImageBitmap(BitmapFactory.decodeFile(tag));
                            }
                            MyLog.tlog("info", "filePath = " + filePath);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyLog.tlog("info", "response = " + response);
                    }


                    @Override
                    public void inProgress(float progress) {
                        MyLog.tlog("info", "progress = " + progress);
                        if (progressTv.getTag().equals(file.getPath())) {
                            progressTv.setText(((int) (progress * 100)) + "%");
                        }
                    }
                });
    }

    @Override
    public void commitBack(ResetPswBean bean) {
        dismiss();
        if (bean != null) {
            if (bean.getCode() == 200) {
                ToastUtil.showShort(this, "申请成功");
                setResult(1);
                finish();
            } else {
                ToastUtil.showShort(this, bean.getMsg());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
