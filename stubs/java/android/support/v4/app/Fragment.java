/*
 * Shim for the old support library Fragment that the served arouter-api 1.5.2 bytecode tests with
 * instanceof when a route names a fragment (no Jetifier runs under Maven). The app's fragments are
 * AndroidX fragments, which ARouter's own check does not cover; this keeps the class resolvable.
 */
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
