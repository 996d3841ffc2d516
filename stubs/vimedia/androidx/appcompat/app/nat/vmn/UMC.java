// Stand-in for the vimedia SDK's Umeng statistics starter (UMC), which the SDK bridge calls when the RS module is
// missing. No Umeng SDK is here, so there is nothing to start.
package androidx.appcompat.app.nat.vmn;

import android.app.Application;

public final class UMC {
    private UMC() {
    }

    public static void initCommon(Application application) {
    }
}
