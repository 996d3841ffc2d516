/*
 * An opaque white overlay that shows either a loading indicator or an error panel, both inflated
 * from ttdp_news_status_view. It starts in the loading state. showLoading and showError each make
 * the overlay visible, and hiding it again is left to the caller. The error panel's retry button
 * forwards to the listener stored by setRetryListener.
 */
package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;

public class DPNewsStatusView extends FrameLayout {

    public DPLoadingView loadingView;
    public DPNewsErrorView errorView;
    public View.OnClickListener retryListener;

    public DPNewsStatusView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DPNewsStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DPNewsStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DPNewsErrorView getErrorView() {
        return errorView;
    }

    /**
     * Depends on init having assigned loadingView and errorView, which every constructor
     * guarantees.
     */
    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
        errorView.setErrorVisible(false);
        setVisibility(VISIBLE);
    }

    public void showError() {
        loadingView.setVisibility(GONE);
        errorView.setErrorVisible(true);
        setVisibility(VISIBLE);
    }

    public final void init(Context context) {
        // Being clickable and focusable lets the overlay consume touches and focus, so they do not
        // reach the views it covers.
        setClickable(true);
        setFocusable(true);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(context).inflate(R.layout.ttdp_news_status_view, this, true);
        loadingView = findViewById(R.id.ttdp_detail_text_status_loading);
        errorView = findViewById(R.id.ttdp_detail_text_status_error);
        // The wrapper reads retryListener at click time, so a listener set after construction
        // still works and a null one is simply skipped.
        errorView.setRetryListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
        loadingView.setVisibility(VISIBLE);
        errorView.setErrorVisible(false);
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }
}
