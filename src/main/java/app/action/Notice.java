/*
 * Abstract Alert subtype with no members of its own, extended by Warning.
 */
package app.action;

public abstract class Notice extends Alert {}
