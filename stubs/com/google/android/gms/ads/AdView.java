// Stand-in for the ad service's banner view, which no reachable registry serves: a plain view that the
// layout inflates; loadAd only logs the request. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * A plain View here; the library's AdView is a ViewGroup holding the ad.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i(AdRequest.TAG, "banner requested");
	}
}
