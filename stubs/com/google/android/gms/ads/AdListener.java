// Stand-in for the ad service's listener, which no reachable registry serves.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here; the library's listener also has callbacks such as onAdClosed.
 */
public class AdListener {
	public void onAdLoaded() {
	}
}
