/*
 * When the home screen's interstitial is closed, asks Select_Home to load the next one.
 */
package app.fenvilin;

import com.google.android.gms.ads.AdListener;

class SelectHomeAdListener extends AdListener {
	final Select_Home homeActivity;

	SelectHomeAdListener(Select_Home activity) {
		homeActivity = activity;
	}

	@Override
	public void onAdClosed() {
		homeActivity.loadInterstitial();
	}
}
