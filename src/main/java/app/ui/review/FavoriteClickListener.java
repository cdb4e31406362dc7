package app.ui.review;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import app.action.Result;
import com.calteza.donersepeti.R;
import app.order.item.DecisionHolder;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The favourite buttons of a restaurant row. A tap on the button tagged "reject" rejects (or
 * removes) the restaurant, a tap on the other adds it: the buttons give way to the progress bar
 * while the row's handler works, and come back as they were, with the error shown, if it fails.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final ProgressBar progressBar;
    public final MaterialButton addButton;
    public final MaterialButton removeButton;
    public final DecisionHolder holder;
    public final ViewGroup layout;

    public FavoriteClickListener(ProgressBar progressBar, MaterialButton addButton, MaterialButton removeButton,
            DecisionHolder holder, ViewGroup layout) {
        this.progressBar = progressBar;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.holder = holder;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        Function3 listener = holder.getToggleListener();
        if (listener == null) {
            return;
        }
        boolean reject = "reject".equals(view.getTag());
        addButton.setVisibility(View.GONE);
        removeButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        listener.invoke(holder, reject, (kotlin.jvm.functions.Function1<Object, Unit>) result -> {
            progressBar.setVisibility(View.GONE);
            if (result instanceof Result.Failure) {
                AppUtils.bindFavoriteButtons(addButton, removeButton, layout, holder.favorite);
                String message = ((Result.Failure) result).getError().message;
                Toast.makeText(layout.getContext(), message != null ? message
                        : layout.getContext().getString(R.string.error_api_default), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        });
    }
}
