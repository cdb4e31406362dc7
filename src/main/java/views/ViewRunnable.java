package views;

import kotlin.jvm.functions.Function1;

/**
 * Runnables posted to a view, merged into one class: {@code kind} selects the job. Kind 8 (from
 * AppUtils.postToRecyclerView) hands the view to the action once the view has been laid out.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object view;
    public final Object action;

    public ViewRunnable(int kind, Object view, Object action) {
        this.kind = kind;
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((Function1) action).invoke(view);
                return;
            default:
                return;
        }
    }
}
