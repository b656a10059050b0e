package app.fenvilin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * What the screen tests share: taking the network away, reading what the ad stand-in was asked to
 * do, and naming the screen that an activity opened.
 */
final class Screens {

	static void goOffline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivityManager).setActiveNetworkInfo(null);
	}

	static List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			calls.add(item.msg);
		}
		return calls;
	}

	/** What the ad stand-in logs when the screen's interstitial is requested. */
	static String interstitialRequested(Activity activity) {
		return "interstitial requested: " + activity.getString(R.string.ads_int);
	}

	static String opened(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}
}
