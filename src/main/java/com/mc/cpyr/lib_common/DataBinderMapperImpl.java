/*
 * Routes Android data binding requests for this module's 27 layouts to their binding classes.
 * Static setup fills two tables. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local
 * case number from 1 to 27, and LayoutIdLookup.layoutIds turns a tag string into a layout resource
 * id. getDataBinder finds the case number, checks that the root view's tag equals the string
 * expected for that layout, and builds the matching binding; it throws when the tag is missing or
 * different. collectDependencies lists the mappers of other modules, and getLayoutId answers
 * tag-to-id queries from the second table.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.DataBinderMapper;
import lib.binding.DataBindingComponent;
import app.crypto.base64.StringDecoder;

import app.common.lib.ui.Layouts;
import app.text.codec.EncodedStringResolver;
import app.util.message.codec.MessageBuilder;

import app.databinding2.FragmentStageDialolgBinding;
import app.databinding2.FragmentLotteryRedPacketSucBinding;
import app.databinding2.DialogCardReissueBinding;
import app.databinding2.DialogRedPacketBinding;
import app.databinding2.AdRenderBannerNativeBinding;
import app.databinding2.DialogUnRedPacketBinding;
import app.databinding2.FragmentLoadingDialogBinding;
import app.databinding2.DialogAwardRedPacketBinding;
import app.databinding2.WrongTipsBinding;
import app.databinding2.LotteryRedPacketBinding;
import com.mc.cpyr.lib_common.DialogMoneyTaskBinding;
import app.databinding2.OpenRedPacketBinding;
import app.databinding2.ContainerDialogBinding;
import app.databinding2.WalletHeaderBinding;
import app.databinding2.ToolbarBinding;
import app.databinding2.FragmentGameGuideDialogBinding;
import app.databinding2.RenderInnerNativeBinding;
import app.databinding2.DialogWithdrawCashBinding;
import app.databinding2.FragmentCornucopiaRuleDialogBinding;
import app.databinding2.DialogMoreGoldBinding;
import app.databinding2.DialogAwardBinding;
import app.databinding2.LayoutZenveDorBinding;
import app.databinding2.FragmentDialSucDialogBinding;
import app.databinding2.ViewUserWalletBinding;
import app.databinding2.FragmentGiftBigDialogBinding;
import app.databinding2.DialogAwardDoubleRedPacketBinding;
import app.databinding2.ViewDialogPageTemplateBinding;

/**
 * The mapper holds no instance state, so any number of instances behave the same. Both lookup
 * tables are static, are filled once during class initialization, and are only read by the methods
 * shown here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 so that 0 can mean "not one of this module's layouts", because
   * SparseIntArray.get returns 0 for an absent key. Each number must be unique and must match
   * exactly one case label in getDataBinder; otherwise a layout would build the wrong binding or
   * fall out of the switch.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  /**
   * For this layout number, getDataBinder builds WalletHeaderBinding rather than a class named
   * after the layout.
   */
  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  /**
   * For this layout number, getDataBinder builds WrongTipsBinding.
   */
  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  /**
   * For this layout number, getDataBinder builds ContainerDialogBinding.
   */
  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  /**
   * For this layout number, getDataBinder builds LayoutZenveDorBinding.
   */
  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  /**
   * This is the highest case number, and it equals the entry count of 27 that sizes both lookup
   * tables.
   */
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  /**
   * Keys are resource ids from Layouts and values are the case numbers above. An initial capacity
   * of 27 matches the 27 puts below, so filling the table needs no array growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one Layouts id with its case number. If two Layouts ids were equal, the later
    // put would replace the earlier one, and the first layout could no longer be reached through
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Returns a new list on every call, holding one fresh mapper for each of fourteen other modules.
   * The first entry is the androidx base adapters mapper. Entries keep the order in which they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 14 equals the number of add calls below, so the list never grows while it is
    // built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and throws when the id is known but the view's tag is missing or
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown id gives 0. For example, Layouts.libcommon_dialog_award gives 2, which selects
    // the LAYOUT_LIBCOMMONDIALOGAWARD case. A layout id from another module gives 0, skips the
    // whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and every case compares against this same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag cannot equal any expected string, so the method fails at once with a
        // RuntimeException. Its message comes from StringDecoder.decode. This failure differs from
        // the null returned for unknown ids.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 179));
      }
      // Every case either returns a new binding or throws IllegalArgumentException, so control
      // never leaves the switch. A known id therefore never reaches the trailing return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          // The expected string is produced afresh on each call. equals is called on that string
          // with the tag as its argument, so a tag of a type other than String simply fails the
          // match and does not throw here.
          if(EncodedStringResolver.resolve(new byte[]{}, 74).equals(tag)) {
            // The binding is built from the supplied component and the root view; this method
            // keeps no reference to it afterwards.
            return new AdRenderBannerNativeBinding(bindingComponent, view);
          }
          // On a mismatch the message is made by MessageBuilder from its own inputs, a fresh
          // StringBuilder and the actual tag. This lets the exception report which tag was found.
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 57, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if(StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
            return new DialogAwardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if(StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(bindingComponent, view);
          }
          // Some cases use composeMessage instead of buildMessage. Both take the same four
          // arguments, and the case still ends by throwing IllegalArgumentException.
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if(StringDecoder.decode(new byte[]{}, 119).equals(tag)) {
            return new DialogAwardRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 82, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if(StringDecoder.decode(new byte[]{}, 145).equals(tag)) {
            return new DialogCardReissueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if(EncodedStringResolver.resolve(new byte[]{}, 93).equals(tag)) {
            // DialogMoneyTaskBinding is imported from this module's own package. Every other
            // binding built here comes from app.databinding2.
            return new DialogMoneyTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 15, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if(EncodedStringResolver.resolve(new byte[]{}, 189).equals(tag)) {
            return new DialogMoreGoldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if(EncodedStringResolver.resolve(new byte[]{}, 253).equals(tag)) {
            return new DialogRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 136, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if(EncodedStringResolver.resolve(new byte[]{}, 31).equals(tag)) {
            return new DialogUnRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if(EncodedStringResolver.resolve(new byte[]{}, 184).equals(tag)) {
            return new DialogWithdrawCashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
            return new FragmentCornucopiaRuleDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if(EncodedStringResolver.resolve(new byte[]{}, 40).equals(tag)) {
            return new FragmentDialSucDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if(EncodedStringResolver.resolve(new byte[]{}, 250).equals(tag)) {
            return new FragmentGameGuideDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new FragmentGiftBigDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 4, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if(StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
            // The binding class here does not follow the layout constant's name. Keep this pairing
            // in step with LAYOUT_LIBCOMMONFRAGMENTHEADER if either side changes.
            return new WalletHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new FragmentLoadingDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if(StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            // Builds LotteryRedPacketBinding for the lottery red packet layout. The success
            // variant in the next case builds its own separate class.
            return new LotteryRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 92, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if(StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
            return new FragmentLotteryRedPacketSucBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if(StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
            return new OpenRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if(EncodedStringResolver.resolve(new byte[]{}, 161).equals(tag)) {
            // Builds WrongTipsBinding for the phrase wrong tips dialog layout.
            return new WrongTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if(EncodedStringResolver.resolve(new byte[]{}, 227).equals(tag)) {
            return new FragmentStageDialolgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 41, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 167).equals(tag)) {
            // Builds ContainerDialogBinding for the intro guide dialog layout.
            return new ContainerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if(StringDecoder.decode(new byte[]{}, 142).equals(tag)) {
            // Builds LayoutZenveDorBinding for the cash progress layout.
            return new LayoutZenveDorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if(StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
            return new RenderInnerNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 87, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if(StringDecoder.decode(new byte[]{}, 93).equals(tag)) {
            return new ViewDialogPageTemplateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if(EncodedStringResolver.resolve(new byte[]{}, 69).equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 209, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if(StringDecoder.decode(new byte[]{}, 106).equals(tag)) {
            // This is the last case. Adding a layout means adding a constant, a put in each of the
            // two tables, and a case here.
            return new ViewUserWalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 233, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles layouts whose root is made of several views. For ids in this module it checks only the
   * tag, and it returns null whether or not the id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This check also keeps the views[0]
    // access below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload: 0 means the id does not belong to this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on the first view throws a RuntimeException. The message comes from
        // EncodedStringResolver rather than StringDecoder.
        throw new RuntimeException(EncodedStringResolver.resolve(new byte[]{}, 126));
      }
    }
    // For a known id whose first view has a tag, and for any unknown id, the result is null. No
    // binding is built from an array of views here.
    return null;
  }

  /**
   * Maps a tag string back to a Layouts resource id, and returns 0 for anything it does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup. Because an unknown tag also gives 0, callers
    // cannot tell the two cases apart.
    if(tag == null) {
      return 0;
    }
    // The value is read as an Integer so that a miss shows up as null instead of failing during
    // unboxing.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // For example, the string stored as the key for Layouts.libcommon_view_toolbar returns that
    // resource id. Any string not among the 27 keys returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag strings to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Keys are the strings produced by the decoders during class initialization, and values are
     * Layouts ids. A capacity of 27 is only a starting size: with the default load factor of 0.75,
     * HashMap may still resize while the 27 entries go in.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      // Each key is decoded once, here, so later lookups do no decoding. If two keys decoded to
      // the same string, the later put would replace the earlier value, and getLayoutId would
      // return only the later layout id.
      layoutIds.put(StringDecoder.decode(new byte[]{}, 147), Layouts.libcommon_ad_render_banner_native);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 67), Layouts.libcommon_dialog_award);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 38), Layouts.libcommon_dialog_award_double_red_packet);
      // EncodedStringResolver and StringDecoder are used interchangeably across the entries. Each
      // produces one key string from its own arguments.
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 50), Layouts.libcommon_dialog_award_red_packet);
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 249), Layouts.libcommon_dialog_card_reissue);
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 22), Layouts.libcommon_dialog_money_task);
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 58), Layouts.libcommon_dialog_more_gold);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 93), Layouts.libcommon_dialog_red_packet);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 251), Layouts.libcommon_dialog_un_red_packet);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 5), Layouts.libcommon_dialog_withdraw_cash);
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 10), Layouts.libcommon_fragment_cornucopia_rule_dialog);
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 143), Layouts.libcommon_fragment_dial_suc_dialog);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 19), Layouts.libcommon_fragment_game_guide_dialog);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 117), Layouts.libcommon_fragment_gift_big_dialog);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 245), Layouts.libcommon_fragment_header);
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 147), Layouts.libcommon_fragment_loading_dialog);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 194), Layouts.libcommon_fragment_lottery_red_packet);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 170), Layouts.libcommon_fragment_lottery_red_packet_suc);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 177), Layouts.libcommon_fragment_open_red_packet);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 64), Layouts.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 86), Layouts.libcommon_fragment_stage_dialolg);
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 218), Layouts.libcommon_intro_guide_dialog);
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 238), Layouts.libcommon_layout_cash_progress);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 92), Layouts.libcommon_render_inner_native);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 52), Layouts.libcommon_view_dialog_page_template);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 58), Layouts.libcommon_view_toolbar);
      // This is the last of the 27 entries. The same 27 Layouts ids appear in
      // INTERNAL_LAYOUT_ID_LOOKUP, so any id returned by getLayoutId is one that getDataBinder
      // recognises.
      layoutIds.put(EncodedStringResolver.resolve(new byte[]{}, 109), Layouts.libcommon_view_user_wallet);
    }
  }
}
