/*
 * Maps this module's seven cleanup layouts to their generated data-binding classes and back. A
 * layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 7. o00OooO0
 * switches on that index, checks the root view's tag against an expected decoded string, and
 * either builds the matching binding or throws. oOoo0o0O(String) goes the other way, turning a tag
 * string into a layout id through LayoutTagLookup. o000ooO0 returns a list of other mapper
 * instances. Both lookup tables are filled by static initialisers when their class loads, and the
 * shown code only reads them after that.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oOoOOOo.oooo00o.oOoo0o0O;
import oOoOOOo.oooo00o.oooOOO0O_2;

import app.crypto.base64.StringDecoder;
import core.module.cleanup.ui.Layouts;
import core.module.cleanup.ui.databinding.CleanupFragmentAppManagerMainBindingImpl;
import core.module.cleanup.ui.databinding.CleanupFragmentPointBindingImpl;
import core.module.cleanup.ui.databinding.CleanupFragmentPointToolBindingImpl;
import core.module.cleanup.ui.databinding.CleanupItemAppManagerPageAppSizeBindingImpl;
import core.module.cleanup.ui.databinding.CleanupItemAppManagerPageInstallTimeBindingImpl;
import core.module.cleanup.ui.databinding.CleanupItemAppManagerPageUseFrequencyBindingImpl;
import core.module.cleanup.ui.databinding.CleanupItemPointBindingImpl;
import app.util.ByteDecoderUtil;
import app.text.codec.EncodedStringResolver;

/**
 * Overrides three lookup methods of oOoo0o0O plus o000ooO0. The two instance lookups share the
 * static tables below and hold no state of their own.
 */
public class DataBinderMapperImpl extends oOoo0o0O {
    /**
     * The local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
     * That makes 0 mean "not one of this module's layouts", and both lookup methods test for a
     * value greater than 0.
     */
    private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;
    private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;
    private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;
   private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;
   private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;
   private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;
   private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  // Maps layout resource ids to the local layout index used in the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

