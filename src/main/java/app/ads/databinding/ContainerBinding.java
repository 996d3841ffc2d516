/*
 * Holds the two views of a native ad host layout for one inflated tree: a frame container and the
 * constraint layout at its root. inflate hands the layout id to DataBindingUtil, and the result is
 * typed as ContainerBinding.
 */
package app.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ContainerBinding extends o0Ooo0O_2
{
   public ContainerBinding(Object bindingComponent, View root, int localFieldCount,
                           FrameLayout frameLayout, ConstraintLayout constraintLayout)
   {
      super(bindingComponent, root, localFieldCount);
      this.frameLayout = frameLayout;
      this.constraintLayout = constraintLayout;
   }

   public final FrameLayout frameLayout;

   public final ConstraintLayout constraintLayout;

   public static final int layoutId = 0;

   /** Inflates the layout this binding is made for (api_default_native_model), as data binding does. */
   public static ContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                          boolean attachToRoot) {
      // A layout registered with another binding class would fail the implicit cast with a
      // ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater,
            cn.roandroidqc.dllctsaio.R.layout.api_default_native_model, root, attachToRoot);
   }
}
