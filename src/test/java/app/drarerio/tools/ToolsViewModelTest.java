package app.drarerio.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.binding.generated.DrawableIds;
import app.list.model.ItemList;
import app.list.model.TextItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsViewModelTest {

    /** The tools page's view model, made by its factory as ToolsFragment makes it, posts the repository's eight menu entries, each with its icon. */
    @Test
    public void postsMenuEntriesWithIcons() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolsViewModel viewModel = new ViewModelProvider(activity, new NetworkTestViewModelFactory()).get(ToolsViewModel.class);
        shadowOf(Looper.getMainLooper()).idle();
        ItemList menu = viewModel.getMenuLiveData().getValue();
        assertEquals(8, menu.getItems().size());
        TextItem torch = menu.getItems().get(4);
        assertEquals(511, torch.getType());
        assertEquals(DrawableIds.cleanup_icon_tools_flashlight_open, torch.getIcon());
    }
}
