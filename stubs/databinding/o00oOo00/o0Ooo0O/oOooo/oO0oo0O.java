// Stands in for the text watcher that androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher installs,
// under the name the shrunk build of the app gives it: it hands each text change to the before/on/after listeners
// it was given (none here) and tells the two-way binding's listener that the text changed.
package o00oOo00.o0Ooo0O.oOooo;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public class oO0oo0O implements TextWatcher {
    private final InverseBindingListener textAttrChanged;

    public oO0oo0O(Object before, Object on, InverseBindingListener textAttrChanged, Object after) {
        this.textAttrChanged = textAttrChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textAttrChanged != null) {
            textAttrChanged.onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
