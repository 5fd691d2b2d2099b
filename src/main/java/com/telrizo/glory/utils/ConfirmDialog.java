/*
 * A two-button confirmation dialog. Cancel is wired here to dismiss, while the confirm button is
 * handed out through getConfirmBtn so the caller attaches its own action and closes the dialog
 * itself.
 */
package com.telrizo.glory.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telrizo.glory.R;

/**
 * A message with 取消 (dismisses) and 确定 (the caller's listener on getConfirmBtn()).
 */
public class ConfirmDialog extends Dialog {
    private TextView contentTv;
    private Button confirmBtn;

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_confirm);
        contentTv = (TextView) findViewById(R.id.confirm_dialog_content_tv);
        confirmBtn = (Button) findViewById(R.id.confirm_dialog_confirm_btn);
        findViewById(R.id.confirm_dialog_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * May be called before or after showing; it sets the message text directly.
     */
    public void setContentTv(String content) {
        contentTv.setText(content);
    }

    public Button getConfirmBtn() {
        return confirmBtn;
    }

    /**
     * Toggles visibility, so calling it on an open dialog closes it.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }
}
