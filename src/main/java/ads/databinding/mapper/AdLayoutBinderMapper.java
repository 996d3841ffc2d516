/*
 * Maps the ad layout resource ids to the data binding classes that inflate them, and maps tag
 * strings back to those ids. The static table layoutTypes turns a layout id into a small index.
 * getDataBinder(View) switches on that index, checks the root view's tag against an expected
 * string, and builds the matching binding. getLayoutId goes the other way through LayoutIdLookup.
 * collectDependencies names the six other mappers returned alongside this one.
 */
package ads.databinding.mapper;

import app.ad.databinding.AdCloseBindingImpl;
import app.ad.databinding.AdDescBinding;
import app.ad.databinding.AdDescBtnBindingImpl;
import app.ad.databinding.AdIconLogoAltBinding;
import app.ad.databinding.AdIconLogoBinding;
import app.ad.databinding.AdIconTitleBinding;
import app.ad.databinding.AdLogoBinding;
import app.ad.databinding.AdLottieBindingImpl;
import app.ad.databinding.AdMediaBinding;
import app.ad.databinding.AdMediaBindingImpl;
import app.ad.databinding.AdMediaCloseBindingImpl;
import app.ad.databinding.AdTitleBtnBindingImpl;
import app.util.message.codec.MessageBuilder;
import strings.codec.ByteStringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;
import o00oOo00.o0Ooo0O.ooOO0;

public class AdLayoutBinderMapper extends ChangeBgListener {
  /**
   * The indices run from 1 to 12 and serve as switch cases. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled by this
   * mapper.
   */
  private static final int LAYOUT_ADCARDBIGBTN = 1;

  private static final int LAYOUT_ADCARDSMBTN = 2;

  private static final int LAYOUT_ADSMALL = 3;

  private static final int LAYOUT_ADTWOBTN = 4;

  private static final int LAYOUT_RENDERBANNER = 5;

  private static final int LAYOUT_RENDERFULL = 6;

  private static final int LAYOUT_RENDERORDINARY = 7;

  private static final int LAYOUT_RENDERORDINARY2 = 8;

  private static final int LAYOUT_RENDERORDINARYMATCHPARENT = 9;

  private static final int LAYOUT_RENDERORDINARYONEPICTURE = 10;

  private static final int LAYOUT_RENDERTIP = 11;

  private static final int LAYOUT_RENDERTIPWHITE = 12;

  // Maps a layout resource id to the binding type created for it.
  public static final SparseIntArray layoutTypes = new SparseIntArray(12);

