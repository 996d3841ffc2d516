/*
 * Binds two progress layouts to their binding classes and gathers a fixed list of other mappers
 * that are instances of the same base type. Two static tables hold the shared state: layoutTags
 * maps a layout id to a binding type, and LayoutKeys maps a decoded string key back to a layout
 * id. getLayoutId turns a key into a layout id. getDataBinder then looks up that id's type, checks
 * the view's tag against a decoded expected string, and returns either a binding or null.
 * getDataBinderForViews only performs the null-tag check and otherwise returns null.
 */
package app.binding.layouts;

import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.ui.list.CleanupDataBinderMapper;
import app.binding.common.CommonBindingMapper;
import app.binding.content.ContentDataBinderMapper;
import app.binding.core.DataBinderMapperImpl;
import app.binding.data.DataBinderMapper;
import app.cleanup.holder.CleanupDelegate;
import app.binding.extra.impl.ExtraDataBinderMapper;
import app.ui.databinding2.ProgressBinding;
import app.ui.databinding2.ProgressBindingImpl;
import app.binding.mapper.BinderMapper;
import app.ui.view.ViewModuleRegistry;
import app.news.adapter.NewsDelegateFactory;
import app.cleanup.holder2.CleanupViewFactory;
import app.binding.pages.home.PageBindingMapper;
import app.mine.databinding.MineDataBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.ui.widget.ViewBindingRegistry;
import app.base.ext.ViewTagRegistry;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.core.data.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;
import app.phrase.model.holder.AppDataBinderMapper;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.databinding.changebg.ChangeBgDataBinderMapper;
import ads.view2.ViewDelegateRegistry;
import app.dialog.holder.DialogHolderFactory;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.feature.modules.layouts.AllLayoutBinderMapper;
import app.lottery.binding.LotteryDataBinderMapper;
import app.magic.component.MagicComponentFactory;
import app.photo.picker.binding.PhotoDataBinderMapper;
import app.phrase.binding.PhraseDataBinderMapper;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.scratch.ui.ScratchDataBinderMapper;
import app.clock.TagViewValidator;
import app.feature.modules.wallpaper.WallpaperDataBinderMapper;
import app.list.binding.ListMapper;
import app.sdk.binding.SdkDataBinderMapper;
import app.web.content.browser.BrowserDataBinderMapper;
import app.deeplink.WebDataBinderMapper;
import app.web.content.xs.XSDataBinderMapper;
import app.resources.LayoutTypeRegistry;

import android.util.SparseIntArray;
import android.view.View;

import cn.tools.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import plugin.binding.PluginDataBinderMapper;

import common.databinding.ChangeBgListener;
import common.databinding.DataBindingComponent;
import common.databinding.DataBindingUtil;
import common.databinding.library.text.TextBindingMapper;
import app.crypto.base64.StringDecoder;

public class LayoutMapper extends ChangeBgListener {
  // Layout id to binding type: 1 and 2 select the binding class in getDataBinder.
  public static final SparseIntArray layoutTags = new SparseIntArray(2);

  static {
    layoutTags.put(R.layout.progress_item, 1);
    layoutTags.put(R.layout.progress_panel, 2);
  }

