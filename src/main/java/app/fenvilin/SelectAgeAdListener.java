/*
 * When the age screen's interstitial is closed, asks Select_Age to load the next one.
 */
package app.fenvilin;

import com.google.android.gms.ads.AdListener;

class SelectAgeAdListener extends AdListener {
	final Select_Age ageActivity;

	SelectAgeAdListener(Select_Age activity) {
		ageActivity = activity;
	}

	@Override
	public void onAdClosed() {
		ageActivity.loadInterstitial();
	}

}
