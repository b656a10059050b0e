// Stand-in for the Google Mobile Ads SDK (no registry here serves it): a banner view that the layouts
// declare. It reaches no ad network; it logs each call under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner requested");
	}

	public void pause() {
		Log.i("Ads", "banner paused");
	}

	public void resume() {
		Log.i("Ads", "banner resumed");
	}

	public void destroy() {
		Log.i("Ads", "banner destroyed");
	}
}
