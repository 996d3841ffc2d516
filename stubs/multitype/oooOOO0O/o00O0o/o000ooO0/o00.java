// Stands in for com.drakeet.multitype.MultiTypeAdapter under a second name that the shrunk build of the app gives it:
// oOooOooo is register (an item class and the delegate that shows it).
package oooOOO0O.o00O0o.o000ooO0;

import androidx.annotation.NonNull;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

public class o00 extends MultiTypeAdapter {
    public <T> void oOooOooo(@NonNull Class<T> clazz, @NonNull ItemViewDelegate<T, ?> delegate) {
        register(clazz, delegate);
    }
}
