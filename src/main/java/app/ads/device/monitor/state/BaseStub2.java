/*
 * Declares an empty abstract base type with no members.
 */
package app.ads.device.monitor.state;

public abstract class BaseStub2 {
}
