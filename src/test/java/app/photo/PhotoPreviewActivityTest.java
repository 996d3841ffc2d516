package app.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.face.config.FaceConfig;
import app.startup3.AppStart;
import app.ui.databinding.DetailBindingBase;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPreviewActivityTest {

    /** The route opens the result picture page: the face effect's name as its title, and its close button ends it. */
    @Test
    public void routeOpensTheResultPictureAndCloseEndsIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the page reads the picture's path under its hidden key, the token "33"
        ARouter.getInstance().build("/photo/picture").withString("33", "/sdcard/result.png").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        PhotoPreviewActivity activity = (PhotoPreviewActivity) AppStart.open(intent).get();
        AppStart.savePng(activity, "PhotoPreviewActivity");
        DetailBindingBase binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("/sdcard/result.png", activity.imagePath);
        assertEquals(FaceConfig.INSTANCE.getType().getValue(), binding.titleView.getText().toString());
        assertEquals(0.5f, binding.photoView.getMinimumScale(), 0f);
        assertFalse(activity.isFinishing());

        binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
