// Small stand-in for androidx.core, written from the app's calls.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
