/*
 * Opens AppUtils.moreAppsUrl with an ACTION_VIEW intent started from the home activity.
 */
package app.fenvilin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MoreClickListener implements View.OnClickListener {
	final Select_Home homeActivity;

	MoreClickListener(Select_Home activity) {
		homeActivity = activity;
	}

	@Override
	public void onClick(View view) {

		Intent viewIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(AppUtils.moreAppsUrl));
		try {
			homeActivity.startActivity(viewIntent);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(
					homeActivity,
					"You don't have Google Play installed OR Internet connection",
					Toast.LENGTH_LONG).show();
		}
	}
}
