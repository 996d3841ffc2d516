package app.ui.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CallbackFragmentTest {

    /** A content screen as the app's screens are: its platform fragment is the CallbackFragment that getFragment2() makes. */
    static class Screen extends BaseFragment {
        TextView view;
        View boundView;
        Boolean visible;

        @Override
        public Object getLayoutId() {
            return view;
        }

        @Override
        public void initView(View view) {
            boundView = view;
        }

        @Override
        public void onVisibleChanged(boolean visible) {
            this.visible = visible;
        }
    }

    /** Shown in an activity, the host fragment hands its attach, view and visibility on to the screen. */
    @Test
    public void forwardsLifecycleToTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Screen screen = new Screen();
        screen.view = new TextView(activity);
        CallbackFragment fragment = screen.getFragment2();

        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertSame(activity, screen.activity);
        assertSame(screen.view, fragment.getView());
        assertSame(screen.view, screen.boundView);

        activity.getFragmentManager().beginTransaction().hide(fragment).commitNow();
        assertEquals(Boolean.FALSE, screen.visible);
        assertFalse(fragment.isVisible());
    }
}
