/*
 * Abstract Event subtype that adds no fields or methods of its own.
 */
package app.action;

public abstract class FormEvent extends Event {

}
