package app.draw.comment;

import app.ui.mvp.BaseFragment;

public class ActivityLauncher implements DrawCommentFragment2.ReplyListener
{
    public final DrawFragment.PageListener listener;

    public ActivityLauncher(DrawFragment.PageListener pageListener)
    {
        listener = pageListener;
    }

    @Override
    public void onFragmentRemoved(BaseFragment fragment)
    {
        // Only DrawCommentFragment2 is tracked as the background fragment; removing another
        // fragment leaves the reference untouched.
        if (fragment instanceof DrawCommentFragment2)
        {
            if (listener.fragment.backgroundFragment != null)
            {
                listener.fragment.backgroundFragment = null;
            }
        }
    }

    @Override
    public void onFragmentAdded(BaseFragment fragment)
    {
        if (fragment instanceof DrawCommentFragment2)
        {
            listener.fragment.backgroundFragment = (DrawCommentFragment2) fragment;
        }
    }
}
