/*
 * Plain base binding that only forwards its three constructor arguments to o0Ooo0O_2.
 */
package app.ui.databinding4;

import android.view.View;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseBinding extends o0Ooo0O_2 {

    public BaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
