/*
 * Combines the engine's aspect-ratio listener and event listener so that one object receives both.
 */
package sdk.core.video.player.impl.tt;

import com.ss.ttvideoengine.SARChangeListener;
import com.ss.ttvideoengine.VideoEngineListener;

public abstract class PlayerEngineListener implements SARChangeListener, VideoEngineListener {
}
