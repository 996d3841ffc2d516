package o00oOo00.o00Oo000;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class OooooOo {
    protected OooooOo() {
    }

    public static class oOoOo00O {
        protected oOoOo00O() {
        }

        public static class oO0OOOO0 extends OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0 {
            protected oO0OOOO0() {
            }

            /**
             * The data-binding library's TextViewBindingAdapter.setText under its shrunk name: the generated bindings
             * set a text view's text through it.
             */
            public static void o00O0oOo(android.widget.TextView view, CharSequence text) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
            }

            /** The coroutine scope of the view model, cancelled when it is cleared. */
            public static kotlinx.coroutines.CoroutineScope o0OOoO(androidx.lifecycle.ViewModel viewModel) {
                return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            }
        }
    }
}
