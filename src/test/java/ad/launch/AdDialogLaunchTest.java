package ad.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdDialogLaunchTest {
    /**
     * Made and shown as ad.status.AdLoader.showAd does (its tag there is a hidden string). The ad's first result is
     * not run: DialogStateConsumer decodes an empty array in place there and throws (left as the first commit has it).
     */
    @Test
    public void theFullScreenAdDialogOpensWithItsLoadingLayer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdDialogFragment dialog = AdDialogFragment.Factory.create(
                new AdDialogFragment.Args("80", true, false, true), result -> { });
        dialog.showNow(activity.getSupportFragmentManager(), "ad");

        assertTrue("the dialog is showing", dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog.binding.loadingLayout.getVisibility());
    }
}
