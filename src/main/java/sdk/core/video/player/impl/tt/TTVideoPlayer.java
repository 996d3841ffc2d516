package sdk.core.video.player.impl.tt;

import app.ui.support.CryptoUtils;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

/**
 * Inherits the main-looper message handler and event listener field from BasePlayer.
 */
public class TTVideoPlayer extends BasePlayer {

    public OooOOO0Holder unused;
}
