package app.sdk.util;

import android.content.Context;

import java.io.IOException;

import okhttp3.ResponseBody;
import solvevik.utils.SolveVikUtils;

/**
 * The SDK's application context, its cached User-Agent (rawConfig) and reading response text.
 */
public class SdkUtils {
    public static Context appContext = SolveVikUtils.appContext;
    public static String rawConfig;

    public static String readText(ResponseBody body) throws IOException {
        return body.string();
    }
}
