package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import app.lottery.LotteryMainActivity;
import app.phrase.PhraseActivity;
import app.phrase.PhraseMainActivity;
import cn.roandroidqc.dllctsaio.R;
import wallpaper.detail.WallpaperDetailActivity;

/**
 * These routed host activities each add their page by a route path that the first commit hides (a decoded token
 * without the leading '/', which ARouter refuses with HandlerException). Each test starts the activity as the app
 * would, checks what it does before that point, and that it stops in its own line that builds the hidden path.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenFragmentPathActivitiesTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private static <T extends Activity> T stopsAtTheHiddenPath(ActivityController<T> controller, Class<?> stopsIn) {
        HandlerException stop = assertThrows(HandlerException.class, controller::setup);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(stopsIn.getName())));
        return controller.get();
    }

    private Intent routed(String path, android.os.Bundle extras, Class<? extends Activity> host) {
        ARouter.getInstance().build(path).with(extras).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(host.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Route /lottery/main: the lottery host colours its status bar, then stops at its page's hidden path. */
    @Test
    public void lotteryMainActivity() {
        Intent intent = routed("/lottery/main", new android.os.Bundle(), LotteryMainActivity.class);
        LotteryMainActivity activity = stopsAtTheHiddenPath(Robolectric.buildActivity(LotteryMainActivity.class, intent),
                LotteryMainActivity.class);
        assertEquals(ContextCompat.getColor(app, R.color.color_lottery_main), activity.getWindow().getStatusBarColor());
    }

    /** Recreated with its saved state (rotation, process restore), the lottery host keeps the page the system restores and adds no second one. */
    @Test
    public void lotteryMainActivityRecreatedKeepsItsOnePage() {
        ActivityController<AppCompatActivity> before = Robolectric.buildActivity(AppCompatActivity.class).setup();
        before.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment(), "page").commitNow();
        android.os.Bundle saved = new android.os.Bundle();
        before.saveInstanceState(saved);
        Intent intent = routed("/lottery/main", new android.os.Bundle(), LotteryMainActivity.class);
        LotteryMainActivity activity = Robolectric.buildActivity(LotteryMainActivity.class, intent).setup(saved).get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    /** Route /change/background/model/main: the model host reads its extras and counts the visit, then stops. */
    @Test
    public void backgroundChangeActivity() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("90", 3);
        extras.putInt("38", 1);
        extras.putParcelableArrayList("59", new ArrayList<>());
        stopsAtTheHiddenPath(Robolectric.buildActivity(BackgroundChangeActivity.class,
                routed("/change/background/model/main", extras, BackgroundChangeActivity.class)), BackgroundChangeActivity.class);
        // the count is read under hidden key 228 and written under 124, beside the visited flag 102
        assertEquals(1, MMKV.defaultMMKV().decodeInt("124", 0));
        assertTrue(MMKV.defaultMMKV().decodeBool("102", false));
    }

    /** The other model host (the same path; the route group names BackgroundChangeActivity): reads its extras and counts the visit, then stops. */
    @Test
    public void backgroundModelActivity() {
        Intent intent = new Intent(app, BackgroundModelActivity.class)
                .putExtra("88", 3).putExtra("96", 1).putParcelableArrayListExtra("115", new ArrayList<>());
        stopsAtTheHiddenPath(Robolectric.buildActivity(BackgroundModelActivity.class, intent), BackgroundModelActivity.class);
        // the count is read under hidden key 176 and written under 63, beside the visited flag 53
        assertEquals(1, MMKV.defaultMMKV().decodeInt("63", 0));
        assertTrue(MMKV.defaultMMKV().decodeBool("53", false));
    }

    /**
     * Route /phrase/main: the phrase host colours its status bar, then stops. Its other version PhraseMainActivity (the
     * same path; the route group names PhraseActivity) does the same.
     */
    @Test
    public void phraseActivities() {
        int colour = ContextCompat.getColor(app, R.color.PhraseStatusBar);
        Intent intent = routed("/phrase/main", new android.os.Bundle(), PhraseActivity.class);
        assertEquals(colour, stopsAtTheHiddenPath(Robolectric.buildActivity(PhraseActivity.class, intent),
                PhraseActivity.class).getWindow().getStatusBarColor());
        assertEquals(colour, stopsAtTheHiddenPath(Robolectric.buildActivity(PhraseMainActivity.class),
                PhraseMainActivity.class).getWindow().getStatusBarColor());
    }

    /** Route /wallpaper/detail/main: the wallpaper detail host reads its extras, then stops. */
    @Test
    public void wallpaperDetailActivity() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("226", 2);
        extras.putParcelableArrayList("47", new ArrayList<>());
        WallpaperDetailActivity activity = stopsAtTheHiddenPath(Robolectric.buildActivity(WallpaperDetailActivity.class,
                routed("/wallpaper/detail/main", extras, WallpaperDetailActivity.class)), WallpaperDetailActivity.class);
        assertEquals(2, activity.wallpaperId);
    }
}
