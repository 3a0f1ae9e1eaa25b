/*
 * Shim for the old support library type that the served arouter-api 1.5.2 names in
 * Postcard.withOptionsCompat (no Jetifier runs under Maven): it carries the options bundle.
 */
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final Bundle bundle;

    public ActivityOptionsCompat(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return bundle;
    }
}
