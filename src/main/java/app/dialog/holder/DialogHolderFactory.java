/*
 * Maps layout resource ids to the generated binding classes for a set of 27 layouts, and builds
 * the matching binding object for an inflated view. The static table layoutTypeById turns a layout
 * id into a case number from 1 to 27. The single-view getDataBinder switches on that number,
 * checks the root view's tag against an expected decoded string, and then constructs the binding.
 * LayoutNameMap.nameToType gives the reverse path, from a decoded layout-name string to the same
 * layout ids, and getLayoutId reads it. collectDependencies returns the other mappers that this
 * one depends on.
 */
package app.dialog.holder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.ad.view.AdViewFactory;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.ui.binding5.AdViewBinding;
import app.ui.binding5.AppCardBinding;
import app.ui.binding5.AwardDialogBinding;
import app.ui.binding5.AwardDoubleRedPacketBinding;
import app.ui.binding5.AwardRedPacketBinding;
import app.ui.binding5.CloseContainerBinding;
import app.ui.binding5.DialSuccessBinding;
import app.ui.binding5.DialogMoreBinding;
import app.ui.binding5.GiftBigDialogBinding;
import app.ui.binding5.GuideBinding;
import app.ui.binding5.HeaderBinding;
import app.ui.binding5.LoadingBinding;
import app.ui.binding5.LotteryRedPacketBinding;
import app.ui.binding5.LotteryRedPacketSuccessBinding;
import app.ui.binding5.MediaRedPacketBinding;
import app.ui.binding5.MoneyTaskDialogBinding;
import app.ui.binding5.MoneyTaskProgressBinding;
import app.ui.binding5.OpenRedPacketDialogBinding;
import app.ui.binding5.RedPacketDialogBinding;
import app.ui.binding5.ReissueDialogBinding;
import app.ui.binding5.RuleDialogBinding;
import app.ui.binding5.StageBinding;
import app.ui.binding5.ToolbarBinding;
import app.ui.binding5.UnRedPacketDialogBinding;
import app.ui.binding5.WithdrawBinding;
import app.ui.binding5.WithdrawCashDialogBinding;
import app.ui.binding5.WrongTipsBinding;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.core.data.binding.DataBinderMapperImpl;
import app.core.ui.binding.UiDataBinderMapper;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.list.binding.ListMapper;
import app.crypto.base64.StringDecoder;
import app.util.bytes2.concat.BuilderStringDecoder;
import app.text.Strings;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same two static tables; the tables are
 * filled once, when the class and LayoutNameMap are first initialised.
 */
public class DialogHolderFactory extends DataBinderMapper {
  /**
   * Keys are layout ids read from AdInitListener and values are the case numbers used by the
   * single-view getDataBinder. The initial capacity of 27 matches the number of put calls in the
   * static block below.
   */
  public static final SparseIntArray layoutTypeById = new SparseIntArray(27);

