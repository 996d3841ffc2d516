/*
 * Looks up data-binding classes for this module's six wallpaper layouts. The static
 * layoutToLocalId table turns a layout resource id into a local index from 1 to 6. getDataBinder
 * then checks the root view's tag against the tag string expected for that index and builds the
 * matching binding, or throws. getLayoutId goes the other way, from a tag string to a layout id,
 * through the map in LayoutIdLookup. collectMappers returns a new mapper instance for each of
 * eighteen other packages.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.binding.BindingElement;
import support.binding.DataBindingComponent;
import support.text.StringDecoder;

import app.text.codec.EncodedStringResolver;
import app.util.ByteDecoderUtil;
import app.core.wallpaper.ui.WallpaperLayoutIds;
import app.feature.wallpaper.core.databinding.PreviewListBinding;
import app.feature.wallpaper.core.databinding.TipsDialogBinding;
import app.feature.wallpaper.core.databinding.WallpaperFragmentBinding;
import app.feature.wallpaper.core.databinding.NetworkErrorBinding;
import app.feature.wallpaper.core.databinding.LockDialogBinding;
import app.feature.wallpaper.core.databinding.PreviewPageBinding;

/**
 * Extends BindingElement and overrides four of its lookup methods; all lookup state lives in two
 * static tables that are filled when the classes load.
 */
public class DataBinderMapperImpl extends BindingElement {

  // Maps layout resource ids to the local index used by getDataBinder.
  public static final SparseIntArray layoutToLocalId = new SparseIntArray(6);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats any value not above 0 as an unknown layout.
    layoutToLocalId.put(WallpaperLayoutIds.wallpaper_dialog_ani, 1);
    layoutToLocalId.put(WallpaperLayoutIds.wallpaper_dialog_lock_screen_tip, 2);
    layoutToLocalId.put(WallpaperLayoutIds.wallpaper_fragment_detail, 3);
    layoutToLocalId.put(WallpaperLayoutIds.wallpaper_fragment_main, 4);
    layoutToLocalId.put(WallpaperLayoutIds.wallpaper_fragment_tab, 5);
    layoutToLocalId.put(WallpaperLayoutIds.wallpaper_layout_network_error, 6);
  }

  @Override
  public List<BindingElement> collectMappers() {
    // The capacity of 18 matches the number of mappers added below, and each call creates fresh
    // instances.
    ArrayList<BindingElement> result = new ArrayList<BindingElement>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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
    // For example, wallpaper_fragment_main gives 4, while a layout id from another module gives 0
    // and the method returns null.
    int localizedLayoutId = layoutToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required: a view from a known layout with no tag gets a RuntimeException
      // instead of a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        String sa = StringDecoder.decode(new byte[]{}, 241);
        throw new RuntimeException(sa);
      }
      // Each case accepts exactly one tag string for its layout. Any other tag throws
      // IllegalArgumentException, and the actual tag is passed into the ByteDecoderUtil call that
      // builds the message.
      switch(localizedLayoutId) {
        case  1: {
          if (StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
            // Local index 1, layout wallpaper_dialog_ani, is paired with TipsDialogBinding.
            return new TipsDialogBinding(component, view);
          }
          // Only this case uses decodeAndAppend; cases 2 to 6 use decodeWithSuffix.
          throw new IllegalArgumentException(ByteDecoderUtil.decodeAndAppend(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  2: {
          if (EncodedStringResolver.resolve(new byte[]{}, 211).equals(tag)) {
            return new LockDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.decodeWithSuffix(new byte[]{}, 46, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
            return new PreviewPageBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.decodeWithSuffix(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  4: {
          if (EncodedStringResolver.resolve(new byte[]{}, 98).equals(tag)) {
            return new WallpaperFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.decodeWithSuffix(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new PreviewListBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.decodeWithSuffix(new byte[]{}, 189, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            return new NetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.decodeWithSuffix(new byte[]{}, 147, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from layoutToLocalId, because every positive index from
    // 1 to 6 returns or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout that has a tag, the method still
      // returns null, so this mapper never builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        String sa = EncodedStringResolver.resolve(new byte[]{}, 224);
        throw new RuntimeException(sa);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByKey.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag keys to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * Filled once by the static block below with six entries, one for each layout in
     * layoutToLocalId; getLayoutId only reads it.
     */
    public static final HashMap<String, Integer> layoutIdByKey = new HashMap<String, Integer>(6);

    static {
      // The key strings come from EncodedStringResolver.resolve or StringDecoder.decode when the
      // class loads, so lookups match only if the tag strings produced in getDataBinder are the
      // same as these.
      layoutIdByKey.put(EncodedStringResolver.resolve(new byte[]{}, 240), WallpaperLayoutIds.wallpaper_dialog_ani);
      layoutIdByKey.put(StringDecoder.decode(new byte[]{}, 255), WallpaperLayoutIds.wallpaper_dialog_lock_screen_tip);
      layoutIdByKey.put(EncodedStringResolver.resolve(new byte[]{}, 83), WallpaperLayoutIds.wallpaper_fragment_detail);
      layoutIdByKey.put(EncodedStringResolver.resolve(new byte[]{}, 164), WallpaperLayoutIds.wallpaper_fragment_main);
      layoutIdByKey.put(StringDecoder.decode(new byte[]{}, 235), WallpaperLayoutIds.wallpaper_fragment_tab);
      layoutIdByKey.put(EncodedStringResolver.resolve(new byte[]{}, 77), WallpaperLayoutIds.wallpaper_layout_network_error);
    }
  }
}
