/*
 * Binds an ad item with a button to its views and keeps a one-bit pending flag. The item has a
 * content area, a border, a container, a title, an action button, a logo and a close button under
 * a relative-layout root. The public constructor collects eight slots through oooo0o0o without
 * included layouts, and the private constructor casts them in the order ButtonItemBaseBinding
 * expects. No fields are observed, so dirtyFlags changes only through o0OOO0oo and o0OOO0oO.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ViewIds;

public class NewsAdButtonBinding extends ButtonItemBaseBinding {

    /**
     * The values are slots 1 to 7; slot 0 is the root, so the array has 8 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.news_content_layout, 1);
        viewIdMap.put(ViewIds.news_border, 2);
        viewIdMap.put(ViewIds.news_container_layout, 3);
        viewIdMap.put(ViewIds.news_ad_title, 4);
        viewIdMap.put(ViewIds.news_ad_btn, 5);
        viewIdMap.put(ViewIds.news_logo_iv, 6);
        viewIdMap.put(ViewIds.news_close_iv, 7);
    }
    
    /**
     * It stays -1, with all bits pending, until the constructor's o0OOO0oo leaves only 0x1;
     * o0OOO0oO sets it to 0.
     */
    public long dirtyFlags = -1;

    public NewsAdButtonBinding(o00oOo00.o0Ooo0O.ooOO0 diComp, View root) {
        // null means no included layouts, and 8 matches slots 0 through 7.
        this (diComp, root, oooo0o0o(diComp, root, 8, null, viewIdMap));
    }
    private NewsAdButtonBinding(o00oOo00.o0Ooo0O.ooOO0 diComp, View root, Object[] bindings) {
        super(diComp, root, 0
            , (FontScaleButton) bindings[5], (FontScaleTextView) bindings[4], (RunningBorderView) bindings[2]
            , (ImageButton) bindings[7], (FrameLayout) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]);
        
        
        // This clears the plain tag on the RelativeLayout root before the binding is stored under
        // a keyed tag.
        this.rootLayout.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // It is called after every final field is assigned, so ooOoo00 sees fully built views.
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            // A nonzero flag is the only pending state this binding has.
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
                // 0x1 is the single bit this binding uses; assigning it replaces whatever was
                // there before.
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }


    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false for every input.
        return false;
    }
    
	
}
