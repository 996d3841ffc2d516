package app.sdk.dp.core.activity;

import android.os.Bundle;

import com.bytedance.sdk.dp.R;

import app.dispatch.o0Ooo0O_2;
import app.dispatch.oO0OOOO0;
import app.dispatch.ooo0000O;

public abstract class BaseContainerActivity extends BaseActivity {

    public o0Ooo0O_2 fragment;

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
        fragment = createFragment();
        ooo0000O manager = getSupportFragmentManager();
        oO0OOOO0 transaction = new oO0OOOO0(manager);
        transaction.o0Ooo0O(R.id.fragment_container, fragment, null);
        transaction.ooOO0();
    }

    public abstract o0Ooo0O_2 createFragment();
}
