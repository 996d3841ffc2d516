package app.news.parts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.databinding.NewsItemBinding2;
import app.news.databinding.ProgressContainerBinding;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the news part's layouts: the content-SDK news tab (news_fragment_tt) and the video item. */
public class NewsLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.news_fragment_tt && "layout/news_fragment_tt_0".equals(tag)) {
            return new ProgressContainerBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news_video && "layout/news_item_news_video_0".equals(tag)) {
            return new NewsItemBinding2((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/news_fragment_tt_0".equals(tag)) return R.layout.news_fragment_tt;
        if ("layout/news_item_news_video_0".equals(tag)) return R.layout.news_item_news_video;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
