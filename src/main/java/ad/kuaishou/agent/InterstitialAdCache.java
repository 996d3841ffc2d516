/*
 * Holds loaded interstitial ads keyed by integer id in a SparseArray.
 */
package ad.kuaishou.agent;

import android.util.SparseArray;

import com.kwad.sdk.api.KsInterstitialAd;

public class InterstitialAdCache
{
    public SparseArray<KsInterstitialAd> interstitialAds = new SparseArray<>();

}
