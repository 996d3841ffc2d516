package app.startup3;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.databinding.ImageItemBinding;
import app.news.databinding.NewsImageItemBinding;
import app.news.databinding.NewsItemBinding;
import app.news.databinding.NewsListBinding;
import app.news.databinding.NewsTextItemBinding;
import app.ui.tabs.binding.ProgressItemBindingImpl;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the start chain's layouts: the splash (m7w), the hot-news list, its error view and its text and picture items. */
public class StartLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.m7w && "layout/m7w_0".equals(tag)) {
            return new ProgressItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_fragment_hot_news && "layout/news_fragment_hot_news_0".equals(tag)) {
            return new NewsListBinding(component, view);
        }
        if (layoutId == R.layout.news_layout_error && "layout/news_layout_error_0".equals(tag)) {
            return new NewsImageItemBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news && "layout/news_item_news_0".equals(tag)) {
            return new NewsTextItemBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.news_item_news_image && "layout/news_item_news_image_0".equals(tag)) {
            return new NewsItemBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news_image3 && "layout/news_item_news_image3_0".equals(tag)) {
            return new ImageItemBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/m7w_0".equals(tag)) return R.layout.m7w;
        if ("layout/news_fragment_hot_news_0".equals(tag)) return R.layout.news_fragment_hot_news;
        if ("layout/news_layout_error_0".equals(tag)) return R.layout.news_layout_error;
        if ("layout/news_item_news_0".equals(tag)) return R.layout.news_item_news;
        if ("layout/news_item_news_image_0".equals(tag)) return R.layout.news_item_news_image;
        if ("layout/news_item_news_image3_0".equals(tag)) return R.layout.news_item_news_image3;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
