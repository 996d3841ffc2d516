/*
 * Binds a web panel screen: a toolbar container and a ProgressBar whose visibility and progress
 * depend on two observed values registered under local field ids 0 and 1. Change notices for those
 * ids set bits 0 and 1 of dirtyFlags, and o0OOO0oo sets bit 3. o0OOO0oO takes and clears the word
 * under the instance lock, then picks which views to touch by mask.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.binding.ViewBindingAdapters;
import app.client.core.ui.ViewIds;
import widget.toolbar.LotteryToolbarBinding;

public class WebPanelBinding extends AbstractWebToolbarBinding  {
    /**
     * Maps layout ids to slots 3 to 7. Slots 0 to 2 are the root, the progress bar and the toolbar
     * container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0 = live data 0, bit 1 = live data 1, bit 3 = invalidate all
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(ViewIds.insets, 3);
        sViewsWithIds.put(ViewIds.titleBar, 4);
        sViewsWithIds.put(ViewIds.web_panel, 5);
        sViewsWithIds.put(ViewIds.webView, 6);
        sViewsWithIds.put(ViewIds.retryBtn, 7);
    }

    public WebPanelBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8,  null, sViewsWithIds));
    }

    private WebPanelBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled by oOo00OO.
        super(bindingComponent, root, 2
                ,(LotteryToolbarBinding) bindings[3]
                ,(LinearLayout) bindings[2]
                ,(Button) bindings[7]
                ,(Toolbar) bindings[4]
                ,(FrameLayout) bindings[5]
                ,(WebView) bindings[6]
            );
        this.toolbarContainer.setTag(null);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO()  {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void o0OOO0oO()  {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean toolbarVisible = true;
        int progress = 0;
        boolean progressVisible;
        // Mask 0xd (bits 0, 2, 3) selects the progress path and 0xe (bits 1, 2, 3) the toolbar
        // path, so a full invalidate with 0x8 runs both.
        if ((flags & 0xfL) != 0) {
            if ((flags & 0xdL) != 0) {
                o0OOo00(0, null);
                progress = o00oOo00.o0Ooo0O.o0Ooo0O_2.o0OOOoo((java.lang.Integer) null);
                progressVisible = true;
            }
            else {
                progress = 0;
                progressVisible = false;
            }
            if ((flags & 0xeL) != 0) {
                o0OOo00(1, null);
            }
            else {
                toolbarVisible = false;
            }
        }
        else {
            toolbarVisible = false;
            progressVisible = false;
        }
        // For example, flags 0x2 writes only the toolbar visibility, as true, and flags 0x1 writes
        // only the progress bar. The false values set in the branches above are never applied.
        if ((flags & 0xeL) != 0) {
            ViewBindingAdapters.setVisible(this.toolbarContainer, toolbarVisible);
        }
        if ((flags & 0xdL) != 0) {
            this.progressBar.setProgress(progress);
            ViewBindingAdapters.setVisible(this.progressBar, progressVisible);
        }
    }

    @Override
    public void o0OOO0oo()  {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(final int localFieldId, final Object object, final int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressData((o00oOo00.oOOoOO0O.oO0O000) object, fieldId);
            case 1 :
                return onChangeToolbarData((o00oOo00.oOOoOO0O.oO0O000) object, fieldId);
            }
        return false;
    }
    /**
     * A notice for fieldId 0 of the value under local id 0 marks the progress bit. Any other field
     * id is ignored.
     */
    private boolean onChangeProgressData(o00oOo00.oOOoOO0O.oO0O000 data, int fieldId)  {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule for local id 1, setting the toolbar bit.
     */
    private boolean onChangeToolbarData(o00oOo00.oOOoOO0O.oO0O000 data, int fieldId)  {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
}
