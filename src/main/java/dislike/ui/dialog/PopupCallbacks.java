/*
 * Declares an empty nested marker interface, Callback2, with no methods.
 */
package dislike.ui.dialog;

public interface PopupCallbacks {
    public interface Callback2 {
    }
}
