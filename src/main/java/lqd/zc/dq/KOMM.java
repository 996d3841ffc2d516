package lqd.zc.dq;

/**
 * The log tag of the headline (pangle) ad module, which its listeners in ad.callbacks pass to AdLogger. Declared
 * nowhere in the first commit: written with the one member they read, in the form of its sibling modules' tags
 * (ad.kuaishou.KuaishouLog.TAG "ad-kuaishou", ad.baidu2.BaiduAdAdapter.TAG "ad-baidu").
 */
public final class KOMM {
    public static final String TAG = "ad-headline";

    private KOMM() {
    }
}
