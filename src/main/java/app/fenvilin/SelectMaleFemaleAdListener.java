/*
 * When the gender screen's interstitial is closed, asks Select_Male_Female to request a fresh one.
 */
package app.fenvilin;

import com.google.android.gms.ads.AdListener;

class SelectMaleFemaleAdListener extends AdListener {
	final Select_Male_Female maleFemaleActivity;

	SelectMaleFemaleAdListener(Select_Male_Female activity) {
		maleFemaleActivity = activity;
	}

	@Override
	public void onAdClosed() {
		maleFemaleActivity.loadInterstitial();
	}

}
