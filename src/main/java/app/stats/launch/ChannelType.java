/*
 * Four channel kinds, reported with a result through ChannelCallback.onBuyChannelChanged.
 */
package app.stats.launch;

public enum ChannelType {
    CTYPE_MM,
    CTYPE_AD,
    CTYPE_XYX,
    CTYPE_GAME
}
