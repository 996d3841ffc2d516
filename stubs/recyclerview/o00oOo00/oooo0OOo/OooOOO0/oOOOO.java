// Stands in for androidx.recyclerview.widget.AdapterListUpdateCallback under the name the shrunk build of the app
// gives it: hands each list update to the real callback for the adapter.
package o00oOo00.oooo0OOo.OooOOO0;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public class oOOOO implements ListUpdateCallback {
    private final AdapterListUpdateCallback callback;

    public oOOOO(@NonNull RecyclerView.Adapter adapter) {
        callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        callback.onChanged(position, count, payload);
    }
}
