package app.tasks;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Bridge: a name that the decompiled code gives to several library helpers: the views call
 * androidx.viewbinding.ViewBindings.findChildViewById and LifecycleOwnerKt.getLifecycleScope.
 */
public class ConfigFlag {
    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope: the scope of a view that is its own LifecycleOwner. */
    public static kotlinx.coroutines.CoroutineScope viewScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewBindings.findChildViewById (the name OutlineAdapter uses). */
    public static <T extends View> T findRequiredView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** ViewBindings.findChildViewById (another name). */
    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** androidx.viewbinding.ViewBindings.findChildViewById (a second name). */
    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (a second name). */
    public static kotlinx.coroutines.CoroutineScope lifecycleScopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (a third name). */
    public static kotlinx.coroutines.CoroutineScope getLifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (a fourth name). */
    public static kotlinx.coroutines.CoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (a fifth name). */
    public static kotlinx.coroutines.CoroutineScope getScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // SafeParcelWriter (Play services), as the SafeParcel copies in auth/internal call it.
    /** Writes an object header with the given id and returns the position after it. */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a field header: id and size in one int, or the long form for big sizes. */
    public static void writeFieldHeader(android.os.Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeBinder(android.os.Parcel parcel, int id, android.os.IBinder binder) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    // Firebase Performance's ConfigurationFlag, the base of the flags in app/perf/config (the
    // library is not served): each flag names its manifest-metadata/device-cache key and its
    // Remote Config key; a flag without one answers null.
    public String getFlagName() {
        return null;
    }

    public String getRemoteKey() {
        return null;
    }
}
