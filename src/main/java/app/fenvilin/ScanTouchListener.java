/*
 * Starts and stops the scanner's effects as a finger goes down and up: a press starts the machine
 * frame animation, the bar animation and the looping scan sound, and a lift or cancel puts back
 * the still background and stops both. It reads and replaces shared fields of Select_Scanner.
 */
package app.fenvilin;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

// touch listener to start and stop scanning
class ScanTouchListener implements View.OnTouchListener {
	
	final Select_Scanner scanner;
	
	ScanTouchListener(final Select_Scanner scanner) {
		this.scanner = scanner;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()) { 
			// on touch down, initiate animation and noise
			case MotionEvent.ACTION_DOWN:
				scanner.resultLayout.setBackgroundResource(scanner.machineAnimationId);
				// The cast holds only if machineAnimationId names an animation-list drawable.
				AnimationDrawable machineAnimation = 
						(AnimationDrawable) scanner.resultLayout.getBackground();
				machineAnimation.start();
				scanner.bar1Image.setAnimation(scanner.barAnimation);
				scanner.bar1Image.startAnimation(scanner.barAnimation);
				scanner.scanningTune.start();
				scanner.scanningTune.setLooping(true);
				break;
			// on touch up or cancel, stop animation and noise
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				scanner.resultLayout.setBackgroundResource(R.drawable.machine_start);
				scanner.bar1Image.clearAnimation();
				if (scanner.scanningTune != null) {
					scanner.scanningTune.stop();
					scanner.scanningTune.release();
					// A released player can't be restarted, so a new one is made for the next
					// press, which starts it with no null check.
					scanner.scanningTune = MediaPlayer.create(scanner.getApplicationContext(), 
							scanner.scanningTuneId);
				}
				break;
			default:
				break;
		}
		// Returning true for every event is what lets the up and cancel events that follow a press
		// reach this listener.
		return true;
	}

}
