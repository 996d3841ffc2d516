/*
 * Sizes and aligns a video view from the video's dimensions and the screen's. measure() turns the
 * parent's measure specs into a {width, height} pair, and applyLayoutGravity() picks a FrameLayout
 * gravity. Both read the screen size through DisplayUtils.init on the application context and
 * expect videoWidth and videoHeight to be set first. While either is zero or less, measure() keeps
 * the spec-derived sizes unchanged.
 */
package app.sdk.media.core.internal.video;

import app.draw.comment.DrawFragment;
import app.stream.setting.ConfigManager;
import app.ui.support.DeviceInfo;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import solvevik.utils.SolveVikUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ChannelType {
    public int videoWidth;
    public int videoHeight;


    /**
     * Reads screen size from DrawFragment rather than DisplayUtils. It is true for one device
     * model string, or for a screen exactly 1080 wide and 1920 tall.
     */
    public static boolean isSpecialScreen() {
        int screenWidth = DrawFragment.screenWidth;
        int screenHeight = DrawFragment.screenHeight;
        return "STF-AL00".equals(DeviceInfo.getModel()) || screenHeight == 1920 && screenWidth == 1080;
    }


    /**
     * Params that are not FrameLayout params, and null, are returned untouched.
     */
    public ViewGroup.LayoutParams applyLayoutGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams == null) {
            return layoutParams;
        }
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            DisplayUtils.init(SolveVikUtils.appContext);
            int screenWidth = DisplayUtils.screenWidth;
            DisplayUtils.init(SolveVikUtils.appContext);
            int screenHeight = DisplayUtils.screenHeight;
            // Height over width. For example, 1080x2340 gives about 2.17, which counts as a tall
            // screen (2.0 or more).
            float aspectRatio = ((float) screenHeight) / Float.valueOf(screenWidth);
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
            layoutParams = frameParams;
            // 17 is Gravity.CENTER and is the default. 81 is bottom with horizontal centering, and
            // 49 is top with horizontal centering.
            frameParams.gravity = 17;
            // Tall screens with portrait video: center horizontally, align to bottom.
            if (aspectRatio >= 2.0f) {
                if (this.videoWidth < this.videoHeight) {
                    frameParams.gravity = 81;
                }
            }
            // Overrides any earlier choice. Example: a 1080x1920 screen with 720x1280 video gives
            // 1280*1080/720 = 1920, which is not below 1920, so the video is top-aligned.
            if (isSpecialScreen()) {
                if (this.videoWidth > 0) {
                    if (this.videoHeight > 0) {
                        if ((this.videoHeight * screenWidth) / this.videoWidth < screenHeight) {
                            frameParams.gravity = 17;
                        } else {
                            frameParams.gravity = 49;
                        }
                    }
                }
            }
        }
        return layoutParams;
    }


    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED spec these are the video dimensions. Otherwise they are the spec
        // sizes.
        int measuredWidth = View.getDefaultSize(this.videoWidth, widthMeasureSpec);
        int measuredHeight = View.getDefaultSize(this.videoHeight, heightMeasureSpec);
        DisplayUtils.init(SolveVikUtils.appContext);
        int screenWidth = DisplayUtils.screenWidth;
        DisplayUtils.init(SolveVikUtils.appContext);
        int screenHeight = DisplayUtils.screenHeight;
        float aspectRatio = ((float) screenHeight) / Float.valueOf(screenWidth);
        if (this.videoWidth > 0) {
            if (this.videoHeight > 0) {
                // Landscape or square video. The other dimension is scaled to keep the video's
                // ratio.
                if (this.videoWidth >= this.videoHeight) {
                    Logger.log("MeasureHelper", "videoWidth>videoHeight: " + this.videoWidth + "," + this.videoHeight, null);
                    // Example: width 1080 with 1920x1080 video on a portrait screen gives height
                    // 1080/1920*1080 = 607.
                    if (aspectRatio < 1.0f) {
                        measuredWidth = Float.valueOf(Float.valueOf(measuredHeight).floatValue() / this.videoHeight * this.videoWidth).intValue();
                    } else {
                        measuredHeight = Float.valueOf(Float.valueOf(measuredWidth).floatValue() / this.videoWidth * this.videoHeight).intValue();
                    }
                } else if (aspectRatio < 2.0f || ConfigManager.getInstance().state.mode != 1) {
                    Logger.log("MeasureHelper", "screen<2: " + screenWidth + "," + screenHeight, null);
                    if (aspectRatio >= 1.0f) {
                        measuredWidth--;
                        // Example: 720x1280 video at width 1080 becomes width 1079 and
                        // scaledHeight 1280*1079/720 - 1 = 1917. With height 2000 on a non-special
                        // screen, width widens to 1079*2000/1917 = 1125.
                        int scaledHeight = ((this.videoHeight * measuredWidth) / this.videoWidth) - 1;
                        if (scaledHeight < measuredHeight) {
                            if (!isSpecialScreen()) {
                                measuredWidth = (measuredWidth * measuredHeight) / scaledHeight;
                            } else {
                                measuredHeight = scaledHeight;
                            }
                        } else {
                            measuredHeight = scaledHeight;
                        }
                    } else {
                        measuredWidth = Float.valueOf(Float.valueOf(measuredHeight).floatValue() / this.videoHeight * this.videoWidth).intValue();
                    }
                } else if (aspectRatio >= 2.0f) {
                    // Leave room for the navigation bar on tall screens.
                    int navigationBarHeight = DisplayUtils.getNavigationBarHeight(SolveVikUtils.appContext);
                    Logger.log("MeasureHelper", "screen>=2: " + screenWidth + "," + screenHeight + ", bar: " + navigationBarHeight, null);
                    measuredWidth--;
                    // The same width-expansion rule applies as above, but against the height minus
                    // the bar, and with no special-screen exception.
                    measuredHeight -= navigationBarHeight;
                    int scaledHeight = ((this.videoHeight * measuredWidth) / this.videoWidth) - 1;
                    if (scaledHeight < measuredHeight) {
                        measuredWidth = (measuredWidth * measuredHeight) / scaledHeight;
                    } else {
                        measuredHeight = scaledHeight;
                    }
                }
            }
        }
        // Width first, then height.
        return new int[]{measuredWidth, measuredHeight};
    }
}
