/*
 * Experiment settings: four plain ints, a Strategy that groups seven small range types, and preset
 * default values.
 */
package app.video.model;

public class ExpConfig {
    public int mode, ratio, maxCount, minCount;
    public Strategy strategy;
    /**
     * defaultMode and fallbackMode start at two, defaultTier at one, and lastWeight and lastRank
     * at minus one; strategy stays null.
     */
    public int defaultMode = 2, defaultTier = 1, baseLevel = 0;
    public int fallbackMode = 2, lastWeight = -1, lastRank = -1;

    public static class Range {
        public int start, end, step;
    }

    public static class Weight {
        public int value, low, high;
    }

    /**
     * Slot, Bucket, Tier, Rule and Option all share this id, low and high shape.
     */
    public static class Slot {
        public int id, low, high;
    }

    public static class Bucket {
        public int id, low, high;
    }

    public static class Tier {
        public int id, low, high;
    }

    public static class Strategy {
        public Weight weight;
        public Slot slot;
        public Range range;
        public Option option;
        public Rule rule;
        public Tier tier;
        public Bucket bucket;
    }

    public static class Rule {
        public int id, low, high;
    }

    public static class Option {
        public int id, low, high;
    }
}
