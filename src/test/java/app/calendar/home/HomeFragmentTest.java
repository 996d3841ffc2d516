package app.calendar.home;

import static org.junit.Assert.assertEquals;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.tool.calendar.ui.view.CSCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    /**
     * The calendar home (route /calendar/home/fragment) lists its rows, titles today's date, and a day picked in its
     * month view becomes the home's date.
     */
    @Test
    public void showsTodayAndFollowsThePickedDay() throws Exception {
        // the calendar's cache (KvLite's Room database) binds Room's invalidation service, as the system would hand it
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        Object route = ARouter.getInstance().build("/calendar/home/fragment").navigation();
        assertTrue(String.valueOf(route), route instanceof HomeFragment);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = (HomeFragment) route;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = home.getBinding().recycleView;
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() >= 3);
        Calendar today = Calendar.getInstance();
        String title = home.getBinding().titleIv.getText().toString();
        assertTrue(title, title.startsWith(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月"
                + today.get(Calendar.DAY_OF_MONTH)));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        CSCalendarView month = (CSCalendarView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(cn.roandroidqc.dllctsaio.R.id.calendarView);
        month.mBinding.rightImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int nextMonth = today.get(Calendar.MONTH) == Calendar.DECEMBER ? 1 : today.get(Calendar.MONTH) + 2;
        int year = today.get(Calendar.YEAR) + (nextMonth == 1 ? 1 : 0);
        assertEquals(year + "年" + nextMonth + "月1", home.getBinding().titleIv.getText().toString());
        AppStart.savePng(activity, "CalendarHomeFragment");
    }
}
