package app.home;

/** Another name of HomeEffect, under which the effect classes are declared. */
public abstract class HomeEvent extends HomeEffect {
}
