package app.draw.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bytedance.sdk.dp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import solvevik.utils.SolveVikUtils;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    /** With no share list in the stream settings the sheet offers the four default types; a tap hands its type on and closes. */
    @Test
    public void showsDefaultTypesAndHandsTheTappedOneOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SolveVikUtils.initAppContext(activity); // as the content SDK's init does
        ShareDialog dialog = new ShareDialog(activity);
        final List<String> picked = new ArrayList<>();
        dialog.listener = picked::add;
        dialog.show();
        ShadowLooper.idleMainLooper();
        View decor = dialog.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, 1080, decor.getMeasuredHeight());
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4, dialog.adapter.getItemCount());
        Bitmap bitmap = Bitmap.createBitmap(1080, Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "ShareDialog.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        dialog.recyclerView.getChildAt(1).findViewById(R.id.ttdp_ll_channel).performClick();
        assertEquals("[copy_link]", picked.toString());
        assertFalse(dialog.isShowing());
    }
}
