/*
 * Stand-in for QMUI's QMUIDialog (com.qmuiteam.qmui.widget.dialog) and its message and checkable
 * item builders: a plain Dialog whose views are built in code.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            if (mMessage != null && mMessage.length() > 0) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextSize(16);
                message.setPadding(0, dp(8), 0, dp(16));
                parent.addView(message);
            }
        }
    }

    /** A list of items; a click on one calls the items' listener with the dialog and its index. */
    public static class MenuBaseDialogBuilder<T extends QMUIDialogBuilder> extends QMUIDialogBuilder<T> {
        protected final List<CharSequence> mItems = new ArrayList<>();
        protected DialogInterface.OnClickListener mItemListener;

        public MenuBaseDialogBuilder(Context context) {
            super(context);
        }

        @SuppressWarnings("unchecked")
        public T addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems.addAll(Arrays.asList(items));
            mItemListener = listener;
            return (T) this;
        }

        protected TextView createItemView(int index) {
            TextView item = new TextView(mContext);
            item.setText(mItems.get(index));
            return item;
        }

        @Override
        protected void onCreateContent(final QMUIDialog dialog, LinearLayout parent) {
            ScrollView scroll = new ScrollView(mContext);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            parent.addView(scroll);
            for (int i = 0; i < mItems.size(); i++) {
                final int index = i;
                TextView item = createItemView(i);
                item.setTextSize(16);
                item.setPadding(0, dp(12), 0, dp(12));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemListener != null) {
                            mItemListener.onClick(dialog, index);
                        }
                    }
                });
                list.addView(item);
            }
        }
    }

    /** Items with the checked index marked. */
    public static class CheckableDialogBuilder extends MenuBaseDialogBuilder<CheckableDialogBuilder> {
        private int mCheckedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            mCheckedIndex = checkedIndex;
            return this;
        }

        @Override
        protected TextView createItemView(int index) {
            CheckedTextView item = new CheckedTextView(mContext);
            item.setText(mItems.get(index));
            item.setCheckMarkDrawable(android.R.drawable.btn_radio);
            // The mark is set once when the dialog is built; a click calls the listener but does
            // not move it, while QMUI's checkable builder re-marks the clicked item.
            item.setChecked(index == mCheckedIndex);
            return item;
        }
    }
}
