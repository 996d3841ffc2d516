/*
 * Binds a news list item to its views and keeps a one-bit pending flag in mDirtyFlags. The item
 * has a title, a preview image and author text under a constraint-layout root. The public
 * constructor builds four slots with oooo0o0o and sViewsWithIds, and the private constructor casts
 * them for HeaderItemBaseBinding. o0OOO0oo then marks the item as pending.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ViewIds;

public class NewsItemBinding2 extends HeaderItemBaseBinding {

    /**
     * Slots 1 to 3 hold the title, preview and author; slot 0 is the root, hence an array of size
     * 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_title_tv, 1);
        sViewsWithIds.put(ViewIds.item_pre_iv, 2);
        sViewsWithIds.put(ViewIds.item_author_tv, 3);
    }
    
    /**
     * It stays -1 until the constructor calls o0OOO0oo, which leaves only 0x1; o0OOO0oO resets it
     * to 0.
     */
    public long mDirtyFlags = -1;

    public NewsItemBinding2(o00oOo00.o0Ooo0O.ooOO0 diComp, View root) {
        this (diComp, root, oooo0o0o(diComp, root, 4, null, sViewsWithIds));
    }
    private NewsItemBinding2(o00oOo00.o0Ooo0O.ooOO0 diComp, View root, Object[] bindings) {
        super(diComp, root, 0
            , (FontScaleTextView) bindings[3], (ImageView) bindings[2]
            , (FontScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        
        // This clears the root's plain tag; the binding is kept under the dataBinding key instead.
        this.rootLayout.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }


    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }


    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every input.
        return false;
    }
    
	
}
