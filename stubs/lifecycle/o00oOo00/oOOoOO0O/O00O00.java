// Stands in for androidx.lifecycle.ViewModelProvider under the name the shrunk build of the app gives it: oO0OOOO0 is
// get; oOOOO is its Factory (oO0OOOO0 create), oO0oo0O its keyed factory (oO0oo0O create with a key), OooOOO0_2 its
// OnRequeryFactory (oOOOO onRequery).
package o00oOo00.oOOoOO0O;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class O00O00 {
    private final ViewModelProvider provider;

    public O00O00(@NonNull ViewModelStoreOwner owner) {
        provider = new ViewModelProvider(owner);
    }

    public O00O00(@NonNull ViewModelStoreOwner owner, @NonNull ViewModelProvider.Factory factory) {
        provider = new ViewModelProvider(owner, factory);
    }

    @NonNull
    public <T extends ViewModel> T oO0OOOO0(@NonNull Class<T> modelClass) {
        return provider.get(modelClass);
    }

    public interface oOOOO extends ViewModelProvider.Factory {
        <T extends oo0Oo000> T oO0OOOO0(@NonNull Class<T> modelClass);

        @NonNull
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) oO0OOOO0((Class) modelClass);
        }
    }

    public interface oO0oo0O {
        @NonNull
        <T extends ViewModel> T oO0oo0O(@NonNull String key, @NonNull Class<T> modelClass);
    }

    public interface OooOOO0_2 {
        void oOOOO(@NonNull ViewModel viewModel);
    }
}
