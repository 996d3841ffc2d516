// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A pull-to-refresh layout; the stand-in lays out its children and never refreshes.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPRefreshLayout extends FrameLayout {
    public DPRefreshLayout(Context context) {
        super(context);
    }

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told to load more. */
    public interface OnLoadListener {
        void onLoad();
    }

    /** Told to refresh. */
    public interface OooooOo {
        void a();
    }

    /** Told to load more. */
    public interface ooOO0 {
        void a();
    }

    private boolean refreshEnable = true;
    private boolean loadEnable = true;
    private boolean refreshing;
    private boolean loading;

    public void setOnRefreshListener(OooooOo listener) {
    }

    public void setOnLoadListener(OnLoadListener listener) {
    }

    public void setOnLoadListener(ooOO0 listener) {
    }

    public void setRefreshView(View view) {
    }

    public void setLoadView(View view) {
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadEnable(boolean enable) {
        loadEnable = enable;
    }

    public void setIsCanSecondFloor(boolean can) {
    }

    /** Whether the host gives its own refresh and load views; this plain layout draws none either way. */
    public void setCustom(boolean custom) {
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** How much of a drag counts. */
    public float getDragRate() {
        return 0.5f;
    }

    /** Drag length past which a pull down would refresh. */
    public int getRefreshMidHeight() {
        return (int) (64 * getResources().getDisplayMetrics().density);
    }

    /** Drag length past which a pull up would load more. */
    public int getLoadMidHeight() {
        return (int) (64 * getResources().getDisplayMetrics().density);
    }
}
