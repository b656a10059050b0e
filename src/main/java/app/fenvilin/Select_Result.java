/*
 * Result screen: picks a random entry from moodArray and sets the matching background drawable on
 * the result layout. Online, the banner replaces the header image; offline, the banner is hidden
 * and collapsed and the header is shown. The banner's pause, resume and destroy follow the
 * activity lifecycle.
 */
package app.fenvilin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Select_Result extends Activity {
	private ImageView headerImage;
	private AdView adView;
	/**
	 * Repeated entries weight the outcome: of the 17 entries, 8 are happy, 4 angry and 5 sad, so
	 * with uniform indices happy comes up 8 times in 17.
	 */
	private String[] moodArray = { "happy", "angry", "sad", "happy", "angry",
			"sad", "happy", "happy", "angry", "happy", "angry", "sad", "sad",
			"happy", "sad", "happy","happy" };
	private LinearLayout resultLayout;
	String result;
	/**
	 * Read by Select_Scanner.decryptKey as the second part of the decryption key, so changing it
	 * changes what AppExit.decrypt produces.
	 */
	public static String keySuffix = "hari";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_result);
	
		try {
			headerImage = (ImageView) findViewById(R.id.imgHeader);
			adView = (AdView) this.findViewById(R.id.bannerAds);
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {
				// Online, the banner takes the header's place instead of appearing alongside it.
				headerImage.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						// below is the test device id
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}

			else {
				// Offline, the banner is hidden and given zero height, and the header image fills
				// the top instead.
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
		
		// moodArray has 17 entries, indices 0 to 16; AppUtils.randomNumber(0, 16) must return a
		// value in that range or the lookup throws ArrayIndexOutOfBoundsException.
		int resultGenerateNumber = AppUtils.randomNumber(0, 16);
		 result = moodArray[resultGenerateNumber];
		
		if(result.equalsIgnoreCase("happy"))
		{
			resultLayout.setBackgroundResource(R.drawable.detector_1);
		}
		else if (result.equalsIgnoreCase("angry")){
			resultLayout.setBackgroundResource(R.drawable.detector_2);
		}
		else if (result.equalsIgnoreCase("sad")){
			resultLayout.setBackgroundResource(R.drawable.detector_3);
		}
		else
		{
			// Every current entry is one of the three moods above, so this default applies only if
			// other words are added to moodArray.
			resultLayout.setBackgroundResource(R.drawable.detector_1);
		}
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
