/*
 * Stand-in backend: which account a password sign-in (POST sso/app/loginTokenEncrypt) is.
 *
 * The app RSA-encrypts username and password with the public key literal in LoginViewModel. Only
 * the matching private key can read them, and the stand-in does not have it. So, by data.json "login":
 *  - "rsaPrivateKey" (PKCS#8, base64) set: both fields are decrypted and checked against the
 *    accounts like any sign-in (use this with a key pair of your own and the app's key replaced).
 *  - not set (the shipped case): the server cannot tell who signs in. A pair of ciphertexts (valid
 *    base64 whose length is a whole number of "keyBits"/8 blocks) signs in as the account named by
 *    "defaultEncryptedLogin", and only if that account has "acceptEncrypted": true; anything else
 *    encrypted is refused. So every encrypted sign-in is that one account, whatever was typed.
 *  - plain text fields (curl, tests; "acceptPlain": true) are checked against the account's
 *    username and password as they are, so wrong-password replies can be seen.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class LoginRule {
    private LoginRule() {
    }

    static final String BAD_CREDENTIALS = "用户名或密码错误";

    /** The account the pair signs in as; throws Reply.Fail otherwise. */
    static JsonObject check(Store store, String username, String password) {
        PrivateKey key = privateKey(store.login);
        int blockBytes = key instanceof RSAPrivateKey
                ? (((RSAPrivateKey) key).getModulus().bitLength() + 7) / 8
                : Json.integer(store.login, "keyBits", 1024) / 8;
        byte[] userCipher = cipherBytes(username, blockBytes);
        byte[] pswCipher = cipherBytes(password, blockBytes);

        if (userCipher != null && pswCipher != null) {
            if (key != null) {
                return byPassword(store, decrypt(key, userCipher, blockBytes), decrypt(key, pswCipher, blockBytes));
            }
            String fixed = Json.str(store.login, "defaultEncryptedLogin");
            JsonObject account = store.accountByUsername(fixed);
            if (account == null || !Json.bool(account, "acceptEncrypted")) {
                throw new Reply.Fail("无法解密登录信息：服务器未配置私钥");
            }
            return account;
        }
        if (!store.login.has("acceptPlain") || Json.bool(store.login, "acceptPlain")) {
            return byPassword(store, username, password);
        }
        throw new Reply.Fail(BAD_CREDENTIALS);
    }

    static JsonObject byPassword(Store store, String username, String password) {
        JsonObject account = store.accountByUsername(username);
        if (account == null || password == null || !password.equals(Json.str(account, "password"))) {
            throw new Reply.Fail(BAD_CREDENTIALS);
        }
        if (Json.bool(account, "disabled")) {
            throw new Reply.Fail("账号已停用");
        }
        return account;
    }

    /** The decoded bytes when s is base64 of whole RSA blocks, else null. */
    private static byte[] cipherBytes(String s, int blockBytes) {
        if (s == null || s.length() < 16 || blockBytes <= 0) {
            return null;
        }
        String t = s.replaceAll("\\s", "");
        if (!t.matches("[A-Za-z0-9+/]+={0,2}")) {
            return null;
        }
        try {
            byte[] b = Base64.getDecoder().decode(t);
            return b.length > 0 && b.length % blockBytes == 0 ? b : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static PrivateKey privateKey(JsonObject login) {
        String text = Json.str(login, "rsaPrivateKey");
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            byte[] der = Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", ""));
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (Exception e) {
            throw new IllegalStateException("data.json login.rsaPrivateKey is not a PKCS#8 RSA key", e);
        }
    }

    /** Decrypts block by block: PKCS#1 padding, else no padding (leading zero bytes dropped). */
    private static String decrypt(PrivateKey key, byte[] data, int blockBytes) {
        StringBuilder out = new StringBuilder();
        for (int at = 0; at < data.length; at += blockBytes) {
            byte[] block = java.util.Arrays.copyOfRange(data, at, at + blockBytes);
            byte[] plain;
            try {
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(Cipher.DECRYPT_MODE, key);
                plain = c.doFinal(block);
            } catch (Exception pkcs1) {
                try {
                    Cipher c = Cipher.getInstance("RSA/ECB/NoPadding");
                    c.init(Cipher.DECRYPT_MODE, key);
                    byte[] raw = c.doFinal(block);
                    int i = 0;
                    while (i < raw.length && raw[i] == 0) {
                        i++;
                    }
                    plain = java.util.Arrays.copyOfRange(raw, i, raw.length);
                } catch (Exception e) {
                    throw new Reply.Fail(BAD_CREDENTIALS);
                }
            }
            out.append(new String(plain, StandardCharsets.UTF_8));
        }
        return out.toString();
    }
}
