/*
 * Polls every second, after a one-second start delay, whether one app id is verified. After
 * repeated failures it turns off AppLog's Rangers event verification for that app.
 */
package app.device.params;

import com.bytedance.applog.AppLog;

public class EventVerifyTask extends PeriodicTask {
    public int failureCount = 0;
    public final String appId;

    public EventVerifyTask(TaskHost taskHost, String appId) {
        super(taskHost);
        this.appId = appId;
    }

    @Override
    public long[] getIntervals() {
        return new long[] { 1000L };
    }

    @Override
    public long getDelay() {
        return 1000L;
    }

    @Override
    public boolean verify() {
        boolean verified = NotifyAppBindingBase.isVerified(null, appId);
        // Any success resets the streak, so only four consecutive misses (count 4) reach the
        // disable call. The call then repeats on each further miss.
        failureCount = verified ? 0 : (failureCount+1);
        // 连续失败超过3次后关闭事件校验
        if (failureCount > 3) {
            AppLog.setRangersEventVerifyEnable(false, appId);
        }
        return true;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
