/*
 * Wraps the quavilor__layout_search_result layout, which holds a toolbar container, back button,
 * Toolbar and WebView. The static inflate method has DataBindingUtil inflate that layout and
 * return its binding as this type. The constructor passes its first three arguments to the
 * o0Ooo0O_2 base and keeps four views as public final fields.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import cn.roandroidqc.dllctsaio.R;

import widget.toolbar.LotteryToolbarBinding;

public abstract class AbstractWebToolbarBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {


    public static final int defaultId = 0;

    // views
    public final LinearLayout toolbarContainer;
    public final Button backButton;
    public final Toolbar toolbar;
    public final WebView webView;


    /**
     * The included LotteryToolbarBinding and the FrameLayout container are accepted but not
     * stored.
     */
    public AbstractWebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LotteryToolbarBinding lotteryToolbar
            , LinearLayout toolbarContainer
            , Button backButton
            , Toolbar toolbar
            , FrameLayout container
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.webView = webView;

    }

    /** Inflates the search result page's layout (quavilor__layout_search_result) and binds it. */
    public static AbstractWebToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding for this layout must be this class or a subclass, otherwise the implicit
        // cast of the generic result throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.quavilor__layout_search_result, root, attachToRoot, null);
    }
}
