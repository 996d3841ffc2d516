package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The views of layout news_fragment_hot_news that its callers use, found by their ids; it has no variables to bind. */
public class NewsHeaderBaseBinding extends o0Ooo0O_2 {
    public final TextView tvTitle;
    public final ImageView ivBack;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;

    public NewsHeaderBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvTitle = root.findViewById(R.id.header_title_tv);
        this.ivBack = root.findViewById(R.id.header_back_iv);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.recyclerView = root.findViewById(R.id.refresh_recycler);
    }

    public static NewsHeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.news_fragment_hot_news, parent, attachToParent));
    }

    public static NewsHeaderBaseBinding bind(View view) {
        return new NewsHeaderBaseBinding(null, view);
    }
}
