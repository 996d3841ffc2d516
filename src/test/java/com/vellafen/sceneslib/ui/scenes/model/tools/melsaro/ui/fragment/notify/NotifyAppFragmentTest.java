package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.base.AppComponentHolder;
import app.notification.manager.NotificationCache;
import app.ui.binding2.NotifyAppBinding2;
import app.ui.cleanup.binding.AppSwitchViewHolder;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class NotifyAppFragmentTest {

    /**
     * The notification app list shows each launchable app with its switch on; a tap switches the app off, so its
     * notifications are no longer watched, and the title bar's back arrow closes the page.
     */
    @Test
    public void listsTheAppsAndATapStopsWatchingOne() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.chat";
        app.activityInfo.name = "com.example.chat.Main";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "com.example.chat";
        app.nonLocalizedLabel = "Chat";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // the list is read from the app context that the app component holds
        Shadows.shadowOf(AppComponentHolder.INSTANCE.getBaseAppComponent().getContext().getPackageManager())
                .addResolveInfoForIntent(launcher, app);

        NotifyAppFragment fragment = new NotifyAppFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = ((NotifyAppBinding2) fragment.binding).recyclerView;
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
        }
        AppStart.savePng(activity, "NotifyAppFragment");
        assertEquals(1, list.getChildCount());
        AppSwitchViewHolder row = (AppSwitchViewHolder) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Chat", row.nameView.getText().toString());
        assertTrue(row.switchView.isSelected());
        assertTrue(NotificationCache.keyCache.containsKey("com.example.chat"));

        list.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NotificationCache.keyCache.containsKey("com.example.chat"));
        assertTrue(NotificationCache.textCache.containsKey("com.example.chat"));

        ((NotifyAppBinding2) fragment.binding).viewModel.getBinding().mImageView.performClick();
        assertTrue(activity.isFinishing());
    }
}
