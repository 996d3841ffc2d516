package ad.cpu.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ad.slot.AdRequest;
import app.sdk.model.ConfigEntry;
import app.ui.pages.model.PageEntry;
import app.ui.transition.model.ContentItem;
import standin.ad.PlaceholderAdView;

@RunWith(RobolectricTestRunner.class)
public class FeedAdSlotTest {

    @Test
    public void aFeedsAdSlotShowsItsAdInTheListAndTellsTheSlotsListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        PageEntry slotListener = new PageEntry() {
            @Override public void setEnabled(boolean enable) { }
            @Override public void onAttach(Context context, AdRequest request) { events.add("close " + request.getSlotId()); }
            @Override public void onPrepare(Context context, AdRequest request) { events.add("click " + request.getSlotId()); }
            @Override public void onStart(Context context, AdRequest request) { events.add("show " + request.getSlotId()); }
            @Override public void onEnter(Context context, ContentItem item) { }
            @Override public void onCreate() { }
            @Override public void onDestroy() { }
            @Override public void onResume() { }
            @Override public void onPause() { }
            @Override public void onExit(Context context, ContentItem item) { }
        };

        // As the news list does: its adapter's types, then the ad slot's delegate with the slot's listener.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        MultiTypeHelper.bindAdapterTypes(activity, adapter, "news");
        MultiTypeHelper.registerPinCallback(activity, adapter, slotListener);
        adapter.setItems(Collections.singletonList(
                new ConfigEntry("feed_slot", MultiTypeHelper.pickRandomStrategy(), MultiTypeHelper.createDefaultItemDecoration())));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        FrameLayout container = (FrameLayout) list.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof PlaceholderAdView);
        assertEquals(Collections.singletonList("show feed_slot"), events);

        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("click feed_slot", events.get(events.size() - 1));
    }

    @Test
    public void aFeedsAdItemShowsItsCaptionAndItsCloseButtonHidesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        MultiTypeHelper.bindAdapterTypes(activity, adapter, "news");
        ContentItem ad = new ContentItem();
        ad.setType(4);
        ad.setCaption("Spring sale");
        adapter.setItems(Collections.singletonList(ad));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        android.view.View item = list.getChildAt(0);
        android.widget.TextView caption = item.findViewById(cn.roandroidqc.dllctsaio.R.id.news_ad_title);
        assertEquals("Spring sale", caption.getText().toString());
        assertEquals(android.view.View.VISIBLE, caption.getVisibility());

        item.findViewById(cn.roandroidqc.dllctsaio.R.id.news_close_iv).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ad.enabled);
        android.view.View rebound = list.getChildAt(0);
        assertEquals(android.view.View.GONE, rebound.findViewById(cn.roandroidqc.dllctsaio.R.id.news_ad_title).getVisibility());
        assertEquals(android.view.View.GONE, rebound.findViewById(cn.roandroidqc.dllctsaio.R.id.news_close_iv).getVisibility());
    }
}
