/*
 * Exposes the ad slot frame and the loading overlay frame of a loading layout. The constructor
 * passes its base arguments up and keeps the two frames in final fields.
 */
package app.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class LoadingBinding extends o0Ooo0O_2
{

   public LoadingBinding(Object bindingComponent, View root, int localFieldCount,
                         FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingPb)
   {
      super(bindingComponent, root, localFieldCount);
      this.adLayout = adLayout;
      this.loadingLayout = loadingLayout;
   }

   public final FrameLayout adLayout;

   public final FrameLayout loadingLayout;
}
