/*
 * Abstract base, extending o0Ooo0O_2, that exposes a layout's action button and RecyclerView as
 * public final fields; DetailBindingImpl passes the views it has already found up through this
 * constructor.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class DetailBase extends o0Ooo0O_2 {

    public final Button actionButton;
    public final RecyclerView listView;

    public DetailBase(Object bindingComponent, View root, int bindingFieldCount,
                      Button actionButton2,
                      RecyclerView listView2,
                      View divider) {
        super(bindingComponent, root, bindingFieldCount);
        this.actionButton = actionButton2;
        this.listView = listView2;
    }
}
