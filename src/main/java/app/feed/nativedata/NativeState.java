/*
 * Shared loading flag that both presenters clear on success or error.
 */
package app.feed.nativedata;

public class NativeState {
    public boolean loading = false;
}
