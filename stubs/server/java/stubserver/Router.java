/*
 * Stand-in backend: the route table, method + path pattern → handler. Patterns are the app's
 * Retrofit paths ("sso/send/read/{id}"); "." is the base URL itself. get/post add a route that
 * needs a token, open(...) one that does not. A new endpoint is one line in an *Endpoints class.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Router {

    static final class Route {
        final String method;
        final String[] segments;
        final boolean needsToken;
        final Handler handler;

        Route(String method, String pattern, boolean needsToken, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.needsToken = needsToken;
            this.handler = handler;
        }

        /** Fills params and returns true when path matches this pattern. */
        boolean matches(String[] path, Map<String, String> params) {
            if (path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** GET route that needs a valid token. */
    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, true, handler);
    }

    /** POST route that needs a valid token. */
    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, true, handler);
    }

    /** Route reachable without a token (sign-in, SMS, test helpers). */
    public Router open(String method, String pattern, Handler handler) {
        return add(method, pattern, false, handler);
    }

    public Router add(String method, String pattern, boolean needsToken, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, needsToken, handler));
        return this;
    }

    /** The route for method+path (params filled), or null. wrongMethod[0] is set when only the method differs. */
    Route find(String method, String path, Map<String, String> params, boolean[] wrongMethod) {
        String[] p = split(path);
        for (Route r : routes) {
            params.clear();
            if (r.matches(p, params)) {
                if (r.method.equals(method)) {
                    return r;
                }
                wrongMethod[0] = true;
            }
        }
        params.clear();
        return null;
    }

    /** "a/b/" and "/a/b" → [a, b]; "" and "." → []. */
    static String[] split(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.isEmpty() || p.equals(".")) {
            return new String[0];
        }
        return p.split("/");
    }
}
