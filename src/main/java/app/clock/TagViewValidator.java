/*
 * Checks that views handed to a binding callback carry a tag when their sub-change id is flagged
 * in requiredTagTypes, and resolves type names to ids through TagTypeRegistry. Both tables start
 * empty here, so until entries are added no view is rejected and every type name resolves to 0.
 */
package app.clock;

import android.util.SparseIntArray;
import android.view.View;

import app.crypto.base64.Base64KeyDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

public class TagViewValidator extends oOoOo0 {
    public static class TagTypeRegistry {
        public static final HashMap<String,Integer> typeIds = new HashMap<>(0);
    }
    /**
     * SparseIntArray.get returns 0 for an absent key, so only ids mapped to a positive value
     * demand a tag.
     */
    public static final SparseIntArray requiredTagTypes = new SparseIntArray(0);

    @Override
    public List<oOoOo0> oO0OOOO0() {
        ArrayList<oOoOo0> result = new ArrayList<oOoOo0>(1);

        result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());

        return result;
    }

    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 tag, View[] view, int subChange) {
        // Views of internally mapped layouts must carry a tag
        if (view != null && view.length != 0) {
            // Only the first view of the array is checked; later views are never inspected.
            if (requiredTagTypes.get(subChange) > 0 && view[0].getTag() == null) {
                throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 44));
            }
        }

        return null;
    }

    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 tag, View view, int subChange) {
        if (requiredTagTypes.get(subChange) > 0 && view.getTag() == null) {
            throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 71));
        }

        return null;
    }

    @Override
    public int oOoOo0(String type) {
        if (type == null)
            return 0;

        // An unregistered name gives 0, the same result as a null name.
        Integer id = TagTypeRegistry.typeIds.get(type);

        return id != null ? id.intValue() : 0;
    }
}
