package app.net.progress

interface ProgressListener {
    /**
     * @param bytesRead 已读取的字节数量
     * @param contentLength 总共的大小
     */
    fun update(bytesRead:Long,totalBytesRead:Long,contentLength:Long)
    fun onClose()
    fun onFinished(success: Boolean)
    fun onFailed(throwable: Throwable)
}
