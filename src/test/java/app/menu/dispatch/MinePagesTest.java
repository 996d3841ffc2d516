package app.menu.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;
import app.mine.homedetail.HomeDetailFragment;
import app.session.ui.SessionHost;
import app.startup3.AppStart;
import com.alibaba.android.arouter.launcher.ARouter;
import oauth.wechat.model.WechatUserInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    @After
    public void signOut() {
        SessionHost.Companion.getInstance().getSessionStore().setValue(null);
    }

    /** Shows the route's page in an activity; the host answers the binding of Room's invalidation service (the key-value store opens with it). */
    private static FragmentActivity show(Fragment page) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 5000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < rows) && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The mine page of route /mine/fragment/home lists, with no stored menu, its section header and its two fixed entries. */
    @Test
    public void homeRouteListsFixedEntries() throws Exception {
        MineHomeFragment page = (MineHomeFragment) ARouter.getInstance().build("/mine/fragment/home").navigation();
        FragmentActivity activity = show(page);
        RecyclerView list = page.mBinding.menuList;
        waitForRows(list, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        assertEquals(View.GONE, page.mBinding.loginButton.getVisibility());
        AppStart.savePng(activity, "MineHomeFragment");
    }

    /** The mine page binds its layout with the header's status-bar inset view in place. */
    @Test
    public void homePageBindsItsHeaderInset() throws Exception {
        MineHomeFragment page = (MineHomeFragment) ARouter.getInstance().build("/mine/fragment/home").navigation();
        show(page);
        assertTrue(page.getView().findViewById(cn.roandroidqc.dllctsaio.R.id.header_auto_inset)
                instanceof com.tz.gg.pipe.view.AutoInsetView);
    }

    /** The account page of route /mine/fragment/home_detail lists the signed-in user's rows; its button signs out and closes the page. */
    @Test
    public void detailRouteListsUserAndSignsOut() throws Exception {
        WechatUserInfo user = new WechatUserInfo();
        user.setNickname("Ann");
        user.setCity("Hangzhou");
        SessionHost.Companion.getInstance().getSessionStore().setValue(user);
        HomeDetailFragment page = (HomeDetailFragment) ARouter.getInstance().build("/mine/fragment/home_detail").navigation();
        FragmentActivity activity = show(page);
        RecyclerView list = page.binding.listView;
        waitForRows(list, 4);
        assertEquals(4, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        View nicknameRow = list.getChildAt(1);
        assertTrue(nicknameRow != null);
        assertEquals("Ann", ((TextView) ((android.view.ViewGroup) nicknameRow.findViewById(cn.roandroidqc.dllctsaio.R.id.detail_desc_layout)).getChildAt(0)).getText().toString());
        AppStart.savePng(activity, "HomeDetailFragment");
        page.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, SessionHost.Companion.getInstance().getSessionStore().getValue());
        assertTrue(activity.isFinishing());
    }
}
