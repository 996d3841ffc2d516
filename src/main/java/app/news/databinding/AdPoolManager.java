/*
 * Binds a screen with a header bar (back icon, close icon and title), a progress bar, an ad
 * container, a web view and one included binding to its views, and tracks pending work in a bit
 * mask. The public constructor collects the views into a nine-slot array through oooo0o0o, using
 * includes and viewIdMap to place them. The private constructor then casts each slot and hands it
 * to AdError2. dirtyFlags is read and written under a lock on this, and the included binding is
 * checked, reset, refreshed and given the lifecycle owner along with this one.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ImageTextAdBinding;
import app.news.adapter.ViewIds;

public class AdPoolManager extends AdError2 {

    public static final o00oOo00.o0Ooo0O.o0Ooo0O_2.ooOO0 includes;
    public static final SparseIntArray viewIdMap;

    static {
        includes = new o00oOo00.o0Ooo0O.o0Ooo0O_2.ooOO0(9);
        includes.oO0OOOO0(0,
                new String[] {},
                new int[] {},
                new int[] {ImageTextAdBinding.news_layout_error});
        // Each value is a slot in the bindings array, and slots 2 to 8 come from this map. Slot 0
        // is cast to ConstraintLayout and slot 1 to groupIds in the private constructor, so the
        // array needs 9 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.header_layout, 2);
        viewIdMap.put(ViewIds.header_back_iv, 3);
        viewIdMap.put(ViewIds.header_close_iv, 4);
        viewIdMap.put(ViewIds.header_title_tv, 5);
        viewIdMap.put(ViewIds.web_progress, 6);
        viewIdMap.put(ViewIds.ad_layout, 7);
        viewIdMap.put(ViewIds.web, 8);
    }
    
    /**
     * It starts at -1, with all 64 bits set, so everything reads as pending until the
     * constructor's o0OOO0oo call narrows it to 0x2. A change to local field 0 adds bit 0x1, so
     * 0x2 | 0x1 gives 0x3, and o0OOO0oO clears it to 0.
     */
    public long dirtyFlags = -1;

    public AdPoolManager(o00oOo00.o0Ooo0O.ooOO0 diComp, View root) {
        // oooo0o0o fills the array from root, and the private constructor then casts each slot to
        // its view type.
        this (diComp, root, oooo0o0o(diComp, root, 9, includes, viewIdMap));
    }
    private AdPoolManager(o00oOo00.o0Ooo0O.ooOO0 diComp, View root, Object[] bindings) {
        super(diComp, root, 1
            , (FrameLayout) bindings[7], (groupIds) bindings[1], (ImageView) bindings[3]
            , (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5]
            , (ConstraintLayout) bindings[0], (WebView) bindings[8], (ProgressBar) bindings[6]);
        
        // link the included layout back to this binding
        if (this.include != null) {
            this.include.oo00OOO_3 = this;
        }
        
        // Only the plain tag is cleared here; the binding goes under a keyed tag next, so the two
        // don't overwrite each other.
        this.root.setTag(null);

        // Storing the binding on the root view under the dataBinding key lets it be fetched from
        // that view later.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // This runs last so every view field and the include link are set before the flags are
        // marked.
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        // It uses the same lock as the writers. The include is asked only when this binding's own
        // flags are 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        if(include.o00oOooO()) {
            return true;
        }
        
        return false;
    }


    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            // This binding's flags are cleared before o0O0oOoO is passed on to the include.
            dirtyFlags = 0;
        }

        include.o0O0oOoO();
    }


    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                // The value is overwritten rather than ORed, so a 0x1 bit from an earlier field
                // change is dropped. The include gets the same call before ooOoo00 runs.
                dirtyFlags = 0x2L;
        }
        
        include.o0OOO0oo();
        
        ooOoo00();
    }


    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onfailed((groupIds) object, fieldId);
        }
        return false;
    }
    private boolean onfailed(groupIds object, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true.
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                            dirtyFlags |= 1;
                    }
                    return true;
                }
        }
        return false;
    }


    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner owner) {
        // The owner goes to the superclass first and then to the include.
        super.oooo0oO(owner);
        include.oooo0oO(owner);
    }
	
}
