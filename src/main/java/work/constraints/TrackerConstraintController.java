/*
 * Constraint controller whose integer kind selects the task requirement it checks and how a
 * tracked value is judged. hasConstraint reports whether a TaskSpec asks for that requirement.
 * isConstrained casts the tracked value to Boolean for kinds other than 2 and 3, and passes a
 * ConstraintValue to isConstrainedBy for kinds 2 and 3. The BaseConstraintTracker constructor
 * fixes the kind to 1.
 */
package work.constraints;

import android.os.Build;

import app.constraint.BaseConstraintTracker;
import app.constraint.ValueTracker;

import util.NullChecks;

import work.model.TaskSpec;
import work.network.ConstraintValue;

public final class TrackerConstraintController extends ConstraintControllerBase
{
    // Selects which constraint this controller checks.
    public final int kind;
    
    public TrackerConstraintController(final BaseConstraintTracker baseConstraintTracker) {
        super(baseConstraintTracker);
        // This constructor always checks storage-not-low, the kind-1 case.
        this.kind = 1;
        NullChecks.checkParameter(baseConstraintTracker, "tracker");
    }
    
    public TrackerConstraintController(final ValueTracker valueTracker, final int kind) {
        super(valueTracker);
        this.kind = kind;
        NullChecks.checkParameter(valueTracker, "tracker");
    }
    
    @Override
    public final boolean hasConstraint(final TaskSpec workSpec) {
        final int kind = this.kind;
        final boolean b = true;
        boolean b2;
        switch (kind) {
            default: {
                NullChecks.checkParameter(workSpec, "workSpec");
                // Kinds other than 0 to 3 check requiresCharging.
                b2 = workSpec.constraints.requiresCharging;
                return b2;
            }
            case 2: {
                NullChecks.checkParameter(workSpec, "workSpec");
                // Kind 2 applies only when the required network type is 2.
                return workSpec.constraints.requiredNetworkType == 2 && b;
            }
            case 0: {
                NullChecks.checkParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresBatteryNotLow;
            }
            case 3: {
                NullChecks.checkParameter(workSpec, "workSpec");
                final int requiredNetworkType = workSpec.constraints.requiredNetworkType;
                // Kind 3 matches network type 3, or type 6 on SDK 30 and above; example: type 6 on
                // SDK 29 gives false.
                b2 = (requiredNetworkType == 3 || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == 6) && b);
                return b2;
            }
            case 1: {
                NullChecks.checkParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresStorageNotLow;
            }
        }
    }
    
    @Override
    public final boolean isConstrained(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                // Boolean kinds treat a false tracked value as constrained; a null value throws on
                // unboxing.
                final boolean booleanValue = (Boolean)o;
                return !booleanValue;
            }
            case 2: {
                return this.isConstrainedBy((ConstraintValue)o);
            }
            case 3: {
                return this.isConstrainedBy((ConstraintValue)o);
            }
            case 1: {
                final boolean booleanValue2 = (Boolean)o;
                return !booleanValue2;
            }
            case 0: {
                final boolean booleanValue3 = (Boolean)o;
                return !booleanValue3;
            }
        }
    }
    
    public final boolean isConstrainedBy(final ConstraintValue constraintValue) {
        switch (this.kind) {
            default: {
                NullChecks.checkParameter(constraintValue, "value");
                // For any kind but 2, the task is constrained when disconnected or metered;
                // example: connected and metered returns true.
                return !constraintValue.isConnected || constraintValue.isMetered;
            }
            case 2: {
                NullChecks.checkParameter(constraintValue, "value");
                boolean b = constraintValue.isConnected;
                // From SDK 26, kind 2 also needs a validated connection; example: connected but
                // not validated on SDK 26 is constrained.
                if (Build.VERSION.SDK_INT >= 26) {
                    b = (b && constraintValue.isValidated);
                }
                return !b;
            }
        }
    }
}
