package app.order.item;

import functions.ActionFunction;

import lambdas.ArityLambda;

import option.selection.OptionDetail;

import util.Checks;

import app.core.util.UnitValue;

// Labels shown for option-detail rows: "Xx Name" for quantities > 1, plain name otherwise,
// and a no-op action.
public final class OptionLabelMapper extends ArityLambda implements ActionFunction {

    /**
     * 0 gives the quantity label, 1 the plain name, and any other value the no-op action.
     */
    public final int variant;

    public static final OptionLabelMapper QUANTITY_LABEL = new OptionLabelMapper(0);
    public static final OptionLabelMapper NAME_LABEL = new OptionLabelMapper(1);
    public static final OptionLabelMapper NOOP_ACTION = new OptionLabelMapper(2);

    public OptionLabelMapper(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 0:
                // Labels for OptionItems. If quantity is greater than one, it
                // shows the quantity along with the name. Otherwise it just shows
                // the name.
                return formatLabel((OptionDetail) arg);

            case 1:
                return formatLabel((OptionDetail) arg);

            // Any variant other than 0 or 1 lands here. A non-Number argument throws
            // ClassCastException before the unit is returned.
            default:
                ((Number) arg).intValue();
                return UnitValue.instance;
        }
    }

    public String formatLabel(OptionDetail option) {
        switch (variant) {
            case 0: {
                Checks.checkNotNullParameter(option, "it");
                int quantity = option.quantity;
                String name = option.title;
                if (quantity <= 1) {
                    return name;
                }
                // For example, quantity 3 and title "Cola" give "3x Cola"; quantity 0 or 1 gives
                // "Cola".
                return quantity + "x " + name;
            }

            // Variant 1 and any other variant return the bare title.
            default:
                Checks.checkNotNullParameter(option, "it");
                return option.title;
        }
    }
}
