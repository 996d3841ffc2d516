/*
 * Binds the loading-result screen: the id table assigns eleven views to slots 1 to 11, mapBindings
 * builds a 12-slot array, and the constructor hands those views to ProgressBinding and keeps slot
 * 0 as rootLayout. It binds no expressions, so its lock-guarded dirtyFlags only track whether
 * invalidateAll has asked for a rebind since the last executeBindings.
 */
package app.ui.binding.photo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.R;
import app.ui.scan.ScanImageView;

public class LoadingResultBinding extends ProgressBinding
{
    // <editor-fold defaultstate="collapsed" desc="ViewIds">
    public static final SparseIntArray viewIds;
    /**
     * Slots follow this table, so the ad container is slot 11, the progress bar slot 9 and the two
     * scan images slots 4 and 5.
     */
    static
    {
        viewIds=new SparseIntArray();
        viewIds.put(R.id.loadingResultToolbar        ,1);
        viewIds.put(R.id.loadingResultBackIv         ,2);
        viewIds.put(R.id.loadingResultTitle          ,3);
        viewIds.put(R.id.loadingResultFirstScanIv    ,4);
        viewIds.put(R.id.loadingResultTwoScanIv      ,5);
        viewIds.put(R.id.loadingResultScanFaceIv     ,6);
        viewIds.put(R.id.loadingResultScanFaceIcon   ,7);
        viewIds.put(R.id.loadingResultScanProgressTv ,8);
        viewIds.put(R.id.loadingResultScanProgress   ,9);
        viewIds.put(R.id.loadingResultScanProgressStateTv,10);
        viewIds.put(R.id.loadingResultAd             ,11);
    }
    // </editor-fold>


    public                  long                 dirtyFlags=-1L     ;
    public final            ConstraintLayout     rootLayout         ;


    public LoadingResultBinding(      DataBindingComponent bindingComponent,View root             )
    {
        // 12 is slot 0 plus the eleven ids above, and must grow with the table.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,12,null,viewIds));
    }

    // Passes the mapped views on to the base binding
    private LoadingResultBinding(DataBindingComponent bindingComponent,View root,Object[] bindingObjects)
    {
        // Arguments follow ProgressBinding's parameter order, so the indexes jump around; the two
        // ScanImageView slots, 4 and 5, share a type, so swapping them would still compile but
        // bind the wrong views.
        super(bindingComponent,root,0,
              (FrameLayout         )bindingObjects[11],
              (AppCompatImageButton)bindingObjects[2 ],
              (ScanImageView       )bindingObjects[4 ],
              (AppCompatImageView  )bindingObjects[7 ],
              (AppCompatImageView  )bindingObjects[6 ],
              (ProgressBar         )bindingObjects[9 ],
              (AppCompatTextView   )bindingObjects[10],
              (AppCompatTextView   )bindingObjects[8 ],
              (AppCompatTextView   )bindingObjects[3 ],
              (ConstraintLayout    )bindingObjects[1 ],
              (ScanImageView       )bindingObjects[5 ]);


        this.rootLayout=(ConstraintLayout)bindingObjects[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        // Leaves dirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

}
