/*
 * Maps Android layout resource ids and root-view tag strings to binding objects for seventeen
 * layouts. A static SparseIntArray turns a layout id into an internal code from 1 to 17. oOOOO
 * switches on that code, checks the root view's tag against an expected decoded string and builds
 * the matching binding, throwing when the tag is absent or different. oOoOo0 goes the other way,
 * looking a tag up in LayoutIdLookup to get a layout id, with 0 for unknown. oO0OOOO0 supplies a
 * fresh list of further mapper instances, and oO0oo0O handles the multi-view case without ever
 * producing a binding; every lookup table is filled in a static initializer and only read
 * afterwards.
 */
package host.binding;

import app.lifecycle2.ViewBinderProvider;
import app.feature.binding.TaskItemBinding;
import app.feature.binding.FrameOnlyBinding;
import app.feature.binding.AdLayoutBinding;
import app.feature.binding.ResultBinding;
import app.feature.binding.LockScreenBinding;
import app.feature.binding.RedPackBinding;
import app.feature.binding.BatteryStatusBinding;
import app.feature.binding.ClipboardBinding;
import app.feature.binding.PreCleanBinding;
import app.feature.binding.LoadingAdBinding;
import app.feature.binding.PreCleanItemBinding;
import app.feature.binding.AdContainerBinding;
import app.feature.binding.PreDeepCleanBinding;
import app.feature.binding.PreSecondBinding;
import app.feature.binding.ScenesBinding;
import app.lifecycle3.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.oOoOo0;

/**
 * Extends oOoOo0 and overrides four of its methods; it has no instance fields, so every instance
 * answers the same way.
 */
public class AppDataBinderMapper extends oOoOo0 {

  /**
   * Internal codes 1 to 17, one per supported layout, used as the switch labels in oOOOO; they
   * must equal the values stored in LAYOUT_CODES, since a stored code with no matching case falls
   * through to the final null return.
   */
  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 1;

  private static final int LAYOUT_ESCONTENTADVIEW = 2;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 3;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 4;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 5;

  private static final int LAYOUT_NFFRAGMENTSCENES = 6;

  private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 7;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 8;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 9;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 10;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 11;

  private static final int LAYOUT_NFFRAGMENTSCENESPREINSTALL = 12;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 14;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 15;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 16;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 17;

  /**
   * Keyed by layout resource id and valued by internal code; SparseIntArray.get returns 0 for a
   * missing key, which is why callers treat a result of 0 or below as an unknown layout. The
   * initial capacity of 17 matches the entries put below.
   */
  public static final SparseIntArray LAYOUT_CODES
      = new SparseIntArray(17);

