/*
 * Gives every AdCenter method a do-nothing default, so a concrete ad overrides only what it
 * supports: most getters return null or 0, and init, play, pause, destroy, Activity binding, view
 * registration and the listener setters ignore their arguments. Only getButtonText and getExtras
 * are left unimplemented, so each concrete subclass must supply those two. getInfo returns the
 * public info field, which nothing here assigns, so it stays null until a caller or subclass sets
 * it.
 */
package ads.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.video.model.AdInfo;

import java.util.List;

public abstract class AbstractAd implements AdCenter {

    public AdInfo info;

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Bitmap getImage() {
        return null;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public long getPlayTime() {
        return 0;
    }

    @Override
    public AdCenter.AdMarker getHolder() {
        return null;
    }

    @Override
    public void play() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setInteractionListener(AdCenter.AdInteractionListener listener) {

    }

    @Override
    public void setProgressListener(AdCenter.AdProgressListener listener) {
    }

    /**
     * Ignores the container and both view lists, so a subclass that does not override this never
     * calls the AdViewListener back.
     */
    @Override
    public void registerView(ViewGroup container, List<View> clickList, List<View> creativeList, AdViewListener listener) {

    }

    @Override
    public void setStateListener(AdStateListener listener) {

    }

    @Override
    public void setVideoListener(AdVideoListener listener) {

    }

    @Override
    public void bindActivity(Activity activity, AdEventListener listener) {

    }

    @Override
    public void unbindActivity(Activity activity, AdEventListener listener) {

    }

    /** The first commit's callers read an ad's request id through getButtonText (their "request_id"). */
    @Override
    public String getRequestId() {
        // Whatever a subclass's getButtonText returns is also reported as the request id, so
        // changing one changes the other.
        return getButtonText();
    }

    @Override
    public void destroy() {

    }

    @Override
    public AdInfo getInfo() {
        return info;
    }
}
