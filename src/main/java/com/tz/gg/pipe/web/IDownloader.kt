package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

/** The web pages' file downloader, found through the router (path /extsrv/downloader). */
interface IDownloader : IProvider {
    fun download(url: String)

    /** A download of the system DownloadManager: its id and its DownloadManager status. */
    data class Task(val id: Long, val status: Int)
}
