package app.dialog.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.SpannableStringBuilder;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding3.TextViewsBinding;
import app.ui.drawable.RoundRectDrawable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    @Test
    public void theConfirmDialogShowsItsArgumentsAndItsConfirmRunsTheActionAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> done = new ArrayList<>();
        ConfirmDialog.DialogArgs args = new ConfirmDialog.DialogArgs("Delete?", new SpannableStringBuilder("3 items"),
                "Delete", "Keep", () -> { done.add("confirm"); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        // as the cart's delete action shows it
        ConfirmDialog dialog = ConfirmDialog.ConfirmDialogFactory.newInstance(args);
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        shadowOf(Looper.getMainLooper()).idle();

        TextViewsBinding binding = dialog.getBinding14();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Delete?", binding.titleView.getText().toString());
        assertEquals("3 items", binding.contentView.getText().toString());
        assertEquals("Delete", binding.positiveButton.getText().toString());
        assertEquals("Keep", binding.negativeButton.getText().toString());
        assertTrue(dialog.getBackground() instanceof RoundRectDrawable);

        binding.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm"), done);
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }
}
