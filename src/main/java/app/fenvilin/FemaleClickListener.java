/*
 * Sends a tap on the female image to Select_Male_Female.goToAge, which opens the age screen and
 * tries to show an interstitial.
 */
package app.fenvilin;

import android.view.View;

class FemaleClickListener implements View.OnClickListener {
	final Select_Male_Female maleFemaleActivity;

	FemaleClickListener(Select_Male_Female activity) {
		maleFemaleActivity = activity;
	}

	@Override
	public void onClick(View view) {
		maleFemaleActivity.goToAge();
	}
}
