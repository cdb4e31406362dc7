// Bridge: Hilt's ViewModelComponent (the view-model component interface) under R8's name for it.
package id;

public interface ViewModelComponentBuilder extends dagger.hilt.android.components.ViewModelComponent {
}
