/*
 * Stand-in for Android-PickerView 2.x OptionsPickerView: a bottom dialog with a title, a 确定
 * button and one, or three linked, NumberPicker columns. An item shows its getPickerViewText()
 * where it is an IPickerViewData, else its toString(). 确定 reports the chosen indices (0 for a
 * column that does not exist or is empty), then closes the picker.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private ArrayList<T> mOptions1;
    private ArrayList<ArrayList<T>> mOptions2;
    private ArrayList<ArrayList<ArrayList<T>>> mOptions3;
    private boolean mLinkage;
    private String mTitle;
    private final boolean[] mCyclic = new boolean[3];
    private final int[] mSelected = new int[3];
    private OnOptionsSelectListener mListener;
    private Dialog mDialog;
    private TextView mTitleView;
    private final NumberPicker[] mPickers = new NumberPicker[3];

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        mContext = context;
    }

    public void setPicker(ArrayList<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mLinkage = linkage;
        if (mDialog != null) {
            refresh(0);
        }
    }

    public void setTitle(String title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mCyclic[0] = cyclic1;
        mCyclic[1] = cyclic2;
        mCyclic[2] = cyclic3;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void show() {
        if (mDialog == null) {
            build();
        }
        refresh(0);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void build() {
        // The picker is a Dialog in this stub, while the library's 2.x picker adds its view to the
        // activity's content view and checks for it there in isShowing.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mTitleView = new TextView(mContext);
        mTitleView.setText(mTitle);
        mTitleView.setTextSize(16);
        mTitleView.setGravity(Gravity.CENTER);
        bar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Only a 确定 button is built here, while the library's picker bar also has a cancel button.
        Button ok = new Button(mContext);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        for (int c = 0; c < 3; c++) {
            final int column = c;
            mPickers[c] = new NumberPicker(mContext);
            mPickers[c].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mPickers[c].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    select(column, newVal);
                }
            });
            wheels.addView(mPickers[c], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void select(int column, int index) {
        mSelected[column] = index;
        if (mLinkage) {
            for (int c = column + 1; c < 3; c++) {
                mSelected[c] = 0;
            }
            refresh(column + 1);
        }
    }

    private void confirm() {
        // A wheel value set without a change event is taken up here, column by column.
        for (int c = 0; c < 3; c++) {
            if (mPickers[c].getVisibility() == View.VISIBLE && mPickers[c].getValue() != mSelected[c]) {
                select(c, mPickers[c].getValue());
            }
        }
        if (mListener != null) {
            mListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2]);
        }
        dismiss();
    }

    private static Object at(List<?> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void refresh(int from) {
        for (int c = from; c < 3; c++) {
            int i1 = mLinkage ? mSelected[0] : 0;
            int i2 = mLinkage ? mSelected[1] : 0;
            List<?> items = (List<?>) (c == 0 ? mOptions1 : c == 1 ? at(mOptions2, i1) : at((List<?>) at(mOptions3, i1), i2));
            NumberPicker picker = mPickers[c];
            picker.setVisibility(c == 0 || (c == 1 ? mOptions2 : mOptions3) != null ? View.VISIBLE : View.GONE);
            int n = items == null ? 0 : items.size();
            String[] labels = new String[Math.max(n, 1)];
            labels[0] = "";
            for (int i = 0; i < n; i++) {
                Object item = items.get(i);
                labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            mSelected[c] = Math.min(Math.max(mSelected[c], 0), labels.length - 1);
            picker.setValue(mSelected[c]);
            picker.setWrapSelectorWheel(mCyclic[c]);
        }
    }
}
