package app.sdk.dp.core.activity;

import android.os.Bundle;

import com.bytedance.sdk.dp.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseContainerActivity extends BaseActivity {

    public Fragment fragment;

    @Override
    public Object createContent() {
        // A layout id, so BaseActivity inflates it rather than using a View.
        return R.layout.ttdp_act_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate has set the inflated layout, so R.id.fragment_container exists
        // when the fragment is added.
        // A fragment restored after recreation has lost its callbacks, so it is replaced rather
        // than kept beside the new one.
        fragment = createFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    public abstract Fragment createFragment();
}
