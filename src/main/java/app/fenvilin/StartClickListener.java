/*
 * Handles the Start button by opening Select_Male_Female and then calling
 * Select_Home.showInterstitial, which shows a ready ad or requests one.
 */
package app.fenvilin;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
	final Select_Home homeActivity;

	StartClickListener(Select_Home activity) {
		homeActivity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(homeActivity, Select_Male_Female.class);
		homeActivity.startActivity(intent);
		homeActivity.showInterstitial();
	}
}
