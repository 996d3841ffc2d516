package app.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.SolveVik;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import solvevik.utils.SolveVikUtils;

/**
 * The bubble, asked for as a host asks the content SDK (SolveVik.factory().loadBubble, which reaches the widget
 * factory DPWidgetFactoryProxy by reflection): it shows the given title, and a tap opens the draw player.
 */
@RunWith(RobolectricTestRunner.class)
public class BubbleWidgetFactoryTest {

    @Test
    public void factoryHandsOverTheBubbleWhichShowsItsTitleAndOpensTheDrawPlayer() {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        AtomicReference<IDPElement> loaded = new AtomicReference<>();
        SolveVik.factory().loadBubble(DPWidgetBubbleParams.obtain().titleText("Hot now").scene("home"),
                new IDPWidgetFactory.Callback() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onSuccess(IDPElement element) {
                        loaded.set(element);
                    }
                });

        assertTrue(loaded.get() instanceof BubbleWidget);
        View view = loaded.get().getView();
        assertEquals("Hot now", ((TextView) view.findViewById(R.id.ttdp_bubble_text)).getText().toString());

        view.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, DPDrawPlayActivity.pendingFromType);
        assertEquals("home", DPDrawPlayActivity.pendingScene);
    }
}
