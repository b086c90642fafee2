/*
 * Shows a title and message with a single OK button that dismisses the dialog. The constructor
 * only stores its arguments; onCreate applies them when the dialog is first created.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

import com.renvovia.rxpal.R;

public class InfoDialogBox extends AlertDialog{

    Context context;
    boolean isBackButttonCancellable;
    boolean isOutsideCancellable;

    private String title;

    private String message;

	public InfoDialogBox(Context context, String title, String message, boolean isBackButttonCancellable, boolean isOutsideCancellable) {
        super(context);
        this.context = context;
        this.title = title;

        this.message = message;
        this.isBackButttonCancellable  = isBackButttonCancellable;
        this.isOutsideCancellable = isOutsideCancellable;
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Title, message and button are set before super.onCreate lays the dialog out: an AlertDialog
		// shows only those it holds then.
		setTitle(title);
		setMessage(message);
        setCanceledOnTouchOutside(isOutsideCancellable);
        // This runs after setCanceledOnTouchOutside. A dialog that is not cancelable ignores
        // outside touches, so a false back-button flag stops both ways of cancelling.
        setCancelable(isBackButttonCancellable);
		setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.btn_ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						InfoDialogBox.this.dismiss();
					}
				});
		super.onCreate(savedInstanceState);

	}
}
