package app.background.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.changebg.R;
import app.changebg.databinding.DialogBindingBase;
import app.changebg.viewmodel.ChangeBgViewState;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareDialogFragmentTest {

    /**
     * Shown as the editor's share button (FolderClickAction) shows it, the share dialog shows the edited picture of the
     * activity's ChangeBgViewState; its cancel text ends it with -1 and closes it.
     */
    @Test
    public void showsThePictureAndCancelEndsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewState.class)
                .getBitmap().setValue(picture);
        ShareDialogFragment dialog = new ShareDialogFragment();
        List<Integer> results = new ArrayList<>();
        dialog.showIfAbsent(activity.getSupportFragmentManager(), "share").subscribe(new oo00OOO_2<Integer>() {
            @Override public void oOOOO(oOOOO disposable) { }
            @Override public void ooOO0(Integer value) { results.add(value); }
            @Override public void oO0OOOO0() { }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());
        DialogBindingBase binding = dialog.binding;
        ImageView image = binding.divider.findViewById(R.id.image_share);
        assertSame(picture, ((BitmapDrawable) image.getDrawable()).getBitmap());

        binding.messageView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-1), results);
        assertFalse(dialog.isAdded());
    }
}
