/*
 * Resolves binding objects for eleven layouts of this module within the AndroidX data binding
 * framework. A static SparseIntArray turns each layout resource id into a small local index from 1
 * to 11, and getDataBinder switches on that index, compares the root view's tag with a string
 * expected for that layout, and either builds the matching binding class or throws. LayoutIdLookup
 * maps in the other direction, from a tag string back to a layout resource id, for getLayoutId.
 * collectDependencies returns seventeen further mappers so that layouts not listed here can be
 * resolved by them.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.background.ui.main.ChangeBgLayouts;
import app.feature.view.binding.TutorialBinding;
import app.feature.view.binding.ThumbnailTabBinding;
import app.feature.view.binding.ChangeBgEditImageBinding;
import app.feature.view.binding.ChangeBgSaveDialogBinding;
import app.feature.view.binding.ChangeBgPhotoListBinding;
import app.feature.view.binding.ChangeBgRecycleBinding;
import app.feature.view.binding.ChangeBgShareBinding;
import app.feature.view.binding.ChangeBgTestBinding;
import app.background.ui.main.binding.TaskQueue;
import app.background.ui.main.binding.ShareDialogBinding;
import app.util.ByteDecoderUtil;
import app.text.codec.EncodedStringResolver;
import app.crypto.base64.StringDecoder;

/**
 * For a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, every method here returns null or 0
 * instead of failing, leaving that layout to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put pairs one layout resource id with its local index; the initial capacity of 11
    // matches the eleven puts in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.background.ui.main.ChangeBgLayouts.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below, and every call creates fresh
    // mapper instances in the order they are added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  /**
   * Example: layoutId change_bg_fragment_tab looks up index 6, so the root view's tag is compared
   * with the string expected for that layout and, if it matches, a ChangeBgRecycleBinding is built
   * over the view. A non-null tag that differs raises IllegalArgumentException, a null tag raises
   * RuntimeException, and an unknown layoutId gives index 0 and a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An index of 0 means layoutId is not one of the eleven layouts, so control skips to the final
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null-tag check runs before the switch, so a view without a tag fails before any
      // binding object is created.
      if(tag == null) {
        final String errorMessage = StringDecoder.decode(new byte[]{}, 164);
        throw new RuntimeException(errorMessage);
      }
      // Each case calls equals on the expected string rather than on the tag, so a tag that is not
      // a String just compares false and leads to the throw, with no ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          if (EncodedStringResolver.resolve(new byte[]{}, 124).equals(tag)) {
            return new ChangeBgEditImageBinding(bindingComponent, view);
          }
          // The exception message is built by the helper from a fresh StringBuilder and the actual
          // tag, so the message reflects the tag that failed to match.
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatch(new byte[]{}, 246, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if (EncodedStringResolver.resolve(new byte[]{}, 201).equals(tag)) {
            return new app.background.ui.main.binding.ChangeBgMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatchDetail(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if (EncodedStringResolver.resolve(new byte[]{}, 86).equals(tag)) {
            return new ShareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatch(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new ChangeBgPhotoListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatch(new byte[]{}, 164, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if (EncodedStringResolver.resolve(new byte[]{}, 191).equals(tag)) {
            return new TutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatch(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if (EncodedStringResolver.resolve(new byte[]{}, 1).equals(tag)) {
            return new ChangeBgRecycleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatch(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
          if (EncodedStringResolver.resolve(new byte[]{}, 50).equals(tag)) {
            return new TaskQueue(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatchDetail(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if (StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
            return new ThumbnailTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatchDetail(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if (EncodedStringResolver.resolve(new byte[]{}, 168).equals(tag)) {
            return new ChangeBgSaveDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatch(new byte[]{}, 177, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if (EncodedStringResolver.resolve(new byte[]{}, 187).equals(tag)) {
            return new ChangeBgShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatch(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if (EncodedStringResolver.resolve(new byte[]{}, 204).equals(tag)) {
            return new ChangeBgTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.formatMismatch(new byte[]{}, 30, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for unknown layout ids, because each of the eleven cases either returns a
    // binding or throws.
    return null;
  }

  /**
   * Array form for layouts made of several root views. It returns null for a null or empty array,
   * checks only the first view's tag for layouts of this module and throws if that tag is null,
   * and otherwise still returns null, since no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup happens after the empty-array check, so views[0] below is never read from an
    // empty array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        final String errorMessage = StringDecoder.decode(new byte[]{}, 168);
        throw new RuntimeException(errorMessage);
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: returns the layout resource id registered for a
   * tag, or 0 when the tag is null or not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // tmpVal is tested before unboxing because unboxing a null Integer would throw
    // NullPointerException; the 0 returned instead matches the lookup's missing-key value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Always returns null, so this mapper supplies no name for any binding id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Maps each layout's root view tag to its layout resource id.
  public static class LayoutIdLookup {

    /**
     * Holds eleven entries, one per layout; if two keys resolved to the same string, the later put
     * would replace the earlier entry and getLayoutId would return only the later layout.
     */
    public static final HashMap<String, Integer> tagToLayoutId;
    static {
      // The nested class is initialized on first access to tagToLayoutId, so these key strings are
      // resolved on the first getLayoutId call with a non-null tag, not when the outer class
      // loads.
      tagToLayoutId = new HashMap<String, Integer>(11);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 254), ChangeBgLayouts.change_bg_activity_edit);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 245), ChangeBgLayouts.change_bg_activity_main);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 36), ChangeBgLayouts.change_bg_dialog_share);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 239), ChangeBgLayouts.change_bg_fragment_gallery);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 73), ChangeBgLayouts.change_bg_fragment_model_show);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 55), ChangeBgLayouts.change_bg_fragment_tab);
      tagToLayoutId.put(EncodedStringResolver.resolve(new byte[]{}, 238), ChangeBgLayouts.change_bg_gallery_render_banner_native);
      tagToLayoutId.put(EncodedStringResolver.resolve(new byte[]{}, 147), ChangeBgLayouts.change_bg_layout_edit_image_part1);
      tagToLayoutId.put(EncodedStringResolver.resolve(new byte[]{}, 141), ChangeBgLayouts.change_bg_layout_edit_image_part2);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 230), ChangeBgLayouts.change_bg_layout_edit_image_part3);
      tagToLayoutId.put(EncodedStringResolver.resolve(new byte[]{}, 10), ChangeBgLayouts.change_bg_thumbnail_fragment);
    }
  }
}
