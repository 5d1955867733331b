/*
 * Shows an alert holding the stored user id, decrypted by the application's shared AES helper. The
 * id is read each time the dialog is built, and a missing or undecryptable value gives an empty
 * message.
 */
package com.quanovik.gjj.ui.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.quanovik.gjj.GjjApplication;

public class UserDialogFragment extends DialogFragment {

	public static void show(FragmentActivity activity) {
		new UserDialogFragment().show(activity.getSupportFragmentManager(), "user");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		GjjApplication app = GjjApplication.getInstance();
		return new AlertDialog.Builder(getActivity()).setMessage(app.aes.decrypt(app.getUserId_2())).create();
	}
}
