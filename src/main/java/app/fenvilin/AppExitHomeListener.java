/*
 * Leaves the exit screen for Select_Home, setting the clear-task and clear-top flags on the
 * intent.
 */
package app.fenvilin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class AppExitHomeListener implements View.OnClickListener {
	final AppExit exitActivity;

	AppExitHomeListener(AppExit activity) {
		exitActivity = activity;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {

		Intent nextActivity = new Intent(exitActivity, Select_Home.class);
		nextActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		nextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		exitActivity.startActivity(nextActivity);
		// Finishing here removes the exit screen, so it is not left behind the new home screen.
		exitActivity.finish();
	}
}
