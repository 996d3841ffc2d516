/*
 * Resolves the photo module's layouts to generated data-binding classes. getLayoutId turns a
 * layout tag into a layout resource id through InnerLayoutIdLookup. getDataBinder turns that
 * resource id into a module index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against one expected string, and builds the matching binding. Both tables list the same seven
 * layout resources, so adding a layout means updating both. collectDependencies supplies the
 * mappers of the modules this one depends on.
 */
package com.mc.cpyr.module_photo;

import static app.util.message.format.TagMessages.describeMismatch;
import static app.util.message.format.TagMessages.describeUnexpectedTag;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.photo.module.LayoutRes;
import app.ui.photo.module.databinding.AdParams;
import app.ui.photo.module.databinding.CleanItem;
import app.ui.databinding.DetailBinding;
import app.ui.photo.module.databinding.FileDeleter;
import app.ui.photo.module.databinding.Gallery;
import app.ui.photo.module.databinding.Intrinsics;
import app.ui.photo.module.databinding.TaskQueue;
import support.text.TextDecoder;
import lib.databinding.DataBinderMapper;
import lib.databinding.DataBindingComponent;
import app.crypto.base64.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  // Maps layout resource ids to this module's internal layout indexes.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // There is one entry per index constant. A layout resource left out here makes getDataBinder
    // return null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  /**
   * A layoutId absent from the table yields index 0, which fails the positive check and returns
   * null. For a known layout, the view must carry a tag, otherwise a RuntimeException is thrown
   * before any case is tried.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 138));
      }
      // Each case accepts exactly one decoded tag string and returns the binding class for that
      // layout. Any other tag raises IllegalArgumentException with a message built from the
      // rejected tag. A view whose tag does not match the expected layout therefore fails here
      // instead of being bound.
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          if (TextDecoder.decode(new byte[]{}, 97).equals(tag)) {
            return new FileDeleter(component, view);
          }
          throw new IllegalArgumentException(describeMismatch(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if (StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
            return new Gallery(component, view);
          }
          throw new IllegalArgumentException(describeUnexpectedTag(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if (TextDecoder.decode(new byte[]{}, 31).equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException(describeMismatch(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new AdParams(component, view);
          }
          throw new IllegalArgumentException(describeUnexpectedTag(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if (TextDecoder.decode(new byte[]{}, 158).equals(tag)) {
            return new CleanItem(component, view);
          }
          throw new IllegalArgumentException(describeMismatch(new byte[]{}, 109, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if (StringDecoder.decode(new byte[]{}, 239).equals(tag)) {
            return new Intrinsics(component, view);
          }
          throw new IllegalArgumentException(describeMismatch(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if (StringDecoder.decode(new byte[]{}, 164).equals(tag)) {
            return new TaskQueue(component, view);
          }
          throw new IllegalArgumentException(describeMismatch(new byte[]{}, 201, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only when layoutId is unknown to this module, since every known index either
    // returns a binding or throws above.
    return null;
  }

  /**
   * This overload handles a layout whose root is several views, and only views[0] is inspected for
   * a tag. A null or empty array returns null. For a known layout a missing tag throws. Otherwise
   * the result is null, because no case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 114));
      }
    }
    return null;
  }

  /**
   * This works in the direction opposite to getDataBinder, mapping a tag string to its layout
   * resource id. A null tag and an unknown tag both give 0, the same not-found value that the
   * integer lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing keeps a missing key from throwing NullPointerException.
    // For example, an unregistered tag gets null from the map and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below, one per dependency module, so
    // the list does not need to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Each decoded tag key is paired with one of the seven layout resource ids. A value returned
     * by getLayoutId can therefore be passed as layoutId to getDataBinder and be found in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 125), LayoutRes.photo_activity_camera_preview);
      sKeys.put(StringDecoder.decode(new byte[]{}, 102), LayoutRes.photo_activity_gallery);
      sKeys.put(TextDecoder.decode(new byte[]{}, 172), LayoutRes.photo_activity_result_picture);
      sKeys.put(TextDecoder.decode(new byte[]{}, 51), LayoutRes.photo_fragment_camera_preview);
      sKeys.put(StringDecoder.decode(new byte[]{}, 143), LayoutRes.photo_fragment_model_picture);
      sKeys.put(StringDecoder.decode(new byte[]{}, 244), LayoutRes.photo_fragment_photo);
      sKeys.put(TextDecoder.decode(new byte[]{}, 12), LayoutRes.photo_magic_dialog_loading_result);
    }
  }
}
