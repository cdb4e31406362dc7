package app.home;

/**
 * Base of the one-off effects HomeViewModel hands to HomeFragment through sessionEvents
 * (HomeEffectHandler applies them).
 */
public abstract class HomeEffect {
}
