package com.tz.gg.appproxy.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ad.loader.core.AdCore;
import app.cache2.DebugFlags;
import app.console.ui.main.databinding.DetailBinding;
import app.props.console.AbsConsoleFragment;
import app.props.console.CleanItem;
import app.props.console.ConsoleFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsoleListFragmentTest {

    private AppCompatActivity activity;

    @After
    public void turnAdsBackOn() {
        AdCore.getInstance().setEnabled(true);
    }

    /**
     * The console list sheet, shown as the app shows its console sheets (observe on the activity's fragment manager):
     * it lists its sixteen rows; its check box shows the stored debug switch (off), which turns the ad core off;
     * ticking it stores the switch and turns the ad core on, unticking turns both off again; and its ad-config row
     * opens the ad-config sheet (ConsoleFragment).
     */
    @Test
    public void debugSwitchAndAdConfigRow() throws Exception {
        ConsoleListFragment sheet = openSheet();
        assertEquals(16, sheet.binding.recyclerView.getAdapter().getItemCount());
        assertFalse(sheet.binding.checkBox.isChecked());
        assertFalse(AdCore.getInstance().getEnabled());
        app.ads.dialog.MagicDialogTipsTest.savePng(sheet.requireDialog().getWindow().getDecorView(), "ConsoleListFragment");

        sheet.binding.checkBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DebugFlags.isFlagSet());
        assertTrue(AdCore.getInstance().getEnabled());
        sheet.binding.checkBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DebugFlags.isFlagSet());
        assertFalse(AdCore.getInstance().getEnabled());

        DetailBinding adConfigRow = row(sheet, 8);
        assertTrue(adConfigRow.getDetail() instanceof ConsoleListFragment.AdConfigItem);
        adConfigRow.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(ConsoleFragment.class));
    }

    /** The log row opens the options sheet (CleanItem), which lists its three rows. */
    @Test
    public void logRowOpensTheOptionsSheet() throws Exception {
        ConsoleListFragment sheet = openSheet();
        DetailBinding logRow = row(sheet, 10);
        assertTrue(logRow.getDetail() instanceof ConsoleListFragment.LogListItem);
        logRow.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CleanItem options = (CleanItem) shown(CleanItem.class);
        assertNotNull(options);
        assertEquals(3, options.adapter.getItemCount());
        app.ads.dialog.MagicDialogTipsTest.savePng(options.requireDialog().getWindow().getDecorView(), "ConsoleOptionsSheet");
    }

    private ConsoleListFragment openSheet() throws Exception {
        // The ad counters' Room store (KvLite) binds Room's invalidation service, as the system would hand it over.
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConsoleListFragment sheet = new ConsoleListFragment();
        sheet.observe(activity.getSupportFragmentManager(), "console_list").subscribe();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = sheet.binding.recyclerView;
        for (int i = 0; i < 100 && (list.getAdapter() == null
                || sheet.adapter.getItem(15).getSubtitle().length() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sheet;
    }

    /** Lays the list out again first: a row's late data (a background load) leaves no holder until the next layout. */
    private static DetailBinding row(ConsoleListFragment sheet, int position) {
        RecyclerView list = sheet.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return ((AbsConsoleFragment.ConsoleViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private Fragment shown(Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
