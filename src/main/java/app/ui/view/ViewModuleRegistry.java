/*
 * Supplies a fixed set of binder mappers, a name-to-id lookup and a tag check on layout views, as
 * overrides of oOoOo0. oO0OOOO0 hands callers the full mapper list. oOoOo0(String) turns a layout
 * name into an id, with 0 meaning unknown. The two binding overrides look up requiredTags by
 * layout id and throw when a listed layout's view has no tag. Both shared tables are static, so
 * every instance reads the same data.
 */
package app.ui.view;

import app.crypto.base64.StringDecoder;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.list.core.ListMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.screen.main.home.detail.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.cleanup.holder2.CleanupViewFactory;
import app.ad.view.AdViewFactory;
import app.cleanup.holder.CleanupDelegate;
import app.ui.dialog.DialogBindingMapper;
import app.ui.generated.impl.GeneratedBinderMapper;
import app.ui.list.CleanupDataBinderMapper;
import app.ui.mapper.SecondaryBinderMapper;
import app.ui.media.MediaBinderMapper;
import app.ui.panel.PanelBinderMapper;
import app.base.ext.ViewTagRegistry;
import app.web.bind.impl.WebBindingMapper;
import app.deeplink.WebDataBinderMapper;
import app.web.page.extra.PageBinderMapper;
import app.resources.LayoutTypeRegistry;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

public class ViewModuleRegistry extends oOoOo0 {

    // Layout name to id lookup
    public static class IdLookup {
        /**
         * Keys are layout names. A name with no entry resolves to 0 through oOoOo0, so 0 serves as
         * the not-found value.
         */
        public static final HashMap<String, Integer> nameToId = new HashMap<>(0);

    }

    // Layout ids whose views must carry a tag
    public final static SparseIntArray requiredTags = new SparseIntArray(0);

    /**
     * Builds a new list on every call, with a fresh instance of each mapper. The capacity of 23
     * matches the 23 entries added, so the list never has to grow. Callers see the mappers in
     * exactly this order.
     */
    @Override
    public List<oOoOo0> oO0OOOO0() {
        ArrayList<oOoOo0> result = new ArrayList<>(23);
        o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0 adapterMapper = new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0();
        result.add(adapterMapper);
        ListMapper listMapper = new ListMapper();
        result.add(listMapper);
        ActivityDataBinderMapper activityDataBinderMapper = new ActivityDataBinderMapper();
        result.add(activityDataBinderMapper);
        BindingMapper bindingMapper = new BindingMapper();
        result.add(bindingMapper);
        DefaultViewBinder defaultViewBinder = new DefaultViewBinder();
        result.add(defaultViewBinder);
        LayoutDataBinderMapper layoutDataBinderMapper = new LayoutDataBinderMapper();
        result.add(layoutDataBinderMapper);
        BaseLayoutDataBinderMapper baseLayoutDataBinderMapper = new BaseLayoutDataBinderMapper();
        result.add(baseLayoutDataBinderMapper);
        AdLayoutBinderMapper adLayoutBinderMapper = new AdLayoutBinderMapper();
        result.add(adLayoutBinderMapper);
        AdViewFactory adViewFactory = new AdViewFactory();
        result.add(adViewFactory);
        ViewTagRegistry viewTagRegistry =  new ViewTagRegistry();
        result.add(viewTagRegistry);
        PanelBinderMapper panelBinderMapper = new PanelBinderMapper();
        result.add(panelBinderMapper);
        DialogBindingMapper dialogBindingMapper =  new DialogBindingMapper();
        result.add(dialogBindingMapper);
        CleanupDataBinderMapper cleanupDataBinderMapper = new CleanupDataBinderMapper();
        result.add(cleanupDataBinderMapper);
        CleanupViewFactory cleanupViewFactory = new CleanupViewFactory();
        result.add(cleanupViewFactory);
        CleanupDelegate cleanupDelegate = new CleanupDelegate();
        result.add(cleanupDelegate);
        ViewBinderProvider viewBinderProvider = new ViewBinderProvider();
        result.add(viewBinderProvider);
        SecondaryBinderMapper secondaryBinderMapper = new SecondaryBinderMapper();
        result.add(secondaryBinderMapper);
        MediaBinderMapper mediaBinderMapper = new MediaBinderMapper();
        result.add(mediaBinderMapper);
        GeneratedBinderMapper generatedBinderMapper =
                new GeneratedBinderMapper();
        result.add(generatedBinderMapper);
        WebBindingMapper webBindingMapper = new WebBindingMapper();
        result.add(webBindingMapper);
        LayoutTypeRegistry layoutTypeRegistry = new LayoutTypeRegistry();
        result.add(layoutTypeRegistry);
        WebDataBinderMapper webDataBinderMapper = new WebDataBinderMapper();
        result.add(webDataBinderMapper);
        PageBinderMapper pageBinderMapper = new PageBinderMapper();
        result.add(pageBinderMapper);
        return result;
    }

    /**
     * Null and unknown names both give 0. The early return handles null before the map is
     * consulted at all.
     */
    @Override
    public int oOoOo0(String name) {
        if (name == null)
            return 0;
        Integer id = IdLookup.nameToId.get(name);
        // The explicit null test is needed because unboxing a missing entry directly would throw
        // NullPointerException.
        return id == null ? 0 : id;
    }

    /**
     * This override handles layouts with several views. A null or empty array returns null before
     * any lookup, and only views[0] is checked for a tag.
     */
    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 bindings, View[] views,
                                              int localLayoutId) {
        if (views == null || views.length == 0)
            return null;
        // SparseIntArray.get returns 0 for an id it does not hold, so unlisted layouts take the
        // early return below. For example, id 5 with no entry gives 0, and the method returns
        // null.
        int tagValue = requiredTags.get(localLayoutId);
        if (tagValue <= 0)
            return null;
        // A listed layout whose first view has no tag is rejected with a RuntimeException. A
        // tagged view passes the check but still gets null back.
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 147));
        }
        return null;
    }

    /**
     * This override applies the same check to a single view. Because of short-circuit evaluation,
     * view.getTag() runs only when tagValue is positive, so a null view causes
     * NullPointerException only for listed layouts. Every path that does not throw returns null.
     */
    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 bindings, View view,
                                                   int localLayoutId) {
        int tagValue = requiredTags.get(localLayoutId);
        if (tagValue > 0 && view.getTag() == null) {
            throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 176));
        }
        return null;
    }


}
