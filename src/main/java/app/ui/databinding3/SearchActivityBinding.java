/*
 * Two-way binds the search EditText to SearchViewModel.queryInput, while the other views of the
 * search screen are only looked up. Data flows out in o0OOO0oO, which copies queryInput's current
 * value into the field. It flows back in through searchTextCallback, which a text watcher
 * installed on a full rebind calls on each edit. Changes reported for queryInput under local field
 * id 0, and calls to setViewModel, set bits in dirtyFlags under the instance lock. o0OOO0oO swaps
 * that word to zero before reading it, so each pending change is applied once.
 */
package app.ui.databinding3;

import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.search.keys.ui.SearchViewModel;
import app.client.core.ui.ViewIds;
import app.ui.text2.AutoSizeTextView;
import widget.toolbar.LotteryToolbarBinding;

public class SearchActivityBinding extends AbstractSearchBinding  {
    /**
     * Maps layout ids to slots 2 to 12 of the bindings array. Slots 0 and 1, the root layout and
     * the search field, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // writes the edited text back into viewModel.queryInput
    public androidx.databinding.InverseBindingListener searchTextCallback = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String text = searchInput.getText().toString();
                SearchViewModel viewModel = SearchActivityBinding.this.viewModel;
                o00oOo00.oOOoOO0O.oO0O000<java.lang.CharSequence> queryInput = null;

                // An edit is dropped when no view model is set or it holds no queryInput, so
                // typing before setViewModel leaves no trace.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    queryInput = viewModel.queryInput;

                    boolean queryInputNotNull = (queryInput) != (null);
                    if (queryInputNotNull) {
                        queryInput.oOoOo00O(((java.lang.CharSequence) (text)));
                    }
                }
            }
        };
    // bit 0 = viewModel.queryInput, bit 1 = viewModel, bit 2 = invalidate all
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.insets, 2);
        sViewsWithIds.put(ViewIds.app_bar, 3);
        sViewsWithIds.put(ViewIds.nav_back, 4);
        sViewsWithIds.put(ViewIds.search_bar, 5);
        sViewsWithIds.put(ViewIds.search_button, 6);
        sViewsWithIds.put(ViewIds.content_top, 7);
        sViewsWithIds.put(ViewIds.hot_title, 8);
        sViewsWithIds.put(ViewIds.rank_fire, 9);
        sViewsWithIds.put(ViewIds.rank_all, 10);
        sViewsWithIds.put(ViewIds.baidu_mark, 11);
        sViewsWithIds.put(ViewIds.list, 12);
    }

    public SearchActivityBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Thirteen slots, one for each index 0 to 12 used in the casts below.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 13,  null, sViewsWithIds));
    }

    private SearchActivityBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id, 0, that oOo00OO handles.
        super(bindingComponent, root, 1
                ,(AppBarLayout) bindings[3]
                ,(TextView) bindings[11]
                ,(Barrier) bindings[7]
                ,(EditText) bindings[1]
                ,(AutoSizeTextView) bindings[8]
                ,(LotteryToolbarBinding) bindings[2]
                ,(RecyclerView) bindings[12]
                ,(ImageButton) bindings[4]
                ,(TextView) bindings[10]
                ,(ImageView) bindings[9]
                ,(LinearLayout) bindings[5]
                ,(ImageButton) bindings[6]
            );
        this.searchInput.setTag(null);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO()  {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void o0OOO0oO()  {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        java.lang.CharSequence queryInputValue = null;
        SearchViewModel viewModel = this.viewModel;
        o00oOo00.oOOoOO0O.oO0O000 queryInput = null;
        o00oOo00.o0Ooo0O.oOooo.oO0oo0O textWatcher = null;
        if ((flags & 7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.queryInput
                    queryInput = viewModel.queryInput;
                }
            // Passes queryInput under local field id 0, the id that oOo00OO routes to
            // onChangeQueryInput. queryInput is null when there is no view model.
            o0OOo00(0, queryInput);

                if (queryInput != null) {
                    // read viewModel.queryInput.value
                    queryInputValue = (java.lang.CharSequence)queryInput.oOoOo0();
                }
        }
        // Any of the three bits rewrites the text. For example, flags 0x1 after a change to
        // queryInput updates the field but leaves its watcher alone.
        if ((flags & 7L) != 0) {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.searchInput, queryInputValue);
        }
        // Only bit 2, which o0OOO0oo sets, reaches this block, so ordinary value changes never
        // touch the watcher.
        if ((flags & 4L) != 0) {
            // replace the tracked text watcher with one that reports edits to searchTextCallback
            EditText input = this.searchInput;
            androidx.databinding.InverseBindingListener callback = this.searchTextCallback;
            if (callback != null) {
                textWatcher = new o00oOo00.o0Ooo0O.oOooo.oO0oo0O(null, null, callback, null);
            }
            int textWatcherId = o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oOOOO.textWatcher;
            // The watcher is kept in a view tag so a later full rebind can remove the previous one
            // first. Without that step each rebind would add another watcher and report every edit
            // more than once.
            Object oldTag = input.getTag(textWatcherId);
            input.setTag(textWatcherId, textWatcher);
            TextWatcher oldWatcher = (TextWatcher) oldTag;
            if (oldWatcher != null) {
                input.removeTextChangedListener(oldWatcher);
            }
            if (textWatcher != null) {
                input.addTextChangedListener(textWatcher);
            }
        }
    }

    @Override
    public void o0OOO0oo()  {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(final int localFieldId, final Object object, final int fieldId)  {
        switch (localFieldId) {
        case 0 :
            return onChangeQueryInput((o00oOo00.oOOoOO0O.oO0O000<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueryInput(o00oOo00.oOOoOO0O.oO0O000<java.lang.CharSequence> queryInput, int fieldId)  {
        // Only fieldId 0 marks queryInput dirty. Other field ids are ignored and return false.
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 alone still matches mask 7, so a new view model rewrites the text.
            dirtyFlags |= 0x2L;
        }
        // id of the viewModel variable
        ooO0O0(15);
        ooOoo00();
    }
}
