/*
 * Scanning screen: it shows a machine start background, loads the bar animation and two sound
 * players, then gives the bar area to ScanTouchListener and animation callbacks to
 * ScanAnimationListener. Both listeners receive this activity and can reach its package-visible
 * fields. Online, the banner replaces the header image; offline, the banner is collapsed and the
 * header is shown. onDestroy releases the banner and both players. The class also defines
 * decryptKey, the key AppExit.decrypt uses.
 */
package app.fenvilin;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Select_Scanner extends Activity {
	ImageView bar1Image;
	private ImageView headerImage;
	RelativeLayout bar1Layout;
	private AdView adView;
	LinearLayout resultLayout;
	Animation barAnimation = null;
	int counter;
	MediaPlayer scanningTune;
	int scanningTuneId = R.raw.scanning_tune;
	MediaPlayer actTune;
	private int actTuneId = R.raw.act_tune;
	int machineAnimationId = R.drawable.machine_animation;
	/**
	 * Built once during class initialisation as Select_Age.keyPrefix followed by
	 * Select_Result.keySuffix; the order matters because DESKeySpec keeps only the first 8 bytes.
	 */
	public static String decryptKey = Select_Age.keyPrefix + Select_Result.keySuffix;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_scanner);

		try {
			headerImage = (ImageView) findViewById(R.id.imgHeader);
			adView = (AdView) this.findViewById(R.id.bannerAds);
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {
				headerImage.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						// below is the test device id
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();

				adView.loadAd(adRequest);
			}

			else {
				adView.setVisibility(View.GONE);
				headerImage.setVisibility(View.VISIBLE);
				// if net is not available then view hide
				adView = (AdView) this.findViewById(R.id.bannerAds);
				LayoutParams params = adView.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception e) {

		}

		resultLayout = (LinearLayout) findViewById(R.id.linearResult);

		// Sets the start background; ending on this screen leaves it as the visible state.
		resultLayout.setBackgroundResource(R.drawable.machine_start);

		bar1Layout = (RelativeLayout) findViewById(R.id.relBar1);
		bar1Image = (ImageView) findViewById(R.id.imgBar1);

		barAnimation = AnimationUtils.loadAnimation(this, R.anim.bar_animation);

		// Initialize scanning tune
		scanningTune = MediaPlayer
				.create(getApplicationContext(), scanningTuneId);

		// Initialize act tune
		actTune = MediaPlayer.create(getApplicationContext(), actTuneId);

		// ---------if the bar1 layout touched-----------
		bar1Layout.setOnTouchListener(new ScanTouchListener(this));

		// Set in onCreate, so the listener is in place before the animation can be started from
		// this screen.
		barAnimation.setAnimationListener(new ScanAnimationListener(this));

	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		if (scanningTune != null) {
			// release frees the player's native resources; the players are not used again after
			// onDestroy.
			scanningTune.release();
		}
		if (actTune != null) {
			actTune.release();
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
