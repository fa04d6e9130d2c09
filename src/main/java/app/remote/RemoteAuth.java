/*
 * Keeps a pairing code and an access token in the "remote_auth" preferences, creating and saving
 * each on first read when the stored value is missing or malformed. verifyToken compares a
 * client-supplied string with the token from getToken, and both generators share the one static
 * SecureRandom.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class RemoteAuth {

    public static final SecureRandom random = new SecureRandom();

    public final SharedPreferences prefs;

    public RemoteAuth(Context context) {
        prefs = context.getSharedPreferences("remote_auth", 0);
    }

    public final boolean verifyToken(String provided) {
        String trimmed = provided != null ? M4.k_2.S0(provided).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (M4.s_2.a0(trimmed)) {
            return false;
        }
        // getToken creates and saves a token when none is stored, so a first verification can
        // create the very token it is then checked against.
        String token = getToken();
        if (trimmed.length() != token.length()) {
            return false;
        }
        // Constant-time comparison so the check does not leak how many characters match
        char[] chars = token.toCharArray();
        int result = 0;
        for (int i = 0; i < chars.length; i++) {
            // OR-ing every XOR keeps result at 0 only if each char pair is equal; 'a' ^ 'b' is 3,
            // which makes the whole result nonzero.
            result |= trimmed.charAt(i) ^ chars[i];
        }
        return result == 0;
    }

    public final String getPairingCode() {
        SharedPreferences prefs = this.prefs;
        String code = prefs.getString("pairing_code", "");
        if (code == null) {
            code = "";
        }
        if (code.length() == 6) {
            boolean allDigits = true;
            int i = 0;
            while (true) {
                if (i >= code.length()) {
                    break;
                }
                if (!Character.isDigit(code.charAt(i))) {
                    allDigits = false;
                    break;
                }
                i++;
            }
            if (allDigits) {
                return code;
            }
        }
        // A stored code survives only if it is exactly six digits. nextInt(900000) yields
        // 0..899999, so adding 100000 gives 100000..999999: always six digits with no leading
        // zero, which passes that check on the next read.
        int generated = random.nextInt(900000) + 100000;
        String newCode = String.valueOf(generated);
        prefs.edit().putString("pairing_code", newCode).apply();
        return newCode;
    }

    public final String getToken() {
        SharedPreferences prefs = this.prefs;
        String token = prefs.getString("token", "");
        if (token == null) {
            token = "";
        }
        if (token.length() >= 32) {
            return token;
        }
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        // The 32 random bytes are joined with no separator, prefix or postfix and no length limit
        // (-1), each rendered by StorageStatus.byteFormatter.
        String newToken = kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", StorageStatus.byteFormatter);
        prefs.edit().putString("token", newToken).apply();
        return newToken;
    }

}
