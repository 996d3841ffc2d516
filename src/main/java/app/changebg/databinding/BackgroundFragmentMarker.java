/*
 * Abstract binding type whose constructor takes the root view and seven child views in a fixed
 * order and passes the binding component, root view and local field count to o0Ooo0O_2; it
 * declares no fields of its own.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.card.RoundedCardView;

public abstract class BackgroundFragmentMarker extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public BackgroundFragmentMarker(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, RoundedCardView previewCard, AppCompatTextView addHintText,
            AppCompatImageView addImageView, FrameLayout addImagePanel, AppCompatTextView titleText, AppCompatTextView howToUseText) {
        super(bindingComponent, root, localFieldCount);
    }
}
