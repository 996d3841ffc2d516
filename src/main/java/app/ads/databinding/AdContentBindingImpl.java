/*
 * Resolves the full-size ad layout's views into a ten-slot bindings array and casts them in the
 * order AdContentBinding expects. Slot 0 is the root layout, and the other slots follow the id
 * table, with content_layout at 1 and the Lottie view at 6. The dirty flag is set on construction,
 * cleared by o0OOO0oO and read by o00oOooO, always under the instance lock.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

import app.ads.core.R;

public class AdContentBindingImpl extends AdContentBinding
{

   /**
    * Indexes must line up with the casts in the private constructor: ad_lottie maps to 6, so
    * bindings[6] is cast to LottieAnimationView. ad_btn_tv maps to 7 and becomes the first view
    * argument.
    */
   public static final SparseIntArray sViewsWithIds;

   public long dirtyFlags = -1;

   public AdContentBindingImpl(ooOO0 bindingComponent, View root)
   {
      // The size 10 covers the root at index 0 plus the nine ids mapped to indexes 1 through 9.
      this(bindingComponent, root, oooo0o0o(bindingComponent, root, 10, null, sViewsWithIds));
   }

   private AdContentBindingImpl(ooOO0 bindingComponent, View root,
                                Object[] bindings)
   {
      // bindings[1] and bindings[0] are both ConstraintLayouts; index 1 is content_layout and
      // index 0 is the root, so swapping them would still compile but bind the wrong views.
      super(bindingComponent, root, 0, (TextView) bindings[7], (ImageButton) bindings[8],
              (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[9],
              (LottieAnimationView) bindings[6], (TextView) bindings[4],
              (FrameLayout) bindings[2], (ConstraintLayout) bindings[1],
              (ConstraintLayout) bindings[0]);
      rootLayout.setTag(null);
      root.setTag(oO0OOOO0.dataBinding, this);
      o0OOO0oo();
   }

   @Override
   public void o0OOO0oo()
   {
      synchronized (this)
      {
         // Marks the binding dirty under the lock before ooOoo00 runs, so o00oOooO returns true
         // from then on until o0OOO0oO clears it.
         dirtyFlags = 1;
      }
      ooOoo00();
   }

   @Override
   public void o0OOO0oO()
   {
      synchronized (this)
      {
         dirtyFlags = 0;
      }
   }

   @Override
   public boolean o00oOooO()
   {
      synchronized (this)
      {
         return dirtyFlags != 0;
      }
   }

   @Override
   public boolean oOo00OO(int localFieldId, Object variable, int fieldId)
   {
      // Always false: no field change is handled by this binding.
      return false;
   }

   // view ids mapped to their index in the bindings array
   static
   {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.content_layout, 1);
      sViewsWithIds.put(R.id.container_layout, 2);
      sViewsWithIds.put(R.id.ad_icon_iv, 3);
      sViewsWithIds.put(R.id.ad_title_tv, 4);
      sViewsWithIds.put(R.id.ad_desc_tv, 5);
      sViewsWithIds.put(R.id.ad_lottie, 6);
      sViewsWithIds.put(R.id.ad_btn_tv, 7);
      sViewsWithIds.put(R.id.ad_close_iv, 8);
      sViewsWithIds.put(R.id.ad_logo_iv, 9);
   }
}
