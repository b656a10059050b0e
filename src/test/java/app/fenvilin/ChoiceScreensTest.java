/*
 * Checks the gender and age screens, which work the same way. For every choice button, a fresh
 * screen is built and the button is clicked. The test then checks which screen opens next, and
 * that the ad calls logged under the "Ads" tag hold a banner request and the expected interstitial
 * sequence. Offline, both screens collapse their banner to zero height and request no banner.
 */
package app.fenvilin;

import static app.fenvilin.Screens.adCalls;
import static app.fenvilin.Screens.goOffline;
import static app.fenvilin.Screens.interstitialRequested;
import static app.fenvilin.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The gender and age screens: every choice leads on, with the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceScreensTest {

	/**
	 * The varargs list holds the view ids of the choices. Each choice is checked on its own fresh
	 * activity, so one click never sees the state left by another.
	 */
	private static void assertEachChoiceOpens(Class<? extends Activity> screen, Class<?> next,
			int... choices) {
		for (int choice : choices) {
			// Clearing the log keeps each choice's calls apart. Without it, earlier choices'
			// entries would pile up and the exact list compared below would be longer.
			ShadowLog.clear();
			Activity activity = Robolectric.setupActivity(screen);
			activity.findViewById(choice).performClick();

			assertEquals(next.getName(), opened(activity));
			String request = interstitialRequested(activity);
			List<String> calls = adCalls();
			assertTrue(calls.contains("banner requested"));
			// Only the interstitial entries are kept, so the banner calls, which are checked
			// separately, cannot change the order that is compared.
			calls.removeIf(call -> !call.startsWith("interstitial"));
			// The screen must request one interstitial when it is created, show it on the click,
			// and then request again. The logging InterstitialAd reports the ad as closed straight
			// after it is shown, so this second request follows the show.
			assertEquals(Arrays.asList(request, "interstitial shown", request), calls);
		}
	}

	@Test
	public void eitherGenderOpensTheAgeScreenWithTheInterstitial() {
		assertEachChoiceOpens(Select_Male_Female.class, Select_Age.class, R.id.imgMale,
				R.id.imgFemale);
	}

	@Test
	public void everyAgeOpensTheScannerWithTheInterstitial() {
		assertEachChoiceOpens(Select_Age.class, Select_Scanner.class, R.id.imgYear1, R.id.imgYear2,
				R.id.imgYear3, R.id.imgYear4, R.id.imgYear5);
	}

	@Test
	public void offlineTheBannersCollapse() {
		goOffline();
		for (Class<? extends Activity> screen : Arrays.asList(Select_Male_Female.class,
				Select_Age.class)) {
			Activity activity = Robolectric.setupActivity(screen);
			// Offline the banner is kept in the layout with a height of 0, not removed.
			assertEquals(0, activity.findViewById(R.id.bannerAds).getLayoutParams().height);
		}
		// No clearing happened here, so this covers both screens built above.
		assertFalse(adCalls().contains("banner requested"));
	}
}
