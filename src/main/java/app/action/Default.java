/*
 * Action with no data, reached through one shared static instance.
 */
package app.action;

public final class Default extends Action {
    public static final Default instance = new Default();
}
