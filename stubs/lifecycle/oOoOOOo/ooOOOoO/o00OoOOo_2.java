// Stands in for androidx.lifecycle.MutableLiveData under a second name that the shrunk build of the app gives it.
// Its shrunk members are the real ones under other names: oooo00o setValue, oOoo0o0O getValue, oOooooOO postValue.
package oOoOOOo.ooOOOoO;

import androidx.lifecycle.MutableLiveData;

public class o00OoOOo_2<T> extends MutableLiveData<T> {
    public o00OoOOo_2() {
        super();
    }

    public o00OoOOo_2(T value) {
        super(value);
    }

    public void oooo00o(T value) {
        super.setValue(value);
    }

    public T oOoo0o0O() {
        return super.getValue();
    }

    public void oOooooOO(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        oooo00o(value);
    }

    @Override
    public T getValue() {
        return oOoo0o0O();
    }
}
