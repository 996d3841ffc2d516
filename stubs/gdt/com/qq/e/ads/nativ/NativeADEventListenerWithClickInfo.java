// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// An event listener that is also told which view was clicked.
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeADEventListenerWithClickInfo extends NativeADEventListener {
    void onADClicked(View view);

    @Override
    default void onADClicked() {
    }
}
