package com.tz.gg.zz.popup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The popup scene's host page PopupScenesFragment, made to be shown in a screen (no screen or route of the first commit
 * shows it; its argument key ARG_KEY is in the same companion). It stops when its class loads: its companion's TAG is
 * the first commit's in-place decode of an empty array (decodeChained indexes byte 0), so no page of it can be made
 * and nothing is added (left alone).
 */
@RunWith(RobolectricTestRunner.class)
public class PopupScenesFragmentTest {

    @Test
    public void stopsAtItsCompanionsHiddenTagWhenMade() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, () -> {
            PopupScenesFragment fragment = new PopupScenesFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        });

        assertTrue(error.getCause() instanceof ArrayIndexOutOfBoundsException);
        StackTraceElement top = error.getCause().getStackTrace()[0];
        assertEquals(PopupScenesFragment.class.getName() + "Kt", top.getClassName());
        assertTrue(top.getMethodName().startsWith("decodeChained"));
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }
}
