package app.common;

/**
 * The configuration the component hands to the landing view model with its repositories; the view
 * model keeps none of it.
 */
public final class CommonConfig {
}
