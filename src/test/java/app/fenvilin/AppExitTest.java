/*
 * Checks the exit screen under Robolectric. Online it loads the exit ad page into its WebView;
 * offline it hides that WebView and loads nothing. One button only finishes and the other opens
 * the home screen and then finishes. AppExit.decrypt turns the stored ad base into the local
 * server address and returns any other text unchanged.
 */
package app.fenvilin;

import static app.fenvilin.Screens.goOffline;
import static app.fenvilin.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppExitTest {

	@Test
	public void onlineLoadsTheExitPage() {
		AppExit exit = Robolectric.setupActivity(AppExit.class);

		WebView web = exit.findViewById(R.id.webAds);
		// The expected address starts with the decrypted base asserted in the last test, then adds
		// the exit page's path.
		assertEquals("http://localhost:8080/exit/pfpe_exit.html", shadowOf(web).getLastLoadedUrl());
		assertEquals(View.VISIBLE, web.getVisibility());
	}

	@Test
	public void offlineHidesTheExitPage() {
		// The network is cleared before the activity is built, because the check happens during
		// setup, as the online test's load at setup shows.
		goOffline();
		AppExit exit = Robolectric.setupActivity(AppExit.class);

		WebView web = exit.findViewById(R.id.webAds);
		assertEquals(View.GONE, web.getVisibility());
		assertNull(shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void closeFinishesAndHomeReturnsHome() {
		AppExit exit = Robolectric.setupActivity(AppExit.class);
		exit.findViewById(R.id.editAds2).performClick();
		assertTrue(exit.isFinishing());
		// opened gives null when no activity was started, so this button finishes without leading
		// anywhere.
		assertNull(opened(exit));

		// A new activity is built because the first one is already finishing.
		exit = Robolectric.setupActivity(AppExit.class);
		exit.findViewById(R.id.editAds3).performClick();
		assertEquals(Select_Home.class.getName(), opened(exit));
		assertTrue(exit.isFinishing());
	}

	@Test
	public void decryptReadsTheAdsBaseAndReturnsOtherTextUnchanged() {
		assertEquals("http://localhost:8080/", AppExit.decrypt(AppUtils.encryptedAdsUrl));
		assertEquals("not its cipher", AppExit.decrypt("not its cipher"));
	}
}
