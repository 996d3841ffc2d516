/*
 * Holds the views of a news list screen: an included error binding, a swipe-refresh layout, its
 * recycler view and the root ConstraintLayout. The constructor sends component, root and local
 * field count to ViewDataBinding first, then assigns each final field once from the arguments a
 * subclass supplies; the abstract class adds no behaviour beyond these references.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsListBaseBinding extends ViewDataBinding{

    public final NewsErrorBinding errorLayout;

    public final XSwipeRefreshLayout refreshLayout;

    public final XRecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public NewsListBaseBinding(Object bindingContextObj, View root, int localFieldCount,
                                      NewsErrorBinding errorLayout
            , XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView
            , ConstraintLayout rootLayout) {
        super(bindingContextObj, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
