/*
 * Exposes the views of the search layout (input field, result list, clear and back buttons,
 * empty-state text) plus a SearchViewModel variable that subclasses set through setViewModel. The
 * static inflate method has DataBindingUtil inflate quavilor__layout_searching and return the
 * binding made for it. The constructor forwards its first three arguments to the o0Ooo0O_2 base
 * and keeps five of its twelve view arguments.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.search.keys.ui.SearchViewModel;
import cn.roandroidqc.dllctsaio.R;
import app.ui.text2.AutoSizeTextView;
import widget.toolbar.LotteryToolbarBinding;

public abstract class AbstractSearchBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {


    public static final int defaultId = 0;

    // views
    public final EditText searchInput;
    public final RecyclerView resultList;
    public final ImageButton clearButton;
    public final TextView emptyText;
    public final ImageButton backButton;


    // variables
    public SearchViewModel viewModel;

    /**
     * Only searchInput, resultList, clearButton, emptyText and backButton are stored. The app bar,
     * title text, barrier, itemModel, included toolbar binding, empty icon and content layout are
     * accepted and dropped.
     */
    public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , TextView titleText
            , Barrier barrierV
            , EditText searchInput
            , AutoSizeTextView itemModel
            , LotteryToolbarBinding includedToolbar
            , RecyclerView resultList
            , ImageButton clearButton
            , TextView emptyText
            , ImageView emptyIcon
            , LinearLayout contentLayout
            , ImageButton backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.clearButton = clearButton;
        this.emptyText = emptyText;
        this.backButton = backButton;

    }

    public abstract void setViewModel(SearchViewModel viewModel);

    /** Inflates the search page's layout (quavilor__layout_searching) and binds it. */
    public static AbstractSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the binding's root view itself. The binding made for this layout must be this class or a
        // subclass, or the implicit cast of the generic result throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.quavilor__layout_searching, root, attachToRoot, null);
    }
}
