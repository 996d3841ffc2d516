/*
 * Top-level data-binding mapper. collectDependencies returns nine mappers in a fixed order. Both
 * getDataBinder overloads return null on every path that does not throw, so this mapper never
 * supplies a binding itself. They throw only when a layout id has a positive entry in
 * INTERNAL_LAYOUT_ID_LOOKUP and the root view has no tag. getLayoutId turns a layout tag into an
 * id through LayoutIdLookup, using 0 for null or unknown tags.
 */
package app.databinding.mapper;

import app.crypto.base64.Base64KeyDecoder;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.lifecycle2.ViewBinderProvider;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.deeplink.WebDataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;
import o00oOo00.o0Ooo0O.ooOO0;

public class DataBinderMapperImpl extends ChangeBgListener {
  /**
   * Read with get, which returns 0 for absent ids, so a layout id triggers the tag check only when
   * it is mapped here to a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  // Mappers of the library and of every module
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below; they are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ActivityDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new DefaultViewBinder());
    result.add(new AdLayoutBinderMapper());
    result.add(new AdViewFactory());
    result.add(new ViewBinderProvider());
    result.add(new app.binding.DataBinderMapperImpl());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public o0Ooo0O_2 getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is always in range.
    if (view == null || view.length == 0) return null;
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        // Only the first view's tag is checked; the other entries are never read.
        if (view[0].getTag() == null) {
            throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 153));
        }
    }
    return null;
  }

  @Override
  public o0Ooo0O_2 getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (view.getTag() == null) {
            // Thrown only for a known layout whose view has no tag; the message comes from
            // Base64KeyDecoder.
            throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 213));
        }
    }
    return null;
  }

  // Layout id for a layout tag, 0 when unknown
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for a tag not in the table.
    final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unboxes a found id; for example, a tag mapped to 42 returns 42, and a missing tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {
    /**
     * Tag-to-layout-id table read by getLayoutId, created with initial capacity 0.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
