package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import backend.Backend;

import com.quavinor.customviews.OtpView;
import com.quavinor.login.view.EnterOTPActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared custom views, placed in the screens that place them and used as a user uses them. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /** The OTP screen as the phone-number screen opens it once the server has sent a code. */
    private Activity otpScreen(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterOTPActivity.class)
                .putExtra("num:", number).putExtra("otp:secs:", 30)
                .putExtra("otp:miss:call", "08000000000").putExtra("key_otp_length", 4);
        Program.backend();
        return Robolectric.buildActivity(EnterOTPActivity.class, intent).setup().visible().get();
    }

    /** Types the code into the OTP boxes one digit at a time, as a keyboard does. */
    private void type(OtpView view, String code) {
        for (int i = 0; i < code.length(); i++) {
            EditText box = (EditText) view.getChildAt(i);
            box.requestFocus();
            box.setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void typingTheCodeIntoTheOtpBoxesSignsIn() {
        Backend backend = Program.backend();
        synchronized (backend.state) {
            backend.state.otpByNumber.put("9876500001", "4821");
        }
        Activity screen = otpScreen("9876500001");
        OtpView otp = screen.findViewById(R.id.otp_view);
        assertEquals(4, otp.getChildCount());

        type(otp, "4821");
        Program.idle(Duration.ofSeconds(2));

        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/users/login/verify-otp")
                && r.body.contains("userOtp=4821") && r.body.contains("contactNumber=9876500001")));
        assertTrue(backend.state.customerIdByNumber.containsKey("9876500001"));
    }

    @Test
    public void aWrongCodeMarksTheOtpBoxesWithTheServersMessage() {
        Backend backend = Program.backend();
        synchronized (backend.state) {
            backend.state.otpByNumber.put("9876500002", "1111");
        }
        Activity screen = otpScreen("9876500002");
        OtpView otp = screen.findViewById(R.id.otp_view);

        type(otp, "2222");
        Program.idle(Duration.ofSeconds(2));

        assertTrue(otp.isError());
        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains("The OTP you entered is incorrect"));
    }
}
