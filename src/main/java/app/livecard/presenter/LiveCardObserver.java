package app.livecard.presenter;

/**
 * Declares no methods, so implementing it adds nothing.
 */
public interface LiveCardObserver {
}
