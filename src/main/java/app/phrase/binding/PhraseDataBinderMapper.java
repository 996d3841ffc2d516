/*
 * Maps layout ids and layout tags to view binders for one layout, game_phrase_fragment_phrase, and
 * lists the mappers of other modules that come with it. Two static tables back the lookups:
 * layoutIds turns the layout id into the internal key 1, and LayoutIdLookup turns a tag string
 * into the layout id. The single-view method checks the root's tag against an expected string
 * before building a ViewBinder. The multi-view method only checks that a tag is present and
 * otherwise returns null.
 */
package app.phrase.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.auth.cache.BaseLayoutDataBinderMapper;
import app.ui.binding6.DataBindingMapper;
import app.phrase.binding.impl.ViewBinder;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.dialog.holder.DialogHolderFactory;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.ad.view.AdViewFactory;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import library.list.ListMapper;
import library.web.data.binding.DataBinderMapperImpl;
import app.resources.LayoutTypeRegistry;
import library.web.page.main.PageBinderMapper;
import app.deeplink.WebDataBinderMapper;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;
import util.format.codec.core.MessageComposer;
import app.crypto.base64.ByteDecoder;

public class PhraseDataBinderMapper extends oOoOo0 {

    public static class LayoutIdLookup {
        /**
         * Capacity 1 matches the single entry put below; oOoOo0 reads this map and turns a miss
         * into 0.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(1);

        static {
            layoutIdsByName.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 76), ResourceLayouts.game_phrase_fragment_phrase);
        }
    }

    /**
     * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here
     * and real keys start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(ResourceLayouts.game_phrase_fragment_phrase, 1);
    }

    // Mappers of the modules this one depends on.
    @Override
    public List<oOoOo0> oO0OOOO0() {
        // The capacity of 16 equals the number of mappers added below, and the list keeps them in
        // the order added.
        ArrayList<oOoOo0> binderList = new ArrayList<>(16);
        binderList.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        binderList.add(new ListMapper());
        binderList.add(new ActivityDataBinderMapper());
        binderList.add(new BindingMapper());
        binderList.add(new DefaultViewBinder());
        binderList.add(new DialogHolderFactory());
        binderList.add(new DataBindingMapper());
        binderList.add(new RedPacketDataBinderMapper());
        binderList.add(new BaseLayoutDataBinderMapper());
        binderList.add(new AdLayoutBinderMapper());
        binderList.add(new AdViewFactory());
        binderList.add(new ViewBinderProvider());
        binderList.add(new DataBinderMapperImpl());
        binderList.add(new PageBinderMapper());
        binderList.add(new LayoutTypeRegistry());
        binderList.add(new WebDataBinderMapper());
        return binderList;
    }

    // Binding for a layout with several root views.
    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, avoiding an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        int find = layoutIds.get(layoutId);
        // Even for a known layout no binder is built here; the check only rejects an untagged
        // first view and then falls through to null.
        if (find > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 71));
            }
        }
        return null;
    }

    // Binding for a layout with a single root view; the root's tag must match the layout.
    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 component, View view, int layoutId) {
        int find = layoutIds.get(layoutId);
        if (find > 0) {
            // view is dereferenced without a null check, so the caller must pass a non-null root.
            Object tag = view.getTag();
            if (tag == null) {
                String str = ByteDecoder.decode(new byte[]{}, 195);
                throw new RuntimeException(str);
            }
            // Only key 1 has a case; any other positive key skips the switch and returns null.
            switch (find) {
                case 1: {
                    if (!ByteDecoder.decode(new byte[]{}, 252).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        // The tag that was actually found is passed into the composed message.
                        String s = MessageComposer.compose(new byte[]{}, 18, builder, tag);
                        throw new IllegalArgumentException(s);
                    }
                    // The tag matched, so the root is wrapped in a ViewBinder built with the same
                    // component.
                    return new ViewBinder(component, view);
                }
            }
        }
        return null;
    }

    // Layout id for a layout tag, 0 when it is unknown.
    @Override
    public int oOoOo0(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing tag gives null from the map, which is turned into 0 here rather than unboxed
        // into a NullPointerException.
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