  static {
    // Each layout id gets a case number from 1 to 27, and that number must equal the case label
    // that builds the right binding. Adding a layout therefore needs a put here, a case in the
    // switch and an entry in LayoutNameMap. Zero is never stored, because SparseIntArray.get
    // returns 0 for a missing key and the lookups treat 0 as "not handled here".
    int i = AdInitListener.libcommon_ad_render_banner_native;
    layoutTypeById.put(i, 1);
    int i0 = AdInitListener.libcommon_dialog_award;
    layoutTypeById.put(i0, 2);
    int i1 = AdInitListener.libcommon_dialog_award_double_red_packet;
    layoutTypeById.put(i1, 3);
    int i2 = AdInitListener.libcommon_dialog_award_red_packet;
    layoutTypeById.put(i2, 4);
    int i3 = AdInitListener.libcommon_dialog_card_reissue;
    layoutTypeById.put(i3, 5);
    int i4 = AdInitListener.libcommon_dialog_money_task;
    layoutTypeById.put(i4, 6);
    int i5 = AdInitListener.libcommon_dialog_more_gold;
    layoutTypeById.put(i5, 7);
    int i6 = AdInitListener.libcommon_dialog_red_packet;
    layoutTypeById.put(i6, 8);
    int i7 = AdInitListener.libcommon_dialog_un_red_packet;
    layoutTypeById.put(i7, 9);
    int i8 = AdInitListener.libcommon_dialog_withdraw_cash;
    layoutTypeById.put(i8, 10);
    int i9 = AdInitListener.libcommon_fragment_cornucopia_rule_dialog;
    layoutTypeById.put(i9, 11);
    int i10 = AdInitListener.libcommon_fragment_dial_suc_dialog;
    layoutTypeById.put(i10, 12);
    int i11 = AdInitListener.libcommon_fragment_game_guide_dialog;
    layoutTypeById.put(i11, 13);
    int i12 = AdInitListener.libcommon_fragment_gift_big_dialog;
    layoutTypeById.put(i12, 14);
    int i13 = AdInitListener.libcommon_fragment_header;
    layoutTypeById.put(i13, 15);
    int i14 = AdInitListener.libcommon_fragment_loading_dialog;
    layoutTypeById.put(i14, 16);
    int i15 = AdInitListener.libcommon_fragment_lottery_red_packet;
    layoutTypeById.put(i15, 17);
    int i16 = AdInitListener.libcommon_fragment_lottery_red_packet_suc;
    layoutTypeById.put(i16, 18);
    int i17 = AdInitListener.libcommon_fragment_open_red_packet;
    layoutTypeById.put(i17, 19);
    int i18 = AdInitListener.libcommon_fragment_phrase_wrong_tips_dialog;
    layoutTypeById.put(i18, 20);
    int i19 = AdInitListener.libcommon_fragment_stage_dialolg;
    layoutTypeById.put(i19, 21);
    int i20 = AdInitListener.libcommon_intro_guide_dialog;
    layoutTypeById.put(i20, 22);
    int i21 = AdInitListener.libcommon_layout_cash_progress;
    layoutTypeById.put(i21, 23);
    int i22 = AdInitListener.libcommon_render_inner_native;
    layoutTypeById.put(i22, 24);
    int i23 = AdInitListener.libcommon_view_dialog_page_template;
    layoutTypeById.put(i23, 25);
    int i24 = AdInitListener.libcommon_view_toolbar;
    layoutTypeById.put(i24, 26);
    // The last entry gives 27, the highest case label in the switch, so every value in this table
    // has a matching case.
    int i25 = AdInitListener.libcommon_view_user_wallet;
    layoutTypeById.put(i25, 27);
  }

