// Stand-in for the Google Mobile Ads SDK (no registry here serves it): the callbacks that the app's
// listeners override.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
