// Stand-in for the WeChat sign-in SDK: no WeChat app or account is reached. authorize answers at
// once, as if the user agreed in WeChat, with a one-time authorisation code for this install's
// account that the stub server exchanges for a user.
package standin;

import java.util.UUID;

/**
 * Answers synchronously with OPEN_ID and a fresh random UUID nonce.
 */
public class WeChatSignIn {
    public interface Callback {
        void onAuthCode(String authCode);
    }

    /** The WeChat account of this install. */
    private static final String OPEN_ID = "wx" + UUID.randomUUID().toString().substring(0, 8);

    /** Codes are "openid:nonce"; the server takes each once. */
    public static void authorize(Callback callback) {
        callback.onAuthCode(OPEN_ID + ":" + UUID.randomUUID());
    }
}
