/*
 * Binds the photo tabs screen: mapBindings fills five slots and the constructor passes all of
 * them, the root layout included, to AbstractPhotoTabsBinding, so there is no separate rootLayout
 * field. Rebind state is a lock-guarded dirtyFlags that invalidateAll sets and executeBindings
 * clears, and the binding accepts no variables.
 */
package app.ui.binding.photo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.R;

public class PhotoTabsBinding extends AbstractPhotoTabsBinding
{
    // <editor-fold defaultstate="collapsed" desc="ViewIds">
    public static final SparseIntArray viewIds;
    static
    {
        viewIds=new SparseIntArray();
        viewIds.put(R.id.btn_back    ,1);
        viewIds.put(R.id.photo_text  ,2);
        viewIds.put(R.id.tabs        ,3);
        viewIds.put(R.id.view_pager  ,4);
    }
    // </editor-fold>


    public                  long                 dirtyFlags=-1L;


    public PhotoTabsBinding(      DataBindingComponent bindingComponent,View root        )
    {
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,null,viewIds));
    }

    // Passes the mapped views on to the base binding
    private PhotoTabsBinding(DataBindingComponent bindingComponent,View root,Object[] bindingObjects)
    {
        // Slot 0, the root, is handed over as contentLayout, which the following lines treat as
        // the root layout.
        super(bindingComponent,root,0,
              (AppCompatImageButton)bindingObjects[1],
              (ConstraintLayout    )bindingObjects[0],
              (TextView            )bindingObjects[2],
              (TabLayout           )bindingObjects[3],
              (ViewPager2          )bindingObjects[4]);

        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Sets dirtyFlags to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id is not one this binding knows,
        // whatever id is passed.
        return false;
    }
}