  /**
   * Builds a new list and new mapper instances on every call, so callers can keep or change the
   * result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the number of add calls that follow. The order of the adds is the order
    // in which the list presents the dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // This is the androidx data-binding library's own base-adapters mapper, named by its full path
    // because this package imports another class called DataBinderMapperImpl, added further down.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ListMapper());
    result.add(new ActivityDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new DefaultViewBinder());
    result.add(new RedPacketDataBinderMapper());
    result.add(new BaseLayoutDataBinderMapper());
    result.add(new AdLayoutBinderMapper());
    result.add(new AdViewFactory());
    result.add(new ViewBinderProvider());
    result.add(new DataBinderMapperImpl());
    result.add(new UiDataBinderMapper());
    result.add(new LayoutTypeRegistry());
    result.add(new WebDataBinderMapper());
    return result;
  }

  /**
   * Handles layouts whose binding spans several root views. It only validates the input: if no
   * exception is thrown, the result is null for every layout id, including ids in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // Unknown ids give 0, so the validation below runs only for layouts that this mapper lists.
    int type = layoutTypeById.get(layoutId);
    if (type > 0) {
      // A null or empty array has no first view to inspect, so it skips the tag check and reaches
      // the null return.
      if (views == null || views.length == 0) {
        // no views to check
      } else {
        // Only views[0] is checked. A null tag there throws a RuntimeException whose message comes
        // from Strings.decode; tags on the other views are never read.
        if (views[0].getTag() == null) {
          throw new RuntimeException(Strings.decode(new byte[]{}, 96));
        }
      }
    }
    // Reached for unknown layout ids, for null or empty arrays, and for listed layouts whose first
    // view has a tag.
    return null;
  }

  /**
   * Creates the binding for a single root view. For example, a layoutId equal to
   * AdInitListener.libcommon_dialog_award looks up type 2, matches case 2, and returns new
   * AwardDialogBinding(component, view) if the view's tag equals the decoded string for that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id missing from the table gives 0, which skips the whole block and returns null; view is
    // not touched in that path, so its tag is never read.
    int type = layoutTypeById.get(layoutId);
    if (type > 0) {
      // view is dereferenced without a null check here, so a null view with a listed layout id
      // throws NullPointerException before any tag comparison.
      final Object tag = view.getTag();
      // A view without a tag is rejected before the switch, so no case ever compares a null tag.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 56));
      }

      // Every case from 1 to 27 either returns a binding or throws, so a listed layout never
      // reaches the final return. The expected tag is decoded again on each call rather than
      // cached.
      switch(type) {
        // The pattern shared by every case: the decoded expected string is the receiver of equals
        // and the view's tag is the argument. On a match the binding is built from component and
        // view. Otherwise an IllegalArgumentException is thrown, with a message built by
        // BuilderStringDecoder from a decoded string, a new StringBuilder and the actual tag.
        case  1: {
          if (StringDecoder.decode(new byte[]{}, 167).equals(tag)) {
            return new AdViewBinding(component, view);
          }
          // The tag object is passed to the message builder so the exception can report what the
          // view actually carried.
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  2: {
          if (Strings.decode(new byte[]{}, 208).equals(tag)) {
            return new AwardDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case  3: {
          if (Strings.decode(new byte[]{}, 103).equals(tag)) {
            return new AwardDoubleRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  4: {
          if (Strings.decode(new byte[]{}, 68).equals(tag)) {
            return new AwardRedPacketBinding(component, view);
          }
          // This case builds its message with composeMessage instead of buildMessage; the check
          // and the constructor call follow the same pattern as the other cases.
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  5: {
          if (Strings.decode(new byte[]{}, 145).equals(tag)) {
            return new ReissueDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  6: {
          if (Strings.decode(new byte[]{}, 245).equals(tag)) {
            return new MoneyTaskDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  7: {
          if (StringDecoder.decode(new byte[]{}, 254).equals(tag)) {
            return new DialogMoreBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  8: {
          if (Strings.decode(new byte[]{}, 97).equals(tag)) {
            return new RedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 170, new StringBuilder(), tag));
        }
        case  9: {
          if (StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
            return new UnRedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  10: {
          if (StringDecoder.decode(new byte[]{}, 165).equals(tag)) {
            return new WithdrawCashDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  11: {
          if (Strings.decode(new byte[]{}, 253).equals(tag)) {
            return new RuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 248, new StringBuilder(), tag));
        }
        case  12: {
          if (StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new DialSuccessBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 137, new StringBuilder(), tag));
        }
        case  13: {
          if (StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new GuideBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  14: {
          if (StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new GiftBigDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 117, new StringBuilder(), tag));
        }
        case  15: {
          if (StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  16: {
          if (Strings.decode(new byte[]{}, 45).equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 228, new StringBuilder(), tag));
        }
        case  17: {
          if (StringDecoder.decode(new byte[]{}, 93).equals(tag)) {
            return new LotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case  18: {
          if (StringDecoder.decode(new byte[]{}, 88).equals(tag)) {
            return new LotteryRedPacketSuccessBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 90, new StringBuilder(), tag));
        }
        case  19: {
          if (StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            return new OpenRedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 57, new StringBuilder(), tag));
        }
        case  20: {
          if (StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new WrongTipsBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  21: {
          if (Strings.decode(new byte[]{}, 241).equals(tag)) {
            return new StageBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case  22: {
          if (Strings.decode(new byte[]{}, 230).equals(tag)) {
            return new CloseContainerBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 72, new StringBuilder(), tag));
        }
        // Case 23 is reached through libcommon_layout_cash_progress and builds
        // MoneyTaskProgressBinding, so the case number, not the binding's name, ties it to the
        // layout.
        case  23: {
          if (Strings.decode(new byte[]{}, 45).equals(tag)) {
            return new MoneyTaskProgressBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  24: {
          if (StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
            return new AppCardBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  25: {
          if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new MediaRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 40, new StringBuilder(), tag));
        }
        case  26: {
          if (StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 5, new StringBuilder(), tag));
        }
        // Case 27 comes from libcommon_view_user_wallet and builds WithdrawBinding, following the
        // same tag check as the other cases.
        case  27: {
          if (StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
            return new WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 118, new StringBuilder(), tag));
        }
      }
    }
    // Only layout ids missing from layoutTypeById reach this line; returning null here marks a
    // layout this mapper does not handle.
    return null;
  }

  /**
   * Resolves a layout name to its layout id through LayoutNameMap. The first call here triggers
   * LayoutNameMap's static initialiser, which decodes all the key strings.
   */
  @Override
  public int getLayoutId(String s) {
    // A null name returns 0 before the map is consulted.
    if (s == null) {
      return 0;
    }
    // Keys are decoded strings, so a name matches only if it equals a decoded key exactly.
    Integer tmpVal = LayoutNameMap.nameToType.get(s);
    // Unboxing happens only after the null check, so an unknown name returns 0 instead of throwing
    // NullPointerException. The value returned is the layout id itself, not one of the case
    // numbers from layoutTypeById.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * A nested holder class, so the name table is built lazily on first use rather than when
   * DialogHolderFactory itself is initialised.
   */
  public static class LayoutNameMap {
    /**
     * Values are AdInitListener layout ids, the same ids used as keys in layoutTypeById, not the
     * case numbers from 1 to 27. The capacity of 27 matches the number of put calls below.
     */
    public static final HashMap<String, Integer> nameToType = new HashMap<String, Integer>(27);

    static {
      // Each entry pairs a string from Strings.decode or StringDecoder.decode with one layout id,
      // in the same layout order as layoutTypeById. HashMap.put keeps only the last value for
      // equal keys, so a layout is reachable by name only if its decoded key differs from every
      // later one.
      int a = AdInitListener.libcommon_ad_render_banner_native;
      nameToType.put(Strings.decode(new byte[]{}, 54), a);

      int a0 = AdInitListener.libcommon_dialog_award;
      nameToType.put(StringDecoder.decode(new byte[]{}, 140), a0);

      int a1 = AdInitListener.libcommon_dialog_award_double_red_packet;
      nameToType.put(Strings.decode(new byte[]{}, 148), a1);

      int a2 = AdInitListener.libcommon_dialog_award_red_packet;
      nameToType.put(Strings.decode(new byte[]{}, 105), a2);

      int a3 = AdInitListener.libcommon_dialog_card_reissue;
      nameToType.put(Strings.decode(new byte[]{}, 107), a3);

      int a4 = AdInitListener.libcommon_dialog_money_task;
      nameToType.put(StringDecoder.decode(new byte[]{}, 141), a4);

      int a5 = AdInitListener.libcommon_dialog_more_gold;
      nameToType.put(Strings.decode(new byte[]{}, 13), a5);

      int a6 = AdInitListener.libcommon_dialog_red_packet;
      nameToType.put(Strings.decode(new byte[]{}, 242), a6);

      int a7 = AdInitListener.libcommon_dialog_un_red_packet;
      nameToType.put(StringDecoder.decode(new byte[]{}, 113), a7);

      int a8 = AdInitListener.libcommon_dialog_withdraw_cash;
      nameToType.put(Strings.decode(new byte[]{}, 41), a8);

      int a9 = AdInitListener.libcommon_fragment_cornucopia_rule_dialog;
      nameToType.put(StringDecoder.decode(new byte[]{}, 142), a9);

      int a10 = AdInitListener.libcommon_fragment_dial_suc_dialog;
      nameToType.put(StringDecoder.decode(new byte[]{}, 184), a10);

      int a11 = AdInitListener.libcommon_fragment_game_guide_dialog;
      nameToType.put(Strings.decode(new byte[]{}, 210), a11);

      int a12 = AdInitListener.libcommon_fragment_gift_big_dialog;
      nameToType.put(StringDecoder.decode(new byte[]{}, 60), a12);

      int a13 = AdInitListener.libcommon_fragment_header;
      nameToType.put(Strings.decode(new byte[]{}, 30), a13);

      int a14 = AdInitListener.libcommon_fragment_loading_dialog;
      nameToType.put(Strings.decode(new byte[]{}, 120), a14);

      int a15 = AdInitListener.libcommon_fragment_lottery_red_packet;
      nameToType.put(StringDecoder.decode(new byte[]{}, 67), a15);

      int a16 = AdInitListener.libcommon_fragment_lottery_red_packet_suc;
      nameToType.put(Strings.decode(new byte[]{}, 100), a16);

      int a17 = AdInitListener.libcommon_fragment_open_red_packet;
      nameToType.put(StringDecoder.decode(new byte[]{}, 36), a17);

      int a18 = AdInitListener.libcommon_fragment_phrase_wrong_tips_dialog;
      nameToType.put(StringDecoder.decode(new byte[]{}, 77), a18);

      int a19 = AdInitListener.libcommon_fragment_stage_dialolg;
      nameToType.put(StringDecoder.decode(new byte[]{}, 66), a19);

      int a20 = AdInitListener.libcommon_intro_guide_dialog;
      nameToType.put(Strings.decode(new byte[]{}, 79), a20);

      int a21 = AdInitListener.libcommon_layout_cash_progress;
      nameToType.put(Strings.decode(new byte[]{}, 91), a21);

      int a22 = AdInitListener.libcommon_render_inner_native;
      nameToType.put(StringDecoder.decode(new byte[]{}, 190), a22);

      int a23 = AdInitListener.libcommon_view_dialog_page_template;
      nameToType.put(Strings.decode(new byte[]{}, 206), a23);

      int a24 = AdInitListener.libcommon_view_toolbar;
      nameToType.put(StringDecoder.decode(new byte[]{}, 36), a24);

      int a25 = AdInitListener.libcommon_view_user_wallet;
      // The final put completes the table; there is no other code path that adds names, so any
      // layout missing here makes getLayoutId return 0 for it.
      nameToType.put(StringDecoder.decode(new byte[]{}, 252), a25);
    }
  }
}
