/*
 * Declares only a volatile static field of its own type.
 */
package app.ui.support;

public class InstanceHolder {
    public volatile static InstanceHolder instance;
}
