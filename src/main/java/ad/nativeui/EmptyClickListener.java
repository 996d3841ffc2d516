/*
 * NativeMsgView installs this on itself so taps on empty areas are consumed.
 */
package ad.nativeui;

import android.view.View;

// 吞掉点击事件，不做任何处理
public class EmptyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        return;
    }
}
