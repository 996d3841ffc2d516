/*
 * Concrete subclass of AdView: the public constructor has o0Ooo0O_2.oooo0o0o collect eight views
 * into an array using viewIdMap, and the private constructor casts each slot to its typed field.
 * pendingFlags is read and written under the binding's own lock; construction sets it through
 * o0OOO0oo, which also calls ooOoo00, while o00oOooO reports whether it is non-zero and o0OOO0oO
 * clears it.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public class PagerActivityBinding extends AdView {
    /**
     * Maps each view ID to its array slot, 1 to 7; slot 0 is not mapped and is read below as
     * rootLayout, hence the count of 8.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.app.changebg.main.ViewIds.btn_back, 1);
        viewIdMap.put(com.app.changebg.main.ViewIds.title, 2);
        viewIdMap.put(com.app.changebg.main.ViewIds.image_view_pager, 3);
        viewIdMap.put(com.app.changebg.main.ViewIds.cl_btn, 4);
        viewIdMap.put(com.app.changebg.main.ViewIds.tv_model_show_tips, 5);
        viewIdMap.put(com.app.changebg.main.ViewIds.btn_now_use, 6);
        viewIdMap.put(com.app.changebg.main.ViewIds.lottie_finger, 7);
    }

    public PagerActivityBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View view) {
        this(bindingComponent, view, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, view, 8, null, viewIdMap));
    }

    // The views are mapped before the super constructor runs and handed over as an array.
    private PagerActivityBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View view, Object[] bindings) {
        // Casts follow viewIdMap: slot 1 is the back button, 6 the use-now button, 3 the pager, 7
        // the animation, 2 and 5 the title and tips texts.
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[4],
                (ViewPager2) bindings[3], (LottieAnimationView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);
        this.pendingFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag under the dataBinding key, so it can be read
        // back from the view.
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        this.ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
