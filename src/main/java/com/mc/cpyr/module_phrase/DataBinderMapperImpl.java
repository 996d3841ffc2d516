/*
 * Connects this module's single fragment layout to its generated binding class for the data
 * binding framework, and lists the binder mappers of the modules it depends on. getDataBinder
 * finds the layout id in layoutIdTypes, requires a tagged root view whose tag equals one expected
 * string and then builds a PhraseFragmentBinding. getLayoutId maps a tag string back to the layout
 * id through InnerLayoutIdLookup. Both tables are filled once by static initializers.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import StringDecoder.binding.BindingElement;
import StringDecoder.binding.DataBindingComponent;
import strings.codec.ByteStringDecoder;

import app.res.game.phrase.PhraseIds;
import app.res.game.phrase.databinding.PhraseFragmentBinding;
import app.util.ByteDecoderUtil;
import app.text.codec.EncodedStringResolver;

public class DataBinderMapperImpl extends BindingElement {
  /**
   * Maps the one layout resource id to case 1; a missing id reads as 0 from SparseIntArray.get.
   */
  public static final SparseIntArray layoutIdTypes = new SparseIntArray(1);

  static {
    layoutIdTypes.put(PhraseIds.game_phrase_fragment_phrase, 1);
  }

  @Override
  public List<BindingElement> collectDependencies() {
    // Sixteen mappers, one per dependency, created new on each call.
    ArrayList<BindingElement> result = new ArrayList<BindingElement>(16);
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, any id other than game_phrase_fragment_phrase gives 0 here and the method
    // returns null.
    int localizedLayoutId = layoutIdTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root view is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 11));
      }
      switch(localizedLayoutId) {
        case  1: {
          // A match builds the binding over the given view; a different tag throws with the tag
          // appended to the message.
          if (EncodedStringResolver.resolve(new byte[]{}, 44).equals(tag)) {
            return new PhraseFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoderUtil.concatWithTag(new byte[]{}, 55, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the id is not in layoutIdTypes, because case 1 always returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] views, int layoutId) {
    // The early return guarantees views[0] exists for the tag read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdTypes.get(layoutId);
    // Only a null tag on the first view is rejected; all other paths end in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[ 0 ].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 191));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unmatched tags both return 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The single key is decoded at class initialization and points to the same layout id used in
      // layoutIdTypes.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 13), PhraseIds.game_phrase_fragment_phrase);
    }
  }
}
