/*
 * Maps eight layout resources to their generated ViewDataBinding classes for the Android data
 * binding runtime. getDataBinder turns a layout id into an index from 1 to 8 through layoutIds,
 * checks the root view's tag against an expected string, and then builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id, through
 * LayoutKeyListener.idsByKey. collectDependencies names the other mappers the runtime also
 * consults, so layouts from other modules resolve there and not here. Both tables are filled once
 * in static initializers and are only read after that.
 */
package app.feature.quavilor.main;

import app.ui.databinding3.GuideLottieBinding;
import app.ui.databinding3.ItemTitleBinding;
import app.ui.databinding3.SearchActivityBinding;
import app.ui.databinding3.StatusTitleBinding;
import app.ui.databinding3.TextScaleBinding;
import app.ui.databinding3.TitleLoadingBinding;
import app.ui.databinding3.TopPanelBinding;
import app.ui.databinding3.WebPanelBinding;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BindingMapper extends DataBinderMapper {

    // Layout resource id -> internal index used by getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
        // mean the layout is not one of these eight.
        layoutIds.put(R.layout.quavilor__item_search_keys, 1);
        layoutIds.put(R.layout.quavilor__layout_search_result, 2);
        layoutIds.put(R.layout.quavilor__layout_searching, 3);
        layoutIds.put(R.layout.quavilor_dialog_choose_text_scale, 4);
        layoutIds.put(R.layout.quavilor_fragment_cutout, 5);
        layoutIds.put(R.layout.quavilor_fragment_news_scale, 6);
        layoutIds.put(R.layout.quavilor_fragment_video_scale, 7);
        layoutIds.put(R.layout.quavilor_item_guide_first, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 28 matches the 28 mappers added below, so the list never grows while it
        // is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<>(28);
        // Each call creates a new mapper instance, and the list keeps the order in which they are
        // added here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.list.ListMapper());
        result.add(new app.base.ui.widget.view.DataBinderMapperImpl());
        result.add(new app.base.ui.widget.dialog.DataBinderMapperImpl());
        result.add(new app.base.ui.page.DataBinderMapperImpl());
        result.add(new app.lib.components.share.DataBinderMapperImpl());
        result.add(new app.lib.components.player.DataBinderMapperImpl());
        result.add(new app.lib.components.image.DataBinderMapperImpl());
        result.add(new app.lib.components.web.DataBinderMapperImpl());
        result.add(new app.lib.components.login.DataBinderMapperImpl());
        result.add(new app.lib.components.pay.DataBinderMapperImpl());
        result.add(new app.lib.components.push.DataBinderMapperImpl());
        result.add(new app.lib.components.update.DataBinderMapperImpl());
        result.add(new app.lib.components.location.DataBinderMapperImpl());
        result.add(new app.clock.TagViewValidator());
        result.add(new app.auth.cache.BaseLayoutDataBinderMapper());
        result.add(new ads.databinding.mapper.AdLayoutBinderMapper());
        result.add(new app.ad.view.AdViewFactory());
        result.add(new app.news.adapter.NewsDelegateFactory());
        result.add(new app.base.ext.ViewTagRegistry());
        result.add(new app.feature.ui.BindingMapper());
        result.add(new app.ui.widget.ViewBindingRegistry());
        result.add(new app.lifecycle2.ViewBinderProvider());
        result.add(new app.feature.binding.DataBinderMapperImpl());
        result.add(new app.core.data.mapper.DataBinderMapperImpl());
        result.add(new app.core.res.layout.DataBinderMapperImpl());
        result.add(new app.resources.LayoutTypeRegistry());
        result.add(new app.deeplink.WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This multi-view overload never builds a binding. Each path returns null, or throws when
        // a known layout's first view has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        // For example, an unknown layoutId gives 0 here, which skips the tag check and falls
        // through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Only views[0] is checked; any other views in the array are not examined.
                throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 243));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The lookup comes before any use of view, so a null view only fails, at getTag, when
        // layoutId belongs to this mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error, not as "not mine".
            if(tag == null) {
                throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 230));
            }
            // Each case calls equals on the expected string, so a tag of any other type or value
            // fails the check. It then throws IllegalArgumentException, whose message StringHelper
            // builds with the actual tag appended. For example, quavilor__item_search_keys maps to
            // index 1, and a matching tag yields ItemTitleBinding.
            switch(localizedLayoutId) {
                case  1: {
                    if(!Base64KeyDecoder.decryptBase64(new byte[]{}, 93).equals(tag)) {
                        throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 75, new StringBuilder(), tag));
                    }
                    return new ItemTitleBinding(bindingComponent, view);
                }
                case  2: {
                    if(!Base64KeyDecoder.decryptBase64(new byte[]{}, 10).equals(tag)) {
                        throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 36, new StringBuilder(), tag));
                    }
                    return new WebPanelBinding(bindingComponent, view);
                }
                case  3: {
                    if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 228).equals(tag)) {
                        throw new IllegalArgumentException(StringHelper.buildMismatchDetail(new byte[]{}, 60, new StringBuilder(), tag));
                    }
                    return new SearchActivityBinding(bindingComponent, view);
                }
                case  4: {
                    if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 123).equals(tag)) {
                        throw new IllegalArgumentException(StringHelper.buildMismatchDetail(new byte[]{}, 76, new StringBuilder(), tag));
                    }
                    return new TextScaleBinding(bindingComponent, view);
                }
                case  5: {
                    if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 14).equals(tag)) {
                        throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 248, new StringBuilder(), tag));
                    }
                    return new StatusTitleBinding(bindingComponent, view);
                }
                case  6: {
                    if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 238).equals(tag)) {
                        throw new IllegalArgumentException(StringHelper.buildMismatchMessage(new byte[]{}, 210, new StringBuilder(), tag));
                    }
                    return new TopPanelBinding(bindingComponent, view);
                }
                case  7: {
                    if(!o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 190).equals(tag)) {
                        throw new IllegalArgumentException(StringHelper.buildMismatchDetail(new byte[]{}, 9, new StringBuilder(), tag));
                    }
                    return new TitleLoadingBinding(bindingComponent, view);
                }
                case  8: {
                    if(!Base64KeyDecoder.decryptBase64(new byte[]{}, 67).equals(tag)) {
                        throw new IllegalArgumentException(StringHelper.buildMismatchDetail(new byte[]{}, 23, new StringBuilder(), tag));
                    }
                    return new GuideLottieBinding(bindingComponent, view);
                }
                // Reached only if layoutIds gains an index without a case. In that event the
                // method returns null like an unknown layout.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value that marks "no layout" in getDataBinder's lookup.
        if (tag == null) {
            return 0;
        }
        // The boxed result is checked before it is returned, because auto-unboxing a null Integer
        // would throw NullPointerException.
        Integer tmpVal = LayoutKeyListener.idsByKey.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }

    /**
     * Holds the reverse table from tag string to layout id. Java initializes a nested class
     * lazily, so the table is built on the first access to LayoutKeyListener, normally the first
     * getLayoutId call.
     */
    public static class LayoutKeyListener {
        /**
         * Keys must be distinct, since a repeated key in put would silently replace an earlier
         * layout id.
         */
        public static final HashMap<String, Integer> idsByKey = new HashMap<String, Integer>(8);

        static {
            // Each key comes from a separate decoder call with its own numeric argument. Nothing
            // here ties these keys to the strings compared in getDataBinder, so edit both places
            // together when a layout is added or renamed.
            idsByKey.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 239), R.layout.quavilor__item_search_keys);
            idsByKey.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 68), R.layout.quavilor__layout_search_result);
            idsByKey.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 45), R.layout.quavilor__layout_searching);
            idsByKey.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 169), R.layout.quavilor_dialog_choose_text_scale);
            idsByKey.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 135), R.layout.quavilor_fragment_cutout);
            idsByKey.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 38), R.layout.quavilor_fragment_news_scale);
            idsByKey.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 98), R.layout.quavilor_fragment_video_scale);
            idsByKey.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 27), R.layout.quavilor_item_guide_first);
        }
    }
}
