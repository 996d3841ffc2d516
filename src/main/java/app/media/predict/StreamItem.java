/*
 * Empty class whose instances fill StreamList's data list.
 */
package app.media.predict;

public class StreamItem {
}
