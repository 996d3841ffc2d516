/*
 * Combines five child GL programs into one filter and forwards sizing, framebuffer and release
 * calls to each of them. The scale factor shrinks the sizes that some children receive. Every
 * forwarded call checks for null, so after release() clears the children, later calls simply skip
 * them.
 */
package app.egl.layer;

import android.content.Context;

import app.crypto.base64.Base64KeyDecoder;
import app.egl.base.GlFilterProgram;
import app.render.gl.GlHelper;
import app.crypto.base64.StringDecoder;

import java.util.Objects;

// ══════════════════════════════════════════════════════════════
//  缩放容器（组合5个控件）
// ══════════════════════════════════════════════════════════════
public class ScaledContainerView extends GlFilterProgram {
    public BlurProgram headerView;
    public ButtonProgram contentView;
    public TextureProgram overlayView;
    public DualLayer footerView;
    public EffectProgram toolbarView;
    /**
     * Multiplier for the scaled children's sizes. The int cast truncates, so at 0.5 a width of
     * 1081 gives 540.5, which becomes 540.
     */
    public float scale = 0.5f;

    /**
     * Passes null for both of the parent's program arguments, then builds all five children. Calls
     * after the first read this.context, the field the superclass constructor sets.
     */
    public ScaledContainerView(Context context) {
        super(context, null, null);
        headerView = new BlurProgram(context);
        contentView = new ButtonProgram(this.context);
        overlayView = new TextureProgram(this.context, Base64KeyDecoder.decryptBase64(new byte[]{}, 120), GlHelper.readAssetText(this.context, Base64KeyDecoder.decryptBase64(new byte[]{}, 161)));
        footerView = new DualLayer(this.context);
        toolbarView = new EffectProgram(this.context, Base64KeyDecoder.decryptBase64(new byte[]{}, 158), GlHelper.readAssetText(this.context, StringDecoder.decode(new byte[]{}, 178)));
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (headerView != null) Objects.requireNonNull(headerView);
        // Only contentView and footerView receive a resize here, and both get the scaled size; for
        // example, 1080×1920 becomes 540×960 at 0.5.
        if (contentView != null) contentView.onSizeChanged((int) (width * scale), (int) (height * scale));
        if (overlayView != null) Objects.requireNonNull(overlayView);
        if (footerView != null) footerView.onSizeChanged((int) (width * scale), (int) (height * scale));
        if (toolbarView != null) Objects.requireNonNull(toolbarView);
    }

    @Override
    public void releaseBuffers() {
        // Frees the parent's buffers first, then each child's in field order.
        super.releaseBuffers();
        if (headerView != null) headerView.releaseBuffers();
        if (contentView != null) contentView.releaseBuffers();
        if (overlayView != null) overlayView.releaseBuffers();
        if (footerView != null) footerView.releaseBuffers();
        if (toolbarView != null) toolbarView.releaseBuffers();
    }

    @Override
    public void createFramebuffers(int width, int height) {
        // headerView and toolbarView get full-size framebuffers, while the middle three children
        // get scaled ones.
        super.createFramebuffers(width, height);
        if (headerView != null) headerView.createFramebuffers(width, height);
        if (contentView != null) contentView.createFramebuffers((int) (width * scale), (int) (height * scale));
        if (overlayView != null) overlayView.createFramebuffers((int) (width * scale), (int) (height * scale));
        if (footerView != null) footerView.createFramebuffers((int) (width * scale), (int) (height * scale));
        if (toolbarView != null) toolbarView.createFramebuffers(width, height);
    }

    @Override
    public void setSize(int width, int height) {
        // Every child gets the unscaled size. headerView, overlayView and toolbarView have their
        // fields written directly, while contentView and footerView go through their own setSize.
        this.width = width;
        this.height = height;
        if (headerView != null) {
            headerView.width = width;
            headerView.height = height;
        }
        if (contentView != null) contentView.setSize(width, height);
        if (overlayView != null) {
            overlayView.width = width;
            overlayView.height = height;
        }
        if (footerView != null) footerView.setSize(width, height);
        if (toolbarView != null) {
            toolbarView.width = width;
            toolbarView.height = height;
        }
    }

    @Override
    public void release() {
        // Each child is set to null after it is released. A second release() call, or any later
        // sizing call, then skips that child instead of touching freed GL objects.
        super.release();
        if (headerView != null) {
            headerView.release();
            headerView = null;
        }
        if (contentView != null) {
            contentView.release();
            contentView = null;
        }
        if (overlayView != null) {
            overlayView.release();
            overlayView = null;
        }
        if (footerView != null) {
            footerView.release();
            footerView = null;
        }
        if (toolbarView != null) {
            toolbarView.release();
            toolbarView = null;
        }
    }
}
