package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The views of layout news_ad_tmpl_media_simple that its callers use, found by their ids; it has no variables to bind. */
public class AdTitleBaseBinding extends o0Ooo0O_2 {
    public final FrameLayout container;
    public final ImageButton closeButton;
    public final TextView titleView;
    public final TextView actionButton;
    public final ImageView logoView;

    public AdTitleBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.news_container_layout);
        this.closeButton = root.findViewById(R.id.news_close_iv);
        this.titleView = root.findViewById(R.id.news_ad_title);
        this.actionButton = root.findViewById(R.id.news_ad_btn);
        this.logoView = root.findViewById(R.id.news_logo_iv);
    }

    public static AdTitleBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.news_ad_tmpl_media_simple, parent, attachToParent));
    }

    public static AdTitleBaseBinding bind(View view) {
        return new AdTitleBaseBinding(null, view);
    }
}
