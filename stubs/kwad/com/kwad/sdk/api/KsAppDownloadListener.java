// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// Told how an app download started from an ad goes; stand-in ads download nothing.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int percent);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}
