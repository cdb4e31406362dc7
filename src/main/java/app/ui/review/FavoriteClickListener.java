package app.ui.review;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.order.item.DecisionHolder;

import function.BooleanCallback;

import tasks.DecisionTask;

import util.Intrinsics;

/**
 * Click handler shared by the approve and reject buttons of a decision holder.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final ProgressBar progressBar;
    public final MaterialButton approveButton;
    public final MaterialButton rejectButton;
    public final DecisionHolder dialog;
    public final ViewGroup view;

    public FavoriteClickListener(ProgressBar progressBar, MaterialButton approveButton, MaterialButton rejectButton, DecisionHolder dialog, LinearLayout view) {
        this.progressBar = progressBar;
        this.approveButton = approveButton;
        this.rejectButton = rejectButton;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup container = this.view;
        Intrinsics.checkNotNullParameter(container, "$view");
        // Shows progress and hides both buttons before the callback runs, so neither button can be
        // tapped again meanwhile.
        progressBar.setVisibility(View.VISIBLE);
        approveButton.setVisibility(View.GONE);
        rejectButton.setVisibility(View.GONE);
        // The clicked view must carry a tag; any tag text other than "reject" counts as approve.
        boolean isReject = Intrinsics.areEqual(view.getTag().toString(), "reject");
        BooleanCallback callback = dialog.callback;
        // With no callback set, the progress bar stays shown and both buttons stay hidden.
        if (callback != null) {
            callback.decide(dialog, isReject, new DecisionTask(
                    progressBar,
                    dialog,
                    approveButton,
                    rejectButton,
                    container,
                    1));
        }
    }
}
