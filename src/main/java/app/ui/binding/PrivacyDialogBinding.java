package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.text.links.LinkedTextBuilder;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

/**
 * The binding of the privacy dialog with its permission list (layout open__layout_privacy_dialog), as
 * app.text.links.AdPoolManager and WelcomeDialog2 read it: the agree and disagree buttons, the permission list and
 * the notice text by id; its view model's titleText shows in the header and its bodyText in the notice text.
 */
public class PrivacyDialogBinding extends o0Ooo0O_2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.content_list, 3);
        sViewsWithIds.put(R.id.agree_button, 4);
        sViewsWithIds.put(R.id.disagree_button, 5);
    }

    public final TextView headerText;

    public final TextView titleView;

    public final RecyclerView contentList;

    public final TextView agreeButton;

    public final TextView disagreeButton;

    protected LinkedTextBuilder mViewModel;

    public long mDirtyFlags = -1L;

    public PrivacyDialogBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PrivacyDialogBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.headerText = (TextView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.contentList = (RecyclerView) bindings[3];
        this.agreeButton = (TextView) bindings[4];
        this.disagreeButton = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    public static PrivacyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_privacy_dialog, root, attachToRoot, null);
    }

    public void setViewModel(LinkedTextBuilder viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        ooOoo00();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkedTextBuilder viewModel = mViewModel;
        CharSequence title = null;
        CharSequence body = null;
        if (viewModel != null) {
            LiveData<CharSequence> titleData = viewModel.getTitleText();
            LiveData<CharSequence> bodyData = viewModel.getBodyText();
            o0OOo00(0, titleData);
            o0OOo00(1, bodyData);
            title = titleData.getValue();
            body = bodyData.getValue();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(headerText, title);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(titleView, body);
        }
    }
}
