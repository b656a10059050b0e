/*
 * Checks the home screen under Robolectric. Online it requests an interstitial and a banner and
 * loads the start ad page; offline it collapses the banner and hides that page. Start opens the
 * gender screen after showing the interstitial. Rate and More open store links, or show a toast
 * when no app can handle the link. Back opens the exit screen when online, or asks for
 * confirmation when offline.
 */
package app.fenvilin;

import static app.fenvilin.Screens.adCalls;
import static app.fenvilin.Screens.goOffline;
import static app.fenvilin.Screens.interstitialRequested;
import static app.fenvilin.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectHomeTest {

	/**
	 * Builds the home screen through create, start and resume, as each test needs a fully shown
	 * activity.
	 */
	private static Select_Home home() {
		return Robolectric.setupActivity(Select_Home.class);
	}

	@Test
	public void onlineRequestsTheBannerAndInterstitialAndLoadsTheStartPage() {
		Select_Home home = home();

		WebView web = home.findViewById(R.id.webAds);
		// The address is the local ad base followed by the start page's path.
		assertEquals("http://localhost:8080/start/pfpe_start.html", shadowOf(web).getLastLoadedUrl());
		assertEquals(View.VISIBLE, web.getVisibility());
		// The exact order shows the interstitial is requested before the banner, and the banner is
		// resumed once the screen resumes.
		assertEquals(Arrays.asList(interstitialRequested(home), "banner requested",
				"banner resumed"), adCalls());
	}

	@Test
	public void offlineCollapsesTheBannerAndHidesTheWebPage() {
		goOffline();
		Select_Home home = home();

		assertEquals(0, home.findViewById(R.id.bannerAds).getLayoutParams().height);
		WebView web = home.findViewById(R.id.webAds);
		assertEquals(View.GONE, web.getVisibility());
		assertNull(shadowOf(web).getLastLoadedUrl());
		// Offline, the banner is collapsed without any request being logged.
		assertFalse(adCalls().contains("banner requested"));
	}

	@Test
	public void startOpensGenderAndShowsTheInterstitialThenRequestsTheNext() {
		Select_Home home = home();
		home.findViewById(R.id.btnStart).performClick();

		assertEquals(Select_Male_Female.class.getName(), opened(home));
		// The first three entries are the setup calls checked above. Entries 3 and 4 are what the
		// click added: the show, then a fresh request.
		assertEquals(Arrays.asList("interstitial shown", interstitialRequested(home)),
				adCalls().subList(3, 5));
	}

	@Test
	public void aReadyInterstitialIsNotReplacedAndTheBannerFollowsTheScreen() {
		ActivityController<Select_Home> controller = Robolectric.buildActivity(Select_Home.class)
				.setup();
		// The interstitial is already loaded from setup, so asking again must add no second
		// request line to the expected list.
		controller.get().loadInterstitial();
		// Each lifecycle step is passed on to the banner, giving the paused, resumed and destroyed
		// entries in that order.
		controller.pause().resume().destroy();

		assertEquals(Arrays.asList(interstitialRequested(controller.get()),
				"banner requested", "banner resumed", "banner paused", "banner resumed", "banner destroyed"),
				adCalls());
	}

	/** Clicks a store button once with a store app and once with none. */
	private static void assertOpensOrToasts(int button, String link, String toast) {
		Select_Home home = home();
		home.findViewById(button).performClick();
		// Robolectric records the intent by default without checking whether any app handles it.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(link, intent.getDataString());

		// With activity checking on, starting an intent that no app resolves throws
		// ActivityNotFoundException. The screen answers that with the toast checked below.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.findViewById(button).performClick();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateOpensTheStorePageOrSaysThereIsNoStore() {
		assertOpensOrToasts(R.id.btnRate, "market://details?id=app.fenvilin",
				"You don't have Google Play installed");
	}

	@Test
	public void moreOpensTheMoreAppsLinkOrSaysThereIsNoStore() {
		// The two buttons show different toast texts, so each is passed in.
		assertOpensOrToasts(R.id.btnMore, AppUtils.moreAppsUrl,
				"You don't have Google Play installed OR Internet connection");
	}

	@Test
	public void backOnlineOpensTheExitScreenAndFinishes() {
		Select_Home home = home();
		// Online, back goes to the exit screen and the home screen finishes.
		home.onBackPressed();

		assertEquals(AppExit.class.getName(), opened(home));
		assertTrue(home.isFinishing());
	}

	@Test
	public void backOfflineAsksAndOnlyYesFinishes() {
		goOffline();
		Select_Home home = home();

		home.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are you sure want to Exit ?",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// The negative button dismisses the dialog. Idling the main looper lets that dismissal run
		// before it is checked.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
		assertNull(opened(home));

		// A second back press shows a new dialog, so the latest one is fetched again before
		// clicking yes.
		home.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
