package app.props.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.console.ui.main.databinding.DetailBinding;
import app.crypto.base64.StringDecoder;
import app.text.codec.EncodedStringResolver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsoleFragmentTest {

    /**
     * The about page's version entry opens the debug console sheet (PromptRunnable.showConsoleSheet): the sheet shows
     * its title and its thirteen rows, and with no online config stored each row's state says so.
     */
    @Test
    public void consoleSheetListsItsRows() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new PromptRunnable(activity).showConsoleSheet();
        shadowOf(Looper.getMainLooper()).idle();
        ConsoleFragment sheet = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConsoleFragment) sheet = (ConsoleFragment) f;
        }
        assertTrue(sheet != null);
        assertEquals(StringDecoder.decode(new byte[0], 227), sheet.binding.titleText.getText().toString());

        RecyclerView list = sheet.binding.listView;
        String noConfig = EncodedStringResolver.decode(new byte[0], 130);
        for (int i = 0; i < 100 && !noConfig.equals(sheet.adapter.getItem(12).getSubtitle().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        assertEquals(13, list.getAdapter().getItemCount());
        DetailBinding last = ((AbsConsoleFragment.ConsoleViewHolder) list.findViewHolderForAdapterPosition(12)).getBinding();
        assertEquals(noConfig, last.subtitleText.getText().toString());
        app.startup3.AppStart.savePng(activity, "ConsoleFragment");
    }

    /** The console's password prompt, shown at the eighth tick, hides what is typed into it. */
    @Test
    public void passwordPromptHidesItsInput() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PromptRunnable prompt = new PromptRunnable(activity);
        for (int i = 0; i < 8; i++) prompt.run();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.EditText input = findInput(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(input.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }

    private static android.widget.EditText findInput(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = findInput(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
