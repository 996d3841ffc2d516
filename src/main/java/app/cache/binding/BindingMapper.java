/*
 * Answers data-binding lookups from two static tables that both start empty. getLayoutId turns a
 * view tag into a layout id through layoutIdMap. Both getDataBinder overloads first check
 * tagRequiredIds for the layout id and then require the first view to carry a tag.
 * collectDependencies adds one mapper, the base-adapters one.
 */
package app.cache.binding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends ChangeBgListener {
  public static class LayoutIds {
    public static final java.util.HashMap<String,Integer> layoutIdMap = new java.util.HashMap<String,Integer>(0);
  }

  /**
   * SparseIntArray.get returns 0 for a missing key, so any layout id not stored here, or stored
   * with 0 or less, makes getDataBinder return null before the tag is checked.
   */
  public static final android.util.SparseIntArray tagRequiredIds = new android.util.SparseIntArray(0);

  public BindingMapper() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public o00oOo00.o0Ooo0O.o0Ooo0O_2 getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] is only read when the array has an
    // element.
    if(views == null || views.length == 0 || tagRequiredIds.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    
    return null;
  }

  @Override
  public o00oOo00.o0Ooo0O.o0Ooo0O_2 getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) <= 0) {
      return null;
    }
    if(view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // A tag that is not in the map yields 0 rather than null.
    return tmpVal == null ? 0 : tmpVal;
  }

}
