// Stand-in for the Play Store's in-app review service (there is no Play Store under Robolectric):
// the review library's own FakeReviewManager, which answers the request and "shows" the sheet at
// once; the run's console notes each time the sheet would show.
package hostdevice;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

public final class PlayStoreReview extends FakeReviewManager {
    public PlayStoreReview(Context context) {
        super(context);
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        System.out.println("--- in-app review: the Play Store's review sheet shows");
        return super.launchReviewFlow(activity, reviewInfo);
    }
}
