/*
 * Shows an in-app update prompt as a Runnable on the main handler. A non-forced run waits 2000 ms,
 * stores its UpdateInfo in the shared UpdateContext and posts a forced copy 1000 ms later. A
 * forced run reads flag and tips from context.info but download fields from its own info, which
 * are the same object on that delayed path. Flag 1 builds a non-cancelable dialog that downloads
 * inside itself with a progress bar and offers an exit button. Flag 2 starts a notifying download
 * and lets the user dismiss; flag 0, any other value or missing info shows nothing.
 */
package app.update;

import app.feed.api.callback.AdLogger;
import app.download.worker.DownloadManager2;
import app.download.worker.DownloadProgress;
import app.image.MainHandler;
import app.sdk.core.ui.AdError2;
import app.sdk.core.ui.SplashResIds;
import app.sdk.core.ui.Styles;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

public class UpdateDialog implements Runnable {

    public final UpdateContext context;
    public final boolean forced;
    public final Activity activity;
    public final UpdateInfo info;

    public UpdateDialog(UpdateContext context, boolean forced, Activity activity, UpdateInfo info) {
        this.context = context;
        this.forced = forced;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        if (forced) {
            if (context.info == null || context.info.flag == null)
                return;
            // flag must be a decimal integer string; an empty or non-numeric value makes parseInt
            // throw.
            final int flag = Integer.parseInt(context.info.flag);
            if (flag == 0) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(AdError2.dialog_vigame_update, null);
            ImageView img_appIcon = (ImageView) linearLayout.findViewById(SplashResIds.img_appIcon);
            final TextView tv_tittle = (TextView) linearLayout.findViewById(SplashResIds.tv_tittle);
            TextView tv_desc = (TextView) linearLayout.findViewById(SplashResIds.tv_desc);
            final TextView tv_left_btn = (TextView) linearLayout.findViewById(SplashResIds.tv_left_btn);
            TextView tv_right_btn = (TextView) linearLayout.findViewById(SplashResIds.tv_right_btn);
            final ProgressBar tv_bar = (ProgressBar) linearLayout.findViewById(SplashResIds.tv_bar);

            final Dialog dialog = new Dialog(activity, Styles.dialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key and outside touches do not close it; only the
            // buttons act.
            dialog.setCancelable(false);
            // Width starts at 300 dp in px and falls to 90% of the screen when wider; e.g. 600 px
            // on a 480 px screen becomes 432.
            int width = AdLogger.dpToPx(activity, 300);
            if (dialog.getWindow() != null) {
                DisplayMetrics dm = new DisplayMetrics();
                dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
                if (width > dm.widthPixels) {
                    width = dm.widthPixels * 9 / 10;
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            dialog.setContentView(linearLayout, params);
            img_appIcon.setImageDrawable(activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo()));
            tv_tittle.setText("检测到新版本");
            tv_desc.setText(context.info.tips);

            // With flag 1 the dialog offers no dismiss: the left button downloads and then
            // installs, and the right one ends the process.
            if (flag == 1) {

                tv_left_btn.setText("更新");
                tv_left_btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A click after a finished download installs the file whose path the
                        // status-2 event stored in the button tag; this needs the bar to have
                        // reached 100 from progress events, otherwise the click starts a new
                        // download.
                        if (tv_bar.getProgress() == 100 && context.downloader != null && tv_left_btn.getTag() != null) {
                            AdLogger.installApk(activity, new File((String) tv_left_btn.getTag()));
                            return;
                        }
                        tv_tittle.setVisibility(View.GONE);
                        tv_left_btn.setText("下载中...");
                        // The button stays unclickable until a completion or failure event
                        // re-enables it, which blocks a second download while one runs.
                        tv_left_btn.setClickable(false);
                        tv_bar.setProgress(0);
                        tv_bar.setVisibility(View.VISIBLE);
                        if (info != null) {
                            context.downloader = DownloadManager2.getInstance(activity);
                            DownloadManager2.DownloadInfo info2 = new DownloadManager2.DownloadInfo(info.downloadUrl);
                            info2.fileName = info.title;
                            info2.description = info.tips;
                            info2.isAutoInstall = true;
                            info2.isNotify = false;
                            // startDownload returns the id that keys this listener in the
                            // downloader's listeners map below.
                            long downLoadId = context.downloader.startDownload(info2);

                            DownloadManager2.DownloadListener2 downloadListener = new DownloadManager2.DownloadListener2() {
                                @Override
                                public void onEvent(DownloadProgress event) {
                                    switch (event.status) {
                                        case 0:
                                            //清除已下载文件路径
                                            tv_left_btn.setTag(null);
                                            break;
                                        case 1:
                                            //更新进度
                                            if (event.progress > 0) {
                                                tv_bar.setProgress(event.progress);
                                            }
                                            break;
                                        case 2:
                                            tv_left_btn.setText("下载完成");
                                            tv_left_btn.setClickable(true);
                                            tv_left_btn.setTag(event.path);
                                            break;
                                        case 3:
                                            tv_left_btn.setText("下载失败");
                                            tv_left_btn.setClickable(true);
                                            // Cancelling by URL clears the failed download so the
                                            // re-enabled button can start a fresh one; the tag
                                            // stays unset, so the next click downloads rather than
                                            // installs.
                                            context.downloader.cancelDownload(info.downloadUrl);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            };
                            context.downloader.listeners.put(downLoadId, downloadListener);
                        }
                    }
                });

                tv_right_btn.setText("退出");
                tv_right_btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // finish closes the activity and System.exit(0) then ends the whole
                        // process, so the app stops at the prompt.
                        activity.finish();
                        System.exit(0);
                    }
                });
            } else if (flag == 2) {

                tv_left_btn.setText("更新");
                tv_left_btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the download starts and no listener is
                        // registered, so progress is not shown here; isNotify is true and the
                        // click and notify types come from info.
                        dialog.dismiss();
                        if (info != null) {
                            DownloadManager2.DownloadInfo info2 = new DownloadManager2.DownloadInfo(info.downloadUrl);
                            info2.isAutoInstall = true;
                            info2.isNotify = true;
                            info2.clickType = info.clickType;
                            info2.notifyType = info.notifyType;
                            info2.description = info.tips;
                            info2.fileName = info.title;
                            context.downloader = DownloadManager2.getInstance(activity);
                            context.downloader.startDownload(info2);
                        }
                    }
                });

                tv_right_btn.setText("以后再说");
                // With flag 2 the second button only dismisses the dialog, leaving the app usable.
                tv_right_btn.setOnClickListener(new DismissListener(dialog));
            } else {
                // Any flag other than 0, 1 or 2 returns before show, so the built dialog is
                // dropped.
                return;
            }
            dialog.show();
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    UpdateDialog next = new UpdateDialog(context, true, activity, info);
                    // context.info is set just before posting the forced run, which reads flag and
                    // tips from it; that run fires about 3000 ms after this one began.
                    context.info = info;
                    MainHandler.handler.postDelayed(next, 1000);
                }
            };
            MainHandler.handler.postDelayed(runnable, 2000);
        }
    }
}
