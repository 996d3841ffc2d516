/*
 * Resolves the ad layout's views into a bindings array using an id-to-index table, casts each slot
 * to its view type for AdBinding, and keeps one dirty flag for the binding. The flag is set at
 * construction, cleared by o0OOO0oO and read by o00oOooO, each under the instance lock, and no
 * variable changes are observed.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

import app.ads.core.R;

public class AdBindingImpl extends AdBinding
{

   /**
    * Each index must match a cast in the private constructor: ad_close_iv maps to 7, so
    * bindings[7] is cast to ImageButton and becomes closeButton.
    */
   public static final SparseIntArray sViewsWithIds;

   public long dirtyFlags = -1;

   public AdBindingImpl(ooOO0 bindingComponent, View root)
   {
      // The size 8 covers index 0 for the root layout plus the seven ids in the table, indexes 1
      // through 7.
      this(bindingComponent, root, oooo0o0o(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private AdBindingImpl(ooOO0 bindingComponent, View root,
                         Object[] bindings)
   {
      super(bindingComponent, root, 0, (TextView) bindings[3], (ImageButton) bindings[7],
              (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[6],
              (TextView) bindings[4], (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
      rootLayout.setTag(null);
      root.setTag(oO0OOOO0.dataBinding, this);
      // Starts the binding dirty: the flag goes from its initial -1 to 1 before ooOoo00 is called.
      o0OOO0oo();
   }

   @Override
   public void o0OOO0oo()
   {
      synchronized (this)
      {
         // Written under the same lock that o00oOooO and o0OOO0oO use, so a flag set on one thread
         // is seen on another.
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
         // Any non-zero value counts as dirty, including the initial -1.
         return dirtyFlags != 0;
      }
   }

   @Override
   public boolean oOo00OO(int localFieldId, Object variable, int fieldId)
   {
      // Always returns false, so no change to a field is ever reported as handled here.
      return false;
   }

   // view ids mapped to their index in the bindings array
   static
   {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.container_layout, 1);
      sViewsWithIds.put(R.id.ad_icon_iv, 2);
      sViewsWithIds.put(R.id.ad_btn, 3);
      sViewsWithIds.put(R.id.ad_title_tv, 4);
      sViewsWithIds.put(R.id.ad_desc_tv, 5);
      sViewsWithIds.put(R.id.ad_logo_iv, 6);
      sViewsWithIds.put(R.id.ad_close_iv, 7);
   }
}
