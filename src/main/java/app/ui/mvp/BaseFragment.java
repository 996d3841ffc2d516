package app.ui.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the content screens: the fragment that the system shows is a {@link CallbackFragment} that forwards its
 * lifecycle here. The view comes from {@link #getLayoutId()} (a layout id or a view); once it is created the state
 * is restored (arguments, then data), the view bound and the presenter set up.
 */
public abstract class BaseFragment extends FragmentCallbacks {

    public Activity activity;

    public View contentView;

    private CallbackFragment fragment;

    /** The layout: a layout resource id, or the view itself. */
    public abstract Object getLayoutId();

    /** The fragment that hosts this screen, made on first use. */
    public CallbackFragment getFragment() {
        if (fragment == null) {
            fragment = new CallbackFragment();
            fragment.callbacks = this;
        }
        return fragment;
    }

    public Bundle getArguments() {
        return getFragment().getArguments();
    }

    public void initPresenter() {
    }

    public void initArgs(Bundle args) {
    }

    public void initView(View view) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void onVisibleChanged(boolean visible) {
    }

    public void restoreState(Bundle savedInstanceState) {
        initArgs(getArguments());
        initData(savedInstanceState);
    }

    public void bindView(View view) {
        initView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = getLayoutId();
        contentView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        return contentView;
    }

    @Override
    public void onDetachCallback() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        onVisibleChanged(!hidden);
    }

    @Override
    public void onUserVisibilityChanged(boolean visible) {
        onVisibleChanged(visible);
    }
}
