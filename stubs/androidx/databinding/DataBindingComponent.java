// Small stand-in for the androidx data binding library, written from the app's calls.
package androidx.databinding;

public interface DataBindingComponent {}
