package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** One transaction of a fragment manager: each step goes to the manager's own transaction, committed together. */
@SuppressWarnings("deprecation")
public class BackgroundFragmentAdapter extends FragmentTransaction {
    private final FragmentTransaction transaction;

    public BackgroundFragmentAdapter(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    @Override
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** A replace whose last value is the op's flags; the manager's transaction takes the step as a plain replace. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag, int flags) {
        return replace(containerViewId, fragment, tag);
    }

    @Override
    public FragmentTransaction remove(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    @Override
    public FragmentTransaction show(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    @Override
    public FragmentTransaction hide(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    @Override
    public int commit() {
        return transaction.commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        transaction.commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}
