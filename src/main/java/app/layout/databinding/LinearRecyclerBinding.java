/*
 * Abstract data binding base that hands the component, root view and variable count to
 * ViewDataBinding and keeps the passed LinearLayout as a final field.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBinding extends ViewDataBinding {


    public final LinearLayout linearLayout;


    public LinearRecyclerBinding(Object bindingComponent, View root, int variableCount, LinearLayout linear_layout, RecyclerView recyclerView) {
        super(bindingComponent, root, variableCount);
        this.linearLayout = linear_layout;
    }
}
