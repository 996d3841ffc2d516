package app.util3;

import app.splash.SplashActivity;

/**
 * Adds nothing to LaunchActivity, so all behaviour is inherited.
 */
public class LaunchEntry extends SplashActivity {
}
