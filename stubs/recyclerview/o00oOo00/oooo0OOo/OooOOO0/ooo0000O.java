// Stands in for androidx.recyclerview.widget.ListAdapter under the name the shrunk build of the app gives it: built
// from the shrunk DiffUtil.ItemCallback (ooooo000_2.oOoOo0), it keeps the real ListAdapter's members.
package o00oOo00.oooo0OOo.OooOOO0;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ooo0000O<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected ooo0000O(ooooo000_2.oOoOo0<T> diffCallback) {
        super(diffCallback);
    }
}
