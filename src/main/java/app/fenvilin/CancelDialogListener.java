/*
 * Cancels the dialog it is attached to, so answering No leaves Select_Home open.
 */
package app.fenvilin;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final Select_Home homeActivity;

	CancelDialogListener(Select_Home activity) {
		homeActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
