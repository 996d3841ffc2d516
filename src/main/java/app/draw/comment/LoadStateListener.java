/*
 * Mirrors an ad's open and close events into DrawFragment.adShowing, which PageListener checks
 * before auto-advancing. An ad action also clears the flag and moves the fragment to its next
 * page.
 */
package app.draw.comment;

import ads.model.AdCenter;

public class LoadStateListener implements AdCenter.AdEventListener {
    public final DrawFragment owner;

    public LoadStateListener(DrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOpen() {
        owner.adShowing = true;
    }

    @Override
    public void onClose() {
        owner.adShowing = false;
    }

    @Override
    public void onAction(int adType, String taskKey) {
        owner.adShowing = false;
        DrawFragment.moveToNextPage(owner);
    }
}
