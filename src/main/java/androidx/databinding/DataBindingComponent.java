/*
 * App-level data-binding component. No layout declares an instance binding adapter, so it has no
 * getters; bindings pass it through untouched and DataBindingUtil's default component stays null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
