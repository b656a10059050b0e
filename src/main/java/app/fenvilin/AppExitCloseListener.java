/*
 * Closes the exit screen by finishing the AppExit activity it was given.
 */
package app.fenvilin;

import android.view.View;

class AppExitCloseListener implements View.OnClickListener {
	final AppExit exitActivity;

	AppExitCloseListener(AppExit activity) {
		exitActivity = activity;
	}

	@Override
	public void onClick(View view) {
		exitActivity.finish();
	}
}
