// Bridge: androidx.viewbinding.ViewBindings.findChildViewById under the name the address-select
// dialog uses; the member is app.tasks.ConfigFlag's.
package bindings;

public final class ViewLookup extends app.tasks.ConfigFlag {
}
