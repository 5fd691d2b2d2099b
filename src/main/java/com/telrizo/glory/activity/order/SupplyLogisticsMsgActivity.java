/*
 * Lets the user add shipping details to a refund: pick a logistics company, enter a tracking
 * number and a remark of up to 200 characters, attach photos, then submit. initViews reads
 * refund_id and rec_id from the intent extras and asks the presenter for the company list, which
 * loadLogisticsCompanyBack stores for the picker. Each photo from the camera or gallery comes back
 * through onActivityResult, is compressed, shown in imageLayout and uploaded at once. Its returned
 * file_id goes into backList, while the uploading counter tracks requests still in flight. commit
 * checks the company, the tracking number and that no upload is pending, then sends the ids
 * through the presenter, whose answer arrives in commitBack.
 */
package com.telrizo.glory.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.telrizo.glory.GloryApplication;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.LogisticsCompanyBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.order.SupplyLogisticsMsgPresenter;
import com.telrizo.glory.utils.BitmapUtils;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.FileUtil;
import com.telrizo.glory.utils.MyLog;
import com.telrizo.glory.utils.TakePhotoUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.order.SupplyLogisticsMsgView;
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

public class SupplyLogisticsMsgActivity extends BaseActivity implements SupplyLogisticsMsgView {

    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.supplylogistice_parent)
    LinearLayout parent;
    @BindView(R.id.supplylogistice_wlgs_tv)
    TextView wlgsTv;
    @BindView(R.id.supplylogistice_sn_et)
    EditText snEt;
    @BindView(R.id.supplylogistice_fhsm_et)
    EditText fhsmEt;
    @BindView(R.id.supplylogistice_count_tv)
    TextView countTv;
    @BindView(R.id.supplylogistice_addimg_iv)
    ImageView addimgIv;
    @BindView(R.id.applyreturns_imagelayout)
    LinearLayout imageLayout;
    @BindView(R.id.supplylogistice_commit_tv)
    TextView commitTv;
    private TakePhotoUtil photoUtil;
    /**
     * Camera output file, set in initViews and handed to TakePhotoUtil when that helper is first
     * built; onActivityResult reads its path for request code 1.
     */
    private File tempFile;
    /**
     * File ids from successful uploads, in the order the responses arrived, with empty and
     * repeated ids left out; commit joins them.
     */
    private List<String> backList = new ArrayList<>();
    /**
     * Comma-joined ids sent with commit; when backList is empty it is not reassigned and keeps its
     * previous value.
     */
    private String imageIds = "";
    /**
     * Uploads started and not yet answered.
     */
    private int uploading = 0;
    private OptionsPickerView pvOptions;
    /**
     * Filled by loadLogisticsCompanyBack; the picker's selected index is looked up in this list.
     */
    private ArrayList<LogisticsCompanyBean.DataBean> companyList = new ArrayList<>();
    private SupplyLogisticsMsgPresenter supplyLogisticsMsgPresenter;
    /**
     * shipping_way is set only by a picker selection, to the chosen company's id, and commit
     * refuses to send while it is empty.
     */
    private String rec_id, refund_id, shipping_way;

    @OnClick({R.id.order_list_back, R.id.supplylogistice_wlgs_tv, R.id.supplylogistice_addimg_iv, R.id.supplylogistice_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_list_back:
                finish();
                break;
            case R.id.supplylogistice_wlgs_tv:
                //物流公司选择
                pickViewInit();
                break;
            case R.id.supplylogistice_addimg_iv:
                showTakePhoto();
                break;
            case R.id.supplylogistice_commit_tv:
                commit();
                break;
        }
    }

    /**
     * The checks run in a fixed order, and each failing check shows a toast and returns before
     * anything is sent.
     */
    private void commit() {
        String trackingNo = snEt.getText().toString().trim();
        String remark = fhsmEt.getText().toString().trim();
        if (TextUtils.isEmpty(shipping_way)) {
            ToastUtil.showShort(this, "请选择物流公司");
            return;
        }
        if (TextUtils.isEmpty(trackingNo)) {
            ToastUtil.showShort(this, "请填写快递单号");
            return;
        }
        if (uploading > 0) {
            ToastUtil.showShort(this, "图片上传中，请稍候");
            return;
        }
        // Each id is followed by a comma and the last character is then dropped, so ids 12 and 15
        // give "12,15," and then "12,15".
        StringBuffer imgId = new StringBuffer();
        for (int i = 0; i < backList.size(); i++) {
            imgId.append(backList.get(i) + ",");
        }
        if (imgId.length() > 0) {
            imageIds = imgId.substring(0, imgId.length() - 1);
        }
        // The dialog opened here is closed in commitBack.
        show("申请中...");
        supplyLogisticsMsgPresenter.commitLogisticsData(refund_id, rec_id, trackingNo, shipping_way, remark, imageIds, Utils.getToken(this), Utils.getSessionId(this));
    }

    private void showTakePhoto() {
        //选择图片
        if (photoUtil == null) {
            // The helper is built on first use, so it receives the tempFile set in initViews; the
            // permission callback calls methods on it and relies on it already existing.
            photoUtil = new TakePhotoUtil(SupplyLogisticsMsgActivity.this, R.style.loading_dialog2);
            photoUtil.setTempFile(tempFile);
        }
        photoUtil.showPop(parent);
    }


    // 申请权限后的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults (an interrupted request) counts as denied. Code 1 leads to the
        // camera and code 2 to the gallery.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoUtil.takePhoto();
            } else {
                ToastUtil.showShort(SupplyLogisticsMsgActivity.this, "Permission Denied");
            }
        }
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoUtil.choosePhoto();
            } else {
                ToastUtil.showShort(SupplyLogisticsMsgActivity.this, "Permission Denied");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // path stays null for a cancelled camera result or any other request code, and then no
        // photo is added.
        String path = null;
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // For the matched mobileName, the bitmap in the result extras is written into tempFile
            // before its path is read.
            if ("zte".equals(GloryApplication.mobileName)) {        //中兴手机，保存返回的bitmap
                Bitmap mBitmap = (Bitmap) data.getExtras().get("data");
                BitmapUtils.saveBitmap(tempFile.getAbsolutePath(), mBitmap);
            }
            path = tempFile.getPath();
        } else if (requestCode == 2) {          //相册返回
            if (data == null || "".equals(data))
                return;
            Uri selectedImage = data.getData();
            // A content URI is resolved to a file path through Utils; any other URI's own path is
            // used directly.
            if (selectedImage.toString().contains("content://")) {
                path = Utils.getRealPathFromURI(selectedImage, this);
            } else {
                path = selectedImage.getPath();
            }
        }
        //开始去压缩图片
        if (!TextUtils.isEmpty(path)) {
            // The path returned here replaces the original, so the preview and the upload both use
            // the decoded file.
            path = BitmapUtils.decodePath(path, 1000, 1000, 100);
            MyLog.tlog("info", "path = " + path);
            int count = imageLayout.getChildCount();
            if (count < 5) {
                addImageView(path);
            }
        }
    }

    //添加图片到屏幕,并上传服务器
    private void addImageView(final String path) {
        // Builds a square cell with a placeholder image and a centred percentage label; both carry
        // the path as their tag, so the upload callbacks can check that they still belong to this
        // file.
        int size = (int) getResources().getDimension(R.dimen.dp80);
        RelativeLayout layout = new RelativeLayout(this);
        LinearLayout.LayoutParams rvParams = new LinearLayout.LayoutParams(size, size);
        rvParams.leftMargin = DensityUtil.dip2px(this, 5);
        layout.setLayoutParams(rvParams);

        RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(size, size);
        Params.addRule(RelativeLayout.CENTER_IN_PARENT);

        final ImageView imageView = new ImageView(this);//动态生成图片
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.color.lineColor);//生成图片背景色
        imageView.setLayoutParams(Params);
        imageView.setTag(path);
        layout.addView(imageView);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, 70), DensityUtil.dip2px(this, 70));
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        final TextView tv = new TextView(this);//生成一个百分比的TEXTVIEW
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setTextSize(11);
        tv.setBackgroundResource(R.drawable.yuan_white_bg);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(textParams);
        tv.setTag(path);
        layout.addView(tv);

        File file = new File(path);
        // The upload starts before the cell is placed in imageLayout.
        uploadingimg(file, tv, imageView);

        // The last child is treated as the add button and new cells go in front of it. Starting
        // from [add], photos give [p1, add], then [p1, p2, add], then [p1, p2, p3, add]; at four
        // children the button is removed and the fourth photo appended, giving [p1, p2, p3, p4].
        int childCount = imageLayout.getChildCount();
        if (childCount == 4) {
            imageLayout.removeViewAt(childCount - 1);
            imageLayout.addView(layout);
        } else {
            imageLayout.addView(layout, childCount - 1);
        }
    }

    //上传图片到服务器
    private void uploadingimg(File savedFile, final TextView tv, final ImageView imageView) {
        final File savePath = savedFile;
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", Utils.getToken(this));
        paramsMap.put("image", savePath.getName());
        paramsMap.put("type_name", "refund");
        paramsMap.put("save_type", "1");
        tv.setVisibility(View.VISIBLE);
        // The counter rises before the request, and each of onError and onResponse lowers it once,
        // which is what lets commit wait for pending uploads.
        uploading++;
        OkHttpUtils.post()
                .url("https://m.shop.example/index.php?app=common&act=upload_image")
                .params(paramsMap)
                .addFile("image", savePath.getName(), savePath)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed upload records no id; its photo is taken off the form and the
                        // user is told.
                        uploading--;
                        MyLog.tlog("info", "error = " + e.getMessage());
                        // Removes the whole cell, the image's parent layout. If the add button had
                        // been removed at the fourth photo, it is appended again so another photo
                        // can be picked.
                        imageLayout.removeView((View) imageView.getParent());
                        if (addimgIv.getParent() == null) {
                            imageLayout.addView(addimgIv);
                        }
                        ToastUtil.showShort(SupplyLogisticsMsgActivity.this, "图片上传失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        uploading--;
                        String path = (String) tv.getTag();
                        // The label is hidden only while its tag still matches this upload's path.
                        if (path.equals(savePath.getPath())) {
                            tv.setVisibility(View.GONE);
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);     //返回成功时解析出图片的路径
                            // optString yields an empty string when a key is absent; that value
                            // and an id already listed are not added to backList.
                            String filePath = jsonObject.optString("filePath");
                            String file_id = jsonObject.optString("file_id");
                            if (!TextUtils.isEmpty(file_id) && !backList.contains(file_id)) {
                                backList.add(file_id);      //id备用字段
                            }
                            String tag = (String) imageView.getTag();
                            if (tag.equals(savePath.getPath())) {
                                // The preview replaces the placeholder only after a successful
                                // response, decoded from the uploaded file.
                                imageView.setImageBitmap(BitmapFactory.decodeFile(tag));
                            }
                            MyLog.tlog("info", "filePath = " + filePath);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showShort(SupplyLogisticsMsgActivity.this, "图片上传失败");
                        }
                        MyLog.tlog("info", "response = " + response);
                    }

                    @Override
                    public void inProgress(float progress) {
                        MyLog.tlog("info", "progress = " + progress);
                        String path = (String) tv.getTag();
                        if (path.equals(savePath.getPath())) {
                            // A progress of 0.42 is shown as "42%".
                            tv.setText((int) (progress * 100) + "%");
                        }
                    }
                });
    }

    @Override
    public void commitBack(ResetPswBean bean) {
        // Closes the dialog opened in commit. A null bean ends there; code 200 sets result code 1
        // and finishes, and any other code shows the server's message.
        dismiss();
        if (bean != null) {     //提交申请
            if (bean.getCode() == 200) {
                ToastUtil.showShort(this, "提交成功");
                setResult(1);
                finish();
            } else {
                ToastUtil.showShort(this, bean.getMsg());
            }
        }
    }

    //选择物流公司
    private void pickViewInit() {
        // With no companies loaded yet, the list is requested and the method returns; the picker
        // opens only on a later tap, after the data has arrived.
        if (companyList.size() < 1) {
            supplyLogisticsMsgPresenter.loadLogisticsCompany();
            return;
        }
        // The picker is built once, with companyList, and later taps toggle it between shown and
        // dismissed.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView(this);
            pvOptions.setPicker(companyList);
            pvOptions.setTitle("选择物流");
            pvOptions.setCyclic(false);
            pvOptions.setSelectOptions(0);
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                    shipping_way = companyList.get(options1).getId();
                    wlgsTv.setText(companyList.get(options1).getName());

                }
            });
        }
        if (pvOptions.isShowing()) {
            pvOptions.dismiss();
        } else {
            pvOptions.show();
        }
    }

    @Override
    public void loadLogisticsCompanyBack(LogisticsCompanyBean bean) {
        // Closes the dialog opened in initViews, then appends any returned companies to the
        // picker's list.
        dismiss();
        if (bean != null && bean.getData() != null) {
            companyList.addAll(bean.getData());
        }
    }

    @Override
    protected void initViews() {
        title.setText("补充物流信息");
        fhsmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // setText calls this watcher again, so pasted text of 203 characters loses one
                // character per pass until it reaches 200, and only then is the counter updated,
                // to "200/200".
                if (length > 200) {
                    fhsmEt.setText(s.subSequence(0, s.length() - 1));
                } else {
                    countTv.setText(s.length() + "/200");
                }
            }
        });
        // The camera file has a fixed name in the cache image folder.
        tempFile = FileUtil.getExpectFile("take.jpg", GloryApplication.CACHE_PATH + "/image/");
        Bundle extras = getIntent().getExtras();
        // Missing extras fall back to "".
        refund_id = extras.getString("refund_id", "");
        rec_id = extras.getString("rec_id", "");
        // This dialog stays up until loadLogisticsCompanyBack closes it.
        show("");
        supplyLogisticsMsgPresenter = new SupplyLogisticsMsgPresenter(this);
        supplyLogisticsMsgPresenter.loadLogisticsCompany();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_supplement_logistics_msg;
    }
}
