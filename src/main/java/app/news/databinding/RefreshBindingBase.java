/*
 * Holds the views of a pull-to-refresh list: an included error layout binding, a swipe-refresh
 * layout, a recycler view and a constraint-layout root. RefreshRecyclerBinding fills these from
 * its bindings array, and each field is final and set once in the constructor.
 */
package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RefreshBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public RefreshBindingBase(Object comp, View root, int localId
             , SimpleItemBaseBinding errorLayout, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView, ConstraintLayout rootLayout
    ) {
        super(comp, root, localId);
        this.errorLayout = errorLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

        public final SimpleItemBaseBinding errorLayout;
        public final XSwipeRefreshLayout refreshLayout;
        public final XRecyclerView recyclerView;
        public final ConstraintLayout rootLayout;
	
}
