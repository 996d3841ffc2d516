/*
 * Binds an ad item to its views and keeps a one-bit pending flag. The item is a relative-layout
 * root holding a content area, a title, a bordered container, source text, mark text, a logo and a
 * close button. The public constructor gathers nine view slots through oooo0o0o with no included
 * layouts, and the private constructor casts them in the order NewsAdBaseBinding expects. No
 * fields are observed, so dirtyFlags changes only through o0OOO0oo and o0OOO0oO.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ViewIds;

public class NewsAdBinding3 extends NewsAdBaseBinding {

    /**
     * Each value is a slot in the bindings array, 1 to 8 here. Slot 0 is the root cast to
     * RelativeLayout, which gives the size of 9 passed to oooo0o0o.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.news_content_layout, 1);
        viewIdMap.put(ViewIds.news_ad_title, 2);
        viewIdMap.put(ViewIds.news_container_layout, 3);
        viewIdMap.put(ViewIds.news_border, 4);
        viewIdMap.put(ViewIds.news_from, 5);
        viewIdMap.put(ViewIds.item_mark_tv, 6);
        viewIdMap.put(ViewIds.news_logo_iv, 7);
        viewIdMap.put(ViewIds.news_close_iv, 8);
    }
    
    /**
     * It stays -1, meaning every bit is pending, until the constructor's o0OOO0oo sets it to 0x1;
     * o0OOO0oO clears it to 0.
     */
    public long dirtyFlags = -1;

    public NewsAdBinding3(o00oOo00.o0Ooo0O.ooOO0 diComp, View root) {
        // null means there are no included layouts, and 9 covers slots 0 through 8.
        this (diComp, root, oooo0o0o(diComp, root, 9, null, viewIdMap));
    }
    private NewsAdBinding3(o00oOo00.o0Ooo0O.ooOO0 diComp, View root, Object[] bindings) {
        super(diComp, root, 0
            , (FontScaleTextView) bindings[6], (FontScaleTextView) bindings[2], (RunningBorderView) bindings[4], (ImageButton) bindings[8]
            , (FrameLayout) bindings[3], (ConstraintLayout) bindings[1], (FontScaleTextView) bindings[5], (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]);
        
        
        // This clears the plain tag on the root layout; the binding itself is stored under a keyed
        // tag on the next line.
        this.rootLayout.setTag(null);

        // The keyed tag lets the binding be found from the root view.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        // With no observed fields or includes, pending state is just a nonzero flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }


    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it is set before ooOoo00 is called.
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }


    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never marks this binding dirty.
        return false;
    }
    
	
}
