/*
 * Sends a tap on the third age image to Select_Age.goToScanner, the same path the other year
 * listeners use.
 */
package app.fenvilin;

import android.view.View;

class YearThreeClickListener implements View.OnClickListener {
	final Select_Age ageActivity;

	YearThreeClickListener(Select_Age activity) {
		ageActivity = activity;
	}

	@Override
	public void onClick(View view) {
		ageActivity.goToScanner();
	}
}
