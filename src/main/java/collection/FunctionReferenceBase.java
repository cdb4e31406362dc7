/*
 * Base for function references that decode a packed flags int and build equality, hashing and
 * printing from the stored receiver, owner class, name, signature, arity and flags.
 */
package collection;

import java.io.Serializable;

import util.v_2;

public abstract class FunctionReferenceBase implements FunctionWithArity, Serializable {
    public final int arity;
    public final int flags;
    public final boolean isTopLevel;
    public final String name;
    public final Class ownerClass;
    public final Object receiver;
    public final String signature;

    public FunctionReferenceBase(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        // The lowest bit marks a top-level declaration; the remaining bits are kept as flags.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        // The arithmetic shift drops the top-level bit; for example, flags 5 (binary 101) gives
        // isTopLevel true and stored flags 2, and a negative value keeps its sign.
        this.flags = flags >> 1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase other = (FunctionReferenceBase) obj;
        // name and signature are dereferenced directly, so both must be non-null; receiver and
        // owner class go through v_2.f instead.
        if (this.isTopLevel != other.isTopLevel || this.arity != other.arity || this.flags != other.flags || !v_2.f(this.receiver, other.receiver) || !v_2.f(this.ownerClass, other.ownerClass) || !this.name.equals(other.name) || !this.signature.equals(other.signature)) {
            return false;
        }
        return true;
    }

    @Override // collection.FunctionWithArity
    public final int getArity() {
        return this.arity;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.receiver;
        // A null receiver or owner class contributes 0; the boolean adds 1231 or 1237, the same
        // values as Boolean.hashCode.
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.ownerClass;
        return ((d7.a_2.i(this.signature, d7.a_2.i(this.name, (hashCode + (cls != null ? cls.hashCode() : 0)) * 31, 31), 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Touches the factory so Reflection is initialized, then renders through the static
        // ReflectionFactory method.
        Reflection.factory.getClass();
        return ReflectionFactory.renderLambdaToString(this);
    }
}
