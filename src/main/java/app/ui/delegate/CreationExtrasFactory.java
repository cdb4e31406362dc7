/*
 * Supplies an activity's default view-model creation extras on demand: b() returns
 * getCreationExtras(), which reads getDefaultViewModelCreationExtras() from the activity given at
 * construction. classId does not change the result, as every branch makes the same call.
 */
package app.ui.delegate;

import androidx.activity.ComponentActivity;

import collection.j_2;

public final class CreationExtrasFactory extends j_2 implements fe.a_2 {
    public final int classId;
    public final ComponentActivity this_defaultViewModelCreationExtras;

    public CreationExtrasFactory(ComponentActivity activity, int i) {
        super(0);
        this.classId = i;
        this.this_defaultViewModelCreationExtras = activity;
    }

    /**
     * Reads the extras afresh on each call instead of storing them, so the value reflects the
     * activity at the moment b() is invoked.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras getCreationExtras() {
        switch (this.classId) {
            case 0:
                return this.this_defaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
            case 1:
                return this.this_defaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
            case 2:
                return this.this_defaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
            case 3:
                return this.this_defaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
            default:
                return this.this_defaultViewModelCreationExtras.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object b() {
        // b() is the entry point and takes no arguments; with classId 2, for example, it still
        // lands on the same getCreationExtras call.
        switch (this.classId) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
