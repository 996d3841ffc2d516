/*
 * A news detail container that reports which view currently scrolls: itself while the status view
 * is shown, otherwise the web view. Children are scanned once after inflation, so views added
 * later are never picked up.
 */
package com.bytedance.sdk.dp.core.view.scroll;

import app.number.anim.scroll.AdListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;

import java.util.LinkedList;
import java.util.List;

/**
 * 新闻详情的滑动容器，提供当前可滑动的视图
 */
public class DPScrollFrameLayout extends FrameLayout implements AdListener {

	public DPNewsStatusView statusView;
	public WebView webView;

	public DPScrollFrameLayout(Context context) {
		super(context);
	}

	public DPScrollFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DPScrollFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// If several children match a type, the last one in child order is kept.
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = getChildAt(i);
			if (view instanceof WebView) {
				webView = (WebView) view;
			} else if (view instanceof DPNewsStatusView) {
				statusView = (DPNewsStatusView) view;
			}
		}
	}

	@Override
	public List<View> getScrolledViews() {
		List<View> views = new LinkedList<>();
		// Returns a one-element list, which holds null when the status view is hidden and no
		// WebView child was found.
		if (statusView != null && statusView.isShown()) {
			views.add(this);
		} else {
			views.add(webView);
		}
		return views;
	}

	@Override
	public View getCurrentScrollerView() {
		// Makes the same choice as getScrolledViews but returns the view directly.
		if (statusView != null && statusView.isShown()) {
			return this;
		} else {
			return webView;
		}
	}
}
