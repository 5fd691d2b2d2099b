/*
 * Wraps a PopupWindow holding a full-width list of strings, shown below an anchor view. The caller
 * sets the item listener, then calls show and dismiss; the list does not close itself on a tap.
 */
package com.telrizo.glory.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Drop-down list of strings under an anchor (the sort menu).
 */
public class PopupWindowUtil {
    public static PopupWindow window;
    private ListView listView;

    public PopupWindowUtil(Context context, List<String> items) {
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // The final true makes the window focusable, so it takes key input and the back key closes
        // it.
        window = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void show(View anchor, int offset) {
        // offset moves the popup down from the anchor's bottom edge, in pixels; x stays 0.
        window.showAsDropDown(anchor, 0, offset);
    }

    public void dismiss() {
        window.dismiss();
    }
}
