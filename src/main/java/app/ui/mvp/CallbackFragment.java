/*
 * Wraps a platform android.app.Fragment around a FragmentCallbacks object and relays the
 * framework's lifecycle calls to it. With callbacks set, onAttach hands a BaseFragment its
 * Activity, onCreateView takes the view from the callbacks, onViewCreated runs restore, bind and
 * presenter setup, and the other events pass straight through. Each override reads callbacks when
 * it runs, so events before it is assigned get only the framework's behaviour.
 */
package app.ui.mvp;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CallbackFragment extends Fragment {

    /**
     * When non-null it must be a BaseFragment, since onAttach and onViewCreated cast it to one.
     */
    public FragmentCallbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read into a local so the null check and the call use one reference.
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            BaseFragment baseFragment = (BaseFragment) callbacks;
            // Only the context cast is guarded: a non-Activity context is ignored and activity
            // keeps its previous value.
            try {
                baseFragment.activity = (Activity) context;
            } catch (Throwable e) {
                // context 不是 Activity 时忽略
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            // The returned view becomes this fragment's view instead of the framework default.
            return callbacks.onCreateView(inflater, container, savedInstanceState);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // As in the other lifecycle overrides except onCreateView, super runs first, so callbacks
        // see each event after the framework has handled it.
        super.onDestroy();
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onDestroyCallback();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onDestroyViewCallback();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onDetachCallback();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onResume();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            BaseFragment baseFragment = (BaseFragment) callbacks;
            // Order matters: state is restored before contentView is bound, and the presenter is
            // created and attached last, after binding.
            baseFragment.restoreState(savedInstanceState);
            baseFragment.bindView(baseFragment.contentView);
            baseFragment.initPresenter();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            // The framework's visibility hint reaches the callbacks as onUserVisibilityChanged.
            callbacks.onUserVisibilityChanged(isVisibleToUser);
        }
    }
}
