/*
 * Registry-managed component carrying an expiry time in milliseconds, with one shared object per
 * class through ComponentRegistry.getInstance.
 */
package app.image;

import app.registry.ComponentRegistry;

public class TimedComponent extends ComponentRegistry {

    public long expiryMillis;
}
