/*
 * Empty interface with no methods.
 */
package monitor.core.crash;

public interface EventSink {
}
