/*
 * Supplies a fixed set of emoji drawables to a number-animation callback, always reports itself
 * enabled and visible but not cancelable, and reacts to neither step changes nor completion.
 */
package app.number.anim.view;

import com.bytedance.sdk.dp.R;

import java.util.List;
import java.util.Map;

public final class EmojiPanelConfig implements NumberAnimationCallback {
    @Override
    public void addEmojiResources(List<Integer> emojiList, Map<Integer, Integer> stepScores, Map<Integer, Integer> stepSeeds) {
        // Appends five drawable ids in this fixed order; the two maps are left untouched, so
        // whatever they hold comes from the caller.
        emojiList.add(R.drawable.ttdp_emoji_28);
        emojiList.add(R.drawable.ttdp_emoji_52);
        emojiList.add(R.drawable.ttdp_emoji_65);
        emojiList.add(R.drawable.ttdp_emoji_96);
        emojiList.add(R.drawable.ttdp_emoji_106);
    }

    @Override
    public void onNumberChanged(int step) {
    }

    @Override
    public boolean isEnabled() { return true; }
    
    @Override
    public boolean isVisible() { return true; }
    
    @Override
    public boolean isCancelable() { return false; }
    
    @Override
    public void onCompleted() {
    }
    
    /**
     * Fixed delay of 500 ms. onNumberChanged and onCompleted do nothing.
     */
    @Override
    public long getDelayMillis() { return 500; }
}
