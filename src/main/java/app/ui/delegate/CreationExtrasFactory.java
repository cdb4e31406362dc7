package app.ui.delegate;

import androidx.activity.n_2;

import collection.j_2;

/**
 * Every classId returns the activity's h() as it is. The extras are read again on each call of
 * b(), not cached.
 */
public final class CreationExtrasFactory extends j_2 implements fe.a_2 {
    public final int classId;
    public final n_2 this_defaultViewModelCreationExtras;

    public CreationExtrasFactory(n_2 activity, int i) {
        super(0);
        this.classId = i;
        this.this_defaultViewModelCreationExtras = activity;
    }

    public final j1.b_2 getCreationExtras() {
        switch (this.classId) {
            case 0:
                return this.this_defaultViewModelCreationExtras.h();
            case 1:
                return this.this_defaultViewModelCreationExtras.h();
            case 2:
                return this.this_defaultViewModelCreationExtras.h();
            case 3:
                return this.this_defaultViewModelCreationExtras.h();
            default:
                return this.this_defaultViewModelCreationExtras.h();
        }
    }

    @Override
    public final Object b() {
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
