package app.card.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camera.source.model.Record;
import app.face.config.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAdapterTest {

    /** In a multi-type list, a wallpaper card shows its record's name, use and like texts, and a click on it reports the name. */
    @Test
    public void cardShowsRecordAndReportsClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicked = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register((Class<Object>) (Class<?>) Record.class, new WallpaperAdapter((view, position, url) -> clicked.add(position + ":" + url)));
        adapter.setItems(Collections.singletonList(new Record("1", "0", "file:///none.jpg", "", "jpg",
                "Sea", "12 uses", "7", 100, 160, false)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View card = list.getChildAt(0);
        assertEquals("Sea", ((TextView) card.findViewById(ResourceIds.item_tv_image_text)).getText().toString());
        assertEquals("12 uses", ((TextView) card.findViewById(ResourceIds.item_tv_user_count)).getText().toString());
        assertEquals("7", ((TextView) card.findViewById(ResourceIds.item_tv_zan)).getText().toString());
        assertEquals(100, card.findViewById(ResourceIds.item_image).getLayoutParams().width);

        card.findViewById(ResourceIds.item_card_view).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("0:Sea"), clicked);
    }
}
