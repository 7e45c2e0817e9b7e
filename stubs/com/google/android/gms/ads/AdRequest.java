// Stand-in for the ad service's request, which no reachable registry serves: only what MainActivity calls.
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";
	static final String TAG = "Ads";

	public static class Builder {
		/**
		 * Drops deviceId, which the library's builder keeps as a test device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
