// Stands in for androidx.recyclerview.widget.AsyncDifferConfig under the name the shrunk build of the app gives it:
// oO0OOOO0 is its Builder, whose oO0OOOO0() is build().
package o00oOo00.oooo0OOo.OooOOO0;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

public final class oO0oo0O {
    private oO0oo0O() {
    }

    public static final class oO0OOOO0<T> {
        private final AsyncDifferConfig.Builder<T> builder;

        public oO0OOOO0(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
            builder = new AsyncDifferConfig.Builder<>(diffCallback);
        }

        public AsyncDifferConfig<T> oO0OOOO0() {
            return builder.build();
        }
    }
}
