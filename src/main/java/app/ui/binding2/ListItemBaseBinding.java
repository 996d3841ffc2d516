/*
 * Abstract base that stores, for its subclasses, a TextBindingBase, a toolbar binding, a logo
 * ImageView, a RecyclerView and two TextViews.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarContentBinding;
import app.widget8.AutoSizeButton;

public abstract class ListItemBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final TextBindingBase mAppBar;

    public final ToolbarContentBinding mToolbar;
    public final ImageView mLogo;

    public final RecyclerView mRecycler;
    public final TextView mTitle;
    public final TextView mDescription;

    public ListItemBaseBinding(Object bindingComponent_0, View rootView_0, int fieldCount_0,
                               TextBindingBase app, ToolbarContentBinding appBar,
                               LinearLayout snackbar_footer, ImageView logo, RecyclerView recycler,
                               TextView title, TextView description, AutoSizeButton toolbar) {
        // The names cross over: parameter app goes to mAppBar and parameter appBar goes to
        // mToolbar. snackbar_footer and toolbar are accepted but not stored.
        super(bindingComponent_0, rootView_0, fieldCount_0);
        mAppBar = app;
        mToolbar = appBar;
        mLogo = logo;
        mRecycler = recycler;
        mTitle = title;
        mDescription = description;
    }
}
