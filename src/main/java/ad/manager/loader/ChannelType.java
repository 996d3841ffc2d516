/*
 * Two outcome values, success or failure.
 */
package ad.manager.loader;

public enum ChannelType {
    SUCCESS,
    FAIL
}
