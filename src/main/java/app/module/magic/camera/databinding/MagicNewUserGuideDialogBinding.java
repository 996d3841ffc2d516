package app.module.magic.camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The binding of layout magic_new_user_guide_dialog (NewUserGuideDialog): the feature's picture, title, subtitle and its two buttons. */
public class MagicNewUserGuideDialogBinding extends o0Ooo0O_2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imaNew, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.sub, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.method, 5);
    }

    public final ImageView imaNew;
    public final TextView txt;
    public final TextView sub;
    public final View cancel;
    public final View method;

    public MagicNewUserGuideDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MagicNewUserGuideDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imaNew = (ImageView) bindings[1];
        txt = (TextView) bindings[2];
        sub = (TextView) bindings[3];
        cancel = (View) bindings[4];
        method = (View) bindings[5];
        root.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    }

    public static MagicNewUserGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_new_user_guide_dialog, parent, attachToParent);
    }
}
