package app.core.utils.validation;

import android.content.Context;

import com.quavinor.utils.validation.LoginActivityValidation;

/**
 * Whether a checkout may go on: only a signed-in user may pay. With launchLogin the sign-in
 * screen opens for a user who is not signed in.
 */
public class ProceedValidator {

    private final Context context;

    public ProceedValidator(Context context) {
        this.context = context;
    }

    public boolean canProceed(boolean launchLogin, boolean isOriginDiagnostics) {
        return new LoginActivityValidation(context).isUserLoggedIn(launchLogin, isOriginDiagnostics, null, null, null);
    }
}
