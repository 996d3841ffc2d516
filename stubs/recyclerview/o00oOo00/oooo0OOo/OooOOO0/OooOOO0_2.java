// Stands in for androidx.recyclerview.widget.AsyncListDiffer under the name the shrunk build of the app gives it.
// Its shrunk members are the real ones under other names: oOOOO submitList, ooOO0 the current list (a field, kept
// up to date when a list is committed), oOoOo0 the list listeners (a list that callers add to), oO0OOOO0 the
// ListListener interface (oO0OOOO0 onCurrentListChanged).
package o00oOo00.oooo0OOo.OooOOO0;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OooOOO0_2<T> extends AsyncListDiffer<T> {
    public final List<oO0OOOO0<T>> oOoOo0 = new CopyOnWriteArrayList<>();
    public List<T> ooOO0 = Collections.emptyList();

    public OooOOO0_2(@NonNull ListUpdateCallback listUpdateCallback, @NonNull AsyncDifferConfig<T> config) {
        super(listUpdateCallback, config);
        addListListener((previousList, currentList) -> {
            ooOO0 = currentList;
            for (oO0OOOO0<T> listener : oOoOo0) {
                listener.oO0OOOO0(previousList, currentList);
            }
        });
    }

    public void oOOOO(List<T> newList) {
        submitList(newList);
    }

    public interface oO0OOOO0<T> {
        void oO0OOOO0(@NonNull List<T> previousList, @NonNull List<T> currentList);
    }
}
