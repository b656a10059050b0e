package app.fenvilin;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.animation.Animation;

// listen for progress of scanner animations
class ScanAnimationListener implements Animation.AnimationListener {
	
	final Select_Scanner scanner;
	
	ScanAnimationListener(final Select_Scanner scanner) {
		this.scanner = scanner;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// do nothing on end
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// on repeat, advance counter and display results if count reaches 5
		scanner.counter++;
		// Results open on the fifth repeat counted since onAnimationStart set the counter to zero,
		// so each new hold starts its count again.
		if (scanner.counter == 5) {
			scanner.bar1Image.clearAnimation();
			if (scanner.scanningTune != null) {
				scanner.scanningTune.stop();
				scanner.scanningTune.release();
				// Recreated because a stopped MediaPlayer must be prepared again before the next
				// touch can start it.
				scanner.scanningTune = MediaPlayer.create(scanner.getApplicationContext(), 
						scanner.scanningTuneId);
			}
			scanner.actTune.start();
			scanner.resultLayout.setBackgroundResource(R.drawable.machine_start);
			Intent resultIntent = new Intent(scanner, Select_Result.class);
			scanner.startActivity(resultIntent);
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// on start, reset counter
		scanner.counter = 0;
	}

}
