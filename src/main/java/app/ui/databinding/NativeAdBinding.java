package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.roandroidqc.dllctsaio.R;

/** The view binding of layout native_ad: the native ad card that the gallery's ad view factory fills. */
public final class NativeAdBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final TextView adAction;
    public final TextView adTitle;
    public final TextView nativeAdBadge;

    private NativeAdBinding(LinearLayout rootView, FrameLayout adContainer, TextView adAction, TextView adTitle, TextView nativeAdBadge) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adAction = adAction;
        this.adTitle = adTitle;
        this.nativeAdBadge = nativeAdBadge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NativeAdBinding bind(View root) {
        return new NativeAdBinding((LinearLayout) root, root.findViewById(R.id.ad_container), root.findViewById(R.id.ad_action),
                root.findViewById(R.id.ad_title), root.findViewById(R.id.native_ad_badge));
    }
}
