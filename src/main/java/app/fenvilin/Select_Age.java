/*
 * Age choice screen: each of the five year images calls goToScanner, which opens Select_Scanner
 * and then shows the interstitial if one is ready. onCreate creates and preloads that
 * interstitial, attaching SelectAgeAdListener so a new request follows every close. A banner is
 * then loaded when online or collapsed to zero height offline, and its pause, resume and destroy
 * follow the activity lifecycle.
 */
package app.fenvilin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Select_Age extends Activity {
	private InterstitialAd interstitial;
	private AdView adView;

	/**
	 * When no ad is ready this only requests one, so a later tap may show it; the scanner opens
	 * either way.
	 */
	private void showInterstitial() {
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// interstitial must already exist, since unlike showInterstitial there is no null check;
		// skipping the request when an ad is loaded keeps calls from onCreate, showInterstitial
		// and onAdClosed from replacing a ready ad.
		if (!interstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitial.loadAd(adRequest);
		}
	}

	final void goToScanner() {
		startActivity(new Intent(this, Select_Scanner.class));
		showInterstitial();
	}

	private ImageView yearOneImage, yearTwoImage, yearThreeImage, yearFourImage,
			yearFiveImage;
	/**
	 * Read by Select_Scanner.decryptKey as the first part of the key AppExit.decrypt uses, so
	 * changing it changes decryption for every caller.
	 */
	public static String keyPrefix = "shree";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_age);

		// Interstitial New Ads
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ads_int));
		interstitial.setAdListener(new SelectAgeAdListener(this));
		// Preloading here gives the ad time to arrive before the user picks an age.
		loadInterstitial();

		try {
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) this.findViewById(R.id.bannerAds);
				AdRequest adRequest = new AdRequest.Builder()
						// below is the test device id
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);

			} else {
				// if net is not available then view hide
				adView = (AdView) this.findViewById(R.id.bannerAds);
				LayoutParams params = adView.getLayoutParams();
				// This runs before the first layout pass, so changing the returned params object
				// in place is enough to collapse the banner.
				params.height = 0;
			}

		} catch (Exception e) {

		}

		yearOneImage = (ImageView) findViewById(R.id.imgYear1);
		yearTwoImage = (ImageView) findViewById(R.id.imgYear2);
		yearThreeImage = (ImageView) findViewById(R.id.imgYear3);
		yearFourImage = (ImageView) findViewById(R.id.imgYear4);
		yearFiveImage = (ImageView) findViewById(R.id.imgYear5);

		// All five images share the same action, so the chosen age is not passed on to the
		// scanner.
		yearOneImage.setOnClickListener(new YearOneClickListener(this));
		yearTwoImage.setOnClickListener(new YearTwoClickListener(this));
		yearThreeImage.setOnClickListener(new YearThreeClickListener(this));
		yearFourImage.setOnClickListener(new YearFourClickListener(this));
		yearFiveImage.setOnClickListener(new YearFiveClickListener(this));
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
