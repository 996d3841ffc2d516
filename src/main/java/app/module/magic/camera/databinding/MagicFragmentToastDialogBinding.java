package app.module.magic.camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The binding of layout magic_fragment_toast_dialog (ToastDialogFragment): the animation and the message under it. */
public class MagicFragmentToastDialogBinding extends o0Ooo0O_2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.magicToastAnim, 1);
        sViewsWithIds.put(R.id.magicToastTips, 2);
    }

    public final LottieAnimationView animationView;
    public final TextView messageView;

    public MagicFragmentToastDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MagicFragmentToastDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        animationView = (LottieAnimationView) bindings[1];
        messageView = (TextView) bindings[2];
        root.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    }

    public static MagicFragmentToastDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_fragment_toast_dialog, parent, attachToParent);
    }
}
