// Stands in for LoadingStateLayout (z.hol.loadingstate), a loading/empty/error state layout library that Maven
// Central does not serve: only the member that the app uses, the listener its reload buttons call.
package z.hol.loadingstate;

public final class LoadingStateLayout {
    private LoadingStateLayout() {
    }

    /** Told when the empty or the error state's view is tapped to load again. */
    public interface OnReloadingListener {
        void onEmptyReload();

        void onErrorReload();
    }
}
