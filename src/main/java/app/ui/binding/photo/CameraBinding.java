/*
 * Binds the camera screen layout: a static table maps layout view ids to slots, mapBindings fills
 * a 13-slot array from the root view, and the private constructor passes twelve of those views to
 * SeekBarControlBinding and keeps slot 0 as rootLayout. The instance lock guards the dirty-flag
 * state. invalidateAll sets the flags and asks for a rebind, and executeBindings only clears them,
 * since no expressions or observable fields are bound.
 */
package app.ui.binding.photo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.R;
import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public class CameraBinding extends SeekBarControlBinding
{
    // <editor-fold defaultstate="collapsed" desc="ViewIds">
    public static final SparseIntArray viewIds;
    /**
     * Each value is the slot in bindingObjects where the matching view lands; for example
     * beauty_seek goes to slot 9, which the constructor casts to SeekBar. Slot 0 has no entry and
     * holds the root.
     */
    static
    {
        viewIds=new SparseIntArray();
        viewIds.put(R.id.layout_camera_preview,1);
        viewIds.put(R.id.rl_title_bar,2);
        viewIds.put(R.id.btn_back,3);
        viewIds.put(R.id.title,4);
        viewIds.put(R.id.splash_light,5);
        viewIds.put(R.id.camera_switch_button,6);
        viewIds.put(R.id.face_iv,7);
        viewIds.put(R.id.rl_beauty_tools,8);
        viewIds.put(R.id.beauty_seek,9);
        viewIds.put(R.id.gallery_button,10);
        viewIds.put(R.id.camera_capture_button,11);
        viewIds.put(R.id.face_beauty_button,12);
    }
    // </editor-fold>


    public                  long                 dirtyFlags=-1L   ;
    public final            ConstraintLayout     rootLayout       ;


    public CameraBinding(      DataBindingComponent bindingComponent,View root             )
    {
        // 13 is the array size, slot 0 plus the twelve ids above, so adding a view needs both a
        // new table entry and a larger count.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,13,null,viewIds));
    }

    // Passes the mapped views on to the base binding
    private CameraBinding(DataBindingComponent bindingComponent,View root,Object[] bindingObjects)
    {
        // The argument order must match the base constructor's parameters rather than the slot
        // order, so each index has to pair a cast with the right view.
        super(bindingComponent,root,0,
              (SeekBar             )bindingObjects[9 ],
              (AppCompatImageButton)bindingObjects[3 ],
              (ImageButton         )bindingObjects[11],
              (ImageButton         )bindingObjects[6 ],
              (ImageButton         )bindingObjects[12],
              (ImageView           )bindingObjects[7 ],
              (ImageButton         )bindingObjects[10],
              (CameraMeasureFrameLayout)bindingObjects[1 ],
              (RelativeLayout      )bindingObjects[8 ],
              (RelativeLayout      )bindingObjects[2 ],
              (ImageButton         )bindingObjects[5 ],
              (TextView            )bindingObjects[4 ]);


        this.rootLayout=(ConstraintLayout)bindingObjects[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets data-binding lookups on that view return this
        // instance.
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