  static {
    // Each of the twelve layout ids gets a distinct index. A new layout needs an entry here, a
    // case in the switch of getDataBinder, and a tag entry in LayoutIdLookup.
    layoutTypes.put(AdError2.ad__tmpl_card_bottom_btn_image, LAYOUT_ADCARDBIGBTN);
    layoutTypes.put(AdError2.ad__tmpl_card_btn_image, LAYOUT_ADCARDSMBTN);
    layoutTypes.put(AdError2.ad__tmpl_mini_tile, LAYOUT_ADSMALL);
    layoutTypes.put(AdError2.ad__tmpl_two_btn_image, LAYOUT_ADTWOBTN);
    layoutTypes.put(AdError2.ad_render_banner_native, LAYOUT_RENDERBANNER);
    layoutTypes.put(AdError2.ad_render_full_native, LAYOUT_RENDERFULL);
    layoutTypes.put(AdError2.ad_render_news_native, LAYOUT_RENDERORDINARY);
    layoutTypes.put(AdError2.ad_render_news_native2, LAYOUT_RENDERORDINARY2);
    layoutTypes.put(AdError2.ad_render_simple_native, LAYOUT_RENDERORDINARYMATCHPARENT);
    layoutTypes.put(AdError2.ad_render_single_media_native, LAYOUT_RENDERORDINARYONEPICTURE);
    layoutTypes.put(AdError2.ad_render_tip_native, LAYOUT_RENDERTIP);
    layoutTypes.put(AdError2.ad_render_tip_white_native, LAYOUT_RENDERTIPWHITE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.ui.strings.ActivityDataBinderMapper());
    result.add(new app.cache.binding.BindingMapper());
    result.add(new app.ui.tag.DefaultViewBinder());
    result.add(new app.ad.view.AdViewFactory());
    result.add(new app.deeplink.WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] view,
      int layoutId) {
    // Throws only when the array is non-empty, the layout is known and the first view has no tag.
    // Every other input returns null. For example, a known layout whose first view carries a tag
    // still yields null, as does an empty array.
    if(view != null && view.length != 0 && layoutTypes.get(layoutId) > 0
        && view[0].getTag() == null) {
      throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 37));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // Example: ad_render_full_native gives 6, which selects the LAYOUT_RENDERFULL case and an
    // AdLottieBindingImpl if the tag matches. An id missing from the table gives 0 and falls
    // through to return null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts. A null view then throws
      // NullPointerException here, while a null view with an unknown layout simply returns null.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is rejected before any tag comparison.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 96));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADCARDBIGBTN: {
          // equals is called on the decoded expected string, not on the tag, so a tag of any type
          // can be compared without a cast. A tag that does not match falls through to an
          // IllegalArgumentException whose message is built from the tag.
          if(ByteStringDecoder.decode(new byte[]{}, 22).equals(tag)) {
            return new AdMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case  LAYOUT_ADCARDSMBTN: {
          if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 228).equals(tag)) {
            return new AdMediaCloseBindingImpl(bindingComponent, view);
          }
          // Each mismatch message is built with a different number, so the twelve layouts report
          // distinct errors.
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  LAYOUT_ADSMALL: {
          if(ByteStringDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new AdIconTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTWOBTN: {
          if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 8).equals(tag)) {
            return new AdMediaBinding(bindingComponent, view);
          }
          // This case builds its message with composeMessage instead of buildMessage. Both take
          // the same arguments here, including the offending tag.
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_RENDERBANNER: {
          if(ByteStringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new AdCloseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case  LAYOUT_RENDERFULL: {
          if(ByteStringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            return new AdLottieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  LAYOUT_RENDERORDINARY: {
          // The expected tag for this case comes from the oOo00OO helper rather than
          // ByteStringDecoder. Either source only has to produce a string that equals the tag.
          if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 33).equals(tag)) {
            return new AdDescBtnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  LAYOUT_RENDERORDINARY2: {
          if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 90).equals(tag)) {
            return new AdDescBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  LAYOUT_RENDERORDINARYMATCHPARENT: {
          if(ByteStringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new AdTitleBtnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  LAYOUT_RENDERORDINARYONEPICTURE: {
          if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 137).equals(tag)) {
            return new AdLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 114, new StringBuilder(), tag));
        }
        case  LAYOUT_RENDERTIP: {
          if(ByteStringDecoder.decode(new byte[]{}, 25).equals(tag)) {
            return new AdIconLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  LAYOUT_RENDERTIPWHITE: {
          if(ByteStringDecoder.decode(new byte[]{}, 247).equals(tag)) {
            // The last case follows the same pattern: on a match it returns the binding, otherwise
            // it throws. No case falls out of the switch.
            return new AdIconLogoAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 213, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutTypes, because every index from 1 to 12 has a
    // case that returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unregistered tag gets, so the result alone does not
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing. Returning tmpVal directly for an absent key would throw
    // NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a layout tag to its layout resource id.
  public static class LayoutIdLookup {
    /**
     * The values are the same twelve layout ids that layoutTypes holds as keys. So any non-zero
     * result of getLayoutId, looked up in layoutTypes, yields an index from 1 to 12.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

    static {
      // Keys are strings decoded once when the class initializes. If two decoded keys were equal,
      // HashMap.put would keep only the later layout id.
      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 95), AdError2.ad__tmpl_card_bottom_btn_image);
      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 252), AdError2.ad__tmpl_card_btn_image);
      layoutIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 107), AdError2.ad__tmpl_mini_tile);
      layoutIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 208), AdError2.ad__tmpl_two_btn_image);
      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 67), AdError2.ad_render_banner_native);
      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 119), AdError2.ad_render_full_native);
      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 244), AdError2.ad_render_news_native);
      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 227), AdError2.ad_render_news_native2);
      layoutIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 204), AdError2.ad_render_simple_native);
      layoutIds.put(ByteStringDecoder.decode(new byte[]{}, 79), AdError2.ad_render_single_media_native);
      layoutIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 113), AdError2.ad_render_tip_native);
      layoutIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 78), AdError2.ad_render_tip_white_native);
    }
  }
}
