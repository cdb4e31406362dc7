// The app's data-binding component, as the data-binding compiler generates it in every app (the
// runtime names it): no binding adapter of this app needs an instance, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
