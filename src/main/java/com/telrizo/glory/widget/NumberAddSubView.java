/*
 * Builds its three cells in code at construction. Both buttons share one click handler, which
 * steps the value, updates the middle text and then reports the new value to an optional listener.
 * The maximum and the over-spec prefix stay at no limit and an empty string until their setters
 * are called.
 */
package com.telrizo.glory.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrizo.glory.utils.ToastUtil;

/**
 * Quantity stepper: − value +. The value stays between 1 and the maximum; a tap on + at the
 * maximum shows the over-spec text followed by the maximum.
 */
public class NumberAddSubView extends LinearLayout implements View.OnClickListener {
    private TextView subBtn;
    private TextView valueTv;
    private TextView addBtn;
    private int value = 1;
    /**
     * Integer.MAX_VALUE means there is no upper bound until setMaxValue is called.
     */
    private int maxValue = Integer.MAX_VALUE;
    private String overSpec = "";
    private OnButtonClickListener onButtonClickListener;

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subBtn = cell("−");
        valueTv = cell(String.valueOf(value));
        addBtn = cell("+");
        subBtn.setOnClickListener(this);
        addBtn.setOnClickListener(this);
    }

    /**
     * Each new cell is added at the end of the row, so the order of construction fixes the layout
     * as minus, value, plus. Padding is 8 dp across and 4 dp up and down.
     */
    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        addView(tv);
        return tv;
    }

    /**
     * Writes the value and its text directly; only the buttons apply the bounds of 1 and the
     * maximum.
     */
    public void setValue(int value) {
        this.value = value;
        valueTv.setText(String.valueOf(value));
    }

    public int getValue() {
        return value;
    }

    /**
     * Leaves the current value alone, so a value already above the new maximum stays until minus
     * lowers it.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setOverSpec(String overSpec) {
        this.overSpec = overSpec;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onClick(View v) {
        if (v == addBtn) {
            // With maximum 5 and value 5, a tap on + shows overSpec followed by 5 and changes
            // nothing; the listener is not called.
            if (value >= maxValue) {
                ToastUtil.showShort(getContext(), overSpec + maxValue);
                return;
            }
            setValue(value + 1);
            if (onButtonClickListener != null) {
                // The listener gets the value after the step, so going from 2 to 3 reports 3.
                onButtonClickListener.onButtonAddClick(v, value);
            }
        } else if (value > 1) {
            setValue(value - 1);
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonSubClick(v, value);
            }
        }
    }

    public interface OnButtonClickListener {
        void onButtonAddClick(View view, int value);

        void onButtonSubClick(View view, int value);
    }
}
