/*
 * Resolves data-binding classes for this module's layouts. getLayoutId turns a tag string into a
 * layout resource id through InnerLayoutIdLookup.sKeys. getDataBinder turns a layout id into a
 * case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the string
 * expected for that layout, and builds the matching ViewDataBinding. Both tables are filled in
 * static initializers, so they are complete before any lookup and are only read afterwards. Ids or
 * tags missing from the tables yield 0 or null rather than an exception.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import StringDecoder.binding.BindingComponent;
import StringDecoder.binding.BindingElement;
import strings.codec.ByteStringDecoder;

import app.module.magic.camera.ConfigResponse;
import app.module.magic.camera.databinding.FenriZaRedCountTimeBinding;
import app.module.magic.camera.databinding.MagicDialogFeatureTipsBinding;
import app.module.magic.camera.databinding.MagicDialogGetRewardBinding;
import app.module.magic.camera.databinding.MagicDialogNewUserRecommandBinding;
import app.module.magic.camera.databinding.MagicFragmentMainBinding;
import app.module.magic.camera.databinding.MagicFragmentMainScrollPartBinding;
import app.module.magic.camera.databinding.MagicFragmentResultBinding;
import app.module.magic.camera.databinding.MagicFragmentTabBinding;
import app.module.magic.camera.databinding.MagicFragmentToastDialogBinding;
import app.module.magic.camera.databinding.MagicLayoutResultBinding;
import app.module.magic.camera.databinding.MagicNewUserGuideDialogBinding;
import app.module.magic.camera.databinding.MagicWallpaperRecommendDialogBinding;
import text.codec.cipher.impl.StringCipher;
import app.util.text.format.MessageFormatter;

/**
 * Overrides four methods of BindingElement. To add a layout, a maintainer needs a new case number,
 * an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup.sKeys, all kept in step.
 */
public class DataBinderMapperImpl extends BindingElement {


  @Override
  public List<BindingElement> collectDependencies() {
          // The capacity of 18 equals the number of add calls below, so the list never has to
          // grow. Each call creates fresh mapper instances, and the list order follows these
          // lines.
          ArrayList<BindingElement> result = new ArrayList<BindingElement>(18);
          result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
          result.add(new com.chad.library.DataBinderMapperImpl());
          result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
          result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
          result.add(new com.dn.vi.ext.DataBinderMapperImpl());
          result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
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
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean the id is not a layout of this module. The values 1 to 12 must stay distinct, or
   * two layouts would share one switch case.
   */
  private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

  private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

  private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

  private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

  private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

  private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

  private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

  private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

  private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

  private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

  private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

  private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

  // Maps a layout resource id to the case handled in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are layout ids from ConfigResponse and values are the case numbers above. A duplicate
    // key would overwrite the earlier entry and leave that layout's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConfigResponse.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
  }

