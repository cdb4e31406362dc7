// Bridge: Play services' AbstractSafeParcelable (the base of the SafeParcel copies in auth/internal).
package safeparcel;

public abstract class AbstractSafeParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
