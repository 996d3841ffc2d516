package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The views of layout news_item_news_ad that its callers use, found by their ids; it has no variables to bind. */
public class LotteryDialogBinding extends o0Ooo0O_2 {
    public final View rootLayout;
    public final View extraView;
    public final TextView captionView;
    public final TextView titleView;
    public final ImageView tagIcon;
    public final ImageView categoryIcon;
    public final TextView actionButton;
    public final View actionView;

    public LotteryDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.news_content_layout);
        this.extraView = root.findViewById(R.id.news_container_layout);
        this.captionView = root.findViewById(R.id.news_ad_title);
        this.titleView = root.findViewById(R.id.news_ad_tv);
        this.tagIcon = root.findViewById(R.id.news_logo_iv);
        this.categoryIcon = root.findViewById(R.id.news_category_iv);
        this.actionButton = root.findViewById(R.id.news_ad_btn);
        this.actionView = root.findViewById(R.id.news_close_iv);
    }

    public static LotteryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.news_item_news_ad, parent, attachToParent));
    }

    public static LotteryDialogBinding bind(View view) {
        return new LotteryDialogBinding(null, view);
    }
}
