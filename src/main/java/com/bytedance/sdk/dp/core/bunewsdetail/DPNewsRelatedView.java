/*
 * A vertical list of related items backed by a ClickListenerHolder adapter that initView creates
 * and attaches from every constructor. setData swaps the adapter's contents and shows or hides the
 * view to match. setListener hands one listener to the templateItem, articleItem and adItem the
 * adapter exposes. setMaxShow writes a limit into the adapter's adPosition field.
 */
package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.LinearDividerDecoration;
import app.ui.support.DisplayUtils;
import app.news.detail.ClickListenerHolder;
import lib.recycler.layout.LinearScenesLayoutManager;

import java.util.List;

/**
 * Desc: custom view for related news
 */
public class DPNewsRelatedView extends RecyclerView {

    public ClickListenerHolder adapter;

    public DPNewsRelatedView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DPNewsRelatedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPNewsRelatedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Clearing before adding makes each call replace the items rather than append. Visibility is
     * decided after the swap, so an empty list collapses the view to GONE.
     */
    public void setData(List<?> data) {
        if (adapter != null) {
            adapter.clearItems();
            adapter.addItems((List<Object>) data);
        }
        setVisibility(adapter != null && adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

    public final void initView(Context context) {
        adapter = new ClickListenerHolder(context);
        setLayoutManager(new LinearScenesLayoutManager(1, false));
        setAdapter(adapter);

        // The dividers stop 20dp short of each edge instead of spanning the full width.
        LinearDividerDecoration divider = new LinearDividerDecoration(LinearLayout.VERTICAL);
        divider.setColor(Color.parseColor("#0f202225"));
        divider.startPadding = DisplayUtils.dpToPx(20);
        divider.endPadding = DisplayUtils.dpToPx(20);
        addItemDecoration(divider);
    }

    /**
     * Only templateItem also takes the listener's ad info, and only for a non-null listener.
     * Passing null clears all three listeners but keeps the previously stored ad info.
     */
    public void setListener(ClickListenerHolder.ItemClickListener listener) {
        if (adapter != null) {
            if (adapter.templateItem != null) {
                adapter.templateItem.listener = listener;
                if (listener != null) {
                    adapter.templateItem.adInfo = listener.getAdInfo();
                }
            }
            if (adapter.articleItem != null) {
                adapter.articleItem.listener = listener;
            }
            if (adapter.adItem != null) {
                adapter.adItem.listener = listener;
            }
        }
    }

    /**
     * Rebinds every row so that the new adPosition value takes effect immediately rather than on
     * the next scroll.
     */
    public void setMaxShow(int max) {
        if (adapter != null) {
            adapter.adPosition = max;
            adapter.notifyDataSetChanged();
        }
    }
}
