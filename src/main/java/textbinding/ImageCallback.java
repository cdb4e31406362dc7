package textbinding;

import com.squareup.picasso.Callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Picasso callback of AppUtils.loadImage: runs onSuccess or hands the failure to onError; both are optional. */
public final class ImageCallback implements Callback {
    public final Function0 onSuccess;
    public final Function1 onError;

    public ImageCallback(Function0 onSuccess, Function1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSuccess() {
        if (onSuccess != null) {
            onSuccess.invoke();
        }
    }

    @Override
    public void onError(Exception e) {
        if (onError != null) {
            onError.invoke(e);
        }
    }
}
