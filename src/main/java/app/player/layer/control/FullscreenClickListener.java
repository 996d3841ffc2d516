/*
 * Toggles fullscreen for the activity that hosts a BottomControlLayer. Entering saves the cutout
 * mode (API 28 and up) and the system UI visibility in the shared FullscreenState, adds the
 * fullscreen and no-limits window flags, records whether the fullscreen flag took, switches to
 * landscape, and posts message 100 with the layer to state.handler after 100 ms. Exiting restores
 * the saved values, clears the flags only if entry recorded them, and switches to portrait. In
 * both directions the button icon is updated and event 31 or 32 is posted to the layer's
 * eventHandler.
 */
package app.player.layer.control;

import app.dynamic.message.ActionMessage;
import app.dynamic.message.VideoStateHandler;
import app.ui.fullscreen.FullscreenState;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.dp.R;

// 全屏按钮点击监听器
public class FullscreenClickListener implements View.OnClickListener {

        /**
         * The owning layer, whose fullscreenState, button and eventHandler this listener uses.
         */
        public final BottomControlLayer layer;

        public FullscreenClickListener(BottomControlLayer layer) {
            this.layer = layer;
        }

        @Override
        public void onClick(View view) {
            FullscreenState state = layer.fullscreenState;
            // With no state, a click does nothing at all: no icon change and no event.
            if (state != null) {
                if (state.isFullscreen) {
                    // 退出全屏：恢复刘海屏模式、系统UI和窗口标志，切回竖屏
                    state.isFullscreen = false;
                    // If no activity is found, only the flag flips; the icon and the event still
                    // follow.
                    Activity activity = state.findActivity(layer);
                    if (activity != null) {
                        if (activity.getWindow() != null) {
                            Window window = activity.getWindow();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                // Restores the mode saved on entry. Below API 28 nothing was
                                // saved, so nothing is restored.
                                attributes.layoutInDisplayCutoutMode = state.savedCutoutMode;
                                window.setAttributes(attributes);
                            }
                            window.getDecorView().setSystemUiVisibility(state.savedSystemUiVisibility);
                        }
                        // The flags are cleared only if entry confirmed that FLAG_FULLSCREEN was
                        // set. If there was no window then, the flag stayed false.
                        if (state.fullscreenFlagsSet && activity.getWindow() != null) {
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        }
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                } else {
                    // 进入全屏：保存当前窗口状态，切到横屏
                    state.isFullscreen = true;
                    // Reset first, so an entry without an activity or window never leads a later
                    // exit to clear flags.
                    state.fullscreenFlagsSet = false;
                    Activity activity = state.findActivity(layer);
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                // Saved before the override, so that exit can put back the
                                // original mode.
                                state.savedCutoutMode = attributes.layoutInDisplayCutoutMode;
                                attributes.layoutInDisplayCutoutMode =
                                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                                window.setAttributes(attributes);
                            }
                            if (window.getDecorView() != null) {
                                state.savedSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
                            }
                            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                            // Reads the window flags back and tests the FLAG_FULLSCREEN bit, so
                            // the exit path knows whether there is anything to clear.
                            state.fullscreenFlagsSet = (window.getAttributes().flags
                                    & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                                    == WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        }
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    // BottomControlLayer removes every pending state.handler message on detach, so
                    // this delayed message is dropped if the layer leaves the window first.
                    Message message = state.handler.obtainMessage(100, layer);
                    state.handler.sendMessageDelayed(message, 100L);
                }

                // 更新全屏按钮图标
                layer.fullscreenButton.setImageResource(layer.fullscreenState.isFullscreen
                        ? R.drawable.ttdp_video_fullscreen_no
                        : R.drawable.ttdp_video_fullscreen);

                // 触发事件
                VideoStateHandler dispatcher = layer.eventHandler;
                // 31 after entering and 32 after exiting, posted with what 111 like the other
                // layer events.
                ActionMessage event = ActionMessage.create(layer.fullscreenState.isFullscreen ? 31 : 32);
                Handler handler = dispatcher.handler;
                handler.sendMessage(handler.obtainMessage(111, event));
            }
        }
    }
