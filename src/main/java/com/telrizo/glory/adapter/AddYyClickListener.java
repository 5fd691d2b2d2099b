/*
 * Click listener that passes every click to the adapter's go2AddYy method, whichever view was
 * clicked.
 */
package com.telrizo.glory.adapter;

import android.view.View;

class AddYyClickListener implements View.OnClickListener {
    final ThirdHomeFragmentAdapter adapter ;
    AddYyClickListener(ThirdHomeFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        adapter.go2AddYy();
    }
}
