/*
 * Stand-in backend: a test helper for the password sign-in (no token needed, not part of the real API):
 *   POST stub/login/encrypted?username=   which account an encrypted sign-in is from now on
 *                                         (LoginRule "defaultEncryptedLogin"; until the next reset).
 * An account without "acceptEncrypted": true then refuses encrypted sign-ins with the server's message.
 */
package stubserver;

final class SignInTestEndpoints {
    private SignInTestEndpoints() {
    }

    static void register(Router r, Store s) {
        r.open("POST", "stub/login/encrypted", req -> {
            String username = req.required("username");
            if (s.accountByUsername(username) == null) {
                throw new Reply.Fail("用户不存在");
            }
            s.login.addProperty("defaultEncryptedLogin", username);
            return Reply.ok(username, "已设置");
        });
    }
}
