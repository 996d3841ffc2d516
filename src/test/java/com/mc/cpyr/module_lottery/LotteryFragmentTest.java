package com.mc.cpyr.module_lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.lottery.databinding.layout.LotteryFragmentBinding;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LotteryFragmentTest {

    /**
     * The dial page of route /lottery/dial loads the day's lottery record (a fresh one: none is stored) and shows
     * its draws left (30) and its three prize tiers.
     */
    @Test
    public void dialRouteShowsTheDrawsLeftAndThePrizeTiers() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        Fragment page = (Fragment) ARouter.getInstance().build("/lottery/dial").navigation();
        assertTrue(String.valueOf(page), page instanceof LotteryFragment);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        LotteryFragmentBinding binding = (LotteryFragmentBinding) ((LotteryFragment) page).binding;
        String left = "";
        for (int i = 0; i < 100 && !left.endsWith("30"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            left = binding.lotteryContent.residueDegreeView.residueText.getText().toString();
        }
        assertTrue(left, left.endsWith("30"));
        assertEquals(3, binding.lotteryContent.lotteryListView.getAdapter().getItemCount());
        AppStart.savePng(activity, "LotteryDial");
    }
}
