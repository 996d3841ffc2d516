/*
 * Abstract binding for a card with an icon, title, money text, two progress bars, a count text and
 * close and open images. The constructor stores each located view in a public final field.
 * Subclasses implement bindModel to push a ZenveDorView into those views, and the public model
 * field is not assigned anywhere in this class.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.zenvedor.ZenveDorView;

public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final AppCompatTextView subtitleView;

    public final ProgressBar progressBar;

    public final TextView countText;

    public final ProgressBar secondProgressBar;

    public final AppCompatTextView titleView;

    public final AppCompatImageView closeView;

    public final AppCompatImageView openView;

    /**
     * Mutable and public; this class never writes to it, so it stays null unless a subclass or a
     * caller sets it.
     */
    public ZenveDorView model;

    /**
     * Parameter names differ from field names: cardMoney becomes subtitleView, cardProgressSuc
     * becomes secondProgressBar and cardTv becomes countText.
     */
    public CardBinding(Object component,
                          View view,
                          int localFieldCount,
                          AppCompatImageView cardIv,
                          AppCompatTextView cardTitle,
                          AppCompatImageView cardCloseBtn,
                          AppCompatTextView cardMoney,
                          AppCompatImageView cardOpenBtn,
                          ProgressBar cardProgressBar,
                          ProgressBar cardProgressSuc,
                          TextView cardTv) {
        super(component, view, localFieldCount);
        this.iconView = cardIv;
        this.titleView = cardTitle;
        this.closeView = cardCloseBtn;
        this.subtitleView = cardMoney;
        this.openView = cardOpenBtn;
        this.progressBar = cardProgressBar;
        this.secondProgressBar = cardProgressSuc;
        this.countText = cardTv;
    }

    /**
     * The contract for subclasses that fill the card views from a model.
     */
    public abstract void bindModel(ZenveDorView model);
}
