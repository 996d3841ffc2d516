/*
 * Numeric channel settings plus an optional extras map; the extras field starts null, while each
 * Extras instance creates its own empty HashMap.
 */
package app.video.model;

import java.util.HashMap;
import java.util.Map;

public class ChannelType {
    public int type;
    public int start;
    public int end;
    public double weight;
    public int minValue;
    public int maxValue;
    public int level;
    public int sort;
    public int index;
    public int count;
    public int limit;
    public int group;
    public int mode;

    public static class Extras {
        public Map<String, Object> map = new HashMap<>();
    }

    public Extras extras;
}
