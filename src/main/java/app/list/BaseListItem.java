/*
 * Subclasses SplashActivity without adding members, so it behaves exactly like it.
 */
package app.list;

import app.splash.SplashActivity;

public class BaseListItem extends SplashActivity {
}
