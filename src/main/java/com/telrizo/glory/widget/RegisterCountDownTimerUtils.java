package com.telrizo.glory.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.telrizo.glory.R;

/**
 * Drives a resend button: grays it out and blocks clicks while counting down, then restores it
 * when the countdown ends.
 */
public class RegisterCountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private final Context mContext;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public RegisterCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval,Context context) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mContext = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick so the button cannot resend while the countdown runs; onFinish
        // re-enables it.
        mTextView.setClickable(false);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.text_default));
        mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_corner_gray));
        // Integer division drops the remainder, so 59,800 ms left shows "59s".
        mTextView.setText(millisUntilFinished / 1000 + "s重新发送");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        mTextView.setText(mTextView.getText().toString());
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送验证码");
        mTextView.setClickable(true);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.white));
        mTextView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_corner_jd));
    }

}
