package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.container2.ContainerActivity;
import app.startup3.AppStart;
import app.ui.R;

@RunWith(RobolectricTestRunner.class)
public class CleanupFragmentTest {

    /**
     * The container page opens /mc/fragment/TX_CLEAN with the page type in its extras (2, the WeChat page). The
     * chat app is not installed here, so the page shows its header with the not-installed text and the
     * recommendations instead of the junk section.
     */
    @Test
    public void routeOpensTheCleanPageWithItsNotInstalledHeader() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContainerActivity.class)
                .putExtra("195", "/mc/fragment/TX_CLEAN").putExtra("125", 2);
        ContainerActivity page = (ContainerActivity) AppStart.open(intent).get();
        CleanupFragment clean = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CleanupFragment) clean = (CleanupFragment) f;
        }
        assertTrue("the route gives CleanupFragment", clean != null && clean.isResumed());
        assertFalse(page.isFinishing());
        assertTrue("the header says that the app is not installed", shows(clean.getBinding().frameContainer,
                page.getString(R.string.cleanup_tx_clean_absent_wechat)));
        assertEquals(View.VISIBLE, clean.getBinding().bottomLayout.getVisibility());
        assertEquals(View.GONE, clean.getBinding().topLayout.getVisibility());
        AppStart.savePng(page, "CleanupFragment-wechat");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
