package listeners;

import com.calteza.ui.home.HomeFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.functions.Function0;

/**
 * Completion listener of the in-app review request (kind 7, HomeEffectHandler): once the request
 * succeeds, the review flow is launched over the fragment's activity, and when that flow ends
 * onDone runs (it records that the review was shown). A failed request does nothing.
 */
public final class CompletionListener implements OnCompleteListener {
    public final Function0 onDone;
    public final ReviewManager reviewManager;
    public final HomeFragment fragment;
    public final int kind;

    public CompletionListener(Function0 onDone, ReviewManager reviewManager, HomeFragment fragment, int kind) {
        this.onDone = onDone;
        this.reviewManager = reviewManager;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful() || fragment.getActivity() == null) {
            return;
        }
        reviewManager.launchReviewFlow(fragment.requireActivity(), (ReviewInfo) task.getResult())
                .addOnCompleteListener(done -> onDone.invoke());
    }
}
