/*
 * Click listener for the two step buttons of a NumberSpinnerView, and the type chooses between
 * them. Type 0 steps up and any other type steps down. When animation is on, each button shows the
 * incoming view and hides the outgoing one, then reports the step, 1 or -1, to the spinner's
 * listener. This class never writes currentValue, so the value changes only if the listener
 * changes it.
 */
package widget.helpers;

import android.view.View;

import com.calteza.ui.views.NumberSpinnerView;

import util.v_2;

public final class NumberSpinnerClickListener implements View.OnClickListener {

    public final int type;
    public final NumberSpinnerView spinner;

    public NumberSpinnerClickListener(NumberSpinnerView numberSpinnerView, int i) {
        this.type = i;
        this.spinner = numberSpinnerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        NumberSpinnerView numberSpinnerView = this.spinner;
        switch (i) {
            case 0:
                int i2 = NumberSpinnerView.DEFAULT_FLAG;
                v_2.q(numberSpinnerView, "this$0");
                // Stepping up is blocked at maxValue even when wrapAround is set. For example,
                // with max 10 and current 10, a click does nothing.
                if (numberSpinnerView.currentValue < numberSpinnerView.maxValue) {
                    if (numberSpinnerView.animate) {
                        View view2 = numberSpinnerView.incomingView;
                        // 0 is View.VISIBLE.
                        view2.setVisibility(0);
                        view2.animate();
                        // 4 is View.INVISIBLE, so the outgoing view is hidden but keeps its layout
                        // space.
                        numberSpinnerView.outgoingView.setVisibility(4);
                    }
                    kotlin.jvm.functions.Function1 actionFunction = numberSpinnerView.listener;
                    if (actionFunction != null) {
                        actionFunction.invoke(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = NumberSpinnerView.DEFAULT_FLAG;
                v_2.q(numberSpinnerView, "this$0");
                // Only stepping down honours wrapAround. When it is set, the minValue check is
                // skipped and -1 is sent even at the minimum.
                if (!numberSpinnerView.wrapAround) {
                    int i4 = numberSpinnerView.currentValue;
                    int i5 = numberSpinnerView.minValue;
                    // With min 0 and current 0 the click is ignored, while with current 1 it sends
                    // -1.
                    if (i4 <= i5) {
                        return;
                    }
                }
                if (numberSpinnerView.animate) {
                    View view4 = numberSpinnerView.incomingView;
                    view4.setVisibility(0);
                    view4.animate();
                    numberSpinnerView.outgoingView.setVisibility(4);
                }
                kotlin.jvm.functions.Function1 actionFunction2 = numberSpinnerView.listener;
                if (actionFunction2 != null) {
                    actionFunction2.invoke(-1);
                    return;
                }
                return;
        }
    }
}
