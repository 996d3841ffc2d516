package app.util3;

import app.launch.LaunchActivity;

/**
 * Adds nothing to LaunchActivity, so all behaviour is inherited.
 */
public class LaunchEntry extends LaunchActivity {
}
