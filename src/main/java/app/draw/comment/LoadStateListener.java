package app.draw.comment;

import ads.model.AdCenter;

public class LoadStateListener implements AdCenter.AdEventListener {
    public final DrawFragment owner;

    public LoadStateListener(DrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOpen() {
        owner.adOpen = true;
    }

    @Override
    public void onClose() {
        owner.adOpen = false;
    }

    /**
     * The open flag is cleared first, because scrollToNext returns early while adOpen is set.
     */
    @Override
    public void onAction(int adType, String taskKey) {
        owner.adOpen = false;
        DrawFragment.moveToNextPage(owner);
    }
}
