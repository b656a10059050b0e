package app.fenvilin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateClickListener implements View.OnClickListener {
	final Select_Home homeActivity;

	RateClickListener(Select_Home activity) {
		homeActivity = activity;
	}

	@Override
	public void onClick(View view) {

		// The market scheme needs a store app to handle it.
		Uri uri = Uri.parse("market://details?id="
				+ homeActivity.getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			homeActivity.startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(
					homeActivity,
					"You don't have Google Play installed",
					Toast.LENGTH_LONG)
					.show();
		}
	}
}
