/*
 * Single-method callback that RefreshForwarder calls when a swipe refresh starts.
 */
package app.refresh.listener;

public interface RefreshListener {

    void onRefresh();
}
