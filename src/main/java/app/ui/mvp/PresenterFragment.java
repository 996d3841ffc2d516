/*
 * Creates the presenter via createPresenter when the host calls initPresenter, binds this fragment
 * as its view, and unbinds it on detach.
 */
package app.ui.mvp;

public abstract class PresenterFragment<P extends MvpPresenter> extends BaseFragment implements PresenterView {

    public P presenter;

    /**
     * 负责完成对应Fragment的Presenter创建
     */
    public abstract P createPresenter();

    @Override
    public void initPresenter() {
        this.presenter = createPresenter();
        // createPresenter must not return null, or this call throws.
        this.presenter.attachView(this);
    }

    @Override
    public void onDetachCallback() {
        super.onDetachCallback();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
