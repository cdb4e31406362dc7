/*
 * Event carrying the phone text; equality, hash and text form depend only on that string.
 */
package signin;

import events.CoroutineKt;
import strings.ViewModelHelper;
import util.v_2;

public final class PhoneChanged extends CoroutineKt {
    public final String phone;

    public PhoneChanged(String phone) {
        this.phone = phone;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PhoneChanged) && v_2.f(this.phone, ((PhoneChanged) obj).phone);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null phone throws NullPointerException here, while equals still accepts it.
        return this.phone.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ViewModelHelper.o(new StringBuilder("PhoneChanged(phone="), this.phone, ")");
    }
}
