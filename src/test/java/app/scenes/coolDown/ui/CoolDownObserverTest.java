package app.scenes.coolDown.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.cleanup.binding.AnimationBinding;
import app.ui.cleanup.binding.DefaultInstance;

@RunWith(RobolectricTestRunner.class)
public class CoolDownObserverTest {

    /** The page's header (its layout here holds no header): a root holding the title. */
    static class Header extends DefaultInstance {
        Header(View root, TextView title) { super(null, root, 0, title); }
        @Override protected boolean onFieldChange(int id, Object field, int fieldId) { return false; }
        @Override public boolean setVariable(int id, Object value) { return false; }
        @Override protected void executeBindings() {}
        @Override public void invalidateAll() {}
        @Override public boolean hasPendingBindings() { return false; }
    }

    static class Page extends AnimationBinding {
        Page(View root, DefaultInstance header) { super(null, root, 0, header, null, null, null, null); }
        @Override protected boolean onFieldChange(int id, Object field, int fieldId) { return false; }
        @Override public boolean setVariable(int id, Object value) { return false; }
        @Override protected void executeBindings() {}
        @Override public void invalidateAll() {}
        @Override public boolean hasPendingBindings() { return false; }
    }

    /** The scene's ad is loaded, then not, then loaded again: the header that the second value hid shows again. */
    @Test
    public void headerShowsAgainWhenTheAdLoadsAgain() {
        Context context = ApplicationProvider.getApplicationContext();
        FrameLayout header = new FrameLayout(context);
        TextView title = new TextView(context);
        header.addView(title);
        CoolDownFragment fragment = new CoolDownFragment();
        fragment.setMBinding(new Page(new FrameLayout(context), new Header(header, title)));
        CoolDownObserver<Boolean> observer = new CoolDownObserver<>(fragment);
        observer.onChanged(true);
        observer.onChanged(false);
        observer.onChanged(true);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(View.VISIBLE, title.getVisibility());
    }
}
