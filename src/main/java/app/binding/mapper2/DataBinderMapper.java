/*
 * Acts as a data binding mapper that resolves no layouts itself and hands the work to the mappers
 * listed by collectDependencies. Both getDataBinder overloads look the layout id up in viewTypes
 * and return null for any id without a positive entry. viewTypes is created empty, so that covers
 * every id unless other code fills the map. getLayoutId reads the LayoutIds map in the same way
 * and answers 0 for a name it does not know.
 */
package app.binding.mapper2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;
import o00oOo00.o0Ooo0O.ooOO0;

public class DataBinderMapper extends ChangeBgListener {
  /**
   * Maps layout ids to positive view type numbers. SparseIntArray.get answers 0 for a missing id,
   * and both getDataBinder methods treat that as a layout this mapper does not handle.
   */
  public static final android.util.SparseIntArray viewTypes;

  static {
    viewTypes  = new android.util.SparseIntArray(0);
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with its capacity sized to the 13 mappers added below.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.ui.strings.ActivityDataBinderMapper());
    result.add(new app.cache.binding.BindingMapper());
    result.add(new app.ui.tag.DefaultViewBinder());
    result.add(new app.binding.mapper3.LayoutDataBinderMapper());
    result.add(new app.auth.cache.BaseLayoutDataBinderMapper());
    result.add(new ads.databinding.mapper.AdLayoutBinderMapper());
    result.add(new app.ad.view.AdViewFactory());
    result.add(new app.lifecycle2.ViewBinderProvider());
    result.add(new app.databinding.draw.mapper.DataBinderMapperImpl());
    result.add(new app.binding.DataBinderMapperImpl());
    result.add(new app.resources.LayoutTypeRegistry());
    result.add(new app.deeplink.WebDataBinderMapper());
    return result;
  }

  @Override
  public o00oOo00.o0Ooo0O.o0Ooo0O_2 getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root view whose tag could be checked, so there is nothing to
    // bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int tag = viewTypes.get(layoutId);
    if(tag <= 0) {
      // nothing to do, this is not a tagged layout
      return null;
    }
    // Only the first view's tag is checked. A known layout whose root carries no tag is treated as
    // an error rather than a quiet null.
    Object objTag = views[0].getTag();
    if(objTag == null) {
      // passed in views are not tagged
      throw new RuntimeException(o00oOo00.runtime.text.KeyStrings.StringDecoder.readString(new byte[]{}, 72));
    }
    return null;
  }

  @Override
  public o00oOo00.o0Ooo0O.o0Ooo0O_2 getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int tag = viewTypes.get(layoutId);
    if(tag <=0) {
      // nothing to do, this is not a tagged layout so it cannot be processed by
      // this DataBindingMapper
      return null;
    }
    // Same check as the array overload, applied to the single root view.
    Object objTag = view.getTag();
    if(objTag == null) {
      // view is not tagged
      throw new RuntimeException(o00oOo00.runtime.text.KeyStrings.StringDecoder.readString(new byte[]{}, 208));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name maps to 0, the same answer as a name absent from layoutIds, so callers cannot
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIds {
    /**
     * Holds layout names mapped to ids. It starts empty, so getLayoutId returns 0 until entries
     * are put here.
     */
    public static final java.util.HashMap<String, Integer> layoutIds;

    static {
      layoutIds  = new java.util.HashMap<String, Integer>(0);
    }
  }
}
