/*
 * Data holder with no logic that nests a category list, display labels, a begin/end/step
 * descriptor and a set of counters, all as public fields that start null or zero until assigned.
 */
package app.video.model;

import java.util.List;

public class CategoryItem {
    public int id;
    public int rank;
    public Stats stats;
    public Meta meta;
    public List<Category> categories;
    public Labels labels;

    public static class Category {
        public String id;
        public String name;
        /**
         * The two-argument constructor keeps this "feed" default.
         */
        public String type = "feed";

        public Category(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Replaces the default type, so passing null leaves type null rather than "feed".
         */
        public Category(String id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    public static class Labels {
        public String title;
        public String subtitle;
        public String icon;
        public String color;
        public String badge;
        public String hint;
        public String tip;
        public String footer;
        public String header;
        public String note;
        public String action;
        public String extra;
        public String caption;
    }

    /**
     * No code checks that begin, end and step are consistent with each other.
     */
    public static class Meta {
        public String tag;
        public int begin;
        public int end;
        public int step;
    }

    /**
     * Per-item counters, each starting at zero.
     */
    public static class Stats {
        public int total;
        public int clicks;
        public int shows;
        public int likes;
        public int shares;
        public int comments;
        public int follows;
        public int downloads;
        public int plays;
    }
}
