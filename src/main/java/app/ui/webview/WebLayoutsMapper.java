package app.ui.webview;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.news.feature.databinding.ActivityNewsWebBindingImpl;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the UI bases' layouts: the news web screen (news_activity_nd). */
public class WebLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.news_activity_nd && "layout/news_activity_nd_0".equals(view.getTag())) {
            return new ActivityNewsWebBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/news_activity_nd_0".equals(tag) ? R.layout.news_activity_nd : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
