/*
 * A full-width drop-down list of strings anchored under a view. setDatas fills the list that backs
 * the adapter, taps go to the PopItemClickListener, and showPopupWindow toggles the popup.
 */
package com.telrizo.glory.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.telrizo.glory.view.PopItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of strings; a tap reports the string and its position, then closes.
 */
public class ListStrPopWindow extends PopupWindow {
    /**
     * This list is the adapter's backing list, so it must be changed in place and never replaced.
     */
    private List<String> datas = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private PopItemClickListener listener;

    public ListStrPopWindow(Activity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, datas);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before the listener runs, so the popup is already closed when the
                // listener is called.
                dismiss();
                if (listener != null) {
                    listener.itemClick(datas.get(position), position);
                }
            }
        });
        setContentView(listView);
        // Focusable, so the popup takes key input and the back key closes it. With outside touch
        // enabled and a background set, a tap outside also closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setListener(PopItemClickListener listener) {
        this.listener = listener;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> list) {
        datas.clear();
        // Copies the elements, so later changes to the caller's list are not shown.
        datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void showPopupWindow(View anchor) {
        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            dismiss();
        }
    }
}
