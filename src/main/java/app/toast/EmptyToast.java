/*
 * Implements ToastApi as a no-op: every setter returns the same object unchanged and show() does
 * nothing, so callers can chain the usual calls with nothing displayed.
 */
package app.toast;

import android.view.View;

public class EmptyToast implements ToastApi {
    @Override
    public ToastApi setDuration(int duration) {
        return this;
    }
    
    @Override
    public ToastApi setTextById(int resId, String toastText) {
        return this;
    }
    
    @Override
    public ToastApi setView(View view) {
        return this;
    }
    
    @Override
    public void show() {
    
    }
    
    @Override
    public ToastApi setGravity(int gravity, int xOffset, int yOffset) {
        return this;
    }
}
