/*
 * Resolves this module's fourteen layouts to generated ViewDataBinding objects, and maps layout
 * tags back to layout resource ids. A layout resource id is first turned into a local index from 1
 * to 14 through a static SparseIntArray. getDataBinder then switches on that index, checks the
 * root view's tag against an expected string, and constructs the matching binding class.
 * TagLayoutIds runs the other way, from tag string to layout resource id, and getLayoutId reads
 * it. Ids and tags outside these tables give null or 0, and collectDependencies lists sixteen
 * mapper instances from other packages.
 */
package com.mc.cpyr.lib_camera;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.binding.BindingElement;

public class DataBinderMapperImpl extends support.binding.BindingElement {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not ours". The localizedLayoutId > 0 tests in both getDataBinder overloads depend on no
   * constant ever being 0.
   */
  private static final int LAYOUT_CAMERAADSTYLE = 1;
  private static final int LAYOUT_CAMERAADSTYLE2 = 2;
  private static final int LAYOUT_CAMERAADSTYLE3 = 3;
  private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;
  private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;
  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;
  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;
  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;
  private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;
  private static final int LAYOUT_MAGICDIALOGTIPS = 10;
  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;
  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;
  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;
  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

  // Maps layout resource ids to the local indices used by the switch below.
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(14);

  static {
    // Each layout resource id gets exactly one index, and the initial capacity of 14 matches the
    // fourteen puts. If two resource ids were equal, the later put would overwrite the earlier one
    // and that layout's index would be lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.camera_ad_style, LAYOUT_CAMERAADSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put( app.face.config.LayoutIds.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  /**
   * A new list and new mapper instances are built on every call, and nothing is cached here. The
   * order of the list is the order of the adds below.
   */
  @Override
  public List<BindingElement> collectDependencies() {
    // The capacity of 16 equals the number of add calls, so the list never has to grow while it is
    // filled.
    ArrayList<BindingElement> result = new ArrayList<BindingElement>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
   * The result comes from a lookup followed by a switch. For example, layoutId camera_ad_style2
   * looks up to index 2 and lands on the LAYOUT_CAMERAADSTYLE2 case. There, a matching tag returns
   * a new FileDeleter built from component and view, and any other tag throws
   * IllegalArgumentException. A layoutId missing from the table looks up to 0, skips the whole
   * block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(support.binding.DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. A null tag throws RuntimeException before
      // the switch, so an untagged view never reaches a binding constructor and never produces
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(support.text.StringDecoder.decode(new byte[]{}, 128));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAADSTYLE: {
          // equals is called on the decoded string, not on the tag, so the tag can be any Object
          // without a cast. A tag that is not an equal String always falls through to the throw
          // below.
          if(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 27).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.CameraAdStyleBinding(component, view);
          }
          // The exception message is formatted by a helper that receives a fresh StringBuilder and
          // the tag that was actually found. Some cases call formatMismatchWithTag instead of
          // formatMismatch, and the arguments are otherwise the same.
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 247, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE2: {
          if(support.text.StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.FileDeleter(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 169, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if(support.text.StringDecoder.decode(new byte[]{}, 201).equals(tag)) {
            return new app.wallpaper.binding.AdContentBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 126, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 180).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.AdParams(component, view);
          }
          // This case formats its message with formatMismatchWithTag, as the
          // change_bg_dialog_tips, magic_dialog_tips and wallpaper_setting_with_btn_dialog cases
          // also do.
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatchWithTag(new byte[]{}, 199, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          if(support.text.StringDecoder.decode(new byte[]{}, 113).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.CleanItem(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 105, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.ChangeBgDialogImageErrorBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 140, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if(support.text.StringDecoder.decode(new byte[]{}, 106).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.TaskQueue(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatchWithTag(new byte[]{}, 244, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if(support.text.StringDecoder.decode(new byte[]{}, 2).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.BaseMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 42, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if(support.text.StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.PermissionGatedTab(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 138, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.BaseDustTextBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatchWithTag(new byte[]{}, 20, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 54).equals(tag)) {
            return new app.wallpaper.binding.ProgressOverlayBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 76, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if(support.text.StringDecoder.decode(new byte[]{}, 235).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.RequestParams(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 248, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 88).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.SelectViewHolder(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatch(new byte[]{}, 58, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if(support.text.StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new app.wallpaper.camera.ui.binding.BaseNotifyContentBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.ByteDecoderUtil.formatMismatchWithTag(new byte[]{}, 114, new java.lang.StringBuilder(), tag));
        }
      }
    }
    // Every index from 1 to 14 has a case that either returns or throws. So this line is reached
    // only when the lookup gives 0, that is, for a layout id this table does not hold.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known id, only views[0] is
   * checked, and a null tag there throws RuntimeException. Every other input, known or unknown,
   * ends at the null return below, so this overload never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(support.binding.DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and views[1] onward are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(support.text.StringDecoder.decode(new byte[]{}, 1));
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 at once, without touching the map. A non-null tag that is not a key makes
   * get return null, which is turned into 0 rather than unboxed. Zero therefore means "no layout"
   * here, the same sentinel the SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIds.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class TagLayoutIds {
    /**
     * The map is filled by the static block below the first time TagLayoutIds is touched, which
     * through this class is the first getLayoutId call with a non-null tag. The capacity of 14
     * matches the fourteen puts.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(14);

    static {
      // Each key is produced by a decode call while the class initializes. If two decoded keys
      // came out equal, the later put would replace the earlier layout id, and the map would hold
      // fewer than fourteen entries.
      tagLayoutIds.put(support.text.StringDecoder.decode(new byte[]{}, 229), app.face.config.LayoutIds.camera_ad_style);
      tagLayoutIds.put(support.text.StringDecoder.decode(new byte[]{}, 116), app.face.config.LayoutIds.camera_ad_style2);
      tagLayoutIds.put(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 252), app.face.config.LayoutIds.camera_ad_style3);
      tagLayoutIds.put(support.text.StringDecoder.decode(new byte[]{}, 147), app.face.config.LayoutIds.camera_ad_waterfall_style);
      tagLayoutIds.put(support.text.StringDecoder.decode(new byte[]{}, 26), app.face.config.LayoutIds.camera_home_ad_dialog);
      tagLayoutIds.put(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 88), app.face.config.LayoutIds.change_bg_dialog_image_error);
      tagLayoutIds.put(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 163), app.face.config.LayoutIds.change_bg_dialog_tips);
      tagLayoutIds.put(support.text.StringDecoder.decode(new byte[]{}, 164), app.face.config.LayoutIds.change_bg_handle_image_ani_dialog);
      tagLayoutIds.put(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 237), app.face.config.LayoutIds.change_bg_layout_network_error);
      tagLayoutIds.put(support.text.StringDecoder.decode(new byte[]{}, 32), app.face.config.LayoutIds.magic_dialog_tips);
      tagLayoutIds.put(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 196), app.face.config.LayoutIds.preview_view_progress_btn);
      tagLayoutIds.put(support.text.StringDecoder.decode(new byte[]{}, 235), app.face.config.LayoutIds.view_finger_up_down_component);
      tagLayoutIds.put(support.text.StringDecoder.decode(new byte[]{}, 204), app.face.config.LayoutIds.wallpaper_ad_setting_success_dialog);
      // This is the last of the fourteen entries, and each one maps to the same layout resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP takes as a key. A tag resolved here can therefore be passed
      // to getDataBinder and land on a switch case.
      tagLayoutIds.put(app.util.strings.decode.ByteStringDecoder.decode(new byte[]{}, 6), app.face.config.LayoutIds.wallpaper_setting_with_btn_dialog);
    }
  }
}
