/*
 * Binds the photo detail page and wires its back and close buttons to click listeners. Views come
 * from a six-slot array given to PhotoItemBinding. invalidateAll sets bit 0x2 and bindItem sets
 * bit 0x1, and executeBindings reads and clears both under the lock before acting, attaching the
 * listeners only when bit 0x2 was set.
 */
package app.ui.binding.photo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.ui.binding.R;
import app.ui.binding.generated.callback.BindingImpl;
import app.lottery.ui.ClickTarget;
import app.ui.photo.detail.PhotoDetailPage;

public class PhotoDetailBinding extends PhotoItemBinding implements ClickTarget
{
    // <editor-fold defaultstate="collapsed" desc="ViewIds">
    public static final SparseIntArray viewIds;
    /**
     * Slots 1 and 2, the back and close buttons, have no entry here; the constructor reads them
     * from the mapped array and clears their tags.
     */
    static
    {
        viewIds=new SparseIntArray();
        viewIds.put(R.id.title,3);
        viewIds.put(R.id.image_show,4);
        viewIds.put(R.id.bg2,5);
    }
    // </editor-fold>


    public                  long                 dirtyFlags=-1L   ;
    public final            ConstraintLayout     rootLayout       ;
    public final            View.OnClickListener backClickListener;
    public final            View.OnClickListener closeClickListener;


    public PhotoDetailBinding(      DataBindingComponent bindingComponent,View root             )
    {
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,6,null,viewIds));
    }

    // Passes the mapped views on to the base binding
    private PhotoDetailBinding(DataBindingComponent bindingComponent,View root,Object[] bindingObjects)
    {
        super(bindingComponent,root,0,
              (View                )bindingObjects[5],
              (AppCompatImageButton)bindingObjects[1],
              (ImageButton         )bindingObjects[2],
              (PhotoView           )bindingObjects[4],
              (TextView            )bindingObjects[3]);

        super.backButton .setTag(null);
        super.closeButton.setTag(null);
        this.rootLayout=(ConstraintLayout)bindingObjects[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Each listener is a BindingImpl holding this binding and its own id, 1 for back and 2 for
        // close.
        backClickListener=new BindingImpl(this,1);
        closeClickListener=new BindingImpl(this,2);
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
        long dirtyFlags;
        // Copying and then clearing inside the lock lets bindItem or invalidateAll set new bits
        // while the listeners are attached outside it.
        synchronized(this)
        {
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0L;
        }

        // Listeners are only attached on a full rebind
        if((dirtyFlags&0x2L)!=0L)
        {
            // The constructor's invalidateAll leaves the flags at 0x2, so this branch runs. A call
            // to bindItem alone leaves 0x1, and 0x1 & 0x2 is 0, so it skips this.
            this.backButton .setOnClickListener(backClickListener );
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void bindItem(PhotoDetailPage.EmptyCallback item)
    {
        // Stores the item, marks bit 0x1, notifies property 3 and requests a rebind;
        // executeBindings does not read item, so that rebind only clears the flag.
        this.item=item;
        synchronized(this)
        {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,Object object,int fieldId)
    {
        return false;
    }

}
