/*
 * Abstract view-binding base that keeps a scalable title text, an image view and a scalable
 * subtitle text as public final fields. Each is assigned once in the constructor in parameter
 * order, and the class adds nothing to ViewDataBinding's binding cycle.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TitleWithIconBinding extends ViewDataBinding {
    public final TextScaleTextView titleText;
    public final ImageView iconView;
    public final TextScaleTextView subtitleView;

    public TitleWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextScaleTextView titleText, ImageView iconView, TextScaleTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
