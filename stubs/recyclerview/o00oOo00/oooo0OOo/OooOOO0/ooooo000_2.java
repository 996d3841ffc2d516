// Stands in for androidx.recyclerview.widget.DiffUtil under the name the shrunk build of the app gives it:
// oOoOo0 is DiffUtil.ItemCallback (oO0OOOO0 areItemsTheSame, oOOOO areContentsTheSame).
package o00oOo00.oooo0OOo.OooOOO0;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class ooooo000_2 {
    private ooooo000_2() {
    }

    public abstract static class oOoOo0<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean oO0OOOO0(T oldItem, T newItem);

        public abstract boolean oOOOO(T oldItem, T newItem);

        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oO0OOOO0(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return oOOOO(oldItem, newItem);
        }
    }
}
