/*
 * Data-binding mapper that lists three sub-mappers and, for a view or view array, only checks that
 * a tag exists when the index is marked in tagRequiredTypes, then returns null. String keys map to
 * integer codes through TypeCodes, with 0 for unknown or null keys.
 */
package app.view.tag;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;

/**
 * DataBinderMapper
 */
public class ViewTagChecker extends oOoOo0 {

    @Override
    public List<oOoOo0> oO0OOOO0() {
        // Capacity 3 matches the three mappers added below, in this fixed order.
        ArrayList<oOoOo0> result = new ArrayList<>(3);
        result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        result.add(new ActivityDataBinderMapper());
        result.add(new BindingMapper());
        return result;
    }
    public static class TypeCodes {
        /**
         * Starts empty; absent keys make the lookup below return 0.
         */
        public static final HashMap<String, Integer> codes = new HashMap<>(0);
    }

    /**
     * Starts empty; get returns 0 for unset indexes, so no index requires a tag until a positive
     * value is stored.
     */
    public static final SparseIntArray tagRequiredTypes = new SparseIntArray(0);

    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 component, View view, int index) {
        // Throws only when the index is marked and the view has no tag; a null view would throw
        // NullPointerException at getTag.
        if (tagRequiredTypes.get(index) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 component, View[] views, int index)  {
        // Null or empty arrays skip the check, and only the first view's tag is tested.
        if (views != null && views.length != 0) {
            if (tagRequiredTypes.get(index) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int oOoOo0(String index) {
        // Null keys return 0 without a map lookup.
        if (index == null) {
            return 0;
        }
        Integer code =  TypeCodes.codes.get(index);
        // Unboxes a found code; an unknown key yields 0.
        return code != null ? code : 0;
    }


}
