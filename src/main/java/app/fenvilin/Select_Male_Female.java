/*
 * Gender choice screen: both the male and female images call goToAge, which opens Select_Age and
 * then shows the interstitial if one is ready. onCreate creates and preloads that interstitial,
 * and SelectMaleFemaleAdListener requests a new one each time it is closed. A banner loads when
 * online or is collapsed to zero height offline, with pause, resume and destroy tied to the
 * activity lifecycle.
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

public class Select_Male_Female extends Activity {
	private AdView adView;
	private InterstitialAd interstitial;
	private ImageView maleImage, femaleImage;
	
	private void showInterstitial() {
		// When no ad is ready this only requests one, so a later tap may show it; navigation
		// happens either way.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// Relies on onCreate having created interstitial; the isLoaded guard stops repeated calls
		// from discarding an ad that is already loaded.
		if (!interstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitial.loadAd(adRequest);
		}
	}

	final void goToAge() {
		// The age screen is started before the ad call, so it opens whether or not an ad is ready.
		startActivity(new Intent(this, Select_Age.class));
		showInterstitial();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_male_female);
		
		// Interstitial New Ads
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ads_int));
		interstitial.setAdListener(new SelectMaleFemaleAdListener(this));
		// Preloading here gives the ad time to arrive before the user picks a gender.
		loadInterstitial();

			try {
				if (AppUtils.isNetworkAvailable(getApplicationContext())) {
					adView = (AdView) this.findViewById(R.id.bannerAds);
					AdRequest adRequest = new AdRequest.Builder()
							// below is the test device id
							.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
							.tagForChildDirectedTreatment(true).build();
					adView.loadAd(adRequest);
				}
				
				else {
					// if net is not available then view hide
					adView = (AdView) this.findViewById(R.id.bannerAds);
					LayoutParams params = adView.getLayoutParams();
					// Runs before the first layout pass, so changing the params object in place
					// collapses the banner.
					params.height = 0;
				}

			} catch (Exception e) {

			}

		maleImage = (ImageView) findViewById(R.id.imgMale);
		femaleImage = (ImageView) findViewById(R.id.imgFemale);
		// Both images share the same action, so the choice is not passed on to the next screen.
		maleImage.setOnClickListener(new MaleClickListener(this));
		femaleImage.setOnClickListener(new FemaleClickListener(this));
	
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
