/*
 * Maps this module's four web-related layout resource ids to their generated binding classes and
 * lists three mappers from other modules. bindView turns a layout id into a local code through
 * codeByLayoutId and builds a binding only when the root view's tag equals the string expected for
 * that code. layoutIdFor works in the opposite direction, resolving a tag string to its layout id
 * through InnerLayoutIdLookup. Both tables must list the same four layouts for the two directions
 * to agree.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.binding.BindingComponent;
import base.binding.BindingElement;
import support.text.TextDecoder;

import app.feature.ui.pipe.ConfigSource;
import app.feature.ui.pipe.binding.ActivityToolbarWebBinding;
import app.feature.ui.pipe.binding.LayoutWebBinding;
import app.feature.ui.pipe.binding.LayoutWebEmbedBinding;
import app.feature.ui.pipe.binding.LayoutWebToolbarBinding;
import app.util.message.codec.MessageBuilder;
import app.crypto.base64.StringDecoder;

public class DataBinderMapperImpl extends BindingElement {

  /**
   * Codes 1 to 4 are positive so that they can be told apart from the 0 that SparseIntArray
   * returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_LAYOUTWEB = 2;

  private static final int LAYOUT_LAYOUTWEBEMBED = 3;

  private static final int LAYOUT_LAYOUTWEBTOOLBAR = 4;

  /**
   * Sized for the four layouts put in the static block below, which runs once when the class is
   * loaded.
   */
  public static final SparseIntArray codeByLayoutId = new SparseIntArray(4);

  static {
    codeByLayoutId.put(ConfigSource.pi__activity_toolbar_web, LAYOUT_ACTIVITYTOOLBARWEB);
    codeByLayoutId.put(ConfigSource.pi__layout_web, LAYOUT_LAYOUTWEB);
    codeByLayoutId.put(ConfigSource.pi__layout_web_embed, LAYOUT_LAYOUTWEBEMBED);
    codeByLayoutId.put(ConfigSource.pi__layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
  }

  @Override
  public List<BindingElement> listMappers() {
    // The returned list holds three new mapper instances per call and is not cached.
    ArrayList<BindingElement> result = new ArrayList<BindingElement>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding bindView(BindingComponent component, View view, int layoutId) {
    // Unknown layout ids map to 0 here, so the method returns null for them without reading the
    // view's tag.
    int localizedLayoutId = codeByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with a null root tag throws at once rather than falling through to
      // return null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 124));
      }
      // For example, pi__layout_web maps to 2, reaches the LAYOUT_LAYOUTWEB case and yields a
      // LayoutWebBinding only if the tag matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTOOLBARWEB: {
          if(StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new ActivityToolbarWebBinding(component, view);
          }
          // A tag that differs from the expected one is reported with the tag value appended,
          // instead of building a binding for the wrong layout.
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTWEB: {
          if(StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
            return new LayoutWebBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 98, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTWEBEMBED: {
          if(TextDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new LayoutWebEmbedBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTWEBTOOLBAR: {
          if(StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            return new LayoutWebToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding bindViews(BindingComponent component, View[] views, int layoutId) {
    // Guarding against null or empty input keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = codeByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested, and only for layouts registered in codeByLayoutId;
      // all other cases return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 2));
      }
    }
    return null;
  }

  @Override
  public int layoutIdFor(String tag) {
    // A null tag gives 0 without touching the lookup table.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, and a match unboxes the stored layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Held in a nested class so that the table is filled the first time layoutIdFor reads it,
     * rather than when the outer class loads.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(TextDecoder.decode(new byte[]{}, 94), ConfigSource.pi__activity_toolbar_web);
      sKeys.put(StringDecoder.decode(new byte[]{}, 196), ConfigSource.pi__layout_web);
      sKeys.put(TextDecoder.decode(new byte[]{}, 54), ConfigSource.pi__layout_web_embed);
      sKeys.put(StringDecoder.decode(new byte[]{}, 152), ConfigSource.pi__layout_web_toolbar);
    }
  }
}
