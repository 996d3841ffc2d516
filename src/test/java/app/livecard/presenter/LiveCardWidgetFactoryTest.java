package app.livecard.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.SolveVik;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.startup3.AppStart;
import solvevik.utils.SolveVikUtils;

/**
 * The live card page, made by SolveVik.factory().createLiveCard as a host asks for it and shown in the host's
 * activity. Its first load is the live plug-in's (the refresh hands the live square's holder to LiveServiceBridge);
 * the plug-in's stand-in has no live server and loads nothing, so the page stays on its loading view with an empty
 * list and no error.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCardWidgetFactoryTest {

    @Test
    public void liveCardOpensOnItsLoadingViewAndLeavesTheFirstLoadToTheLivePlugin() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        IDPWidget widget = SolveVik.factory().createLiveCard(DPWidgetLiveCardParams.obtain());
        assertTrue(widget instanceof DPLiveCardFragment);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, widget.getFragment()).commitNow();

        assertTrue(((DPLiveCardFragment) widget).initialLoadRequested);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ttdp_live_loading_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ttdp_live_error_view).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.ttdp_live_card_rv)).getAdapter().getItemCount());
        AppStart.savePng(activity, "DPLiveCardFragment");
    }
}
