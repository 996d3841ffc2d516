/*
 * Holds one shared SDK configuration with the endpoint URLs for device registration, alert checks,
 * log upload, profile, log settings, A/B test config, success logging, attribution and link data.
 * The static block sets each builder field and then builds the config once, when the class is
 * first loaded.
 */
package app.sdk.applog.url;

import app.sdk.SdkConfig2;

public class UrlConfig {

    public static final SdkConfig2 defaultConfig;

    static {
        SdkConfig2.SdkConfigBuilder builder = new SdkConfig2.SdkConfigBuilder();
        builder.deviceRegisterUrl = "https://log.service.example/service/2/device_register/";
        builder.alertCheckUrl = "https://log.service.example/service/2/app_alert_check/";
        // Two log upload endpoints are listed, in this order.
        builder.appLogUrls = new String[]{
                "https://log.service.example/service/2/app_log/",
                "https://applog.service.example/service/2/app_log/",
        };
        builder.profileUrl = "https://log.service.example/service/2/profile/";
        builder.logSettingsUrl = "https://log.service.example/service/2/log_settings/";
        builder.abtestConfigUrl = "https://log.service.example/service/2/abtest_config/";
        builder.successAppLogUrl = "https://success.service.example/service/2/app_log/";

        builder.attributionUrl = "https://alink.service.example/service/2/attribution_data";
        builder.alinkUrl = "https://alink.service.example/service/2/alink_data";

        // Constructed only after every builder field above is set, from the filled builder.
        defaultConfig = new SdkConfig2(builder);
    }
}
