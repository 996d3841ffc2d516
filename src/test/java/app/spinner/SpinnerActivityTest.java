package app.spinner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import app.cleanup.holder2.AppManagerIds;
import app.startup3.AppStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpinnerActivityTest {

    /** The page lists its five choices in the spinner, which hides when touched (once unfocused: hiding a focused view moves focus, which shows it) and shows again on a focus change. */
    @Test
    public void spinnerListsChoicesAndHidesOnTouch() throws Exception {
        SpinnerActivity activity = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        Spinner spinner = activity.findViewById(AppManagerIds.spinner1);
        assertEquals(5, spinner.getAdapter().getCount());
        AppStart.savePng(activity, "SpinnerActivity");

        spinner.setFocusable(false);
        long now = SystemClock.uptimeMillis();
        shadowOf(spinner).getOnTouchListener().onTouch(spinner, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        spinner.getOnFocusChangeListener().onFocusChange(spinner, true);
        assertEquals(View.VISIBLE, spinner.getVisibility());
    }
}
