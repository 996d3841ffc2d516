/*
 * Holds one ad request: slot id, type, tag, size, flags and extras, with version starting at 1.
 * Equality and hashCode use only type, width and height, so requests for different slots with the
 * same type and size are equal and collide as map keys.
 */
package ads.model;

import java.util.Map;

public class AdRequest {

    public int version = 1;
    public String slotId;
    public String type;
    public String tag;
    public int width;
    public int height;
    public int flags;
    public Map<String, Object> extras;

    public AdRequest(String slotId) {
        this.slotId = slotId;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdRequest)) return false;
        AdRequest request = (AdRequest) o;
        // type is compared null-safely: a null type equals only another null type.
        return height == request.height && width == request.width
                && (type == null ? request.type == null : type.equals(request.type));
    }

    /**
     * Null fields count as 0. For type null, height 2, width 3: ((1*31+0)*31+2)*31+3 = 29856.
     */
    @Override public int hashCode() {
        int result = 1;
        Object[] objects = {type, height, width};
        for (Object element : objects) {
            result = 31 * result + (element == null ? 0 : element.hashCode());
        }
        return result;
    }
}
