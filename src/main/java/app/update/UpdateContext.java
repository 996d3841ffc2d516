/*
 * Update state shared by UpdateDialog runs: current UpdateInfo and active downloader.
 */
package app.update;

import app.download.worker.DownloadManager2;
import app.registry.ComponentRegistry;

public class UpdateContext extends ComponentRegistry {

    public UpdateInfo info;
    public DownloadManager2 downloader;

}
