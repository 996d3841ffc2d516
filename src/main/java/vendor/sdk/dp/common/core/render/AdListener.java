package vendor.sdk.dp.common.core.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import sdk.content.internal.core.ui.player.LayerView;
import sdk.core.video.player.impl.tt.BasePlayer;
import sdk.core.video.player.impl.tt.TTVideoPlayer;

/**
 * The player view's render surface: a texture view whose surface the player's engine draws into. Its size follows
 * the video's, kept in the video's aspect inside the player view.
 */
public class AdListener extends TextureView implements LayerView, TextureView.SurfaceTextureListener {
    public BasePlayer player;
    public Surface surface;
    private int videoWidth;
    private int videoHeight;

    public AdListener(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setPlayer(BasePlayer player) {
        this.player = player;
        attachSurface();
    }

    private void attachSurface() {
        if (surface != null && player instanceof TTVideoPlayer && ((TTVideoPlayer) player).engine != null) {
            ((TTVideoPlayer) player).engine.setSurface(surface);
        }
    }

    @Override
    public View show() {
        return this;
    }

    @Override
    public void hide() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void setSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        attachSurface();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        hide();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
