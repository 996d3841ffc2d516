/*
 * Checks the device for a file name in the directories listed by SearchPaths, and for installed
 * packages from a given list.
 */
package app.ads.check.install;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

public class AppInstallChecker {
    public final Context context;

    public AppInstallChecker(Context context) {
        this.context = context;
    }


    /**
     * Returns true if the file exists under any path. The loop keeps checking after a match.
     */
    public boolean existsInSearchPaths(String fileName) {
        boolean found = false;
        String[] strArr = SearchPaths.getAll();
        for (String str : strArr) {
            if (new File(str, fileName).exists()) {
                found = true;
            }
        }
        return found;
    }


    /**
     * getPackageInfo throws NameNotFoundException for an absent package. Any success yields true,
     * and an empty list yields false.
     */
    public final boolean isAnyPackageInstalled(List<String> packageNames) {
        PackageManager packageManager = context.getPackageManager();
        boolean found = false;
        for (String packageName : packageNames) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return found;
    }

}
