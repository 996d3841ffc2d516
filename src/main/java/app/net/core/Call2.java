package app.net.core;

/**
 * One request prepared by a HttpClient, run with isViewReady.enqueue.
 */
public interface Call2 {
}
