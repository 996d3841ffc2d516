package flexbox.wakeup;

/**
 * The base of the keep-alive wake-up helpers (ad.provider.ContentProviderWakeup, which wakes the app's own ".ps"
 * content provider). Its subclasses call no member of it.
 */
public class WakeupBase {
}
