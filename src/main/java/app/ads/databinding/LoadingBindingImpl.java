/*
 * Resolves the loading layout into a four-slot bindings array: root constraint layout at 0,
 * loading frame at 1, progress bar at 2 and ad frame at 3. The root layout is kept in a field of
 * this class, because the LoadingBinding constructor takes no root layout. Dirty state is one flag
 * guarded by the instance lock.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

import app.ads.core.R;

public class LoadingBindingImpl extends LoadingBinding
{

   public static final SparseIntArray sViewsWithIds;

   public long dirtyFlags = -1;

   public final ConstraintLayout rootLayout;

   public LoadingBindingImpl(ooOO0 bindingComponent, View root)
   {
      this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private LoadingBindingImpl(ooOO0 bindingComponent, View root,
                              Object[] bindings)
   {
      // bindings[3] becomes adLayout and bindings[1] loadingLayout, matching ad_layout and
      // loading_layout in the id table.
      super(bindingComponent, root, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[1],
              (ProgressBar) bindings[2]);
      // A final field, so it must be assigned here in the constructor, and before the setTag call
      // on it.
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      root.setTag(oO0OOOO0.dataBinding, this);
      o0OOO0oo();
   }

   @Override
   public void o0OOO0oo()
   {
      synchronized (this)
      {
         // Marks the binding dirty before ooOoo00 runs; o00oOooO then returns true until o0OOO0oO
         // clears the flag.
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
      // Always false, so no field change is ever reported as handled.
      return false;
   }

   // view ids mapped to their index in the bindings array
   static
   {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.loading_layout, 1);
      sViewsWithIds.put(R.id.loading_pb, 2);
      sViewsWithIds.put(R.id.ad_layout, 3);
   }
}
