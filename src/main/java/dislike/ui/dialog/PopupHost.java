package dislike.ui.dialog;

/**
 * Empty marker interface; PopupParams implements it without adding methods.
 */
public interface PopupHost {
}
