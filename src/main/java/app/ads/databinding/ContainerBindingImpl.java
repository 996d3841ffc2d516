/*
 * Resolves the host layout into a two-slot bindings array, with the root constraint layout at 0
 * and the frame container at 1, and passes both to ContainerBinding. A single dirty flag is set on
 * construction and cleared or read under the instance lock.
 */
package app.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

import app.ads.core.R;

public class ContainerBindingImpl extends ContainerBinding
{

   /**
    * Only container_layout has an entry, at index 1; the root has no entry and fills index 0.
    */
   public static final SparseIntArray sViewsWithIds;

   public long dirtyFlags = -1;

   public ContainerBindingImpl(ooOO0 bindingComponent, View root)
   {
      // The size 2 covers the root at index 0 and container_layout at index 1.
      this(bindingComponent, root, oooo0o0o(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private ContainerBindingImpl(ooOO0 bindingComponent, View root,
                                Object[] bindings)
   {
      super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
      constraintLayout.setTag(null);
      root.setTag(oO0OOOO0.dataBinding, this);
      o0OOO0oo();
   }

   @Override
   public void o0OOO0oo()
   {
      synchronized (this)
      {
         // Set to 1 under the lock so o00oOooO reports dirty until o0OOO0oO resets it to 0.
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
      // Always false: no field change is treated as handled.
      return false;
   }

   // view ids mapped to their index in the bindings array
   static
   {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.container_layout, 1);
   }
}
