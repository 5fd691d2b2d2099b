/*
 * A modal progress dialog with one line of text, shown in the loading_dialog style.
 */
package com.telrizo.glory.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.telrizo.glory.R;

public class LoadDialog extends Dialog {
    private TextView textTv;

    public LoadDialog(Context context, String text) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.dialog_load);
        // Outside taps are ignored; the back key can still cancel the dialog, since cancelable
        // stays at its default.
        setCanceledOnTouchOutside(false);
        textTv = (TextView) findViewById(R.id.load_dialog_tv);
        setText(text);
    }

    public void setText(String text) {
        textTv.setText(text);
    }
}
