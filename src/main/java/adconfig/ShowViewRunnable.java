/*
 * Makes the held AutoFitTextView visible when run, so whatever executes this Runnable decides when
 * it appears.
 */
package adconfig;

import android.view.View;

import app.ui.textfit.AutoFitTextView;

public class ShowViewRunnable implements Runnable
{
    public final AutoFitTextView view;
    
    public ShowViewRunnable(AutoFitTextView tvTitle)
    {
        this.view = tvTitle;
    }
    
    @Override
    public void run()
    {
        view.setVisibility(View.VISIBLE);
    }
}
