/*
 * Passes only its first three arguments to the superclass; the FrameLayout and TextView parameters
 * are accepted but neither stored nor used.
 */
package app.binding.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseFrameBinding extends o0Ooo0O_2 {

    public BaseFrameBinding(Object object, View view, int i, FrameLayout frameLayout, TextView textView) {
        super(object, view, i);
    }
}
