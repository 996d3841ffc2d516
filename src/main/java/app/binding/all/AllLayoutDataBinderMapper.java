/*
 * Gathers the data binding mappers of the library, UI, widget, feature, common, pay and support
 * modules into one list, so a layout from any of them can be resolved from a single mapper. Its
 * own tables, sLayoutIds and LayoutIdLookup.sLayoutIdsByName, are what the binder methods and
 * getLayoutId consult; an id or name found in neither leads to null or 0.
 * BaseLayoutDataBinderMapper and LayoutDataBinderMapper sit among the dependencies and each
 * returns further mappers, three of them the same classes, so the dependency graph nests instead
 * of being flat.
 */
package app.binding.all;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllLayoutDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT = 0;

    public static final SparseIntArray sLayoutIds = new SparseIntArray(LAYOUT);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 41 equals the number of add calls that follow, from the library adapter mapper
        // down to the boost tools, so the backing array is sized once. Entries are appended in
        // this order, and the returned list keeps it.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(41);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.ui.binding.DataBinderMapperImpl());
        result.add(new app.base.widget.recycler.list.DataBinderMapperImpl());
        result.add(new app.base.widget.recycler.grid.DataBinderMapperImpl());
        result.add(new app.base.widget.dialog.DataBinderMapperImpl());
        result.add(new app.binding.mapper3.LayoutDataBinderMapper());
        result.add(new app.feature.module.task.DataBinderMapperImpl());
        result.add(new app.feature.module.profile.DataBinderMapperImpl());
        result.add(new app.feature.module.settings.DataBinderMapperImpl());
        result.add(new app.feature.module.lottery.DataBinderMapperImpl());
        result.add(new app.feature.module.sign.DataBinderMapperImpl());
        result.add(new app.feature.module.game.DataBinderMapperImpl());
        result.add(new app.feature.module.shop.DataBinderMapperImpl());
        result.add(new app.feature.module.message.DataBinderMapperImpl());
        result.add(new app.feature.module.share.DataBinderMapperImpl());
        result.add(new app.feature.module.guide.DataBinderMapperImpl());
        result.add(new app.feature.module.splash.DataBinderMapperImpl());
        result.add(new app.feature.module.web.DataBinderMapperImpl());
        result.add(new app.auth.cache.BaseLayoutDataBinderMapper());
        result.add(new app.common.account.DataBinderMapperImpl());
        result.add(new app.common.ad.DataBinderMapperImpl());
        result.add(new app.common.login.phone.DataBinderMapperImpl());
        result.add(new app.common.dialog.DataBinderMapperImpl());
        result.add(new app.common.update.DataBinderMapperImpl());
        result.add(new app.common.permission.DataBinderMapperImpl());
        result.add(new app.common.notice.DataBinderMapperImpl());
        result.add(new app.common.core.DataBinderMapperImpl());
        result.add(new app.common.view.banner.DataBinderMapperImpl());
        result.add(new app.common.view.loading.DataBinderMapperImpl());
        result.add(new app.common.view.empty.DataBinderMapperImpl());
        result.add(new app.common.feedback.DataBinderMapperImpl());
        result.add(new app.common.browser.page.DataBinderMapperImpl());
        result.add(new app.common.basic.DataBinderMapperImpl());
        result.add(new app.common.invite.DataBinderMapperImpl());
        result.add(new app.common.image.DataBinderMapperImpl());
        result.add(new app.common.media.player.DataBinderMapperImpl());
        result.add(new app.pay.order.DataBinderMapperImpl());
        result.add(new app.support.log.upload.DataBinderMapperImpl());
        result.add(new app.support.tools.clean.DataBinderMapperImpl());
        result.add(new app.support.tools.battery.DataBinderMapperImpl());
        result.add(new app.support.tools.boost.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the index below cannot go
        // out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }
        // An id missing from sLayoutIds reads as 0 and fails the > 0 test; for example, layoutId 7
        // with no entry skips straight to return null.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A registered layout whose first root view has no tag raises a RuntimeException
            // instead of binding; a tagged view also falls through to null.
            if (tag == null) {
                throw new RuntimeException(app.protect.text.codec.runtime.StringDecoder.decode(new byte[]{}, 172));
            }
        }
        return null;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a registered id, view must be non-null since getTag is called on it unchecked; an
        // unregistered id returns null without reading view.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(app.protect.text.codec.runtime.StringDecoder.decode(new byte[]{}, 46));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted.
        if(tag == null) {
            return 0;
        }
        // An unknown name yields a null Integer, returned as 0; a found value is unboxed as is.
        Integer tmpVal = LayoutIdLookup.sLayoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeps the name-to-id table in a nested holder, created with initial capacity LAYOUT (0).
     */
    public static class LayoutIdLookup {
        public final static HashMap<String, Integer> sLayoutIdsByName = new HashMap<String, Integer>(LAYOUT);
    }

}
