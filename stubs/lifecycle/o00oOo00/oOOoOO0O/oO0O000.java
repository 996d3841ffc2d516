// Stands in for androidx.lifecycle.MutableLiveData under the name the shrunk build of the app gives it. Its shrunk
// members are the real ones under other names: oOoOo00O setValue, oOoOo0 getValue, o00Oo000 postValue, ooOO0 observe.
package o00oOo00.oOOoOO0O;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class oO0O000<T> extends MutableLiveData<T> {
    public oO0O000() {
        super();
    }

    public oO0O000(T value) {
        super(value);
    }

    public void oOoOo00O(T value) {
        super.setValue(value);
    }

    public T oOoOo0() {
        return super.getValue();
    }

    public void o00Oo000(T value) {
        super.postValue(value);
    }

    public void ooOO0(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    @Override
    public void setValue(T value) {
        oOoOo00O(value);
    }

    @Override
    public T getValue() {
        return oOoOo0();
    }
}
