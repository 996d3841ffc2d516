package app.event.timer;

/**
 * Invoked on the manager's handler thread with System.currentTimeMillis().
 */
public interface TimeListener {
    /**
     * 定时器触发
     * @param currentTimeMillis 触发的时间点
     */
    void onTimeEvent(long currentTimeMillis);
}
