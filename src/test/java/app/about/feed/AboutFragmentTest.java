package app.about.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;
import app.calendar.home.HomeFragment;
import app.container3.TitleContainerActivity;
import app.startup3.AppStart;
import app.timeout.TimeoutManager;
import app.ui.binding.ItemBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutFragmentTest {

    /**
     * The calendar home's settings icon starts the titled container with the about route (/open/fragment/about); the
     * page of that route, in the container, titles the screen and lists its four entries, and tapping the version entry
     * eight times asks for the console password.
     */
    @Test
    public void settingsIconOpensTheAboutPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/calendar/home/fragment").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        home.getBinding().toolbarSetting.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TitleContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getExtras().keySet().stream().anyMatch(k -> "/open/fragment/about".equals(intent.getStringExtra(k))));
        // the container takes its fragment through TimeoutManager (it reads no route extra): the page of that route
        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment",
                ARouter.getInstance().build("/open/fragment/about").navigation());
        TitleContainerActivity page = (TitleContainerActivity) AppStart.open(intent).get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(page.getBinding().frame.getId());
        assertTrue(String.valueOf(shown), shown instanceof AboutFragment);
        assertEquals(oO0OOOO0.oOo00OO(new byte[0], 246), page.getBinding().header.toolbar.getTitle().toString());

        RecyclerView list = ((AboutFragment) shown).getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        assertEquals(4, list.getAdapter().getItemCount());
        View versionRow = list.findViewHolderForAdapterPosition(0).itemView;
        ItemBinding version = androidx.databinding.DataBindingUtil.getBinding(versionRow);
        assertEquals(oO0OOOO0.oOo00OO(new byte[0], 207), version.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, version.icon.getVisibility());
        AppStart.savePng(page, "AboutFragment");

        for (int i = 0; i < 8; i++) versionRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
    }
}
