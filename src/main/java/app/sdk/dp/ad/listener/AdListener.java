/*
 * Implements the ad error interface without adding any members of its own.
 */
package app.sdk.dp.ad.listener;

import app.sdk.dp.core.module.ad.AdError2;

public class AdListener implements AdError2 {
}
