package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.crypto.base64.StringDecoder;
import app.model.cache.Highlight;
import app.model.cache.Toggles;
import app.notification.cleaner.NotificationCleaner;
import app.scenes.adloading.AdError2;
import app.scenes.adloading.WatchedApps;
import app.startup3.AppStart;
import app.ui.binding2.NotifyBinding2;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
public class NotifyContentFragmentTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static StatusBarNotification notification(String pkg, int id, String title) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setSmallIcon(R.drawable.scenes_cir_1).build();
        Bundle extras = n.extras;
        extras.putString(StringDecoder.decode(new byte[0], 46), title);
        extras.putCharSequence(StringDecoder.decode(new byte[0], 186), "text " + id);
        return new StatusBarNotification(pkg, pkg, id, null, 1000, 0, n, Process.myUserHandle(), null, 1000L + id);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @After
    public void tearDown() {
        WatchedApps.names.clear();
        AdError2.INSTANCE.getEntries().clear();
    }

    /**
     * The content page (route /new_tools/notify/content) lists the notifications that the listener service tracks;
     * with one row unselected, "clean" removes only the selected rows; with all selected, it shows the result.
     */
    @Test
    public void listsTrackedNotificationsAndCleansTheSelectedOnes() throws Exception {
        AdError2.INSTANCE.getEntryEvents().setValue(new Highlight(null, false, false));
        AdError2.INSTANCE.getClearEvents().setValue(new Toggles(false, false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotifyContentFragment fragment =
                (NotifyContentFragment) ARouter.getInstance().build("/new_tools/notify/content").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        NotifyBinding2 binding = fragment.mBinding;

        NotificationCleaner service = Robolectric.buildService(NotificationCleaner.class).create().get();
        WatchedApps.names.put("some.app", "Some app");
        service.onNotificationPosted(notification("some.app", 1, "First"));
        idle();
        service.onNotificationPosted(notification("some.app", 2, "Second"));
        idle();
        layout(binding.recyclerView);
        assertEquals(View.VISIBLE, binding.rootLayout.getVisibility());
        assertEquals(View.GONE, binding.taskLayout.getVisibility());
        assertEquals(2, binding.recyclerView.getChildCount());

        // select all, then unselect the newest row: "clean" removes the other one alone
        binding.contentLayout.performClick();
        idle();
        binding.recyclerView.getChildAt(0).performClick();
        idle();
        binding.contentView4.performClick();
        idle();
        layout(binding.recyclerView);
        AppStart.savePng(activity, "NotifyContentFragment");
        assertEquals(1, binding.recyclerView.getChildCount());
        TextView title = binding.recyclerView.getChildAt(0).findViewById(R.id.notify_content_title);
        assertEquals("Second", title.getText().toString());
        assertEquals(View.GONE, binding.contentView3.getVisibility());

        // all selected: "clean" shows the result
        binding.contentLayout.performClick();
        idle();
        binding.contentView4.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.contentView3.getVisibility());
    }
}
