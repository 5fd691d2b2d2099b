/*
 * Shows one image full screen in a ZoomImageView, loaded by Glide from the imgurl intent extra,
 * and closes when the image is tapped.
 */
package com.telrizo.glory.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.widget.ZoomImageView;
import com.bumptech.glide.Glide;

public class PhotoActivity extends BaseActivity {

    @BindView(R.id.photo_zoomimage)
    ZoomImageView photoZoomimage;

    @Override
    protected int layoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // Falls back to an empty string when the extras have no imgurl key.
        String imgurl = bundle.getString("imgurl", "");

        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(imgurl).into(photoZoomimage);
    }

    @OnClick(R.id.photo_zoomimage)
    public void onViewClicked() {
        finish();
    }


}
