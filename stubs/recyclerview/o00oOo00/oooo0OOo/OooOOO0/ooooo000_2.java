// Stands in for androidx.recyclerview.widget.DiffUtil under the name the shrunk build of the app gives it.
// oO0OOOO0(callback) is calculateDiff; oOOOO is DiffUtil.Callback (OooOOO0 getOldListSize, oOoOo0 getNewListSize,
// oO0OOOO0 areItemsTheSame, oOOOO areContentsTheSame); oOoOo0 is DiffUtil.ItemCallback (oO0OOOO0 areItemsTheSame,
// oOOOO areContentsTheSame); oO0oo0O is DiffUtil.DiffResult (oO0OOOO0 dispatchUpdatesTo).
package o00oOo00.oooo0OOo.OooOOO0;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class ooooo000_2 {
    private ooooo000_2() {
    }

    public static oO0oo0O oO0OOOO0(oOOOO callback) {
        return new oO0oo0O(DiffUtil.calculateDiff(callback));
    }

    public abstract static class oOOOO extends DiffUtil.Callback {
        public abstract int OooOOO0();

        public abstract int oOoOo0();

        public abstract boolean oO0OOOO0(int oldItemPosition, int newItemPosition);

        public abstract boolean oOOOO(int oldItemPosition, int newItemPosition);

        @Override
        public int getOldListSize() {
            return OooOOO0();
        }

        @Override
        public int getNewListSize() {
            return oOoOo0();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oO0OOOO0(oldItemPosition, newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oOOOO(oldItemPosition, newItemPosition);
        }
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

    public static final class oO0oo0O {
        public final DiffUtil.DiffResult result;

        oO0oo0O(DiffUtil.DiffResult result) {
            this.result = result;
        }

        public void oO0OOOO0(ListUpdateCallback callback) {
            result.dispatchUpdatesTo(callback);
        }

        public void oO0OOOO0(RecyclerView.Adapter<?> adapter) {
            result.dispatchUpdatesTo(adapter);
        }
    }
}
