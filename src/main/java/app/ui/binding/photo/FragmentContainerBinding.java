/*
 * Binds a layout whose root ConstraintLayout holds a single FrameLayout used as a fragment host:
 * mapBindings fills two slots, slot 1 goes to FrameBinding and slot 0 becomes rootLayout. The
 * binding tracks no variables, so its dirty flags only record that a rebind was asked for.
 */
package app.ui.binding.photo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.R;

public class FragmentContainerBinding extends FrameBinding
{
    // <editor-fold defaultstate="collapsed" desc="ViewIds">
    public static final SparseIntArray viewIds;
    static
    {
        viewIds=new SparseIntArray();
        viewIds.put(R.id.view_fragment,1);
    }
    // </editor-fold>


    public                  long                 dirtyFlags=-1L;
    public final            ConstraintLayout     rootLayout  ;


    public FragmentContainerBinding(      DataBindingComponent bindingComponent,View root        )
    {
        // Two slots: the root at 0 and view_fragment at 1 from the table above.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,null,viewIds));
    }

    // Passes the mapped views on to the base binding
    private FragmentContainerBinding(DataBindingComponent bindingComponent,View root,Object[] bindingObjects)
    {
        super(bindingComponent,root,0,(FrameLayout)bindingObjects[1]);

        this.rootLayout=(ConstraintLayout)bindingObjects[0];
        // Clears the root layout's tag once mapping is done, before this binding is registered on
        // the root view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags!=0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            // Nothing is bound here, so executing a pending rebind just marks the binding clean
            // and hasPendingBindings turns false.
            dirtyFlags=0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,Object object,int fieldId)
    {
        return false;
    }

}
