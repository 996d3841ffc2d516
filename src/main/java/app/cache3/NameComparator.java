package app.cache3;

import java.util.Comparator;

import kotlin.Pair;

// A simple comparator to sort Pair entries by their key (name)
public final class NameComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        Pair entry1 = (Pair) o1;
        Pair entry2 = (Pair) o2;

        // Sort nulls to the end of the list
        if (entry1 == null && entry2 == null) return 0;
        if (entry1 == null) return 1;
        if (entry2 == null) return -1;

        // Compare the names
        String name1 = (String) entry1.getFirst();
        String name2 = (String) entry2.getFirst();
        return name1.compareTo(name2);
    }
}
