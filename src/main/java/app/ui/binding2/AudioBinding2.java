/*
 * Binds a layout built from the audio_ and scenes_ ids onto ItemBindingBase. o0Ooo0O_2.oooo0o0o
 * fills a nine-slot view array from sViewIndexMap, and the private constructor casts each slot
 * into the base constructor. The dirty flag is set to 1 at the end of construction, reported by
 * o00oOooO while it is nonzero and cleared by o0OOO0oO.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.generated.IdRes;

public class AudioBinding2 extends ItemBindingBase {
    /**
     * Slots 1 to 8 come from these ids; slot 0 has no entry here and is read as mRootLayout.
     */
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    static {
        sViewIndexMap.put(IdRes.audio_new_titleBar, 1);
        sViewIndexMap.put(IdRes.audio_lottie, 2);
        sViewIndexMap.put(IdRes.scenes_imageview8, 3);
        sViewIndexMap.put(IdRes.currentVolume, 4);
        sViewIndexMap.put(IdRes.scenes_textview2, 5);
        sViewIndexMap.put(IdRes.max_voice_bt, 6);
        sViewIndexMap.put(IdRes.scenes_linearlayout2, 7);
        sViewIndexMap.put(IdRes.audioContainer, 8);
    }

    public final LinearLayout mRootLayout;
    public long mDirtyFlags = -1;

    public AudioBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Nine covers slot 0 plus the eight mapped slots.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 9, null, sViewIndexMap));
    }

    // The layout's views are looked up once and handed to the base binding.
    private AudioBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches oOo00OO, which reacts to no field.
        super(bindingComponent, root,
            0,
            (androidx.recyclerview.widget.RecyclerView)bindings[8],
            (com.airbnb.lottie.LottieAnimationView)bindings[2],
            (app.view2.TitleBar)bindings[1],
            (TextView)bindings[4],
            (TextView)bindings[6],
            (ImageView)bindings[3],
            (LinearLayout)bindings[7],
            (TextView)bindings[5]
        );
        this.mRootLayout = (LinearLayout)bindings[0];
        this.mRootLayout.setTag(null);
        // Keeps this binding on the root view under the dataBinding key.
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
    public void o0OOO0oo() {
        synchronized(this) {
            // The flag is set under the lock before ooOoo00 runs.
            mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
