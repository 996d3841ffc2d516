package app.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ad.countdown.flow.Callback2;
import app.lock.config.ShowParams;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class DetailFragmentTest {

    public static class ActionFragment extends Fragment implements Callback2 {
        int runs;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public void run2() {
            runs++;
        }
    }

    /** When the popup page stops, the action of its visible popup fragment runs once. */
    @Test
    public void stopRunsTheVisiblePopupsAction() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailFragment.class);
        ActivityController<?> controller = AppStart.open(intent);
        DetailFragment activity = (DetailFragment) controller.get();
        ActionFragment fragment = new ActionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        activity.setConfig(new ShowParams("title", "message", fragment));
        controller.pause().stop();
        assertEquals(1, fragment.runs);
    }
}
