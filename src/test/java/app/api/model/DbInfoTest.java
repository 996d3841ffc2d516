package app.api.model;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DbInfoTest {

    /** A DbInfo goes into a hash set and is found there. */
    @Test
    public void worksInHashSet() {
        DbInfo info = new DbInfo();
        info.setName("news.db");
        Set<DbInfo> set = new HashSet<>();
        set.add(info);
        assertTrue(set.contains(info));
    }
}
