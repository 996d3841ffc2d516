package adconfig;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** createSplashView in portrait, with and without the splash layouts. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {

    @Before
    public void freshConfig() {
        SplashConfig.instance = null;
    }

    @Test
    public void appWithoutSplashModeMetaDataGetsItsCustomLayout() {
        Context app = ApplicationProvider.getApplicationContext();
        assertNotNull(SplashConfig.getInstance().createSplashView(app, false));
    }

    @Test
    public void packageWithNeitherLayoutGivesNoView() {
        Context other = new ContextWrapper(ApplicationProvider.getApplicationContext()) {
            @Override
            public String getPackageName() {
                return "no.such.pkg";
            }
        };
        assertNull(SplashConfig.getInstance().createSplashView(other, false));
    }
}