   static {
      // Each put maps a Layouts resource id to its local index. If two Layouts constants had the
      // same value, the later put would replace the earlier one, and the first layout would then
      // resolve to the wrong case.
      INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.cleanup_fragment_app_manager_main,
          LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.cleanup_fragment_point,
            LAYOUT_CLEANUPFRAGMENTPOINT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.cleanup_fragment_point_tool,
         LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.cleanup_item_app_manager_page_app_size,
          LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.cleanup_item_app_manager_page_install_time,
            LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.cleanup_item_app_manager_page_use_frequency,
            LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.cleanup_item_point,
            LAYOUT_CLEANUPITEMPOINT);
    }

  /**
   * Builds a new list on every call and holds no cached copy. The capacity of 28 equals the number
   * of entries added, so the backing array is never grown.
   */
  @Override
  public List<oOoo0o0O> o000ooO0() {
    ArrayList<oOoo0o0O> result = new ArrayList<oOoo0o0O>(28);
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
  public ViewDataBinding o00OooO0(oooOOO0O_2 bindingComponent, View view, int layoutId) {
    // A layout id that is not in the table yields 0. For example, an id from another module skips
    // the whole block and reaches the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a null tag is rejected with a RuntimeException
      // for every one of the seven layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(EncodedStringResolver.decode(new byte[]{}, 209));
      }
      // Each case calls equals on the decoded expected string with the tag as the argument. A tag
      // that is not an equal String fails the check and leads to an IllegalArgumentException whose
      // message ByteDecoderUtil builds from the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if(EncodedStringResolver.decode(new byte[]{}, 112).equals(tag)) {
            return new CleanupFragmentAppManagerMainBindingImpl(bindingComponent, view);
          }
          // The tag is passed into the message builder, so the exception text carries the value
          // that was actually found on the view.
          throw new IllegalArgumentException(
                    ByteDecoderUtil.buildMismatchError(new byte[]{}, 31,
                        new StringBuilder(), tag)

          );
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if(StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
            return new CleanupFragmentPointBindingImpl(bindingComponent, view);
          }

          throw new IllegalArgumentException(
              ByteDecoderUtil.buildMismatchMessage(new byte[]{}, 145,
                  new StringBuilder(), tag)
          );
        }
       case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
         if(EncodedStringResolver.decode(new byte[]{}, 225).equals(tag)) {
                    return new CleanupFragmentPointToolBindingImpl(bindingComponent, view);
                }
          throw new IllegalArgumentException(
                    ByteDecoderUtil.buildMismatchError(new byte[]{}, 214,
                        new StringBuilder(), tag)

          );
       }
       case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
        if(StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
                    return new CleanupItemAppManagerPageAppSizeBindingImpl(bindingComponent, view);
                }
          throw new IllegalArgumentException(
           ByteDecoderUtil.buildMismatchError(new byte[]{}, 195,
                        new StringBuilder(), tag)
          );
       }
       case LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
         if(StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new CleanupItemAppManagerPageInstallTimeBindingImpl(bindingComponent, view);
          }
         throw new IllegalArgumentException(
            ByteDecoderUtil.buildMismatchError(new byte[]{}, 167,
                        new StringBuilder(), tag)
           );
       }
       case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
         if(EncodedStringResolver.decode(new byte[]{}, 157).equals(tag)) {
            return new CleanupItemAppManagerPageUseFrequencyBindingImpl(bindingComponent, view);
         }
         throw new IllegalArgumentException(
            ByteDecoderUtil.buildMismatchMessage(new byte[]{}, 32,
                new StringBuilder(), tag)

         );
      }
      case  LAYOUT_CLEANUPITEMPOINT: {
        if(EncodedStringResolver.decode(new byte[]{}, 223).equals(tag)) {
            return new CleanupItemPointBindingImpl(bindingComponent, view);
         }
         throw new IllegalArgumentException(
            ByteDecoderUtil.buildMismatchError(new byte[]{}, 132,
                new StringBuilder(), tag)

         );

      }

        // The static block stores only the values 1 to 7, so this branch is reached only if
        // another value is put into the public table. It then falls through to return null.
        default: {
        }

      }

    }
    // Null is returned only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Every known
    // layout either returns a binding or throws.
    return null;
  }

  /**
   * The multi-view variant returns null right away for a null or empty array. Otherwise it reads
   * only the first view's tag and throws if that tag is null for a known layout.
   */
  @Override
  public ViewDataBinding oO0OOoOo(oooOOO0O_2 bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(EncodedStringResolver.decode(new byte[]{}, 107));
      }
    }
    // For a known layout with a non-null first tag, and for any unknown layout, this method
    // returns null.
    return null;
  }

   /**
    * Both a null tag and an unknown tag return 0, which matches the "not found" value of the id
    * lookup above.
    */
   @Override
   public int oOoo0o0O(String tag) {
     if (tag == null) {
       return 0;
     }
     // get returns a boxed Integer. The null check comes before unboxing because unboxing a
     // missing entry would throw a NullPointerException.
     Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
     return tmpVal == null ? 0 : tmpVal;
   }

   // Maps layout tags to layout resource ids.
   public static class LayoutTagLookup {
     /**
      * Keys are tag strings decoded at class load and values are layout resource ids. It holds the
      * same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, in the reverse direction.
      */
     public static final HashMap<String, Integer> layoutIds = new HashMap<>(7);
     static {
       // If two decoded keys were equal, the later put would replace the earlier entry, and that
       // tag would then resolve to only one of the two layouts.
       layoutIds.put(StringDecoder.decode(new byte[]{}, 10),
             Layouts.cleanup_fragment_app_manager_main);
       layoutIds.put(EncodedStringResolver.decode(new byte[]{}, 124),
             Layouts.cleanup_fragment_point);
       layoutIds.put(StringDecoder.decode(new byte[]{}, 19),
             Layouts.cleanup_fragment_point_tool);
       layoutIds.put(StringDecoder.decode(new byte[]{}, 106),
             Layouts.cleanup_item_app_manager_page_app_size);
       layoutIds.put(StringDecoder.decode(new byte[]{}, 197),
             Layouts.cleanup_item_app_manager_page_install_time);
       layoutIds.put(EncodedStringResolver.decode(new byte[]{}, 208),
             Layouts.cleanup_item_app_manager_page_use_frequency);
       layoutIds.put(StringDecoder.decode(new byte[]{}, 133),
             Layouts.cleanup_item_point);

     }
   }
}
