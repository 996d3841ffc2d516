package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The views of layout news_item_news_video that its callers use, found by their ids; it has no variables to bind. */
public class NewsItemBaseBinding extends o0Ooo0O_2 {
    public final TextView captionView;
    public final ImageView coverView;
    public final TextView codeView;

    public NewsItemBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.captionView = root.findViewById(R.id.item_title_tv);
        this.coverView = root.findViewById(R.id.item_pre_iv);
        this.codeView = root.findViewById(R.id.item_author_tv);
    }

    public static NewsItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.news_item_news_video, parent, attachToParent));
    }

    public static NewsItemBaseBinding bind(View view) {
        return new NewsItemBaseBinding(null, view);
    }
}
