/*
 * Start screen: the Start button opens Select_Male_Female and shows the interstitial, while Rate
 * and More open store pages. onCreate preloads an interstitial that SelectHomeAdListener reloads
 * after each close, loads a banner when online or collapses it offline, and loads a web ad whose
 * base URL comes from AppExit.decrypt. Back goes to the AppExit screen when online, or to a Yes/No
 * dialog when offline. Each ad block has its own broad catch, so a failure in one still lets the
 * buttons be wired afterwards.
 */
package app.fenvilin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Select_Home extends Activity {
	private AdView adView;
	private InterstitialAd interstitial;
	private RelativeLayout btnStart, btnRate, btnMore;
	private WebView webAds;

	/**
	 * Package-visible so StartClickListener can call it after starting the next screen; a missing
	 * or unready ad only triggers a new request.
	 */
	final void showInterstitial() {
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// interstitial is created in onCreate before this first runs; there is no null check here,
		// unlike showInterstitial.
		if (!interstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitial.loadAd(adRequest);
		}
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		try {
			// Online, Back replaces this screen with AppExit and finishes it; offline, a dialog
			// asks first and only Yes finishes the screen.
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {
				Intent nextActivity = new Intent(Select_Home.this,
						AppExit.class);
				nextActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				nextActivity
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(nextActivity);
				finish();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Are you sure want to Exit ?");
				// Cancelable, so Back dismisses the dialog and leaves the screen open, the same
				// outcome as No.
				builder.setCancelable(true);
				builder.setPositiveButton("Yes", new ExitConfirmListener(this));
				builder.setNegativeButton("No", new CancelDialogListener(this));

				AlertDialog alert = builder.create();
				alert.show();
			}

		} catch (Exception e) {
		}
	}

	// show ads
	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_home);

		// Interstitial New Ads
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ads_int));
		interstitial.setAdListener(new SelectHomeAdListener(this));
		// Preloading at start gives the ad time to load before the user taps Start.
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
					// collapses the banner without calling setLayoutParams.
					params.height = 0;
				}

			} catch (Exception e) {

			}
			// end adview
		
		//start Banner Web
		try {
			webAds = (WebView) findViewById(R.id.webAds);
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {
				// load your ad using this URL
				webAds.getSettings().setJavaScriptEnabled(true);
				webAds.getSettings().setLoadWithOverviewMode(true);
				webAds.getSettings().setUseWideViewPort(true);
				webAds.getSettings().setDomStorageEnabled(true);
				// Same decrypted base as the exit screen with a start page path; an
				// IllegalArgumentException from malformed Base64 is swallowed by the catch below,
				// leaving the WebView unloaded.
				webAds.loadUrl(AppExit.decrypt(AppUtils.encryptedAdsUrl)+ "start/" + "pfpe_start" + ".html");
				webAds.setBackgroundColor(Color.TRANSPARENT);
				webAds.setVisibility(View.VISIBLE);
			} else {
				// GONE removes the WebView from layout, so the buttons move up into its space when
				// offline.
				webAds.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
		//end Banner Web
		
		// Start button code
		btnStart = (RelativeLayout) findViewById(R.id.btnStart);
		btnRate = (RelativeLayout) findViewById(R.id.btnRate);
		btnMore = (RelativeLayout) findViewById(R.id.btnMore);
		// Rate and More only need the activity to start intents, while Start also calls
		// showInterstitial on it.
		btnStart.setOnClickListener(new StartClickListener(this));

		btnRate.setOnClickListener(new RateClickListener(this));
		btnMore.setOnClickListener(new MoreClickListener(this));
		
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
