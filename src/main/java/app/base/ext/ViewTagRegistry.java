/*
 * Acts as a data-binding mapper that returns no binding of its own: it supplies fifteen other
 * mappers, turns layout names into ids through a static table, and throws for a marked layout id
 * whose view has a null tag. Both tables are created empty, and a lookup miss yields null or 0.
 */
package app.base.ext;

import ads.databinding.mapper.AdLayoutBinderMapper;
import app.binding.mapper2.DataBinderMapper;
import app.ad.view.AdViewFactory;
import app.lifecycle2.ViewBinderProvider;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.crypto.base64.Base64KeyDecoder;
import app.list.mapper.ListMapper;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import androidx.databinding.DataBindingComponent;

import binding.base.ChangeBgListener;
import o00oOo00.o0Ooo0O.ooOO0;

public class ViewTagRegistry extends ChangeBgListener {
    /**
     * Marks layout ids whose views need a non-null tag; SparseIntArray.get returns 0 for an absent
     * id, so unmarked ids fail the > 0 checks below.
     */
    public static final SparseIntArray tagKeys = new SparseIntArray(0);

    @Override // o00oOo00.o0Ooo0O.oOoOo0
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 15 matches the fifteen mappers added below, returned in the order added.
        ArrayList arrayList = new ArrayList(15);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ListMapper());
        arrayList.add(new ActivityDataBinderMapper());
        arrayList.add(new BindingMapper());
        arrayList.add(new DefaultViewBinder());
        arrayList.add(new LayoutDataBinderMapper());
        arrayList.add(new BaseLayoutDataBinderMapper());
        arrayList.add(new AdLayoutBinderMapper());
        arrayList.add(new AdViewFactory());
        arrayList.add(new ViewBinderProvider());
        arrayList.add(new DataBinderMapper());
        arrayList.add(new app.databinding.draw.mapper.DataBinderMapperImpl());
        arrayList.add(new app.binding.DataBinderMapperImpl());
        arrayList.add(new LayoutTypeRegistry());
        arrayList.add(new WebDataBinderMapper());
        return arrayList;
    }

    @Override // o00oOo00.o0Ooo0O.oOoOo0
    public o0Ooo0O_2 getDataBinder(DataBindingComponent component, View view, int i) {
        // The id check runs first, so view.getTag() is reached only for a marked id; every other
        // case returns null.
        if (tagKeys.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[0], 40));
        }
        return null;
    }

    @Override // o00oOo00.o0Ooo0O.oOoOo0
    public o0Ooo0O_2 getDataBinder(DataBindingComponent component, View[] views, int i) {
        // Returns null for a null or empty array, an unmarked id, or a tagged first view; only
        // views[0] is inspected.
        if (views == null || views.length == 0 || tagKeys.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[0], 220));
    }

    @Override // o00oOo00.o0Ooo0O.oOoOo0
    public int getLayoutId(String str) {
        Integer num;
        // A null name returns 0 without touching the map; a name mapped to 7 returns 7, and an
        // unknown name returns 0.
        if (str == null || (num = IdLookup.idMap.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class IdLookup {
        public static final HashMap<String, Integer> idMap = new HashMap<>(0);
    }
}
