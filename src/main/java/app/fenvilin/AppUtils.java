package app.fenvilin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Random;

/**
 * Shared by the screens: the network check, the random pick, the store link and the web ad pages'
 * address.
 */
public class AppUtils {
	/**
	 * Base of the web ad pages, as AppExit.decrypt reads it. The ad server is not part of this
	 * project, so the base points at this machine; decrypted, it ends with a slash.
	 */
	public static String encryptedAdsUrl = "maMbDuGOzq8Wc4K/s6rrabMBbb00r3qK";
	public static String moreAppsUrl = "market://search?q=pub:fenvilin";
	private static final Random random = new Random();

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * A uniformly random whole number from min to max, both included.
	 */
	public static int randomNumber(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
