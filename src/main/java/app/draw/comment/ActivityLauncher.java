/*
 * Keeps drawFragment.marker on the page listener pointing at the DrawCommentFragment2 being shown:
 * onShow stores it, onDismiss clears it, and other fragment types are ignored.
 */
package app.draw.comment;

import app.ui.mvp.BaseFragment;

public class ActivityLauncher implements DrawCommentFragment2.ReplyListener
{
    public final PageListener listener;

    public ActivityLauncher(PageListener pageListener)
    {
        listener = pageListener;
    }

    @Override
    public void onDismiss(BaseFragment fragment)
    {
        if (fragment instanceof DrawCommentFragment2)
        {
            if (listener.drawFragment.marker != null)
            {
                // Clears whichever comment fragment is stored, even if it is not the one being
                // dismissed.
                listener.drawFragment.marker = null;
            }
        }
    }

    @Override
    public void onShow(BaseFragment fragment)
    {
        if (fragment instanceof DrawCommentFragment2)
        {
            listener.drawFragment.marker = (DrawCommentFragment2) fragment;
        }
    }
}
