/*
 * Click listener that consumes taps on splash views and does nothing.
 */
package ad.manager.loader;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // 拦截启动页上的点击，不做处理
    }
}
