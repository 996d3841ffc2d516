package app.cleanup.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import app.data.contact.Subscription;
import cn.roandroidqc.dllctsaio.R;
import kotlin.Unit;

/** The cleanup tab's sort drop-down (its items bound through cleanup_sort_item) lists its items and a click picks one. */
@RunWith(RobolectricTestRunner.class)
public class DropdownTabViewTest {

    @Test
    public void theDropDownMarksTheEnabledItemAndAClickPicksAnother() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger picked = new AtomicInteger();
        Subscription first = new Subscription("newest", true, () -> Unit.INSTANCE);
        Subscription second = new Subscription("largest", false, () -> { picked.incrementAndGet(); return Unit.INSTANCE; });

        DropdownTabView tab = new DropdownTabView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(tab);
        tab.setupWithTabLayout(new DropdownTabView.TabItem("sort", Arrays.asList(first, second)));
        tab.showPopup();
        shadowOf(Looper.getMainLooper()).idle();

        SortPopupWindow popup = tab.getPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recycle_view);
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("largest", ((TextView) list.getChildAt(1).findViewById(R.id.sort_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.sort_icon).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.sort_icon).getVisibility());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked.get());
        assertEquals("largest", popup.getSortText());
        assertTrue(second.getEnabled());
        assertFalse(first.getEnabled());
        assertFalse(popup.isShowing());
    }
}
