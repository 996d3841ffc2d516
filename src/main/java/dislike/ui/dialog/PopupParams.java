package dislike.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import solvevik.utils.SolveVikUtils;

/**
 * Carries the dialog and its host holder for DismissClickListener; the constructor stores only
 * those two.
 */
public class PopupParams implements PopupHost {
    public DislikeDialog host;
    public View anchor;
    public DislikeDialog.HostHolder config;
    public ViewGroup parentView;
    /**
     * Defaults to the shared application context, read when the object is constructed.
     */
    public Context context = SolveVikUtils.appContext;

    public PopupParams(PopupCallbacks callback, DislikeDialog host, DislikeDialog.HostHolder config) {
        this.host = host;
        this.config = config;
    }
}
