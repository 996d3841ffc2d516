package com.tz.gg.zz.popup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feature.binding.TaskItemBinding;
import app.scenes.task.ScenesTaskFragment;
import app.cache.dao.Segment;
import scenes.popup.manager.PopupScene;

/**
 * The popup scene's host page PopupScenesFragment, made to be shown in a screen (no screen or route of the first commit
 * shows it; its argument key ARG_KEY is in the same companion). It stops when its class loads: its companion's TAG is
 * the first commit's in-place decode of an empty array (decodeChained indexes byte 0), so no page of it can be made
 * and nothing is added (left alone). Its task page, as its task step makes it (the scene's createTaskFragment), binds
 * nf_fragment_scenes_task and stops on its first show, at its first-commit in-place decode of an empty event name.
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

    @Test
    public void taskPageBindsItsLayoutThenStopsAtItsHiddenEventName() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PopupScene scene = new PopupScene() {
            @Override
            public Segment createScene() {
                return null;
            }
        };
        Fragment page = scene.createTaskFragment((fragment, success) -> { });

        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, () ->
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow());

        assertTrue(((ScenesTaskFragment) page).binding instanceof TaskItemBinding);
        assertEquals(ScenesTaskFragment.class.getName(), stop.getStackTrace()[0].getClassName());
        assertEquals("onFirstVisible", stop.getStackTrace()[0].getMethodName());
    }
}
