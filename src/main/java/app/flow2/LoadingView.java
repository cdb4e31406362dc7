/*
 * Contract for screens that switch a loading indicator and display an error message.
 */
package app.flow2;

public interface LoadingView {
    void setLoading(boolean isLoading);

    void showError(String message);
}
