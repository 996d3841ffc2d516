/*
 * Holds process-wide static state for device registration. It also reports whether the app runs on
 * the local_test channel and, if so, whether it is in new-user mode. The channel name is loaded
 * lazily from appConfig when first needed, so appConfig must be set before then for the check to
 * pass.
 */
package app.device.params;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;

public class DeviceParamHelper {

    public static PreferenceHolder appConfig;
    public static groupIds extraInfo;
    public static Account account;
    /**
     * @brief Channel名称
     */
    public static String channelName;
    public static volatile lastRefreshMode sharedState;

    /**
     * @brief 是否为test模式
     * @return 是否为测试模式
     */
    public static boolean isLocalTest() {
        // An empty name is read again on each call until appConfig returns a value; once a name is
        // set it is not refreshed.
        if (TextUtils.isEmpty(channelName)) {
            if (appConfig != null) {
                channelName = appConfig.getChannel();
            }
        }
        return "local_test".equals(channelName);
    }

    /**
     * @brief 是否为新用户模式
     * @param context 上下文
     * @return Boolean
     */
    public static boolean isNewUserMode(Context context) {
        // With a null context, or outside the test channel, new-user mode is always false.
        if (context != null && isLocalTest()) {
            return DeviceRegisterParameterFactory.getInstance(context).newUser;
        }
        Logger.error("DeviceRegisterParameterFactory isNewUserMode false. context=" + context + " isDebugChannel()=" +
                        isLocalTest(), null);
        return false;
    }
}
