/*
 * Focuses the input field of HotInputActivity and brings up the soft keyboard; it reads inputText
 * from the activity's binding, so it must run after that binding exists.
 */
package app.news.hot;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.crypto.base64.Base64KeyDecoder;
import app.media.files.ApplicationHolder;
import app.media.files.KeyboardResultReceiver;
import app.news.databinding.EditItemBaseBinding;
import app.news.hotinput.HotInputActivity;

public final class ShowKeyboardRunnable implements Runnable {
    public final HotInputActivity host;

    @Override
    public final void run() {
        HotInputActivity activity = this.host;
        View inputView = ((EditItemBaseBinding) activity.getBinding()).inputText;
        // The service name is decoded at run time and the result is cast to InputMethodManager, so
        // any other service type would fail the cast.
        Object service = ApplicationHolder.INSTANCE.getApplication().getSystemService(Base64KeyDecoder.decryptBase64(new byte[0], 216));
        InputMethodManager manager = (InputMethodManager) service;
        // The field is made focusable in both touch and non-touch modes before requestFocus,
        // because showSoftInput acts on a focused view.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        // new Handler() binds to the calling thread's Looper, so run() needs a thread that has
        // one, and the receiver gets showSoftInput's result on it.
        Handler handler = new Handler();
        manager.showSoftInput(inputView, 0, new KeyboardResultReceiver(handler));
        manager.toggleSoftInput(2, 1);
    }

    public ShowKeyboardRunnable(HotInputActivity host) {
        this.host = host;
    }
}
