/*
 * Static helpers that work on views looked up by id in the given activity, so its layout must
 * contain img_back and menu_top_title. back() and backHideInputMethor() both show the back button
 * and, on click, hide the soft keyboard for the focused view and finish the activity. setTitle()
 * shows the title view and sets its text.
 */
package com.telrizo.glory.activity.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telrizo.glory.R;

public class TopBar {

    public static String strTopMenuTitle = "";

    public static void back(final Activity activity) {
        ImageButton back = (ImageButton) activity.findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If no view has focus, getCurrentFocus() gives null and the exception is ignored,
                // so the activity still finishes.
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                } catch (Exception e) {
                }
                activity.finish();
            }
        });
    }

    public static void setTitle(Activity activity, String title) {
        // The view may be hidden in the layout, so it is made visible before the text is set.
        TextView tvtitle = (TextView) activity.findViewById(R.id.menu_top_title);
        tvtitle.setVisibility(View.VISIBLE);
        tvtitle.setText(title);
    }

    /**
     * 显示返回按钮，点击时隐藏输入法并结束页面
     */
    public static void backHideInputMethor(final Activity activity, final EditText editText) {
        ImageButton back = (ImageButton) activity.findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // A null check is used here instead of catching, so the keyboard is only hidden
                // when some view has focus.
                View focus = activity.getCurrentFocus();
                if (focus != null) {
                    imm.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                }
                activity.finish();
            }
        });
    }


}
