package adapters;

import kotlin.jvm.functions.Function1;

import option.selection.OptionDetail;
import option.selection.OptionLimit;

/**
 * One row of the option dialog: a detail of the option, the option's limit (radio, check or
 * quantity rules), and the two handlers OptionViewModel gives it: onCheck takes the new checked
 * state (Boolean), onQuantity the stepper's step (Int).
 */
public final class OptionRow {

    public final OptionDetail detail;
    public final OptionLimit limit;
    public final Function1 onCheck;
    public final Function1 onQuantity;

    public OptionRow(OptionDetail detail, OptionLimit limit, Function1 onCheck, Function1 onQuantity) {
        this.detail = detail;
        this.limit = limit;
        this.onCheck = onCheck;
        this.onQuantity = onQuantity;
    }
}
