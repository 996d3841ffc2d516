package app.startup3;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (the README's start command: mvn test -Dtest=StartApp): the manifest's application and its launcher
 * activity, the main looper until the splash hands over, a PNG of each screen under target/screens, and the activity
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity screen = AppStart.launch().get();
        int n = 1;
        while (true) {
            System.out.println("Screen " + n + ": " + screen.getClass().getName() + " -> "
                    + AppStart.savePng(screen, n + "-" + screen.getClass().getSimpleName()));
            Intent next = AppStart.runUntilNextActivity(screen, 15);
            if (next == null) break;
            screen = AppStart.open(next).get();
            n++;
        }
        System.out.println("Activity shown: " + screen.getClass().getName());
    }
}
