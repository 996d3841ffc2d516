package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.recycler.RefreshListener;
import app.ui.recycler.RefreshScrollListener;
import app.ui.recycler.callback.ItemCallback;
import app.ui.recycler.callback.PullRefreshListener;

/**
 * A list under a pull-to-refresh layout: a pull asks the listener to refresh, and scrolling to the end with the
 * last row bound asks it for more (unless it is busy or loading more is off).
 */
public class RefreshRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    public SimpleBaseAdapter adapter;
    public PullRefreshListener pullRefreshListener;
    public boolean refreshing;
    public boolean loadingMore;
    public boolean loadMoreEnabled = true;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new RefreshScrollListener(this));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(SimpleBaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    /** A row's click goes to this callback. */
    public void setOnItemClickListener(ItemCallback callback) {
        adapter.itemCallback = callback;
    }
}
