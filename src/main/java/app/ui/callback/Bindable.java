package app.ui.callback;

/**
 * A data-binding row's click callback: the generated click listener (datepicker.t_2) hands it the
 * source id of the view that was tapped.
 */
public interface Bindable {
    void runAction(int sourceId);
}
