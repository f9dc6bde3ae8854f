// Stand-in for the AndroidX data-binding runtime (databinding-runtime and databinding-adapters are
// not served here), written from the calls of the app's generated binding classes.
package androidx.databinding;

/**
 * Carries binding-adapter instances into the bindings. The app declares no instance adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
