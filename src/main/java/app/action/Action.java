/*
 * Abstract root type for actions; it extends Event and declares nothing itself.
 */
package app.action;

public abstract class Action extends Event {}
