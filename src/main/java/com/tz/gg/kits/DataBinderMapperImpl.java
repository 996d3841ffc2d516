/*
 * Maps this module's two layout resource ids to their generated binding classes and lists the
 * mappers of the modules it depends on. A layout id is first turned into a local code through
 * codeByLayoutId, then the root view's tag is compared with an expected string before the matching
 * binding is built. layoutIdFor does the reverse lookup, from tag string to layout id, through the
 * nested table.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.binding.BindingComponent;
import base.binding.BindingElement;
import support.text.TextDecoder;

import app.feature.ui.kits.AppComponent;
import app.feature.ui.kits.binding.ItemTabBinding;
import app.feature.ui.kits.binding.LayoutTabHomeBinding;
import app.util.message.codec.MessageBuilder;
import app.crypto.base64.StringDecoder;

public class DataBinderMapperImpl extends BindingElement {

  /**
   * Local codes start at 1 because bindView treats a lookup result of 0 as an unknown layout, and
   * each code must stay distinct for the switch.
   */
  private static final int LAYOUT_LAYOUTTABHOME = 1;

  private static final int LAYOUT_ITEMTAB = 2;

  /**
   * Keyed by layout resource id; SparseIntArray.get returns 0 for an id that was never put here,
   * and that 0 is how other layouts are rejected.
   */
  public static final SparseIntArray codeByLayoutId = new SparseIntArray(2);

  static {
    codeByLayoutId.put(AppComponent.kits__layout_tab_home, LAYOUT_LAYOUTTABHOME);
    codeByLayoutId.put(AppComponent.kits_item_tab, LAYOUT_ITEMTAB);
  }

  @Override
  public List<BindingElement> listMappers() {
    // Each call builds a new list of new mapper instances, and the capacity matches the seven
    // entries added below.
    ArrayList<BindingElement> result = new ArrayList<BindingElement>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding bindView(BindingComponent component, View view, int layoutId) {
    // For example, a layout id that is not in the table yields 0, so the block is skipped and the
    // method returns null.
    int localizedLayoutId = codeByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails with an unchecked
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 99));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTABHOME: {
          // The tag must equal the expected string exactly; any other tag throws
          // IllegalArgumentException with the tag added to the message.
          if(TextDecoder.decode(new byte[]{}, 218).equals(tag)) {
            return new LayoutTabHomeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMTAB: {
          if(StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
            return new ItemTabBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 92, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding bindViews(BindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = codeByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path through this method that does not
      // throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 191));
      }
    }
    return null;
  }

  @Override
  public int layoutIdFor(String tag) {
    if(tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here runs its static initializer on first use; a tag that is not
    // in the table maps to 0, the same result as null above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 116), AppComponent.kits__layout_tab_home);
      sKeys.put(TextDecoder.decode(new byte[]{}, 136), AppComponent.kits_item_tab);
    }
  }
}
