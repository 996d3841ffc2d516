/*
 * Acts as the binding mapper for a module with no layouts of its own, built on ChangeBgListener,
 * whose methods it overrides. The layout table and tag map are empty, so both getDataBinder
 * overloads return null unless a table entry exists, and getLayoutId returns 0.
 * collectDependencies hands back new instances of thirteen other mappers in a fixed order.
 */
package com.mc.cpyr.lib_opensource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;
import app.crypto.base64.StringDecoder;
import app.text.codec.EncodedStringResolver;

public class DataBinderMapperImpl extends ChangeBgListener {
  /**
   * The table is empty, so get yields 0 for any layout id, and that fails the positive check
   * below.
   */
  public static final SparseIntArray sparseLayoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    // Only a positive index leads to the tag check, which rejects a view that carries no tag.
    if(localizedLayoutId > 0) {
      final Object tag;
      tag = view.getTag();
      if(tag == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 38));}
    }
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] read below against a null or empty array.
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(EncodedStringResolver.resolve(new byte[]{}, 179));}
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to null, which is returned as 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

    // Maps layout tags to layout ids; this module has none.
    public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(0);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity equals the thirteen mappers added below, so the list is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.list.mapper.ListMapper());
    result.add(new app.ui.strings.ActivityDataBinderMapper());
    result.add(new app.cache.binding.BindingMapper());
    result.add(new app.ui.tag.DefaultViewBinder());
    result.add(new app.auth.cache.BaseLayoutDataBinderMapper());
    result.add(new ads.databinding.mapper.AdLayoutBinderMapper());
    result.add(new app.ad.view.AdViewFactory());
    result.add(new app.lifecycle2.ViewBinderProvider());
    result.add(new app.databinding.draw.mapper.DataBinderMapperImpl());
    result.add(new app.binding.DataBinderMapperImpl());
    result.add(new app.resources.LayoutTypeRegistry());
    result.add(new app.deeplink.WebDataBinderMapper());
    return result;
  }
}
