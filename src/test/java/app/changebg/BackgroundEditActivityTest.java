package app.changebg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.changebg.editor.NotifyAppBindingBase;
import app.wall.model.WallItem;

import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundEditActivityTest {

    /**
     * Opened through its route with a picture's name and path (under the extras keys it reads), the
     * change-background editor titles the page with the name, prepares the picture and puts it on its canvas.
     */
    @Test
    public void theRouteOpensTheEditorWithThePictureOnItsCanvas() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Bitmap picture = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ARouter.getInstance().build("/change/background/edit")
                .withString("135", "")
                .withString("92", "Portrait")
                .withString("157", file.getPath())
                .navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);

        BackgroundEditActivity activity = Robolectric.buildActivity(BackgroundEditActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.getCustomView().getSelection() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Portrait", activity.binding.titleView.getText().toString());
        assertNotNull("the prepared picture is on the canvas", activity.getCustomView().getSelection());
        AppStart.savePng(activity, "BackgroundEditActivity");
    }

    /**
     * A pending move to a thumbnail that is already on screen scrolls the horizontal strip sideways to it on the
     * strip's next idle state.
     */
    @Test
    public void aPendingMoveToAVisibleThumbnailScrollsTheStripSideways() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, BackgroundEditActivity.class)
                .putExtra("135", "").putExtra("92", "Portrait")
                .putExtra("157", new File(app.getCacheDir(), "none.png").getPath());
        BackgroundEditActivity activity = Robolectric.buildActivity(BackgroundEditActivity.class, intent).setup().get();
        List<WallItem> items = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            items.add(new WallItem(null, null, "w" + i, "t", null, null, null, null));
        }
        activity.adapter.setList(items);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = activity.binding.tabBar.recyclerView;
        assertEquals(0, strip.computeHorizontalScrollOffset());

        activity.setSelectedIndex(2);
        activity.setEditMode(true);
        new NotifyAppBindingBase(activity).onScrollStateChanged(strip, RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(strip.computeHorizontalScrollOffset() > 0);
    }
}
