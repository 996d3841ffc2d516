package com.vellafen.sceneslib.ui.scenes.model.networktest

/**
 * The network test's download manager, as `app.scenes.networktest.NetworkTestViewModel` keeps it.
 * Only the type is used by the built code; the speed-test callers that start and cancel downloads
 * (GetTaskDataCoroutine, DownloadListener2, SpeedTestCallback) are not called and stay out of the build.
 */
class NetworkDownloadManager
