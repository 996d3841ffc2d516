package app.net.util;

import android.content.Context;

import java.io.File;

import solvevik.utils.SolveVikUtils;

/**
 * The SDK's application context and its cache folders.
 */
public class SdkUtils {
    public static Context appContext = SolveVikUtils.appContext;

    public static File getCacheDir(Context context, String dirName) {
        return SolveVikUtils.getCacheDir(context, dirName);
    }
}
