package bindings;

/**
 * The view binding of one discount row of a restaurant (OutlineHolder): title only, icon and
 * title, or title and value.
 */
public interface OutlineBinding {
}
