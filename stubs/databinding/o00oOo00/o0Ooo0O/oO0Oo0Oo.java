// Stands in for androidx.databinding.InverseBindingListener under the name the shrunk build of the app gives it:
// oO0OOOO0 is onChange (a two-way bound view's value changed).
package o00oOo00.o0Ooo0O;

import androidx.databinding.InverseBindingListener;

public interface oO0Oo0Oo extends InverseBindingListener {
    void oO0OOOO0();

    @Override
    default void onChange() {
        oO0OOOO0();
    }
}
