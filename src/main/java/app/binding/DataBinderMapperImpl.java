/*
 * Maps layout resource ids to generated binding classes for a data-binding runtime. A static
 * SparseIntArray turns each of four layout ids into a local code. getDataBinder switches on that
 * code, checks the root view's tag against a decoded string and builds the matching binding.
 * getLayoutId goes the other way, from a tag string through LayoutIdLookup to a layout id.
 * collectDependencies lists further mappers to consult alongside this one.
 */
package app.binding;

import app.crypto.base64.Base64KeyDecoder;
import app.crypto.base64.StringDecoder;
import app.util.bytes2.StringHelper;

public class DataBinderMapperImpl extends binding.base.ChangeBgListener {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_NQDTITEMCONSOLE = 1;

  private static final int LAYOUT_PPPITEMCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(HeadlineNativeRenderView.nqdt_layout_console, LAYOUT_NQDTITEMCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HeadlineNativeRenderView.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HeadlineNativeRenderView.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(HeadlineNativeRenderView.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view,
      int layoutId) {
    // An unknown layout id gives 0 here, so the method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout requires a tagged root view; an untagged one throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[] {}, 165));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NQDTITEMCONSOLE: {
          // The tag must equal the decoded string exactly; any other tag for this layout throws
          // IllegalArgumentException with a message built from the tag.
          if(Base64KeyDecoder.decryptBase64(new byte[] {}, 91).equals(tag)) {
            return new app.ui.binding4.RecyclerCheckBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.buildMessage(new byte[] {}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPITEMCONSOLE: {
          if(StringDecoder.decode(new byte[] {}, 45).equals(tag)) {
            return new app.console.ui.main.databinding.DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringHelper.buildMessageWithTag(new byte[] {}, 225, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if(Base64KeyDecoder.decryptBase64(new byte[] {}, 142).equals(tag)) {
            return new app.ui.binding4.TablesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringHelper.buildMessage(new byte[] {}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if(StringDecoder.decode(new byte[] {}, 79).equals(tag)) {
            // This constructor takes the component cast to a narrower type, so a component of
            // another type fails here with ClassCastException.
            return new app.ui.binding.ListBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
          }
          throw new IllegalArgumentException(StringHelper.buildMessage(new byte[] {}, 44, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      android.view.View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even for a known layout with a tagged first view the
      // method returns null, since no case builds a multi-view binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 70));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag, or one absent from LayoutIdLookup, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, and the list keeps that order.
    final java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.ui.strings.ActivityDataBinderMapper());
    result.add(new app.cache.binding.BindingMapper());
    result.add(new ads.databinding.mapper.AdLayoutBinderMapper());
    result.add(new app.ad.view.AdViewFactory());
    result.add(new app.deeplink.WebDataBinderMapper());
    return result;
  }

  /**
   * Reverse map from tag string to layout id; each of its four decoded keys pairs with one of the
   * layout ids used in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class LayoutIdLookup {
    public static final java.util.HashMap<java.lang.String, Integer> layoutIds;

    static {
      layoutIds = new java.util.HashMap<java.lang.String, Integer>(4);
      layoutIds.put(Base64KeyDecoder.decryptBase64(new byte[] {}, 21), HeadlineNativeRenderView.nqdt_layout_console);
      layoutIds.put(Base64KeyDecoder.decryptBase64(new byte[] {}, 11), HeadlineNativeRenderView.ppp_item_console);
      layoutIds.put(StringDecoder.decode(new byte[] {}, 68), HeadlineNativeRenderView.ppp_layout_console);
      layoutIds.put(Base64KeyDecoder.decryptBase64(new byte[] {}, 28), HeadlineNativeRenderView.ppp_layout_console_list);
    }
  }
}
