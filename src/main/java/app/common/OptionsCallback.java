/*
 * Callback interface with one method that receives a LocationOptions value.
 */
package app.common;

public interface OptionsCallback {
    void accept(LocationOptions options);
}
