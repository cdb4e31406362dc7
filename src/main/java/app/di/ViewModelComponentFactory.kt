package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/** Builds the view-model component of one view model, with its SavedStateHandle. */
class ViewModelComponentFactory(private val appComponent: AppComponent) : ViewModelComponentBuilder {
    private var handle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build() = ViewModelComponent(appComponent, ViewModelModule(), checkNotNull(handle))
}
