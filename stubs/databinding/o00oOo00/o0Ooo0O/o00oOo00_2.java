// Stands in for androidx.databinding.ObservableField under the name the shrunk build of the app gives it
// (OooO0O0 is its set); the real field class does the work.
package o00oOo00.o0Ooo0O;

import androidx.databinding.ObservableField;

public class o00oOo00_2<T> extends ObservableField<T> {
    public o00oOo00_2() {
    }

    public o00oOo00_2(T value) {
        super(value);
    }

    public void OooO0O0(T value) {
        set(value);
    }
}
