package cn.torvotra.publictransport;

import com.zensalin.libcore.utils.AppPreferencesHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * The backend stand-in (stubs/server) for tests: runs in-process on the port of the app's
 * app.server.url (surefire reserves it), with fresh state for each test.
 */
public final class StubBackend {
    private StubBackend() {
    }

    /** Starts the server once per JVM, or drops the state of the previous test. */
    public static synchronized void fresh() {
        try {
            if (StubServer.baseUrl() == null) {
                StubServer.start(URI.create(System.getProperty("app.server.url")).getPort());
            } else {
                StubServer.reset();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs an account in on the server and saves its token the way the login screen does. */
    public static String signIn(String username, String password) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "sso/app/loginTokenEncrypt").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            JsonObject body = new JsonObject();
            body.addProperty("username", username);
            body.addProperty("password", password);
            body.addProperty("rememberMe", 1);
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            String token = reply.getAsJsonObject("data").get("id_token").getAsString();
            AppPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).setToken(token);
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
