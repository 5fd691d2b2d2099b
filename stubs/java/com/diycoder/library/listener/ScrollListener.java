/*
 * Stand-in for the diycoder library's ScrollListener: when a downward scroll shows the last item
 * while loading more is on, it turns loading off and calls onLoadMore() once; the caller turns it
 * on again when the server says there is more.
 */
package com.diycoder.library.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class ScrollListener extends HidingScrollListener {
    private final RecyclerView.LayoutManager mLayoutManager;

    public ScrollListener(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!mLoadMore || dy <= 0 || !(mLayoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        if (last >= mLayoutManager.getItemCount() - 1) {
            mLoadMore = false;
            onLoadMore();
        }
    }
}
