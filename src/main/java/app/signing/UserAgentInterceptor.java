/*
 * Interceptor that replaces the User-Agent on each request with a value cached in
 * SdkUtils.rawConfig and adds extra headers from StorageCleaner.pendingStorage. The agent string
 * is built only while rawConfig is empty, and later requests reuse it. It starts from the WebView
 * default agent, falls back to the http.agent system property, gets the fixed okhttp and solvevik
 * tokens appended, and has control and non-ASCII characters escaped. The rewritten request then
 * continues down the chain.
 */
package app.signing;

import app.net.chain.ActivityLauncher;
import app.net.core.ConfigEntry;
import app.net.core.Interceptor2;
import app.net.core.Request2;
import app.net.core.Response2;
import app.sdk.init.StorageCleaner;
import app.sdk.util.SdkUtils;
import app.util.bytes2.StringHelper;

import android.text.TextUtils;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.Map;

public class UserAgentInterceptor implements Interceptor2 {
    /**
     * A single shared instance is enough because the agent value is cached in SdkUtils, not in
     * this object.
     */
    public static UserAgentInterceptor instance = new UserAgentInterceptor();

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        ActivityLauncher chain2 = (ActivityLauncher) chain;
        Request2 request = chain2.request;
        Request2.Builder builder = new Request2.Builder(request);
        // Any User-Agent already on the request is dropped, so the one added below takes its place
        // instead of joining it.
        builder.headersBuilder.removeAll("User-Agent");
        if (TextUtils.isEmpty(SdkUtils.rawConfig)) {
            try {
                SdkUtils.rawConfig = WebSettings.getDefaultUserAgent(SdkUtils.appContext);
            } catch (Throwable th) {
            }
            if (TextUtils.isEmpty(SdkUtils.rawConfig)) {
                try {
                    // If reading the property throws, the placeholder "unknow" is used instead; if
                    // the property is unset, rawConfig stays null here.
                    SdkUtils.rawConfig = System.getProperty("http.agent");
                } catch (Throwable th2) {
                    SdkUtils.rawConfig = "unknow";
                }
            }
            StringBuilder agentBuilder = new StringBuilder();
            StringHelper.appendAll(agentBuilder, SdkUtils.rawConfig, " ", "okhttp/3.9.1", " ");
            SdkUtils.rawConfig = StringHelper.appendPair(agentBuilder, "solvevik", "/", "2.9.1.8");
            try {
                // Escape characters outside printable ASCII so the header value stays valid
                StringBuilder certData = new StringBuilder();
                int length = SdkUtils.rawConfig.length();
                for (int i = 0; i < length; i++) {
                    char c = SdkUtils.rawConfig.charAt(i);
                    if (c <= 31 || c >= 127) {
                        certData.append(String.format("\\u%04x", new Object[]{Integer.valueOf(c)}));
                    } else {
                        certData.append(c);
                    }
                }
                SdkUtils.rawConfig = certData.toString();
            } catch (Throwable th3) {
            }
        }
        // If rawConfig is still null at this point, the bare okhttp token is sent as the agent.
        String str = SdkUtils.rawConfig != null ? SdkUtils.rawConfig : "okhttp/3.9.1";
        ConfigEntry.Builder headersBuilder = builder.headersBuilder;
        // The name and value go through checkNameAndValue and are then appended straight to
        // namesAndValues, with the value trimmed.
        headersBuilder.checkNameAndValue("User-Agent", str);
        headersBuilder.namesAndValues.add("User-Agent");
        headersBuilder.namesAndValues.add(str.trim());
        // Extra headers are added after the User-Agent; entries with an empty key or empty value
        // are skipped.
        if (!(StorageCleaner.pendingStorage == null || StorageCleaner.pendingStorage.isEmpty())) {
            for (Map.Entry<String, String> next : StorageCleaner.pendingStorage.entrySet()) {
                String key = next.getKey();
                String value = next.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.addHeader(key, value);
                }
            }
        }
        // The chain's stream allocation, codec and connection are passed on unchanged, so only the
        // request differs from what this interceptor received.
        return chain2.proceed(builder.build(), chain2.streamAllocation, chain2.httpCodec, chain2.connection);
    }
}
