package in.dortarix.hyperapay;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * PKCE helpers for linking an Amazon Pay account (RFC 7636): a random verifier and its S256
 * challenge.
 */
public final class APayUtils {

    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private APayUtils() {
    }

    /**
     * 32 random bytes, base64url without padding: 43 characters.
     */
    public static String getCodeVerifier() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, FLAGS);
    }

    public static String generateCodeChallenge(String codeVerifier) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.encodeToString(digest, FLAGS);
    }
}
