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

  @Override
  public DataBindingUtil validateViews(final DataBindingComponent component, final View[] views,
      final int layoutId) {
    // SparseIntArray returns 0 for absent keys, so only layouts stored with a positive value count
    // as known; null or empty views and unknown layouts all return null.
    if (views == null || views.length == 0 || LAYOUT_ID_LOOKUP.get(layoutId) <= 0) return null;
    // The first view of a known layout must carry a tag.
    if (views[0].getTag() == null) {
      // A known layout whose first view has no tag fails at once instead of returning null. The
      // message is decoded only when this is thrown.
      throw new RuntimeException(
          databinding.text.strings.keys.StringDecoder.decode(new byte[]{12, 101, 0, 119,
              87, 58, 79, 60, 72, 104, 0, 97, 23, 114, 82, 51, 19, 103, 6, 97}, 122));
    }
    return null;
  }
}
