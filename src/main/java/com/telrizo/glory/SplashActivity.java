/*
 * Acts as a launch screen that shows one image for three seconds and then opens HomeActivity. The
 * timing comes from an animation whose end callback, delivered to this class as its own listener,
 * starts the next screen and finishes this one.
 */
package com.telrizo.glory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.telrizo.glory.activity.HomeActivity;

public class SplashActivity extends Activity implements Animation.AnimationListener {

    private ImageView img_bg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 已有任务被带到前台时直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_start_splash);
        initViews();

    }

    private void initViews() {
        img_bg = (ImageView) findViewById(R.id.img_bg);
        initAnim();
    }

    private void initAnim() {
        AnimationSet as = new AnimationSet(true);
        // Alpha and scale both go from 1 to 1, so the image never changes and the set serves only
        // as a 3000 ms timer.
        AlphaAnimation a = new AlphaAnimation(1f, 1f);
        ScaleAnimation s = new ScaleAnimation(1.0f,1.0f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        as.setDuration(3000);
        as.addAnimation(a);
        as.addAnimation(s);
        as.setFillAfter(true);
        as.setAnimationListener(this);
        img_bg.startAnimation(as);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent=new Intent(this, HomeActivity.class);
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
        // removed rather than a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
