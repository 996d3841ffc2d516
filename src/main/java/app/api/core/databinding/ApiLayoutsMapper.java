package app.api.core.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the ad and feed layouts: the ad page (api_activity_ad, its ad slot and loading overlay), the sort popup's item, the big-picture feed ad, the feed's ad item. */
public class ApiLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.api_activity_ad && "layout/api_activity_ad_0".equals(view.getTag())) {
            return new ApiActivityAdBindingImpl(component, view);
        }
        if (layoutId == R.layout.news_ad_tmpl_media_pic && "layout/news_ad_tmpl_media_pic_0".equals(view.getTag())) {
            return new app.news.module.adapter.databinding.NewsAdTmplMediaPicBinding(component, view);
        }
        if (layoutId == R.layout.news_item_news_ad && "layout/news_item_news_ad_0".equals(view.getTag())) {
            return new app.ui.binding2.LotteryDialogBinding(component, view);
        }
        if (layoutId == R.layout.cleanup_sort_item && "layout/cleanup_sort_item_0".equals(view.getTag())) {
            return new app.ui.binding3.SortItemBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/cleanup_sort_item_0".equals(tag)) return R.layout.cleanup_sort_item;
        if ("layout/news_item_news_ad_0".equals(tag)) return R.layout.news_item_news_ad;
        if ("layout/news_ad_tmpl_media_pic_0".equals(tag)) return R.layout.news_ad_tmpl_media_pic;
        return "layout/api_activity_ad_0".equals(tag) ? R.layout.api_activity_ad : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
