/*
 * Abstract list binding base that forwards the binding component, root view and local field count
 * to o0Ooo0O_2.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseListBinding2 extends o0Ooo0O_2 {

    public BaseListBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView content) {
        super(bindingComponent, root, localFieldCount);
    }
}
