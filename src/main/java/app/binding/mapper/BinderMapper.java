/*
 * Supplies eight other mappers of the same base type but binds no layouts itself, because both of
 * its lookup tables are empty. The two binder methods keep the same null-tag check as the other
 * mapper, yet with an empty table that check can never trigger. As a result they always return
 * null, and getLayoutId always returns 0.
 */
package app.binding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.core.data.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.crypto.base64.Base64KeyDecoder;
import app.web.content.browser.BrowserDataBinderMapper;
import app.deeplink.WebDataBinderMapper;

import common.databinding.ChangeBgListener;
import common.databinding.DataBindingComponent;
import common.databinding.DataBindingUtil;
import common.databinding.library.text.TextBindingMapper;

public class BinderMapper extends ChangeBgListener {
  // Layout id to binding type; this mapper handles no layouts of its own.
  public static final SparseIntArray layoutTags = new SparseIntArray(0);

  @Override
  public List<ChangeBgListener> createMappers() {
    // The capacity of 8 matches the eight mappers added below, and the returned list keeps this
    // order.
    List<ChangeBgListener> mappers = new ArrayList(8);
    mappers.add(new TextBindingMapper());
    mappers.add(new ActivityDataBinderMapper());
    mappers.add(new BindingMapper());
    mappers.add(new DefaultViewBinder());
    mappers.add(new AdLayoutBinderMapper());
    mappers.add(new AdViewFactory());
    mappers.add(new WebDataBinderMapper());
    mappers.add(new BrowserDataBinderMapper());
    return mappers;
  }

  @Override
  public DataBindingUtil getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0) {
      // With an empty table this lookup is always 0, so the exception below cannot be reached.
      int type = layoutTags.get(layoutId);
      if (type > 0 && views[0].getTag() == null) {
        throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 224));
      }
    }

    return null;
  }

  @Override
  public DataBindingUtil getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The same zero lookup means this condition is always false, and the method always returns
    // null.
    if (layoutTags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 227));
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    // The map is created empty and nothing fills it in this class, so every non-null key also
    // returns 0.
    Integer id = NameIds.idsByName.get(key);
    return id != null ? id : 0;
  }

  public static class NameIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
  }
}
