/*
 * Registry for a layout binding scheme that lists ten provider objects, looks up string names in a
 * static map, and checks views against a static per-index table before returning null or throwing.
 * Both tables start empty and are public, so only code that writes to them gives them contents.
 */
package app.ui.widget;

import app.lifecycle2.ViewBinderProvider;
import app.binding.DataBinderMapperImpl;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.news.adapter.NewsDelegateFactory;
import app.deeplink.WebDataBinderMapper;
import app.crypto.base64.Base64KeyDecoder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.BindingComponent;
import lib.binding.ChangeBgListener;
import lib.binding.LayoutBinding;
import lib.binding.library.adapters.AdapterBinderMapper;
import app.crypto.keys.KeyStrings;

public class ViewBindingRegistry extends ChangeBgListener {
    /**
     * SparseIntArray.get returns 0 for a missing key, so while this table has no entry for an
     * index the validate methods take their null branch.
     */
    public static final SparseIntArray tagLimits = new SparseIntArray(0);

    @Override
    public List<ChangeBgListener> createProviders() {
        // Providers are added in a fixed order, and the list capacity matches the ten that are
        // added.
        List<ChangeBgListener> providers = new ArrayList<>(10);
        providers.add(new AdapterBinderMapper());
        providers.add(new ActivityDataBinderMapper());
        providers.add(new BindingMapper());
        providers.add(new DefaultViewBinder());
        providers.add(new AdLayoutBinderMapper());
        providers.add(new AdViewFactory());
        providers.add(new NewsDelegateFactory());
        providers.add(new ViewBinderProvider());
        providers.add(new DataBinderMapperImpl());
        providers.add(new WebDataBinderMapper());
        return providers;
    }

    @Override
    public LayoutBinding validateViews(BindingComponent bindingComponent, View[] views, int index) {
        if (views == null || views.length == 0) {
            return null;
        }

        int tagLimit = tagLimits.get(index);
        // Only views[0] is checked; a positive limit together with an untagged first view leads to
        // the exception below.
        if (tagLimit <= 0 || views[0].getTag() != null) {
            return null;
        }

        String msg = KeyStrings.decode(new byte[]{}, 187);
        throw new RuntimeException(msg);
    }

    @Override
    public LayoutBinding validateView(BindingComponent bindingComponent, View view, int viewId) {
        // view is not null-checked, but it is read only when the limit is positive, because the ||
        // short-circuits.
        int tagLimit = tagLimits.get(viewId);
        if (tagLimit <= 0 || view.getTag() != null) {
            return null;
        }

        String msg = Base64KeyDecoder.decryptBase64(new byte[]{}, 137);
        throw new RuntimeException(msg);
    }

    @Override
    public int getIdForName(String name) {
        if (name == null) {
            return 0;
        }

        Integer value = TagIdMap.ids.get(name);
        // An unknown name gives 0, the same result as a null name.
        return value != null ? value : 0;
    }

    public static class TagIdMap {
        public static final HashMap<String, Integer> ids = new HashMap<>(0);
    }
}
