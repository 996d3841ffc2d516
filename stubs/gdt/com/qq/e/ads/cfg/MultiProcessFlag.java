// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// Whether the SDK runs in several processes; only kept.
package com.qq.e.ads.cfg;

public final class MultiProcessFlag {
    private static boolean multiProcess;

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean multi) {
        multiProcess = multi;
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
