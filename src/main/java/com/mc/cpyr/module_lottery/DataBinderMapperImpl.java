/*
 * Resolves the bound layouts of the lottery module to their generated binding classes. A static
 * table turns each of three resource ids from LotteryIds into a local index from 1 to 3.
 * getDataBinder uses that index to pick a case, checks the root view's tag against the text
 * expected for that layout, and constructs the matching binding. getLayoutId goes the other way,
 * from tag text to resource id, through InnerLayoutIdLookup. createMappers lists sixteen other
 * mappers, including the lib_coremodel and lib_opensource ones.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.databinding.DataBinderMapper;
import support.databinding.DataBindingComponent;
import app.crypto.base64.StringDecoder;
import app.text.codec.EncodedStringResolver;
import app.util.ByteDecoderUtil;
import core.module.lottery.res.LotteryIds;
import core.module.lottery.res.databinding.LotteryFragmentDialBinding;
import core.module.lottery.res.databinding.LotteryLayoutLotteryBinding;
import core.module.lottery.res.databinding.LotteryLayoutLotteryFootBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  /**
   * Filled once in the static block below with three entries, and sized to match.
   */
  public static final SparseIntArray sparseLayoutIds = new SparseIntArray(3);

  static {
    sparseLayoutIds.put(LotteryIds.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    sparseLayoutIds.put(LotteryIds.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    sparseLayoutIds.put(LotteryIds.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LotteryIds.game_lottery_layout_lottery maps to 2 and reaches the second case,
    // while an id from another module yields 0 and ends in null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag;
      tag = view.getTag();
      // A known layout whose view has no tag cannot be matched, so it throws instead of returning
      // null.
      if(tag == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 177));}
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // The tag must equal the expected text exactly. Any other tag throws an
          // IllegalArgumentException whose message is built with the actual tag appended.
          if (EncodedStringResolver.resolve(new byte[]{}, 230).equals(tag)) {
            return new LotteryFragmentDialBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.decodeAppend(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if (StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
            return new LotteryLayoutLotteryBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.decodeAppend(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if (EncodedStringResolver.resolve(new byte[]{}, 25).equals(tag)) {
            return new LotteryLayoutLotteryFootBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.decodeAppendTo(new byte[]{}, 189, new StringBuilder(), tag));
        }
      }
    }
      return null;
  }

  @Override
  public ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns null before views[0] is read from a null or empty array.
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged view of a known layout still falls through to null, since no case here builds a
      // binding from several views.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 6));}
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in sKeys gives null, which is answered as 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

    // Maps layout tags to layout ids.
    public static class InnerLayoutIdLookup {
    /**
     * Holds three entries, one per layout, keyed by tag text and valued by the same resource ids
     * used in sparseLayoutIds, so an id found here can be passed to getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(3);
      sKeys.put(EncodedStringResolver.resolve(new byte[]{}, 36), Integer.valueOf(LotteryIds.game_lottery_fragment_dial));
      sKeys.put(EncodedStringResolver.resolve(new byte[]{}, 145), Integer.valueOf(LotteryIds.game_lottery_layout_lottery));
      sKeys.put(EncodedStringResolver.resolve(new byte[]{}, 97), Integer.valueOf(LotteryIds.lottery_layout_lottery_foot));
    }
  }

  @Override
  public List<DataBinderMapper> createMappers() {
    // The capacity matches the sixteen mappers added below, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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
}
