/*
 * Keeps the presenter's view in a field that attachView overwrites and detachView clears.
 */
package app.ui.mvp;

public abstract class BasePresenter<T extends PresenterView> implements MvpPresenter<T> {
    /**
     * 绑定的view，为空表示尚未绑定或已解除绑定
     */
    public T view;

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }
}
