package app.charge.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lock screen's charge page, made by a host's fragment manager from its class name (nothing in the program
 * shows it: no route, caller or layout names it). Making it initializes the class, and its companion's TAG decodes
 * an empty array in place (first-commit hidden string, left alone): the page stops there, before its view, its
 * popup and its weather chain.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryChargeFragmentTest {

    @Test
    public void stopsAtItsCompanionsHiddenTag() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Throwable stop = null;
        try {
            host.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(host.getClassLoader(), BatteryChargeFragment.class.getName());
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull(stop);
        assertTrue(String.valueOf(stop), stop instanceof ExceptionInInitializerError);
        Throwable cause = stop.getCause();
        assertTrue(String.valueOf(cause), cause instanceof ArrayIndexOutOfBoundsException);
        assertEquals(BatteryChargeFragment.class.getName(), cause.getStackTrace()[0].getClassName());
        assertEquals(0, host.getSupportFragmentManager().getFragments().size());
    }
}
