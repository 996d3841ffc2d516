/*
 * Abstract base for a card binding. It holds two ImageViews, a TextView and two AutoSizeTextViews,
 * all fixed at construction, plus a SyncOptions view model that concrete subclasses take in
 * through bindViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.model.SyncOptions;
import app.ui.text2.AutoSizeTextView;

public abstract class CardBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    /**
     * Unlike the view fields this one is not final, so it can change after construction; it starts
     * as null.
     */
    public SyncOptions viewModel;
    public final ImageView iconView;
    public final ImageView secondIconView;
    public final TextView titleView;
    public final AutoSizeTextView hintView, selectView;


    public CardBindingBase(Object bindingComponent,
                           View rootView, int localFieldCount,
                           ImageView iconView,
                           ImageView secondIconView,
                           TextView titleView,
                           AutoSizeTextView hintView,
                           AutoSizeTextView selectView) {
        super(bindingComponent, rootView, localFieldCount);

        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.selectView = selectView;
    }

    /**
     * Each concrete card binding implements this to accept a new SyncOptions; how null is handled
     * is up to that subclass.
     */
    public abstract void bindViewModel(SyncOptions viewModel);
}
