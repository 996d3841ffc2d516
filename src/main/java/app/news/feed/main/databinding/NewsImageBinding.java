package app.news.feed.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The views of layout news_item_news_image that its callers use, found by their ids; it has no variables to bind. */
public class NewsImageBinding extends o0Ooo0O_2 {
    public final TextView captionView;
    public final TextView codeView;
    public final ImageView imageView;

    public NewsImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.captionView = root.findViewById(R.id.item_title_tv);
        this.codeView = root.findViewById(R.id.item_author_tv);
        this.imageView = root.findViewById(R.id.item_iv);
    }

    public static NewsImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.news_item_news_image, parent, attachToParent));
    }

    public static NewsImageBinding bind(View view) {
        return new NewsImageBinding(null, view);
    }
}
