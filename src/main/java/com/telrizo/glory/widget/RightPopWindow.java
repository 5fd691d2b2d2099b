/*
 * Shows a small dialog at the top-right of the screen with two clickable rows, and passes taps on
 * them to a PopItemClickListener as position 0 or 1. Both constructors call init, which inflates
 * the layout, wires the row clicks and sizes and places the window. Callers set the listener, then
 * call showPopupWindow to open or close the dialog.
 */
package com.telrizo.glory.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.UKSendTypeCityBean;
import com.telrizo.glory.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RightPopWindow extends Dialog implements View.OnClickListener {
    public ListView listView;
    private PopItemClickListener listener;

    List<UKSendTypeCityBean.DataBean> list = new ArrayList<>();


    public void setListener(PopItemClickListener listener) {
        this.listener = listener;
    }

    public RightPopWindow(Context context) {
        super(context);
        init(context);
    }

    public RightPopWindow(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.right_pop_view, null);
        LinearLayout homeLayout = (LinearLayout) view.findViewById(R.id.pop_home_ll);
        LinearLayout myLayout = (LinearLayout) view.findViewById(R.id.pop_my_ll);
        homeLayout.setOnClickListener(this);
        myLayout.setOnClickListener(this);
        setContentView(view);
        // A tap outside the 100dp-wide panel closes the dialog.
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With TOP|RIGHT gravity, x is an offset in from the right edge and y an offset down from
        // the top.
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        window.setBackgroundDrawableResource(R.color.transparent);
        attributes.width = DensityUtil.dip2px(context, 100);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Adds the getStatusHeight value to the 40dp offset so the panel's top is placed that far
        // below the 40dp mark.
        attributes.y = DensityUtil.dip2px(context, 40) + DensityUtil.getStatusHeight();
        attributes.x = DensityUtil.dip2px(context, 5);
        window.setAttributes(attributes);
    }


    public interface PopItemClickListener {
        /**
         * This class always passes null as object, so callers tell the rows apart by position.
         */
        void itemClick(Object object, int position);
    }

    /**
     * Toggles the dialog: shows it when hidden and dismisses it when visible.
     */
    public void showPopupWindow() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        // The listener must be set before a row is tapped, since it is called without a null
        // check.
        switch (v.getId()) {
            case R.id.pop_home_ll:
                listener.itemClick(null, 0);
                break;
            case R.id.pop_my_ll:
                listener.itemClick(null, 1);
                break;
            default:
                break;
        }
    }
}
