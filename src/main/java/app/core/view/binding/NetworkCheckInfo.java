package app.core.view.binding;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The picture view of a video item (its layout's `photo`), which the item's binding casts it to. */
public class NetworkCheckInfo extends AppCompatImageView {
    public NetworkCheckInfo(Context context) {
        super(context);
    }

    public NetworkCheckInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
