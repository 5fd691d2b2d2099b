/*
 * A bottom-sheet chooser that starts the picture flow in two steps. A tap only requests the
 * matching permission. Launching the camera or the gallery is left to takePhoto and choosePhoto,
 * each of which starts an activity for a result.
 */
package com.telrizo.glory.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.telrizo.glory.R;

import java.io.File;

/**
 * Bottom sheet with 拍照 / 从相册选择. Request code 1 is the camera and 2 the gallery, both for the
 * permission request and for the picture result the activity receives.
 */
public class TakePhotoUtil extends Dialog implements View.OnClickListener {
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    private static final int PHOTO_REQUEST_GALLERY = 2;

    private Activity activity;
    /**
     * The file the camera writes its picture into; setTempFile must be called before takePhoto.
     */
    private File tempFile;

    public TakePhotoUtil(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        setContentView(R.layout.dialog_take_photo);
        findViewById(R.id.take_photo_camera_btn).setOnClickListener(this);
        findViewById(R.id.take_photo_gallery_btn).setOnClickListener(this);
        findViewById(R.id.take_photo_cancel_btn).setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Anchored to the bottom at full width, so the dialog sits like a sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }

    public void showPop(View parent) {
        show();
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the sheet for every button, including cancel, which needs
        // nothing else.
        dismiss();
        int id = v.getId();
        if (id == R.id.take_photo_camera_btn) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PHOTO_REQUEST_TAKEPHOTO);
        } else if (id == R.id.take_photo_gallery_btn) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PHOTO_REQUEST_GALLERY);
        }
    }


    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a FileProvider declared for this package, and tempFile must lie
        // under one of its configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the content URI it was given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
    }

    public void choosePhoto() {
        // Picks from the shared image store; the chosen item's URI arrives in the result intent.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }
}
