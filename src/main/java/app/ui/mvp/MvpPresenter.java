package app.ui.mvp;

/**
 * attachView and detachView bracket the time the view may be used.
 */
public interface MvpPresenter<T extends PresenterView> {

    /**
     * 解除绑定view，一般在onDetach中调用
     */
    void detachView();

    /**
     * 绑定view，一般在初始化中调用
     *
     * @param view view.
     */
    void attachView(T view);
}
