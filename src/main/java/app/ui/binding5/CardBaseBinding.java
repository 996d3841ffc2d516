/*
 * Abstract base for a card layout binding. The constructor accepts the card image, card container,
 * button, icon, mask layout, countdown text, loading view, gold view and description text. It
 * forwards only the component, the root view and the observed-field count to ViewDataBinding, so
 * subclasses hold any view references themselves.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class CardBaseBinding extends ViewDataBinding {

    public CardBaseBinding(Object component,
                              View view,
                              int localFieldCount,
                              AppCompatImageView cardBgIv,
                              CardView cardBgCv,
                              AppCompatButton cardBtn,
                              AppCompatImageView ivIcon,
                              ConstraintLayout maskLayout,
                              AppCompatTextView tvCountdown,
                              LinearLayout maskLoadingView,
                              MySelfGoldView myselfGoldView,
                              AppCompatTextView tvDesc) {
        super(component, view, localFieldCount);
    }
}
