// Stands in for androidx.databinding.DataBindingUtil under the name the shrunk build of the app gives it: each
// member hands on to the real one (oO0OOOO0 getBinding, oOoOo0 inflate, ooOO0 setContentView).
package o00oOo00.o0Ooo0O;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class OooooOo {
    private OooooOo() {
    }

    public static <T extends ViewDataBinding> T oO0OOOO0(View view) {
        return DataBindingUtil.getBinding(view);
    }

    public static <T extends ViewDataBinding> T oOoOo0(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                      boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends ViewDataBinding> T ooOO0(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
