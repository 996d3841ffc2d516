/*
 * Abstract binding exposing a layout's views: a content frame, a footer LinearLayout, a progress
 * bar, a message text, the root ConstraintLayout and a StatusBarSpacer. Each is a final field set
 * once from the constructor, and the static inflate builds the binding through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget6.StatusBarSpacer;
import androidx.databinding.DataBindingUtil;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class MainBinding extends o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    public final FrameLayout contentFrame;

    public final LinearLayout footerLayout;

    public final ProgressBar progressBar;

    // 消息内容
    public final TextView messageText;

    public final ConstraintLayout rootLayout;

    public final StatusBarSpacer stateView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters map to fields in order; for example the first odd-named LinearLayout becomes
     * footerLayout and the second, a ConstraintLayout, becomes rootLayout.
     */
    public MainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, LinearLayout アプリケーションledstripLayout, ProgressBar netPb, TextView msgText, ConstraintLayout アプリケーションledstripLayout1, StatusBarSpacer stateView) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.footerLayout = アプリケーションledstripLayout;
        this.progressBar = netPb;
        this.messageText = msgText;
        this.rootLayout = アプリケーションledstripLayout1;
        this.stateView = stateView;
    }

    /** Inflates the tab container layout (bound by PlatformAd through AwardLayoutsMapper). */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the overload without a binding component; the generic return casts the result, so
        // the layout's binding must extend this class.
        return DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.open_fragment_tab_container, root, attachToRoot);
    }
}
