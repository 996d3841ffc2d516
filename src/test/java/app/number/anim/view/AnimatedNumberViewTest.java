package app.number.anim.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimatedNumberViewTest {

    /** The first number is placed by its own width, as the layout pass that follows measures it. */
    @Test
    public void numberIsPlacedByItsOwnWidth() {
        AnimatedNumberView view = new AnimatedNumberView(RuntimeEnvironment.getApplication());
        DigitDrawableProvider provider = new DigitDrawableProvider();
        provider.tensMap.put(5, android.R.drawable.star_on);
        view.setMultiResourceManager(provider);
        view.centerX = 500;
        view.centerY = 500;
        view.setNumber(5);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(view.centerX - view.getExpectedWidth() / 2, view.getTranslationX(), 0f);
    }
}
