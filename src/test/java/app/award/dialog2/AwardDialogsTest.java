package app.award.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import app.ui.binding5.AwardDialogBaseBinding;
import app.ui.binding5.RedPacketDialogBaseBinding;

/**
 * The award dialogs of route groups libcommon and cornucopia, each taken from its route and shown as a dialog. Nothing
 * built navigates to these paths; the tests show each as its route hands it over. Three stop while they set up, at the
 * first commit's Color.parseColor of a hidden string (a token, not a colour); the tests check what each has done by then.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardDialogsTest {

    private static DialogFragment fromRoute(String path, Bundle args) {
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build(path)
                .navigation(ApplicationProvider.getApplicationContext());
        dialog.setArguments(args);
        return dialog;
    }

    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static int stopLine(Throwable stop, Class<?> where) {
        for (StackTraceElement e : stop.getStackTrace()) {
            if (e.getClassName().equals(where.getName())) return e.getLineNumber();
        }
        return -1;
    }

    /** Award dialog (mode 1): the title line shows the amount, then AwardDialogFragment.kt:80 (token 149) stops it. */
    @Test
    public void awardDialogShowsTheAmountUpToItsHiddenColour() {
        Bundle args = new Bundle();
        args.putFloat("39", 2.5f); // the amount, under hidden key 39
        AwardDialogFragment dialog = (AwardDialogFragment) fromRoute("/libcommon/cornucopia/fm/award", args);
        dialog.show(host().getSupportFragmentManager(), "award");

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, ShadowLooper::idleMainLooper);
        assertEquals("Unknown color", stop.getMessage());
        assertEquals(80, stopLine(stop, AwardDialogFragment.class));
        AwardDialogBaseBinding binding = dialog.getBinding();
        assertEquals(View.VISIBLE, binding.awardTitleText.getVisibility());
        assertEquals("732.5", binding.awardTitleText.getText().toString());
    }

    /**
     * Red packet award dialog with no amount: it fills the plain text, the threshold, the button and the progress bar's
     * money; the title's count-up animation then stops at MoneyChangeObserver.kt:20 (token 133) on its first frame.
     */
    @Test
    public void redPacketAwardDialogFillsItsViewsUpToTheTitlesHiddenColour() {
        Bundle args = new Bundle();
        args.putFloat("243", 12f); // money
        args.putInt("75", 20);     // the full-amount threshold
        RedPacketAwardDialog dialog = (RedPacketAwardDialog) fromRoute("/libcommon/cornucopia/fm/red_packet_award/dialog", args);
        dialog.show(host().getSupportFragmentManager(), "red_packet");

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, ShadowLooper::idleMainLooper);
        assertEquals(20, stopLine(stop, MoneyChangeObserver.class));
        RedPacketDialogBaseBinding binding = dialog.getBinding();
        assertEquals("92", binding.contentText.getText().toString());
        assertEquals("100", binding.confirmButton.getText().toString());
        assertTrue(binding.actionText.getText().toString().startsWith("\u6ee120"));
        assertEquals(12f, binding.progressView.getMMoney(), 0f);
    }

    /** Money task dialog: shown with its wallet layout, it stops at MoneyTaskDialog.kt:57 (token 123), the title's colour. */
    @Test
    public void moneyTaskDialogStopsAtItsTitleColour() {
        MoneyTaskDialog dialog = (MoneyTaskDialog) fromRoute("/libcommon/cornucopia/fm/video/dialog", new Bundle());
        dialog.show(host().getSupportFragmentManager(), "money_task");

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, ShadowLooper::idleMainLooper);
        assertEquals(57, stopLine(stop, MoneyTaskDialog.class));
        assertTrue(dialog.getBinding() instanceof app.ui.binding5.BaseWalletBinding);
    }

    /** Withdraw dialog: it reads its amounts and stops at WithdrawFragment.kt:58 (token 132), the title's colour. */
    @Test
    public void withdrawDialogStopsAtItsTitleColour() {
        Bundle args = new Bundle();
        args.putFloat("226", 3f);
        args.putFloat("153", 30f);
        WithdrawFragment dialog = (WithdrawFragment) fromRoute("/cornucopia/fmt/withdraw", args);
        dialog.show(host().getSupportFragmentManager(), "withdraw");

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, ShadowLooper::idleMainLooper);
        assertEquals(58, stopLine(stop, WithdrawFragment.class));
        assertEquals(3f, dialog.money, 0f);
        assertEquals(30f, dialog.maxAmount, 0f);
    }
}
