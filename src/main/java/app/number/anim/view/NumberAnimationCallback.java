package app.number.anim.view;

import java.util.List;
import java.util.Map;

/**
 * The number animation's listener: NumberResourceManager holds one (a default that adds nothing)
 * and tells it each new number; DigitDrawableProvider asks it for the drawables to show.
 */
public interface NumberAnimationCallback {
    /** Adds the drawable ids to show and fills the count-to-drawable and digit-to-drawable maps. */
    void addEmojiResources(List<Integer> drawableResIds, Map<Integer, Integer> resIdMap, Map<Integer, Integer> tensMap);

    void onNumberChanged(int newNumber);

    boolean isEnabled();

    boolean isVisible();

    boolean isCancelable();

    void onCompleted();

    long getDelayMillis();
}
