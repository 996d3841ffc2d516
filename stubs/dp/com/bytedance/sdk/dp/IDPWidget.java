// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// A content widget: its fragment shows the feed (an empty one in this stand-in).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    default android.app.Fragment getFragment2() {
        return null;
    }

    default void destroy() {
    }

    /** The report screen that the widget opens over itself, if it has one. */
    default Fragment getReportFragment() {
        return null;
    }

    default android.app.Fragment getReportFragment2() {
        return null;
    }

    /** Whether a back press may leave the widget's screen (false while the widget handles it itself). */
    default boolean canBackPress() {
        return true;
    }

    default void backRefresh() {
    }

    default void refresh() {
    }

    default void scrollToTop() {
    }

    default void setAwakeData(String data) {
    }
}