  /**
   * Returns a binding only when layoutId belongs to this module and the view's tag equals the
   * string expected for that layout. An unknown id gives null, a known id with a null tag throws
   * RuntimeException, and a known id with any other tag throws IllegalArgumentException. For
   * example, layoutId equal to ConfigResponse.magic_fragment_tab looks up to 8, the tab case runs,
   * and a matching tag yields a MagicFragmentTabBinding over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
    // For an id absent from the table this is 0, which skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check runs once here before the switch, so each case below only has to deal with
      // a tag that does not match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[] {}, 220));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
          // equals is called on the decoded string rather than on the tag, so a tag of another
          // type or value simply fails the test instead of throwing. Every case below follows the
          // same pattern.
          if (ByteStringDecoder.decode(new byte[] {}, 246).equals(tag)) {
            return new FenriZaRedCountTimeBinding(component, view);
          }
          // The tag that was actually found is handed to the formatter together with a fresh
          // StringBuilder. Some cases use formatMessage and others formatTaggedMessage, both with
          // the same argument shape.
          throw new IllegalArgumentException(
              MessageFormatter.formatMessage(new byte[] {}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGFEATURETIPS: {
          if (StringCipher.decode(new byte[] {}, 233).equals(tag)) {
            return new MagicDialogFeatureTipsBinding(
                component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatMessage(new byte[] {}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGGETREWARD: {
          if (ByteStringDecoder.decode(new byte[] {}, 7).equals(tag)) {
            return new MagicDialogGetRewardBinding(
                component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatMessage(new byte[] {}, 11, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
          if (StringCipher.decode(new byte[] {}, 189).equals(tag)) {
            return new MagicDialogNewUserRecommandBinding(component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatMessage(new byte[] {}, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTMAIN: {
          if (StringCipher.decode(new byte[] {}, 40).equals(tag)) {
            return new MagicFragmentMainBinding(
                component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatMessage(new byte[] {}, 35, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
          if (ByteStringDecoder.decode(new byte[] {}, 106).equals(tag)) {
            return new MagicFragmentMainScrollPartBinding(component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatTaggedMessage(new byte[] {}, 144, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTRESULT: {
          if (ByteStringDecoder.decode(new byte[] {}, 181).equals(tag)) {
            return new MagicFragmentResultBinding(
                component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatMessage(new byte[] {}, 162, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTTAB: {
          if (ByteStringDecoder.decode(new byte[] {}, 227).equals(tag)) {
            return new MagicFragmentTabBinding(
                component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatTaggedMessage(new byte[] {}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
          if (ByteStringDecoder.decode(new byte[] {}, 205).equals(tag)) {
            return new MagicFragmentToastDialogBinding(component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatMessage(new byte[] {}, 34, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICLAYOUTRESULT: {
          if (ByteStringDecoder.decode(new byte[] {}, 88).equals(tag)) {
            return new MagicLayoutResultBinding(
                component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatTaggedMessage(new byte[] {}, 205, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
          if (ByteStringDecoder.decode(new byte[] {}, 183).equals(tag)) {
            return new MagicNewUserGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatTaggedMessage(new byte[] {}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
          if (ByteStringDecoder.decode(new byte[] {}, 243).equals(tag)) {
            return new MagicWallpaperRecommendDialogBinding(component, view);
          }
          throw new IllegalArgumentException(
              MessageFormatter.formatTaggedMessage(new byte[] {}, 242, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the lookup gave 0, because each case number from 1 to 12 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Variant taking an array of views. A null or empty array returns null at once, and for a known
   * id only the first view's tag is tested. No path here builds a binding: the method returns
   * null, or throws when that first tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(BindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views after index 0 are never examined, so a null tag on any of them goes unnoticed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCipher.decode(new byte[] {}, 240));
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Null and unknown tags both return 0,
   * the same sentinel SparseIntArray uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a tag missing from the map returns 0
    // instead of raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-id table in a nested class, whose static block runs on first access to sKeys.
   * That first access is the first getLayoutId call with a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
        // Each key is a string decoded at class initialization, and each value is a ConfigResponse
        // layout id. The twelve values are the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP,
        // so the two tables must change together. If two decoded keys were equal, the later put
        // would replace the earlier one, and that layout could no longer be found by tag.
        sKeys.put(StringCipher.decode(new byte[] {}, 30), ConfigResponse.magic_camera_red_count_time);
        sKeys.put(ByteStringDecoder.decode(new byte[] {}, 213), ConfigResponse.magic_dialog_feature_tips);
        sKeys.put(StringCipher.decode(new byte[] {}, 26), ConfigResponse.magic_dialog_get_reward);
        sKeys.put(ByteStringDecoder.decode(new byte[] {}, 131), ConfigResponse.magic_dialog_new_user_recommand);
        sKeys.put(ByteStringDecoder.decode(new byte[] {}, 33), ConfigResponse.magic_fragment_main);
        sKeys.put(StringCipher.decode(new byte[] {}, 25), ConfigResponse.magic_fragment_main_scroll_part);
        sKeys.put(ByteStringDecoder.decode(new byte[] {}, 205), ConfigResponse.magic_fragment_result);
        sKeys.put(StringCipher.decode(new byte[] {}, 96), ConfigResponse.magic_fragment_tab);
        sKeys.put(ByteStringDecoder.decode(new byte[] {}, 242), ConfigResponse.magic_fragment_toast_dialog);
        sKeys.put(StringCipher.decode(new byte[] {}, 127), ConfigResponse.magic_layout_result);
        sKeys.put(ByteStringDecoder.decode(new byte[] {}, 136), ConfigResponse.magic_new_user_guide_dialog);
        sKeys.put(ByteStringDecoder.decode(new byte[] {}, 198), ConfigResponse.magic_wallpaper_recommend_dialog);
    }
  }
}
