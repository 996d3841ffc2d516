/*
 * Holds the views of one inflated native ad layout: title, description and button text, icon,
 * logo, close button, a frame container and the root constraint layout. The constructor hands the
 * binding component, root and local field count to the base class and keeps each given view in a
 * final field. inflate builds the tree and wraps it in AdBindingImpl, which finds the views by id.
 */
package app.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AdBinding extends o0Ooo0O_2
{
   public AdBinding(Object bindingComponent, View root, int localFieldCount,
                    TextView adBtnTv, ImageButton adCloseIv, TextView adDescTv,
                    ImageView adIconIv, ImageView adLogoIv, TextView adTitleTv,
                    FrameLayout containerLayout, ConstraintLayout rootLayout)
   {
      super(bindingComponent, root, localFieldCount);
      this.buttonText = adBtnTv;
      this.closeButton = adCloseIv;
      this.descText = adDescTv;
      this.iconImage = adIconIv;
      this.logoImage = adLogoIv;
      this.titleText = adTitleTv;
      this.containerLayout = containerLayout;
      this.rootLayout = rootLayout;
   }

   public final TextView buttonText;

   public final ImageButton closeButton;

   public final TextView descText;

   public final ImageView iconImage;

   public final ImageView logoImage;

   public final TextView titleText;

   public final FrameLayout containerLayout;

   public final ConstraintLayout rootLayout;

   public static final int layoutId = 0;

   /** Inflates the native ad layout (api_default_native) and binds it. */
   public static AdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
                                   boolean attachToParent)
   {
      // Inflating detached and then adding by hand means the returned binding always wraps the
      // inflated layout root, never the parent.
      View root = inflater.inflate(cn.roandroidqc.dllctsaio.R.layout.api_default_native, parent, false);
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      if (attachToParent)
      {
         parent.addView(root);
      }
      return new AdBindingImpl(null, root);
   }
}
