package app.text.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ads.dialog.MagicDialogTipsTest;
import app.binding.AppInitializer;
import app.crypto.base64.StringDecoder;
import app.runtime.loader.ForwardingBridge;
import app.ui.binding.PrivacyDialogBinding;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The privacy dialogs, shown as the start gate's showPermissionFragment shows them (for a result, on the activity's
 * fragment manager): agreeing answers BUTTON_POSITIVE (-1), stores the agree time, tells the bridge and closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeDialogsTest {

    private static long sessionTime() {
        return MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[0], 50), 0);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void welcomeDialogAgreeAnswersPositiveStoresTheTimeAndCloses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelcomeDialog dialog = new WelcomeDialog();
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "welcome").subscribe(results::add);
        idle();
        assertTrue(dialog.requireDialog().isShowing());
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "WelcomeDialog");

        long before = System.currentTimeMillis();
        TextView agree = dialog.requireDialog().findViewById(app.R.id.empty_buttons_view);
        agree.performClick();
        idle();
        assertEquals(List.of(-1), results);
        assertTrue(sessionTime() >= before);
        assertTrue(ForwardingBridge.isReady());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void confirmDialogCancelAnswersNegativeAndConfirmAnswersPositive() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfirmDialog cancelled = new ConfirmDialog();
        List<Integer> results = new ArrayList<>();
        cancelled.showForResult(activity.getSupportFragmentManager(), "confirm").subscribe(results::add);
        idle();
        MagicDialogTipsTest.savePng(cancelled.requireDialog().getWindow().getDecorView(), "ConfirmDialogLinks");
        TextView cancel = cancelled.requireDialog().findViewById(app.R.id.cancel_button);
        cancel.performClick();
        idle();
        assertFalse(cancelled.isAdded());

        // declining again re-asks, as showPermissionFragment does
        ConfirmDialog confirmed = new ConfirmDialog();
        confirmed.showForResult(activity.getSupportFragmentManager(), "confirm").subscribe(results::add);
        idle();
        long before = System.currentTimeMillis();
        TextView confirm = confirmed.requireDialog().findViewById(app.R.id.confirm_button);
        confirm.performClick();
        idle();
        assertEquals(List.of(-2, -1), results);
        assertTrue(ForwardingBridge.isReady());
        assertFalse(confirmed.isAdded());
    }

    @Test
    public void welcomeDialog2ShowsTheAppNameAndAgreeAnswersPositive() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelcomeDialog2 dialog = new WelcomeDialog2();
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "welcome2").subscribe(results::add);
        idle();
        PrivacyDialogBinding binding = dialog.binding;
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "WelcomeDialog2");
        assertTrue(dialog.requireDialog().isShowing());
        String appName = AppInitializer.INSTANCE.getAppNameLazy().getValue();
        assertTrue(binding.headerText.getText().toString().endsWith(appName));

        long before = System.currentTimeMillis();
        binding.agreeButton.performClick();
        idle();
        assertEquals(List.of(-1), results);
        assertTrue(sessionTime() >= before);
        assertFalse(dialog.isAdded());
    }
}
