// Stands in for androidx.lifecycle.ViewModel under the name the shrunk build of the app gives it. Its shrunk members
// are the real ones under other names: OooOOO0 onCleared, ooOO0 setTagIfAbsent (a Closeable value is closed when
// the model is cleared).
package o00oOo00.oOOoOO0O;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

public abstract class oo0Oo000 extends ViewModel {
    private final Map<String, Object> tags = new HashMap<>();

    public void OooOOO0() {
    }

    @Override
    protected void onCleared() {
        OooOOO0();
    }

    @SuppressWarnings("unchecked")
    public <T> T ooOO0(String key, T value) {
        synchronized (tags) {
            Object previous = tags.get(key);
            if (previous != null) {
                return (T) previous;
            }
            tags.put(key, value);
        }
        if (value instanceof Closeable) {
            addCloseable((Closeable) value);
        }
        return value;
    }
}
