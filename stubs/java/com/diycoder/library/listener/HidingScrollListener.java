/* Stand-in for the diycoder library's HidingScrollListener: a RecyclerView listener with a load-more switch. */
package com.diycoder.library.listener;

import android.support.v7.widget.RecyclerView;

public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    protected boolean mLoadMore = true;

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    public abstract void onLoadMore();
}
