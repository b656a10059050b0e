/*
 * Checks the scanner and the result screen. Touching the bar starts the machine animation, the bar
 * animation and a looping tune. Letting go puts everything back. Holding through five bar passes
 * swaps in the second tune and opens the result. The result screen must show the detector drawn
 * for its randomly picked mood. On both screens, the banner replaces the header when online and
 * the header returns when offline.
 */
package app.fenvilin;

import static app.fenvilin.Screens.adCalls;
import static app.fenvilin.Screens.goOffline;
import static app.fenvilin.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The scanner's touch and hold, and the result it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerAndResultTest {

	/**
	 * Runs before each test, so both tunes are known to the media player before any screen is
	 * built.
	 */
	@Before
	public void describeTheTunes() {
		// Robolectric's media player plays only the sources that it is told about.
		for (int tune : new int[] { R.raw.scanning_tune, R.raw.act_tune }) {
			// The source is the app's resource URI for each raw id. MediaInfo gives it a 400 ms
			// length and no preparation delay, so playback can start at once.
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://app.fenvilin/" + tune),
					new ShadowMediaPlayer.MediaInfo(400, 0));
		}
	}

	/**
	 * Builds an event at the view's origin with zero down and event times. Only the action is
	 * varied between calls.
	 */
	private static void touch(View view, int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/**
	 * Returns the resource the background was created from, so backgrounds can be compared by
	 * drawable id rather than by instance.
	 */
	private static int backgroundOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** Runs the bar animation through one whole pass, as the screen's drawing would. */
	private static void oneBarPass(Select_Scanner scanner) {
		// The first call at the current time starts the animation. The second call, one duration
		// later, carries it to the end of that cycle, which is what the screen counts as one pass.
		long now = SystemClock.uptimeMillis();
		scanner.barAnimation.getTransformation(now, new Transformation());
		scanner.barAnimation.getTransformation(now + scanner.barAnimation.getDuration(),
				new Transformation());
	}

	@Test
	public void holdingScansAndLettingGoStops() {
		Select_Scanner scanner = Robolectric.setupActivity(Select_Scanner.class);
		View bar = scanner.findViewById(R.id.relBar1);
		// Before any touch, the machine shows its still start image.
		assertEquals(R.drawable.machine_start, backgroundOf(scanner.resultLayout));

		// Pressing swaps in the animated machine drawable and starts it, attaches the bar
		// animation, and plays the scanning tune on a loop.
		touch(bar, MotionEvent.ACTION_DOWN);
		AnimationDrawable machine = (AnimationDrawable) scanner.resultLayout.getBackground();
		assertEquals(R.drawable.machine_animation, shadowOf(machine).getCreatedFromResId());
		assertTrue(machine.isRunning());
		assertSame(scanner.barAnimation, scanner.bar1Image.getAnimation());
		assertTrue(scanner.scanningTune.isPlaying());
		assertTrue(scanner.scanningTune.isLooping());

		// Releasing restores the start image, removes the bar animation and stops the tune. No
		// screen is opened, so a short hold never leads to a result.
		touch(bar, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.machine_start, backgroundOf(scanner.resultLayout));
		assertNull(scanner.bar1Image.getAnimation());
		assertFalse(scanner.scanningTune.isPlaying());
		assertNull(opened(scanner));
	}

	@Test
	public void holdingThroughFiveBarRepeatsOpensTheResult() {
		Select_Scanner scanner = Robolectric.setupActivity(Select_Scanner.class);
		touch(scanner.findViewById(R.id.relBar1), MotionEvent.ACTION_DOWN);

		// Four passes leave nothing opened. The fifth pass is the one that opens the result.
		for (int pass = 1; pass < 5; pass++) {
			oneBarPass(scanner);
		}
		assertNull(opened(scanner));
		oneBarPass(scanner);

		assertEquals(Select_Result.class.getName(), opened(scanner));
		// On completion the act tune plays instead of the scanning tune, and the bar animation is
		// removed.
		assertTrue(scanner.actTune.isPlaying());
		assertFalse(scanner.scanningTune.isPlaying());
		assertNull(scanner.bar1Image.getAnimation());
	}

	@Test
	public void eachPickedMoodShowsItsDetector() {
		// The expected map pairs each mood string that the result screen stores with its detector
		// drawable.
		Map<String, Integer> detectors = new HashMap<>();
		detectors.put("happy", R.drawable.detector_1);
		detectors.put("angry", R.drawable.detector_2);
		detectors.put("sad", R.drawable.detector_3);

		// The pick is random: open the result until each mood has come up.
		Map<String, Integer> shown = new HashMap<>();
		// The pick is random, so the loop is capped at 100 tries so that it always ends. If a mood
		// never comes up, or comes up with another drawable, the comparison below fails.
		for (int tries = 0; tries < 100 && shown.size() < detectors.size(); tries++) {
			Select_Result result = Robolectric.setupActivity(Select_Result.class);
			// Putting by mood keeps only the latest drawable seen for each mood.
			shown.put(result.result, backgroundOf(result.findViewById(R.id.linearResult)));
		}
		assertEquals(detectors, shown);
	}

	@Test
	public void onlineTheBannerTakesTheHeadersPlaceAndOfflineTheHeaderReturns() {
		List<Class<? extends Activity>> screens = Arrays.asList(Select_Scanner.class,
				Select_Result.class);
		for (Class<? extends Activity> screen : screens) {
			Activity activity = Robolectric.setupActivity(screen);
			// Online, each screen hides its header image and shows the banner in its place.
			assertEquals(View.GONE, activity.findViewById(R.id.imgHeader).getVisibility());
			assertEquals(View.VISIBLE, activity.findViewById(R.id.bannerAds).getVisibility());
		}
		// Two requests in total means one banner request for each of the two screens.
		assertEquals(2, adCalls().stream().filter("banner requested"::equals).count());

		goOffline();
		for (Class<? extends Activity> screen : screens) {
			Activity activity = Robolectric.setupActivity(screen);
			assertEquals(View.VISIBLE, activity.findViewById(R.id.imgHeader).getVisibility());
			View banner = activity.findViewById(R.id.bannerAds);
			assertEquals(View.GONE, banner.getVisibility());
			assertEquals(0, banner.getLayoutParams().height);
		}
		// The count stays at 2 because the log was not cleared and the offline screens add no
		// request of their own.
		assertEquals(2, adCalls().stream().filter("banner requested"::equals).count());
	}
}
