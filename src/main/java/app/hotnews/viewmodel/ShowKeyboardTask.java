/*
 * Runnable that focuses the activity's search input and opens the soft keyboard for it. It takes
 * the InputMethodManager from the application held by ApplicationHolder, not from the activity. It
 * then makes the input focusable, requests focus, and calls showSoftInput followed by
 * toggleSoftInput.
 */
package app.hotnews.viewmodel;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.files.ApplicationHolder;
import app.files.KeyboardToggleReceiver;
import app.text.codec.EncodedStringResolver;
import app.ui.base2.BindingActivity;
import app.ui.binding2.SearchBarBaseBinding;
import runtime.core.checks.Preconditions;
import app.crypto.base64.StringDecoder;

public final class ShowKeyboardTask implements Runnable {

    public final HotInputActivity activity;

    public ShowKeyboardTask(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BindingActivity hotInputActivity = this.activity;
        int i = HotInputActivity.defaultIndex;
        Preconditions.checkNotNullParameter(hotInputActivity, EncodedStringResolver.resolve(new byte[]{}, 110));
        View view = ((SearchBarBaseBinding) hotInputActivity.getBinding()).searchInput;
        Preconditions.checkNotNullExpressionValue(view, EncodedStringResolver.resolve(new byte[]{}, 51));
        Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, 114));
        Preconditions.checkNotNullParameter(view, EncodedStringResolver.resolve(new byte[]{}, 145));
        Object systemService = ApplicationHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 50));
        // A missing service is reported as NullPointerException before the cast, so the cast below
        // never receives null.
        if (systemService == null) {
            throw new NullPointerException(EncodedStringResolver.resolve(new byte[]{}, 192));
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // showSoftInput acts on the view that holds input focus, so the input is made focusable in
        // touch mode and given focus first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // new Handler() binds to the calling thread's Looper, so run must execute on a thread that
        // has one, such as the main thread; KeyboardToggleReceiver receives the show result there.
        inputMethodManager.showSoftInput(view, 0, new KeyboardToggleReceiver(new Handler()));
        // Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, and the toggle
        // is issued right after showSoftInput.
        inputMethodManager.toggleSoftInput(2, 1);
    }
}
