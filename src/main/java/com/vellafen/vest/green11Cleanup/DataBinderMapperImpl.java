/*
 * Maps this module's layout resource ids to generated binding classes for the data binding
 * runtime. A static table turns each of seven resource ids into a small local code. getDataBinder
 * looks up that code, checks the view's tag against the expected string for that layout, and
 * builds the matching binding or throws. getLayoutId goes the other way, from a tag string to a
 * resource id. getDataBinderMappers returns a new list of mapper instances from other packages.
 */
package com.vellafen.vest.green11Cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.databinding.BindingElement;
import lib.databinding.DataBindingComponent;
import app.crypto.base64.StringDecoder;

import app.resources.module.cleanup.AppComponent;
import app.resources.module.cleanup.databinding.FragmentHomeBinding;
import app.resources.module.cleanup.databinding.ItemMenuHeaderBinding;
import app.resources.module.cleanup.databinding.ItemMenuHomeBinding;
import app.resources.module.cleanup.databinding.ItemMenuHomePlusBinding;
import app.resources.module.cleanup.databinding.WifiItemMenuTitleBinding;
import app.resources.module.cleanup.databinding.ItemMenuCharaBinding;
import app.util.ByteDecoderUtil;
import app.text.codec.EncodedStringResolver;

public class DataBinderMapperImpl extends BindingElement {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not
   * one of these layouts"; any new code must be distinct and positive.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHOME = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 2;

  private static final int LAYOUT_CLEANUPITEMMENUCHARA = 3;

  private static final int LAYOUT_CLEANUPITEMMENUHEADER = 4;

  private static final int LAYOUT_CLEANUPITEMMENUHOME = 5;

  private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 6;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 7;

  /**
   * Keyed by layout resource id with the local codes above as values; the capacity of 7 matches
   * the seven puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppComponent.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppComponent.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppComponent.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppComponent.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppComponent.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppComponent.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppComponent.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
  }

  @Override
  public List<BindingElement> getDataBinderMappers() {
    // A new list is built on every call; the capacity of 29 equals the number of mappers added
    // below.
    ArrayList<BindingElement> result = new ArrayList<BindingElement>(29);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id that is not in the table gives 0, skips the whole branch and ends in
    // a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag is treated as an error, with a RuntimeException, rather than as a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 55));
      }
      // The view's tag must match the expected layout tag
      switch(localizedLayoutId) {
        // Each case calls equals on the expected String with the Object tag, so a tag of any other
        // type never matches; a mismatch throws IllegalArgumentException with a message built from
        // the tag.
        case  LAYOUT_CLEANUPFRAGMENTHOME: {
          if(EncodedStringResolver.decode(new byte[]{}, 220).equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.buildMismatchMessage(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          if(StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
            return new app.resources.module.cleanup.databinding.FragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.buildMismatchMessage(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUCHARA: {
          if(StringDecoder.decode(new byte[]{}, 199).equals(tag)) {
            return new ItemMenuCharaBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.buildMismatchMessageAlt(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHEADER: {
          if(StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new ItemMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.buildMismatchMessage(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHOME: {
          if(StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new ItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.buildMismatchMessageAlt(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
          if(StringDecoder.decode(new byte[]{}, 41).equals(tag)) {
            return new ItemMenuHomePlusBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.buildMismatchMessage(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if(EncodedStringResolver.decode(new byte[]{}, 235).equals(tag)) {
            return new WifiItemMenuTitleBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.buildMismatchMessage(new byte[]{}, 137, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids that are not in the table, because the switch covers all seven codes
    // and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length  == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a null tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 98));
      }
    }
    // Every call that does not throw ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same "no layout" value that getDataBinder's
    // table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    // HashMap.get returns null for an absent key, and unboxing that null directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map is filled in the static initializer, which runs on first use of this nested class, not
   * when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids; if two decoded keys were equal, the later put would
     * replace the earlier value.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(7);

    static {
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 52), AppComponent.cleanup_fragment_home);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 148), AppComponent.cleanup_fragment_home_header);
      layoutIdMap.put(EncodedStringResolver.decode(new byte[]{}, 57), AppComponent.cleanup_item_menu_chara);
      layoutIdMap.put(EncodedStringResolver.decode(new byte[]{}, 241), AppComponent.cleanup_item_menu_header);
      layoutIdMap.put(EncodedStringResolver.decode(new byte[]{}, 238), AppComponent.cleanup_item_menu_home);
      layoutIdMap.put(EncodedStringResolver.decode(new byte[]{}, 103), AppComponent.cleanup_item_menu_home_plus);
      layoutIdMap.put(StringDecoder.decode(new byte[]{}, 156), AppComponent.wifi_item_menu_title);
    }
  }
}
