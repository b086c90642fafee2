package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sign-in with a phone number: the server makes a code for the number (send-otp) and signs the user in
 * only with that code (verify-otp), or after a missed call from the number; a session token signs in
 * again (auto). The code reaches the phone by SMS in the real service; here it stays in
 * {@link State#otpByNumber}.
 */
final class LoginRoutes {
    private static final int OTP_DIGITS = 4;
    private static final int RESEND_SECONDS = 30;
    private static final String MISSED_CALL_NUMBER = "08000000000";
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(Backend backend) {
        State state = backend.state;

        backend.route("POST", "/v3/users/login/send-otp", request -> {
            String number = form(request.body).getOrDefault("contactNumber", "").trim();
            if (!number.matches("[6-9][0-9]{9}")) {
                throw new Backend.Failure(422, "Please enter a valid 10 digit mobile number");
            }
            StringBuilder otp = new StringBuilder();
            for (int i = 0; i < OTP_DIGITS; i++) {
                otp.append(RANDOM.nextInt(10));
            }
            synchronized (state) {
                state.otpByNumber.put(number, otp.toString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("missedCallNumber", MISSED_CALL_NUMBER);
            data.addProperty("numberOfDigits", OTP_DIGITS);
            data.addProperty("resendSmsCounter", RESEND_SECONDS);
            return status(data);
        });

        backend.route("POST", "/v3/users/login/verify-otp", request -> {
            Map<String, String> fields = form(request.body);
            String number = fields.getOrDefault("contactNumber", "").trim();
            synchronized (state) {
                if ("true".equals(fields.get("hasCalled"))) {
                    if (!state.missedCallsFrom.remove(number)) {
                        // The call has not come in yet: the app asks again.
                        JsonObject data = new JsonObject();
                        data.addProperty("isRetry", true);
                        return status(data);
                    }
                } else {
                    String sent = state.otpByNumber.get(number);
                    if (sent == null || !sent.equals(fields.get("userOtp"))) {
                        throw new Backend.Failure(422, "The OTP you entered is incorrect");
                    }
                    state.otpByNumber.remove(number);
                }
                return status(signIn(state, number));
            }
        });

        backend.route("POST", "/v3/users/login/auto", request -> {
            String token = request.json().has("token") ? request.json().get("token").getAsString() : "";
            synchronized (state) {
                String number = state.numberByToken.get(token);
                if (number == null) {
                    throw new Backend.Failure(401, "Your session has expired, please log in again");
                }
                JsonObject data = signIn(state, number);
                data.addProperty("token", token);
                return status(data);
            }
        });
        registerIdentitySignIn(backend, state);
    }

    /**
     * Sign-in through the caller-identity service (OAuth with PKCE): the identity app gets a one-time code for the
     * number its user confirmed, bound to the app's code challenge (the service's side, asked by the identity app);
     * the app's server signs the number in only with that code and the verifier whose S256 hash is the challenge.
     */
    private static void registerIdentitySignIn(Backend backend, State state) {
        Map<String, String[]> codes = new java.util.HashMap<>();

        backend.route("POST", "/identity/oauth/authorize", request -> {
            JsonObject body = request.json();
            String number = body.has("phoneNumber") ? body.get("phoneNumber").getAsString() : "";
            String challenge = body.has("code_challenge") ? body.get("code_challenge").getAsString() : "";
            if (!number.matches("[6-9][0-9]{9}") || challenge.isEmpty()) {
                throw new Backend.Failure(400, "a confirmed phone number and a code challenge are needed");
            }
            String code = UUID.randomUUID().toString();
            synchronized (codes) {
                codes.put(code, new String[] {number, challenge});
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            return out;
        });

        backend.route("POST", "/v3/users/login/truecaller", request -> {
            JsonObject body = request.json();
            String code = body.has("code") ? body.get("code").getAsString() : "";
            String verifier = body.has("code_verifier") && !body.get("code_verifier").isJsonNull()
                    ? body.get("code_verifier").getAsString() : "";
            String[] issued;
            synchronized (codes) {
                issued = codes.remove(code);
            }
            if (issued == null || !issued[1].equals(s256(verifier))) {
                throw new Backend.Failure(401, "Truecaller could not verify your number, please log in with OTP");
            }
            synchronized (state) {
                return status(signIn(state, issued[0]));
            }
        });
    }

    /** The PKCE S256 challenge of a verifier: base64url (no padding) of its SHA-256. */
    private static String s256(String verifier) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in answer for number: a new session token and the user (created on the first sign-in) with the addresses saved. */
    private static JsonObject signIn(State state, String number) {
        boolean isNew = !state.customerIdByNumber.containsKey(number);
        String token = state.signIn(number);
        JsonArray addresses = new JsonArray();
        for (JsonObject address : state.records(token).addresses) {
            addresses.add(AddressRoutes.answered(state, address));
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", state.customerIdByNumber.get(number));
        profile.addProperty("mobileNumber", number);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("profile", profile);
        data.add("referral", referral(state.customerIdByNumber.get(number), state.afterReferralDiscount));
        data.addProperty("isNewUser", isNew);
        data.addProperty("isNewCustomer", isNew);
        data.addProperty("isRetry", false);
        data.add("lstUserAddresses", addresses);
        return data;
    }

    /** The user's own referral code (made from the customer id) and the text to share it with. */
    static JsonObject referral(String customerId, int discount) {
        String code = "REF" + customerId;
        JsonObject referral = new JsonObject();
        referral.addProperty("couponCode", code);
        referral.addProperty("text", "Your friends get " + discount + "% off their first order");
        referral.addProperty("message", "Use my code " + code + " for " + discount + "% off your first order");
        return referral;
    }

    /** The app's login answers carry a numeric status: 1 is success. */
    private static JsonObject status(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return fields;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
