// Stand-in for the AndroidX data-binding runtime (databinding-runtime and databinding-adapters are
// not served here), written from the calls of the app's generated binding classes.
package androidx.databinding;

/**
 * Holds one value and reports BR._all to its callbacks when set replaces it with another object.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
