// Bridge: androidx.activity's ActivityResultCallback under R8's name (e = onActivityResult); the
// result arrives as b_2, R8's name for ActivityResult.
package androidx.activity.result;

public interface c_2 extends ActivityResultCallback<ActivityResult> {
    void e(Object value);

    @Override
    default void onActivityResult(ActivityResult result) {
        e(new b_2(result));
    }
}
