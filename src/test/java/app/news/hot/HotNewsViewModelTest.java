package app.news.hot;

import static org.junit.Assert.assertEquals;

import app.news.config.NewsConfigHolder;
import app.widget.pin.model.ReferenceTriple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotNewsViewModelTest {

    /** Where the slot items stand: "S" for a slot, the item itself otherwise. */
    private static List<Object> marks(List<Object> list) {
        List<Object> out = new ArrayList<>();
        for (Object o : list) {
            out.add(o instanceof ReferenceTriple ? "S" : o);
        }
        return out;
    }

    @Test
    public void slotsFollowTheFirstItemThenEveryPageSizeAcrossPages() {
        // threadCount (1) items before the first slot, then maxRetries (3) between slots, carried over to the next page
        HotNewsViewModel model = new HotNewsViewModel(new NewsConfigHolder());
        List<Object> first = model.appendNews(true, Arrays.asList("a", "b", "c", "d", "e"));
        assertEquals(Arrays.asList("a", "S", "b", "c", "d", "S", "e"), marks(first));

        List<Object> next = model.appendNews(false, Arrays.asList("f", "g", "h", "i"));
        assertEquals(Arrays.asList("f", "g", "S", "h", "i"), marks(next));

        List<Object> again = model.appendNews(true, Arrays.asList("x", "y"));
        assertEquals(Arrays.asList("x", "S", "y"), marks(again));
    }
}
