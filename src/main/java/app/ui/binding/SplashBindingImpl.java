/*
 * Binding for a layout whose root is a FrameLayout holding an AppCompatImageView, built on the
 * standard androidx data binding hooks. It has no variables, so setVariable rejects every id and
 * executeBindings only clears the dirty flag. invalidateAll sets the flag to 1 and requests a
 * rebind, and the constructor calls it once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.databinding5.ImageFrameBinding;
import app.ui.main.R;

public class SplashBindingImpl extends ImageFrameBinding {

    public static final SparseIntArray idToViewMap;

    /**
     * Starts at -1 until the constructor's invalidateAll call sets it to 1.
     */
    public long dirtyFlags = -1L;

    // java 执行 static 代码
    static {
        idToViewMap = new SparseIntArray();
        // Slot 1 is found by id and slot 0 is the root, two slots in all.
        idToViewMap.put(R.id.bg_splash, 1);
    }

    public SplashBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idToViewMap));
    }

    // the views are looked up once and handed on
    private SplashBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout in slot 0 and the image in slot 1 go to the superclass; only the
        // image tag is cleared here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FrameLayout) bindings[0]);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // 是否脏
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // rebing
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // invalidateAll
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id was not handled.
        return false;
    }
}
