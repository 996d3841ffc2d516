/*
 * Stores an AdCenter and a View for use as a DPLikeAnimLayout.oOOOO implementation; no methods are
 * added.
 */
package app.draw.comment;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

public class NotifyAppBindingBase implements DPLikeAnimLayout.oOOOO
{
    public final AdCenter adCenter;
    public final View view;

    public NotifyAppBindingBase(AdCenter adCenter2, View view2)
    {
        adCenter = adCenter2;
        view = view2;
    }

}
