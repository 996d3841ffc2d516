package app.dialog.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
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
import org.robolectric.android.controller.ActivityController;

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

    @Test
    public void goingHomeWithTheDialogShownParcelsTheStateAndARecreatedDialogCloses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<String> done = new ArrayList<>();
        ConfirmDialog dialog = ConfirmDialog.ConfirmDialogFactory.newInstance(new ConfirmDialog.DialogArgs("Delete?",
                new SpannableStringBuilder("3 items"), "Delete", "Keep", () -> Unit.INSTANCE,
                () -> { done.add("cancel"); return Unit.INSTANCE; }));
        dialog.show(controller.get().getSupportFragmentManager(), "confirm");
        shadowOf(Looper.getMainLooper()).idle();

        // Home: the activity stops and the system parcels its saved state
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop();
        Parcel parcel = Parcel.obtain();
        Bundle restored;
        try {
            state.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            restored = parcel.readBundle(getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }

        // back to the app: the dialog still runs its action
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getBinding14().negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), done);

        // the system recreates the activity from that state: the dialog, without its actions, closes
        AppCompatActivity recreated = Robolectric.buildActivity(AppCompatActivity.class).setup(restored).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recreated.getSupportFragmentManager().findFragmentByTag("confirm") == null);
    }
}
