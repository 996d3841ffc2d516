/*
 * Holds the views of a refreshable news list screen: an included error layout binding, an image, a
 * title, a swipe-refresh layout wrapping a recycler view, and a container layout. The constructor
 * passes comp, root and localId to o0Ooo0O_2 first, then assigns the views to final fields once.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NewsListBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public NewsListBindingBase(Object comp, View root, int localId
             , SimpleItemBaseBinding errorLayout, ImageView imageView, ConstraintLayout laRefreshTitle
             , TextView titleText, XSwipeRefreshLayout refreshLayout, XRecyclerView recyclerView
             , ConstraintLayout containerLayout, EmptyStatusBarView statusView
    ) {
        super(comp, root, localId);
        this.errorLayout = errorLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
    }

        public final SimpleItemBaseBinding errorLayout;
        public final ImageView imageView;
        public final TextView titleText;
        /**
         * refreshLayout and recyclerView are separate fields, so callers can drive the refresh
         * state and the list contents independently.
         */
        public final XSwipeRefreshLayout refreshLayout;
        public final XRecyclerView recyclerView;
        public final ConstraintLayout containerLayout;
	
}
