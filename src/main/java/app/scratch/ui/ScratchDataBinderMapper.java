/*
 * Picks the generated binding class for two layouts and chains other binder mappers. oOOOO turns a
 * layout id into case 1 or 2 through layoutIds, requires the view to carry a tag equal to the text
 * expected for that layout, then builds ScratchLayoutBinding or ScratchItemBindingImpl. oOoOo0
 * goes the other way, from a tag string to a layout id through LayoutKeys. oO0OOOO0 supplies 16
 * further mappers that a caller can try for layouts not listed here.
 */
package app.scratch.ui;

import app.lifecycle2.ViewBinderProvider;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.common.modules.core.CoreDataBinderMapper;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.common.support.binding.DataBinderMapperImpl;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.dialog.holder.DialogHolderFactory;
import app.ui.binding6.DataBindingMapper;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.scratch.binding.ScratchItemBindingImpl;
import app.scratch.binding.ScratchLayoutBinding;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.listing.binding.ListMapper;
import app.crypto.base64.ByteDecoder;
import app.crypto.builder.strings.DecodedText;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.ooOO0;
import app.crypto.base64.StringDecoder;

public class ScratchDataBinderMapper extends o00oOo00.o0Ooo0O.oOoOo0 {

  /**
   * Maps a layout id to a small case number. SparseIntArray.get returns 0 for an unknown id, so 0
   * means the layout is not handled here, and both lookups test for a value greater than 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(ScratchLayouts.game_scratch_fragment_mirorio, 1);
    layoutIds.put(ScratchLayouts.scratch_layout_mirorio, 2);
  }

  @Override public List<o00oOo00.o0Ooo0O.oOoOo0> oO0OOOO0() {
    // Capacity 16 matches the 16 mappers added below, so the list never has to grow.
    ArrayList<o00oOo00.o0Ooo0O.oOoOo0> result = new ArrayList<o00oOo00.o0Ooo0O.oOoOo0>(16);

    result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());

    result.add(new ListMapper());
    result.add(new ActivityDataBinderMapper());

    result.add(new BindingMapper());

    result.add(new DefaultViewBinder());

    result.add(new DialogHolderFactory());

    result.add(new DataBindingMapper());

    result.add(new RedPacketDataBinderMapper());

    result.add(new BaseLayoutDataBinderMapper());

    result.add(new AdLayoutBinderMapper());

    result.add(new AdViewFactory());
    result.add(new ViewBinderProvider());

    result.add(new DataBinderMapperImpl());

    result.add(new CoreDataBinderMapper());

    result.add(new LayoutTypeRegistry());

    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override public o00oOo00.o0Ooo0O.o0Ooo0O_2 oO0oo0O(ooOO0 component, View[] view,
      int layoutId) {
    // A null or empty array skips every check. For a known layout, only a missing tag on the first
    // view throws. In every other case no binding is built and the method returns null.
    if (view != null && view.length != 0) {
      int type =  layoutIds.get(layoutId) ;
      if (type > 0) {
        Object tag = view[0].getTag();
        if (tag == null) {
          throw new RuntimeException(StringDecoder.decode(new byte[]{}, 242));
        }
      }
    }
    return null;
  }


  @Override public o00oOo00.o0Ooo0O.o0Ooo0O_2 oOOOO(ooOO0 component, View view,
      int layoutId) {
    int localizedLayoutId =  layoutIds.get(layoutId) ;
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 213));
      }
      // Case 1 and case 2 follow the numbers set in layoutIds. A layout id of
      // game_scratch_fragment_mirorio gives 1 and a ScratchLayoutBinding; scratch_layout_mirorio
      // gives 2 and a ScratchItemBindingImpl. A tag that does not match throws, with the tag in
      // the message.
      switch (localizedLayoutId) {
        case  (1) :  if (!StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
          throw new IllegalArgumentException(DecodedText.join(new byte[]{}, 234, new StringBuilder(), tag));
        }
          return  new ScratchLayoutBinding(component, view);
        case  (2) :  if (!StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
          throw new IllegalArgumentException(DecodedText.join(new byte[]{}, 227, new StringBuilder(), tag));
        }
          return  new ScratchItemBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override public int oOoOo0(String tag) {
    // A null tag yields 0 before the HashMap lookup, and an unknown tag also yields 0, the same
    // value layoutIds uses for a layout it does not handle.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  public static class LayoutKeys {

    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);


    static {
      layoutIdsByName.put(ByteDecoder.decode(new byte[]{}, 168), ScratchLayouts.game_scratch_fragment_mirorio);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 186), ScratchLayouts.scratch_layout_mirorio);
    }
  }
}
