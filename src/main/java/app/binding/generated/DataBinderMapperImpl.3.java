package app.binding.generated;

import app.auth.cache.BaseLayoutDataBinderMapper;
import app.binding.mapper3.LayoutDataBinderMapper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ui.list.CleanupDataBinderMapper;
import app.binding.mapper2.DataBinderMapper;
import app.base.ext.ViewTagRegistry;
import app.lifecycle2.ViewBinderProvider;
import app.ad.view.AdViewFactory;
import app.deeplink.WebDataBinderMapper;
import app.resources.LayoutTypeRegistry;
import app.list.mapper.ListMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.ui.main.screens.cache.BindingMapper;
import app.ui.tag.DefaultViewBinder;

import databinding.base.ChangeBgListener;
import databinding.base.DataBindingComponent;
import databinding.base.DataBindingUtil;
import databinding.base.adapters.context.ContextBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ChangeBgListener {

  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  @Override
  public List<ChangeBgListener> createMappers() {
    // The capacity of 19 matches the number of mappers added below, so the list never grows.
    ArrayList<ChangeBgListener> result = new ArrayList<ChangeBgListener>(19);
    result.add(new ContextBinding());
    result.add(new ListMapper());
    result.add(new ActivityDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new DefaultViewBinder());
    result.add(new LayoutDataBinderMapper());
    result.add(new BaseLayoutDataBinderMapper());
    result.add(new AdLayoutBinderMapper());
    result.add(new AdViewFactory());
    result.add(new ViewTagRegistry());
    // Fully qualified because several mappers share this class's simple name.
    result.add(new app.binding.mapper.DataBinderMapperImpl());
    result.add(new app.binding.ui.BindingMapper());
    result.add(new CleanupDataBinderMapper());
    result.add(new ViewBinderProvider());
    result.add(new DataBinderMapper());
    result.add(new app.feature.settings.mapper.DataBinderMapperImpl());
    result.add(new app.feature.web.mapper.DataBinderMapperImpl());
    result.add(new LayoutTypeRegistry());
    result.add(new WebDataBinderMapper());
    return result;
  }
}
