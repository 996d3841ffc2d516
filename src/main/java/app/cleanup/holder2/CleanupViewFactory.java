/*
 * Builds data-binding objects for seven cleanup layouts, checking each layout's root view tag
 * first. The static TYPE_IDS table maps a layout resource id to an index from 1 to 7.
 * createViewHolder uses that index to pick which binding class to construct. TypeIdMap maps tag
 * strings back to the same layout ids for getTypeId. Both tables are filled by static initializers
 * when the class loads, so the decoded keys exist before any lookup. createProviders lists other
 * mapper instances that sit alongside this one.
 */
package app.cleanup.holder2;

import app.ad.view.AdViewFactory;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.binding.generated.DataBinderMapperImpl;
import app.binding.mapper2.DataBinderMapper;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.cleanup.holder.CleanupDelegate;
import app.crypto.base64.Base64KeyDecoder;
import app.databinding.core.ChangeBgListener;
import app.databinding.core.DataBindingComponent;
import app.databinding.core.DataBindingUtil;
import app.databinding.core.activity.ActivityBinderMapper;
import app.text.Strings;
import app.base.ext.ViewTagRegistry;
import app.deeplink.WebDataBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.list.mapper.ListMapper;
import app.resources.LayoutTypeRegistry;
import app.ui.databinding4.AppListAltBinding;
import app.ui.databinding4.AppListBinding;
import app.ui.databinding4.AppListSecondBinding;
import app.ui.databinding4.FixitCardBinding;
import app.ui.databinding4.ItemRootBinding;
import app.ui.databinding4.MainActivityBinding;
import app.ui.databinding4.TopCardBinding;
import app.ui.list.CleanupDataBinderMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.ui.tag.DefaultViewBinder;
import app.util.bytes2.StringHelper;
import ads.databinding.mapper.AdLayoutBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CleanupViewFactory extends ChangeBgListener {

  // Layout resource id -> index of the binding to create
  public static final SparseIntArray TYPE_IDS = new SparseIntArray(7);

  static {
    // Each index chooses the matching case in createViewHolder, so changing an index here means
    // changing that switch as well.
    TYPE_IDS.put(AdPoolManager.cleanup_fragment_app_manager_main, 1);
    TYPE_IDS.put(AdPoolManager.cleanup_fragment_point, 2);
    TYPE_IDS.put(AdPoolManager.cleanup_fragment_point_tool, 3);
    TYPE_IDS.put(AdPoolManager.cleanup_item_app_manager_page_app_size, 4);
    TYPE_IDS.put(AdPoolManager.cleanup_item_app_manager_page_install_time, 5);
    TYPE_IDS.put(AdPoolManager.cleanup_item_app_manager_page_use_frequency, 6);
    TYPE_IDS.put(AdPoolManager.cleanup_item_point, 7);
  }

  @Override
  public List<ChangeBgListener> createProviders() {
    // The capacity of 21 equals the number of add calls below, and a new list is built on every
    // call.
    ArrayList<ChangeBgListener> result = new ArrayList<ChangeBgListener>(21);
    result.add(new ActivityBinderMapper());
    result.add(new ListMapper());
    result.add(new ActivityDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new DefaultViewBinder());
    result.add(new LayoutDataBinderMapper());
    result.add(new BaseLayoutDataBinderMapper());
    result.add(new AdLayoutBinderMapper());
    result.add(new AdViewFactory());
    result.add(new ViewTagRegistry());
    // These names are fully qualified because several imported classes share the simple names
    // DataBinderMapperImpl and BindingMapper.
    result.add(new app.databinding.mapper.DataBinderMapperImpl());
    result.add(new app.ui.databinding.BindingMapper());
    result.add(new CleanupDataBinderMapper());
    result.add(new CleanupDelegate());
    result.add(new ViewBinderProvider());
    result.add(new DataBinderMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new app.databinding.mapper3.DataBinderMapperImpl());
    result.add(new app.binding.DataBinderMapperImpl());
    result.add(new LayoutTypeRegistry());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public DataBindingUtil checkViews(DataBindingComponent component, View[] views,
      int layoutResId) {
    // A null or empty array returns early, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only layouts listed in TYPE_IDS are checked, and only the first view's tag is tested.
    if (TYPE_IDS.get(layoutResId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 67));
      }
    }
    // Every return from this method is null; the only other outcome is the exception above.
    return null;
  }

  @Override
  public DataBindingUtil createViewHolder(DataBindingComponent component, View rootView,
      int layoutResId) {
    // A layout missing from the table gives 0 here, which skips straight to the final return null.
    int id = TYPE_IDS.get(layoutResId);
    if (id > 0) {
      Object tag = rootView.getTag();
      // A missing tag fails here with a RuntimeException before any case compares it.
      if (tag == null) {
        throw new RuntimeException(Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 20));
      }
      // The view tag must name the layout the binding was generated for
      switch(id) {
        // Each case calls equals on the decoded String, so a tag that is not a String never
        // matches. A mismatch throws IllegalArgumentException with a message built by StringHelper
        // from the tag.
        case  1: {
          if (!Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 125).equals(tag)) {
                  throw new IllegalArgumentException(StringHelper.formatMismatch(new byte[] {},
                      9, new StringBuilder(), tag));
          }
          return new MainActivityBinding(component, rootView);
        }
        case  2: {
          if (!Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 82).equals(tag)) {
                  throw new IllegalArgumentException(StringHelper.formatMismatchAlt(new byte[] {},
                      149, new StringBuilder(), tag));
          }
          return new TopCardBinding(component, rootView);
        }
        case  3: {
          if (!Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 101).equals(tag)) {
                  throw new IllegalArgumentException(StringHelper.formatMismatch(new byte[] {},
                      202, new StringBuilder(), tag));
          }
          return new ItemRootBinding(component, rootView);
        }
        case  4: {
          if (!Base64KeyDecoder.decryptBase64(new byte[] {}, 233).equals(tag)) {
                  throw new IllegalArgumentException(StringHelper.formatMismatchAlt(new byte[] {},
                      109, new StringBuilder(), tag));
          }
          return new AppListAltBinding(component, rootView);
        }
        case  5: {
          if (!Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 142).equals(tag)) {
                  throw new IllegalArgumentException(StringHelper.formatMismatch(new byte[] {},
                      108, new StringBuilder(), tag));
          }
          return new AppListBinding(component, rootView);
        }
        case  6: {
          if (!Base64KeyDecoder.decryptBase64(new byte[] {}, 113).equals(tag)) {
                  throw new IllegalArgumentException(StringHelper.formatMismatchAlt(new byte[] {},
                      191, new StringBuilder(), tag));
          }
          return new AppListSecondBinding(component, rootView);
        }
        // For example, cleanup_item_point maps to 7 in TYPE_IDS, arrives here, and yields a
        // FixitCardBinding once its tag matches.
        case  7: {
          if (!Base64KeyDecoder.decryptBase64(new byte[] {}, 195).equals(tag)) {
                  throw new IllegalArgumentException(StringHelper.formatMismatch(new byte[] {},
                      128, new StringBuilder(), tag));
          }
          return new FixitCardBinding(component, rootView);
        }
      }
    }
    // This is reached for any layout id that is not in TYPE_IDS.
    return null;
  }

  @Override
  public int getTypeId(String mTag) {
    // A null tag returns 0 instead of being passed to the HashMap lookup.
    if (mTag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary below turns that null into 0, since
    // unboxing it would throw NullPointerException.
    Integer mappedId = TypeIdMap.idsByName.get(mTag);
    return mappedId == null ? 0 : mappedId;
  }

  // Layout tag -> layout resource id
  public static class TypeIdMap {
    /**
     * The keys are decoded once, during class initialization. A repeated key would overwrite the
     * earlier entry and leave fewer than seven.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(7);

    static {
      // The values are the same layout ids used as keys in TYPE_IDS. So a non-zero getTypeId
      // result is a layout id that createViewHolder recognizes.
      idsByName.put(Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 164),
          AdPoolManager.cleanup_fragment_app_manager_main);
      idsByName.put(Base64KeyDecoder.decryptBase64(new byte[] {}, 147),
          AdPoolManager.cleanup_fragment_point);
      idsByName.put(Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 26),
          AdPoolManager.cleanup_fragment_point_tool);
      idsByName.put(Base64KeyDecoder.decryptBase64(new byte[] {}, 250),
          AdPoolManager.cleanup_item_app_manager_page_app_size);
      idsByName.put(Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 25),
          AdPoolManager.cleanup_item_app_manager_page_install_time);
      idsByName.put(Base64KeyDecoder.decryptBase64(new byte[] {}, 156),
          AdPoolManager.cleanup_item_app_manager_page_use_frequency);
      idsByName.put(Strings.KeyStrings.StringDecoder.decode(new byte[] {}, 20),
          AdPoolManager.cleanup_item_point);
    }
  }
}
