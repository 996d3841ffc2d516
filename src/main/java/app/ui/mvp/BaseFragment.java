package app.ui.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.IDPWidget;

/**
 * Base of the content screens (a content widget): the fragment that the system shows is a {@link FullScreenAdHost}
 * (androidx) or a {@link CallbackFragment} (platform) that forwards its lifecycle here. The view comes from
 * {@link #getLayoutId()} (a layout id or a view); once it is created the state is restored (arguments, then data),
 * the view bound and the presenter set up.
 */
public abstract class BaseFragment extends FragmentCallbacks implements IDPWidget {

    public Activity activity;

    public View contentView;

    private FullScreenAdHost fragment;

    private CallbackFragment fragment2;

    /** The layout: a layout resource id, or the view itself. */
    public abstract Object getLayoutId();

    /** The androidx fragment that hosts this screen, made on first use. */
    @Override
    public FullScreenAdHost getFragment() {
        if (fragment == null) {
            fragment = new FullScreenAdHost();
            fragment.callbacks = this;
        }
        return fragment;
    }

    /** The platform fragment that hosts this screen, made on first use. */
    @Override
    public CallbackFragment getFragment2() {
        if (fragment2 == null) {
            fragment2 = new CallbackFragment();
            fragment2.callbacks = this;
        }
        return fragment2;
    }

    /** Whether this screen is hosted by the androidx fragment (the platform one otherwise). */
    public boolean useNewFragment() {
        return fragment != null || fragment2 == null;
    }

    public Bundle getArguments() {
        return fragment == null && fragment2 != null ? fragment2.getArguments() : getFragment().getArguments();
    }

    /**
     * The host's activity, context, resources, view and attachment (the androidx host unless only the platform one
     * was made), null or throwing as the host fragment's own.
     */
    public Activity getActivity() {
        return fragment == null && fragment2 != null ? fragment2.getActivity() : getFragment().getActivity();
    }

    public Context getContext() {
        return fragment == null && fragment2 != null ? fragment2.getContext() : getFragment().getContext();
    }

    public Resources getResources() {
        return fragment == null && fragment2 != null ? fragment2.getResources() : getFragment().getResources();
    }

    public View getView() {
        return fragment == null && fragment2 != null ? fragment2.getView() : getFragment().getView();
    }

    public boolean isAttachedOk() {
        return fragment == null && fragment2 != null ? fragment2.isAdded() : getFragment().isAdded();
    }

    public FragmentManager getChildFragmentManager() {
        return getFragment().getChildFragmentManager();
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** Lays the lucky-draw (or live) view over this screen's content; a null view changes nothing. */
    public void setLiveView(View view) {
        if (view == null || !(contentView instanceof ViewGroup)) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) contentView).addView(view);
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
        if (visible) {
            onFragmentShow();
        }
    }

    /** The screen has become visible to the user. */
    public void onFragmentShow() {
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
