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
}
