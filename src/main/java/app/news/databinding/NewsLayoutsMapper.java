package app.news.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the news layouts: the content-SDK news tab (news_fragment_tt), the news page and its lists (news_fragment_container, news_fragment_news_single, news_fragment_news_multi), the video item and the battery scene's page (nf_fragment_scenes_batrry_pre). */
public class NewsLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.news_fragment_tt && "layout/news_fragment_tt_0".equals(tag)) {
            return new ProgressContainerBinding(component, view);
        }
        if (layoutId == R.layout.news_fragment_container && "layout/news_fragment_container_0".equals(tag)) {
            return new ProgressContainerAltBinding(component, view);
        }
        if (layoutId == R.layout.news_fragment_news_single && "layout/news_fragment_news_single_0".equals(tag)) {
            return new RefreshRecyclerBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.news_fragment_news_multi && "layout/news_fragment_news_multi_0".equals(tag)) {
            return new NewsTabBinding(component, view);
        }
        if (layoutId == R.layout.nf_fragment_scenes_batrry_pre && "layout/nf_fragment_scenes_batrry_pre_0".equals(tag)) {
            return new app.feature.binding.PreSecondBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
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
        if ("layout/news_fragment_container_0".equals(tag)) return R.layout.news_fragment_container;
        if ("layout/news_fragment_news_single_0".equals(tag)) return R.layout.news_fragment_news_single;
        if ("layout/news_fragment_news_multi_0".equals(tag)) return R.layout.news_fragment_news_multi;
        if ("layout/nf_fragment_scenes_batrry_pre_0".equals(tag)) return R.layout.nf_fragment_scenes_batrry_pre;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
