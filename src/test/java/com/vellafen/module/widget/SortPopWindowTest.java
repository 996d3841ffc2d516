package com.vellafen.module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import app.model.records.Marker;
import cn.roandroidqc.dllctsaio.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SortPopWindowTest {

    @Test
    public void theTabsDropDownListsItsItemsAndAClickPicksOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger firstClicks = new AtomicInteger();
        AtomicInteger secondClicks = new AtomicInteger();
        Marker first = new Marker("newest", true, () -> { firstClicks.incrementAndGet(); return Unit.INSTANCE; });
        Marker second = new Marker("largest", false, () -> { secondClicks.incrementAndGet(); return Unit.INSTANCE; });

        TxTab tab = new TxTab(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(tab);
        tab.setupWithTabLayout(new TxTab.TabItem("sort", Arrays.asList(first, second)));
        tab.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();

        SortPopWindow popup = tab.getPopWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recycle_view);
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("largest", ((TextView) list.getChildAt(1).findViewById(R.id.sort_name)).getText().toString());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, secondClicks.get());
        assertEquals(0, firstClicks.get());
        assertTrue(second.getActive());
        assertFalse(first.getActive());
        assertFalse(popup.isShowing());
    }
}
