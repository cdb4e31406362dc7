package app.di;

/** The module instance the view-model component is built with; it provides nothing of its own. */
public final class ViewModelModule {
}
