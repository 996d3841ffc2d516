/*
 * Abstract binding for a layout with agree and disagree buttons, a RecyclerView and two text
 * views; subclasses supply the views and implement setViewModel for a LinkedTextBuilder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.text.links.LinkedTextBuilder;

public abstract class DocumentFilterListener extends ViewDataBinding {
    public DocumentFilterListener(Object bindingComponent, View root, int localFieldCount
        , Button agree, Barrier contentBottom, Button disagree, RecyclerView contentList
        , TextView permissions, TextView text3, TextView title) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names do not match field names: permissions is kept as titleView and title as
        // textView, while contentBottom and text3 are dropped.
        this.agreeButton = agree;
        this.disagreeButton = disagree;
        this.contentList = contentList;
        this.titleView = permissions;
        this.textView = title;
    }
    public abstract void setViewModel(LinkedTextBuilder viewModel);
    public LinkedTextBuilder viewModel;
    public final Button agreeButton;
    public final Button disagreeButton;
    public final TextView textView;
    public final TextView titleView;
    public final RecyclerView contentList;

    public static final int DIRTY_FLAG_DEFAULT = 0;
}
