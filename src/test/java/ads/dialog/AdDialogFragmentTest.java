package ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FrameLayoutBinding;
import app.ui.host.model.Slot;
import app.ui.host.model.SlotType;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdDialogFragmentTest {

    private final List<Integer> results = new ArrayList<>();
    private final List<Slot<?>> slots = new ArrayList<>();

    /** Shows the dialog as the dialog launcher does, and collects what it reports. */
    private AdDialogFragment show(AppCompatActivity activity, AdDialogFragment.AdParams params) {
        AdDialogFragment dialog = AdDialogFragment.AdDialogFactory.create(params, slots::add);
        dialog.showIfAbsent(activity.getSupportFragmentManager(), "ad_dialog").subscribe(new oo00OOO_2<Integer>() {
            @Override
            public void oOOOO(oOOOO disposable) {
            }

            @Override
            public void ooOO0(Integer value) {
                results.add(value);
            }

            @Override
            public void oO0OOOO0() {
            }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return dialog;
    }

    /** Draws the dialog's window into a PNG under the screens folder. */
    private static void savePng(Dialog dialog, String name) throws IOException {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A rewarded ad is shown at once: the dialog is up with the ad in its content frame. */
    @Test
    public void rewardedAdIsShownInTheDialog() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdDialogFragment dialog = show(activity, new AdDialogFragment.AdParams("reward_unit", true, false, true));

        Dialog shown = dialog.getDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        ViewGroup content = ((FrameLayoutBinding) dialog.getDialogBinding()).contentFrame;
        assertEquals(1, content.getChildCount());
        assertTrue(results.isEmpty());
        savePng(shown, "AdDialogFragment");
    }

    /**
     * With a dialog already shown under the tag, no second one is shown; the subscriber gets the default value (0)
     * and the subject ends.
     */
    @Test
    public void dialogUnderTheSameTagIsNotShownTwice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(new androidx.fragment.app.Fragment(), "ad_dialog").commitNow();
        AdDialogFragment dialog = show(activity, new AdDialogFragment.AdParams("reward_unit", true, false, true));

        assertEquals(List.of(0), results);
        assertFalse(dialog.isAdded());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    /** A banner ad that is not loaded yet is preloaded; the dialog ends at once with -2 and reports its slot. */
    @Test
    public void unloadedAdEndsTheDialogWithMinusTwo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdDialogFragment dialog = show(activity, new AdDialogFragment.AdParams("banner_unit", false, false, true));

        assertEquals(List.of(-2), results);
        assertFalse(dialog.isAdded());
        assertEquals(1, slots.size());
        assertEquals(SlotType.NORMAL, slots.get(0).getType());
    }
}