  static {
    // Each literal repeats one LAYOUT_ constant, for example nf_fragment_scenes maps to 6, which
    // is LAYOUT_NFFRAGMENTSCENES; putting the same layout id twice would overwrite the earlier
    // code.
    LAYOUT_CODES.put(LayoutIds.ec__layout_empty_screen, 1);
    LAYOUT_CODES.put(LayoutIds.es_content_ad_view, 2);
    LAYOUT_CODES.put(LayoutIds.lsc__layout_bat_cha_kl_container, 3);
    LAYOUT_CODES.put(LayoutIds.lsc__layout_dialog_lockscreen_container, 4);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_game_push, 5);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes, 6);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes_amin, 7);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes_batrry_pre, 8);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes_clip_pre, 9);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes_pre, 10);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes_pre_apk, 11);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes_pre_app_install, 12);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes_result, 13);
    LAYOUT_CODES.put(LayoutIds.nf_fragment_scenes_task, 14);
    LAYOUT_CODES.put(LayoutIds.ul__layout_unlock_ad_video, 15);
    LAYOUT_CODES.put(LayoutIds.ul__layout_unlock_red_pack_plus, 16);
    LAYOUT_CODES.put(LayoutIds.ul__layout_unlock_temp1, 17);
  }

  @Override
  public List<oOoOo0> oO0OOOO0() {
    // A new list is built on every call, sized for the 13 mapper instances added below; changing
    // how many are added only affects growth of the list, not its contents.
    ArrayList<oOoOo0> result = new ArrayList<oOoOo0>(13);
    result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
    result.add(new app.ui.strings.ActivityDataBinderMapper());
    result.add(new app.cache.binding.BindingMapper());
    result.add(new app.ui.tag.DefaultViewBinder());
    result.add(new app.view.tags.ViewTagPlugins());
    result.add(new ads.databinding.mapper.AdLayoutBinderMapper());
    result.add(new app.ad.view.AdViewFactory());
    result.add(new app.ad.mapper.DataBinderMapperImpl());
    result.add(new ViewBinderProvider());
    result.add(new app.feature.extra.binding.DataBinderMapperImpl());
    result.add(new app.resources.LayoutTypeRegistry());
    result.add(new app.deeplink.WebDataBinderMapper());
    result.add(new app.view.tag.ViewTagChecker());
    return result;
  }

  @Override
  public o00oOo00.o0Ooo0O.o0Ooo0O_2 oO0oo0O(o00oOo00.o0Ooo0O.ooOO0 component, View[] views, int layoutId) {
    // Nothing to check when there are no views or the layout is unknown
    if (views == null || views.length == 0 || LAYOUT_CODES.get(layoutId) <= 0) {
      return null;
    }
    // A known layout must carry a tag on its first root view
    if (views[0].getTag() != null) {
      // A tagged first view still yields null, so this method never builds a binding itself: it
      // either returns null or rejects an untagged root of a known layout.
      return null;
    } else {
      // An untagged first view of a known layout is an error here, and the exception text comes
      // from the decoder call rather than a literal.
      final String message = app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 146);
      throw new RuntimeException(message);
    }
  }

  @Override
  public o00oOo00.o0Ooo0O.o0Ooo0O_2 oOOOO(o00oOo00.o0Ooo0O.ooOO0 component, View view, int internalId) {
    // Although named internalId, this argument is used as the layout resource id: it is the key
    // into LAYOUT_CODES, and layoutId receives the internal code. Passing
    // LayoutIds.nf_fragment_scenes gives 6, while an id not in the table gives 0 and the method
    // returns null before reading the view.
    int layoutId = LAYOUT_CODES.get(internalId);
    if (layoutId <= 0) {
      return null;
    }
    Object tag = view.getTag();
    // A known layout whose root view has no tag raises a RuntimeException, unlike an unknown
    // layout, which simply returns null.
    if (tag == null) {
      final String message = o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 232);
      throw new RuntimeException(message);
    }
    // The view's tag has to match the layout before its binding is created
    switch(layoutId) {
      // Each case calls equals on the decoded expected tag with the view's tag as argument, so a
      // tag that is not an equal String fails the match. On a match the binding is built from
      // component and view; otherwise IllegalArgumentException is thrown with a message built by a
      // StringHelper call that receives the actual tag.
      case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
        if (o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 2).equals(tag)) {
          return new BatteryStatusBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage(new byte[]{}, 27, new StringBuilder(), tag));
      }
      case  LAYOUT_ESCONTENTADVIEW: {
        if (o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
          // Code 2 builds AdLayoutBinding2, a different class from the AdLayoutBinding returned
          // for code 15.
          return new app.feature.binding.AdLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage(new byte[]{}, 214, new StringBuilder(), tag));
      }
      case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
        if (o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
          return new app.feature.binding.LockScreenMainBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage(new byte[]{}, 185, new StringBuilder(), tag));
      }
      case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
        // This case, like several others, takes the expected tag from Base64KeyDecoder instead of
        // StringDecoder and its message from decodeMessage2 instead of decodeMessage. The choice
        // varies from case to case, so each case keeps its own decoder pairing.
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 199).equals(tag)) {
          return new LockScreenBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 32, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTGAMEPUSH: {
        if (o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 181).equals(tag)) {
          return new FrameOnlyBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage(new byte[]{}, 32, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENES: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 10).equals(tag)) {
          return new ScenesBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 136, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENESAMIN: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 9).equals(tag)) {
          return new LoadingAdBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 50, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
        if (o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
          return new PreSecondBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 97, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 139).equals(tag)) {
          return new ClipboardBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 153, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENESPRE: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 58).equals(tag)) {
          return new PreDeepCleanBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage(new byte[]{}, 84, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 76).equals(tag)) {
          return new PreCleanBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 223, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENESPREINSTALL: {
        if (o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
          return new PreCleanItemBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 109, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENESRESULT: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 105).equals(tag)) {
          return new ResultBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 187, new StringBuilder(), tag));
      }
      case  LAYOUT_NFFRAGMENTSCENESTASK: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 208).equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 232, new StringBuilder(), tag));
      }
      case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 45).equals(tag)) {
          return new AdLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 121, new StringBuilder(), tag));
      }
      case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
        if (o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
          return new RedPackBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage(new byte[]{}, 236, new StringBuilder(), tag));
      }
      case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
        if (app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 147).equals(tag)) {
          return new AdContainerBinding(component, view);
        }
        throw new IllegalArgumentException(app.util.bytes2.StringHelper.decodeMessage2(new byte[]{}, 201, new StringBuilder(), tag));
      }
    }
    // With the table above, every stored code from 1 to 17 has a case, so this return is reached
    // only if LAYOUT_CODES gains a code with no matching case.
    return null;
  }

  @Override
  public int oOoOo0(String tag) {
    // A null tag short-circuits to 0, the same value returned for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    // The null test covers unknown tags, for which get returns null; unboxing that null directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of LAYOUT_CODES, from root-view tag string to layout resource id. As a
   * static nested class it is initialized on first use of LayoutIdLookup, so its decoding work
   * runs when oOoOo0 first reads the map, not when the outer class loads.
   */
  public static class LayoutIdLookup {

    /**
     * Seventeen entries, written only in the static block below and then read by oOoOo0; if two
     * decoded keys were equal, the later put would replace the earlier layout.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(17);

    static {
      // Each key comes from a decoder call, so the tag text is not visible here. Keys and layouts
      // must pair up the same way as the expected tags checked in oOOOO, or a tag looked up here
      // would not match the tag that same layout requires when bound.
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 20), LayoutIds.ec__layout_empty_screen);
      TAG_TO_LAYOUT_ID.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 138), LayoutIds.es_content_ad_view);
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 62), LayoutIds.lsc__layout_bat_cha_kl_container);
      TAG_TO_LAYOUT_ID.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 180), LayoutIds.lsc__layout_dialog_lockscreen_container);
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 38), LayoutIds.nf_fragment_game_push);
      TAG_TO_LAYOUT_ID.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 190), LayoutIds.nf_fragment_scenes);
      TAG_TO_LAYOUT_ID.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 41), LayoutIds.nf_fragment_scenes_amin);
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 151), LayoutIds.nf_fragment_scenes_batrry_pre);
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 56), LayoutIds.nf_fragment_scenes_clip_pre);
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 103), LayoutIds.nf_fragment_scenes_pre);
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 215), LayoutIds.nf_fragment_scenes_pre_apk);
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 199), LayoutIds.nf_fragment_scenes_pre_app_install);
      TAG_TO_LAYOUT_ID.put(o00oOo00.text.Strings.KeyStrings.StringDecoder.decode(new byte[]{}, 106), LayoutIds.nf_fragment_scenes_result);
      TAG_TO_LAYOUT_ID.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 248), LayoutIds.nf_fragment_scenes_task);
      TAG_TO_LAYOUT_ID.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 173), LayoutIds.ul__layout_unlock_ad_video);
      TAG_TO_LAYOUT_ID.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 77), LayoutIds.ul__layout_unlock_red_pack_plus);
      TAG_TO_LAYOUT_ID.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 194), LayoutIds.ul__layout_unlock_temp1);
    }
  }
}
