/*
 * Connects this module's layout resource ids to generated view binding classes for the data
 * binding framework, and lists the binder mappers of the modules it depends on. getDataBinder
 * looks a layout id up in layoutIdTypes to pick a case, checks the root view's tag against an
 * expected string and builds the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup. Both static tables are filled once in static
 * initializers.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import StringDecoder.binding.BindingElement;
import StringDecoder.binding.DataBindingComponent;
import strings.codec.ByteStringDecoder;

import app.res.ids.ScratchIds;
import app.scratch.card.res.databinding.ScratchAwardBinding;
import app.scratch.card.res.databinding.ScratchLayoutBinding;
import app.util.ByteDecoderUtil;
import app.text.codec.EncodedStringResolver;

public class DataBinderMapperImpl extends BindingElement {
  /**
   * Case numbers stored as values in layoutIdTypes; 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key.
   */
  private static final int LAYOUT_SCRATCHLAYOUT = 1;

  private static final int LAYOUT_SCRATCHAWARD = 2;

  /**
   * Keyed by layout resource id and valued by case number 1 or 2, sized for its two entries.
   */
  public static final SparseIntArray layoutIdTypes = new SparseIntArray(2);

  static {
    layoutIdTypes.put(ScratchIds.game_scratch_fragment_mirorio, 1);
    layoutIdTypes.put(ScratchIds.scratch_layout_mirorio, 2);
  }

  @Override
  public List<BindingElement> collectDependencies() {
    // Fresh mapper instances are built on every call; the 16 entries match the initial capacity,
    // so the list never grows.
    ArrayList<BindingElement> result = new ArrayList<BindingElement>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which skips the block and ends in return null.
    int localizedLayoutId = layoutIdTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(EncodedStringResolver.resolve(new byte[]{}, 163));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCRATCHLAYOUT: {
          // Only this one expected string is accepted; any other tag throws, with the tag appended
          // to the message through the StringBuilder.
          if (EncodedStringResolver.resolve(new byte[]{}, 120).equals(tag)) {
            return new ScratchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.joinWithTag(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCHAWARD: {
          if (ByteStringDecoder.decode(new byte[]{}, 76).equals(tag)) {
            return new ScratchAwardBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.concatWithTag(new byte[]{}, 254, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids missing from layoutIdTypes, since both cases either return or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdTypes.get(layoutId);
    // For a known layout only a null tag on the first view is rejected; any other tag still falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[ 0 ].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 45));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that marks no layout elsewhere.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys are decoded when this class is first initialized; the values are the same two layout
      // ids held in layoutIdTypes.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 179), ScratchIds.game_scratch_fragment_mirorio);
      sKeys.put(EncodedStringResolver.resolve(new byte[]{}, 156), ScratchIds.scratch_layout_mirorio);
    }
  }
}
