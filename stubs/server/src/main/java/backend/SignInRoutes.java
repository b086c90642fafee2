package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain stand-in for the sign-in service of the in-app sign-in SDK (the real service is not
 * rebuilt): a state issued to an app and remembered, the app's merchant config (phone numbers by OTP), a
 * transaction started for a number (an OTP and a sign-in link made for it and "sent" by SMS: kept in
 * {@link #sentTo}), or started for the caller-identity app (its sign-in link names the transaction's OAuth
 * state), and a uid only for a transaction verified with that OTP or link code; any other code is refused
 * (401). Events are taken and dropped.
 */
public final class SignInRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();

    private SignInRoutes() {
    }

    /** A transaction of one state: the number it is for and the codes sent to it. */
    private static final class Session {
        String mobile;
        String otp;
        String code;
        String token;
    }

    /** The last sign-in SMS the stand-in "sent" to the number (the OTP and the link), or null. */
    public static String sentTo(String mobile) {
        return SMS.get(mobile);
    }

    static void register(Backend backend) {
        Map<String, Session> sessions = new ConcurrentHashMap<>();
        Map<String, String> uidByMobile = new ConcurrentHashMap<>();

        backend.route("GET", "/v2/state", request -> {
            if (request.query.getOrDefault("appId", "").isEmpty()) {
                throw new Backend.Failure(400, "no app id");
            }
            String state = UUID.randomUUID().toString();
            sessions.put(state, new Session());
            JsonObject out = new JsonObject();
            out.addProperty("state", state);
            return out;
        });
        backend.route("GET", "/v2/lp/merchant/config/{state}", request -> {
            session(sessions, request.group(0));
            JsonObject otp = new JsonObject();
            otp.addProperty("name", "OTP");
            otp.addProperty("type", "INPUT");
            otp.addProperty("otpLength", 4);
            JsonObject identityApp = new JsonObject();
            identityApp.addProperty("name", "TRUE_CALLER");
            identityApp.addProperty("type", "BUTTON");
            JsonArray channels = new JsonArray();
            channels.add(otp);
            channels.add(identityApp);
            JsonObject mobile = new JsonObject();
            mobile.addProperty("identifierType", "MOBILE");
            mobile.add("channel", channels);
            JsonArray channelConfig = new JsonArray();
            channelConfig.add(mobile);
            JsonObject config = new JsonObject();
            config.addProperty("isSilentAuthEnabled", false);
            JsonObject merchant = new JsonObject();
            merchant.add("config", config);
            merchant.addProperty("loginURI", request.query.get("loginUri"));
            JsonObject out = new JsonObject();
            out.addProperty("authType", "OTP");
            out.add("channelConfig", channelConfig);
            out.addProperty("isMFAEnabled", false);
            out.add("merchant", merchant);
            out.add("deviceBindIdentity", new JsonArray());
            return out;
        });
        backend.route("POST", "/v3/lp/user/transaction/intent/{state}", request -> {
            Session session = session(sessions, request.group(0));
            JsonObject body = request.json();
            boolean identityApp = "TRUE_CALLER".equals(body.has("channel") ? body.get("channel").getAsString() : "");
            if (!identityApp && !body.has("mobile")) {
                throw new Backend.Failure(400, "no number");
            }
            session.token = UUID.randomUUID().toString();
            if (identityApp) {
                session.mobile = null;
                session.otp = null;
                session.code = null;
            } else {
                session.mobile = body.get("mobile").getAsString();
                session.otp = String.format("%04d", RANDOM.nextInt(10000));
                session.code = UUID.randomUUID().toString();
                SMS.put(session.mobile, session.otp + " is your sign-in code, or open "
                        + body.get("loginUri").getAsString() + "?code=" + session.code);
            }
            JsonObject timer = new JsonObject();
            timer.addProperty("interval", 2000);
            timer.addProperty("timeout", 60000);
            JsonObject leap = new JsonObject();
            leap.addProperty("asId", "");
            leap.addProperty("channel", identityApp ? "TRUE_CALLER" : "OTP");
            if (identityApp) {
                leap.addProperty("intent", "truecallersdk://truesdk?state=" + UUID.randomUUID());
            }
            leap.addProperty("channelAuthToken", session.token);
            leap.add("channels", new JsonArray());
            leap.addProperty("pollingRequired", false);
            leap.addProperty("state", request.group(0));
            leap.addProperty("status", "PENDING");
            leap.add("timerSettings", timer);
            leap.addProperty("communicationMode", identityApp ? "APP" : "SMS");
            JsonObject out = new JsonObject();
            out.add("quantumLeap", leap);
            return out;
        });
        backend.route("POST", "/v3/lp/user/transaction/otp/{state}", request -> {
            Session session = session(sessions, request.group(0));
            return verified(session, uidByMobile, session.otp, request.json(), "otp");
        });
        backend.route("POST", "/v3/lp/user/transaction/code/{state}", request -> {
            Session session = session(sessions, request.group(0));
            return verified(session, uidByMobile, session.code, request.json(), "code");
        });
        backend.route("GET", "/events/", request -> new JsonObject());
    }

    private static Session session(Map<String, Session> sessions, String state) {
        Session session = sessions.get(state);
        if (session == null) {
            throw new Backend.Failure(404, "unknown state");
        }
        return session;
    }

    /** The transaction's status once the code sent matches the one issued; a uid for its number. */
    private static JsonObject verified(Session session, Map<String, String> uidByMobile, String issued,
            JsonObject body, String key) {
        String given = body.has(key) ? body.get(key).getAsString() : "";
        if (issued == null || !issued.equals(given)) {
            throw new Backend.Failure(401, "the code does not match");
        }
        session.otp = null;
        session.code = null;
        String uid = uidByMobile.computeIfAbsent(session.mobile, m -> UUID.randomUUID().toString());
        JsonObject user = new JsonObject();
        user.addProperty("mobile", session.mobile);
        user.addProperty("uid", uid);
        JsonObject authDetail = new JsonObject();
        authDetail.addProperty("status", "VERIFIED");
        authDetail.addProperty("channel", "OTP");
        authDetail.addProperty("communicationDelivered", true);
        authDetail.addProperty("token", session.token);
        authDetail.add("user", user);
        JsonObject identity = new JsonObject();
        identity.addProperty("channel", "OTP");
        identity.addProperty("identityType", "MOBILE");
        identity.addProperty("identityValue", session.mobile);
        identity.add("methods", new JsonArray());
        identity.addProperty("verified", true);
        identity.addProperty("verifiedAt", String.valueOf(System.currentTimeMillis()));
        JsonArray identities = new JsonArray();
        identities.add(identity);
        JsonObject userInfo = new JsonObject();
        userInfo.add("deviceInfo", new JsonObject());
        userInfo.addProperty("idToken", UUID.randomUUID().toString());
        userInfo.add("identities", identities);
        userInfo.addProperty("status", "SUCCESS");
        userInfo.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        userInfo.addProperty("token", session.token);
        userInfo.addProperty("userId", uid);
        JsonObject oneTap = new JsonObject();
        oneTap.add("merchantUserInfo", userInfo);
        oneTap.addProperty("status", "SUCCESS");
        oneTap.addProperty("token", session.token);
        JsonObject verification = new JsonObject();
        verification.addProperty("code", "200");
        verification.addProperty("isOTPVerified", true);
        JsonObject out = new JsonObject();
        out.add("authDetail", authDetail);
        out.add("config", new JsonObject());
        out.add("oneTap", oneTap);
        out.add("otpVerificationDetail", verification);
        return out;
    }
}