  @Override
  public List<ChangeBgListener> createMappers() {
    // The capacity of 44 equals the number of mappers added below, so the list never has to grow.
    // The returned list keeps them in exactly this insertion order.
    List<ChangeBgListener> mappers = new ArrayList(44);
    mappers.add(new TextBindingMapper());
    mappers.add(new ListMapper());
    mappers.add(new ActivityDataBinderMapper());
    mappers.add(new BindingMapper());
    mappers.add(new DefaultViewBinder());
    mappers.add(new AllLayoutBinderMapper());
    mappers.add(new LayoutDataBinderMapper());
    mappers.add(new ViewDelegateRegistry());
    mappers.add(new DialogHolderFactory());
    mappers.add(new RedPacketDataBinderMapper());
    mappers.add(new LotteryDataBinderMapper());
    mappers.add(new MagicComponentFactory());
    mappers.add(new PhotoDataBinderMapper());
    mappers.add(new PhraseDataBinderMapper());
    mappers.add(new AppDataBinderMapper());
    mappers.add(new ScratchDataBinderMapper());
    mappers.add(new WallpaperDataBinderMapper());
    mappers.add(new ChangeBgDataBinderMapper());
    mappers.add(new TagViewValidator());
    mappers.add(new BaseLayoutDataBinderMapper());
    mappers.add(new AdLayoutBinderMapper());
    mappers.add(new AdViewFactory());
    mappers.add(new NewsDelegateFactory());
    mappers.add(new ViewTagRegistry());
    mappers.add(new ContentDataBinderMapper());
    mappers.add(new ViewModuleRegistry());
    mappers.add(new CommonBindingMapper());
    mappers.add(new CleanupDataBinderMapper());
    mappers.add(new CleanupViewFactory());
    mappers.add(new PageBindingMapper());
    mappers.add(new MineDataBinderMapper());
    mappers.add(new CleanupDelegate());
    mappers.add(new ViewBindingRegistry());
    mappers.add(new ViewBinderProvider());
    mappers.add(new DataBinderMapper());
    mappers.add(new BinderMapper());
    mappers.add(new DataBinderMapperImpl());
    mappers.add(new ExtraDataBinderMapper());
    mappers.add(new SdkDataBinderMapper());
    mappers.add(new LayoutTypeRegistry());
    mappers.add(new WebDataBinderMapper());
    mappers.add(new XSDataBinderMapper());
    mappers.add(new BrowserDataBinderMapper());
    mappers.add(new PluginDataBinderMapper());
    return mappers;
  }

  @Override
  public DataBindingUtil getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips the tag check entirely and falls through to return null.
    if (views != null && views.length != 0) {
      // SparseIntArray.get returns 0 for an absent key, so any layout other than the two progress
      // layouts gets type 0 and passes without a check.
      int type = layoutTags.get(layoutId);
      // Only the first view's tag is inspected; tags on the remaining views are never looked at.
      if (type > 0 && views[0].getTag() == null) {
        throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 94));
      }
    }

    // Every path that does not throw ends here, so this method never builds a binding for multiple
    // views.
    return null;
  }

  @Override
  public DataBindingUtil getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // As in getDataBinderForViews, an unknown layout id yields 0, and the method returns null
    // without touching the view.
    int type = layoutTags.get(layoutId);
    if (type > 0) {
      Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected before any type-specific check runs.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 132));
      }

      String text;
      StringBuilder message;
      // Example: a view inflated from R.layout.progress_item has type 1. It gets a
      // ProgressBindingImpl only if its tag equals the decoded expected string; any other tag
      // throws IllegalArgumentException.
      if (type == 1) {
        text = Base64KeyDecoder.decryptBase64(new byte[]{}, 154);
        // The decoded String is compared to the tag Object, so a tag that is not a String can
        // never match and always leads to the exception.
        if (!text.equals(tag)) {
          message = new StringBuilder();
          // The exception text comes from StringHelper.decodeInto, which is given a fresh builder
          // and the rejected tag.
          text = StringHelper.decodeInto(new byte[]{}, 253, message, tag);
          throw new IllegalArgumentException(text);
        } else {
          return new ProgressBindingImpl(component, view);
        }
      } else if (type == 2) {
        text = Base64KeyDecoder.decryptBase64(new byte[]{}, 202);
        if (!text.equals(tag)) {
          message = new StringBuilder();
          text = StringHelper.decodeInto(new byte[]{}, 76, message, tag);
          throw new IllegalArgumentException(text);
        } else {
          // Type 2, meaning R.layout.progress_panel, produces ProgressBinding rather than
          // ProgressBindingImpl.
          return new ProgressBinding(component, view);
        }
      } else {
        // Any positive type other than 1 or 2 returns null, but the static block only ever stores
        // those two values.
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public int getLayoutId(String key) {
    // A null key and an unknown key both return 0, so callers cannot tell the two cases apart.
    if (key == null) {
      return 0;
    }
    Integer id = LayoutKeys.keyToLayout.get(key);
    return id != null ? id : 0;
  }

  /**
   * Reverse table from string key to layout id. As a nested class, it runs its static block only
   * the first time LayoutKeys is accessed.
   */
  public static class LayoutKeys {
    public static final HashMap<String, Integer> keyToLayout = new HashMap<>(2);

    static {
      // The keys are decoded when the class is initialized. If both calls decoded to the same
      // string, the second put would replace the first entry and leave only
      // R.layout.progress_panel reachable.
      keyToLayout.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 239), R.layout.progress_item);
      keyToLayout.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 62), R.layout.progress_panel);
    }
  }
}
