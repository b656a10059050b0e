/*
 * Finishes Select_Home when the user answers Yes to the offline exit prompt; any exception from
 * finish is caught and ignored, so the dialog callback never throws.
 */
package app.fenvilin;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final Select_Home homeActivity;

	ExitConfirmListener(Select_Home activity) {
		homeActivity = activity;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int id) {

		try {

			homeActivity.finish();

		} catch (Exception e) {

		}

	}
}
