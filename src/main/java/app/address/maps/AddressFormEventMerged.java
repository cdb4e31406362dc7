/*
 * Static helpers with no shared state except the cached perf-logcat flag: checks for ranges, casts
 * and function arity, a long encoding of durations, reflection over generic types, decoders from
 * stored ints to 1-based codes, continuation wrapping, and view-model factory lookup through
 * injected entry points. The duration helpers share one format: intToDuration hands coarse units
 * to longToDuration, which falls back to millisToDuration when nanoseconds would overflow.
 * readContentUriTriggers closes its streams through closeFinally, which rethrows close failures
 * through sneakyThrow. typesEqual and rawType call themselves for array component and wildcard
 * types. The two instance methods throw unless a subclass overrides them.
 */
package app.address.maps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import androidx.datastore.preferences.protobuf.t1_2;
import androidx.lifecycle.r1_2;

import pelriren.masterpass.util.MasterPassInfo;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.core.util.FunctionMarker;
import app.core.util.LazyMode;
import app.core.util.LazyValue;
import app.core.util.UninitializedValue;
import app.core.util.UnsafeLazyImpl;
import app.di.ActivityComponent;
import app.di.ApplicationComponent;
import app.di.FragmentComponent;

import callbacks.QuadFunction;

import components.ViewModelComponentFactory;

import continuations.ContinuationImpl;
import continuations.CreatableContinuation;

import conversion.UnitConversion;

import xd.Continuation2;
import coroutines.ContinuationContext;
import coroutines.EmptyContext;

import delegates.MapDelegateState;

import duration.DurationInit;
import duration.DurationScale;
import duration.DurationScaleInit;

import entrypoints.EntryPointAccess;

import enums.EnumChecks;

import fixes.ContextFixEntryPoint;

import functions.ActionFunction;
import functions.ActionFunction2;
import functions.BooleanCallback;
import functions.Provider;

import holders.ObjectHolder;

import immutable.ImmutableArraySet;
import immutable.ImmutableStatics;

import lambdas.FunctionWithArity;

import markers.MappedMarker;
import markers.MutableCollectionMarker;
import markers.MutableMapMarker;

import perflog.PerfLogger;

import ranges.LongBounds;

import reflection.ParameterizedTypeImpl;
import reflection.TypeResolution;

import strings.Strings;

import util.Checks;

import values.CodedValue;

import viewmodel.ActivityFactoryEntryPoint;
import viewmodel.FragmentFactoryEntryPoint;
import viewmodel.ViewModelFactory;

import worker.ContentUriTrigger;

import wrappers.ContextContinuation;
import wrappers.RestrictedContinuation;

public abstract class AddressFormEventMerged {
    /**
     * Null until isPerfLogcatEnabled first reads the manifest flag; after that it holds the cached
     * answer for the rest of the process.
     */
    public static Boolean perfLogcatEnabled;

    /**
     * Sets array slots from fromIndex up to but not including toIndex to null; if fromIndex is not
     * below toIndex, nothing changes.
     */
    public static final void clearRange(int fromIndex, int toIndex, Object[] array) {
        Checks.checkNotNullParameter(array, "<this>");
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Clamps instead of truncating: 3_000_000_000L becomes Integer.MAX_VALUE, where a plain (int)
     * cast would wrap to a negative number.
     */
    public static int saturatedToInt(long value) {
        return value > 2147483647L ? Integer.MAX_VALUE : value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    /**
     * Maps the 1-based state codes 1 to 6 onto indexes 0 to 5, so state 3 gives 2. Zero is
     * rejected before the switch, and any code above 6 reaches the default branch and throws.
     */
    public static final int toStateIndex(int state) {
        EnumChecks.checkEnumNotNull(state, "state");
        if (state == 0) {
            throw null;
        }
        switch (state - 1) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new t1_2(0);
        }
    }

    /**
     * Never returns normally. The message names the runtime class of value, or "null", for example
     * "java.lang.Integer cannot be cast to kotlin.collections.MutableMap". Callers put a throw
     * after the call only so the compiler sees that branch end.
     */
    public static void throwCastException(Object value, String targetType) {
        String message = Strings.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", targetType);
        ClassCastException exception = new ClassCastException(message);
        Checks.sanitizeStackTrace(AddressFormEventMerged.class.getName(), exception);
        throw exception;
    }

    /**
     * For units no coarser than SECONDS the value is converted straight to nanoseconds and
     * shifted, with no range check of the kind longToDuration makes. Example: 3 seconds gives
     * 3_000_000_000 ns, stored as 6_000_000_000. Coarser units go through longToDuration.
     */
    public static final long intToDuration(int value, DurationScale unit) {
        Checks.checkNotNullParameter(unit, "unit");
        if (unit.compareTo(DurationScale.SECONDS) <= 0) {
            // Nanosecond durations are stored shifted left by one bit.
            long duration = UnitConversion.convertUnit(value, unit, DurationScale.NANOSECONDS) << 1;
            int durationMarker = DurationInit.marker;
            int scaleMarker = DurationScaleInit.marker;
            return duration;
        }
        return longToDuration(value, unit);
    }

    public static final long longToDuration(long value, DurationScale unit) {
        Checks.checkNotNullParameter(unit, "unit");
        DurationScale nanoseconds = DurationScale.NANOSECONDS;
        // The largest magnitude, expressed in the caller's unit, that may be stored as
        // nanoseconds. The range is symmetric, so negative durations get the same limit.
        long maxValue = UnitConversion.convertUnit(4611686018426999999L, nanoseconds, unit);
        if (new LongBounds(-maxValue, maxValue).contains(value)) {
            long duration = UnitConversion.convertUnit(value, unit, nanoseconds) << 1;
            int durationMarker = DurationInit.marker;
            int scaleMarker = DurationScaleInit.marker;
            return duration;
        }
        // Too large for nanoseconds: fall back to milliseconds.
        DurationScale milliseconds = DurationScale.MILLISECONDS;
        Checks.checkNotNullParameter(milliseconds, "targetUnit");
        // The TimeUnit conversion to milliseconds saturates instead of overflowing, and
        // clampMillis then bounds the result before it is encoded with the millisecond tag bit.
        return millisToDuration(Checks.clampMillis(milliseconds.timeUnit.convert(value, unit.timeUnit)));
    }

    /**
     * Only the first entry in iteration order is kept, so a map with several entries loses the
     * rest. An empty map fails at iterator().next() with NoSuchElementException.
     */
    public static final Map toSingletonMap(LinkedHashMap map) {
        Checks.checkNotNullParameter(map, "<this>");
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        Checks.checkNotNullExpressionValue(singleton, "with(...)");
        return singleton;
    }

    /**
     * cls must be an enum whose constants implement CodedValue. The scan is linear and the first
     * constant with a matching code wins, so duplicate codes resolve to the earlier constant. An
     * unknown code is logged and returns null, so callers must handle null.
     */
    public static CodedValue enumForValue(int value, Class cls) {
        for (CodedValue constant : (CodedValue[]) cls.getEnumConstants()) {
            if (constant.getCode() == value) {
                return constant;
            }
        }
        Log.e(MasterPassInfo.TAG, Strings.builderWithInt("Unknown value:", value, " for Enum:").append(cls.getName()).toString());
        return null;
    }

    /**
     * A collection marked as mapped but not as mutable is rejected with a ClassCastException.
     * Every other collection, read-only JDK ones included, is returned unchanged.
     */
    public static Collection asMutableCollection(AbstractCollection collection) {
        if ((collection instanceof MappedMarker) && !(collection instanceof MutableCollectionMarker)) {
            throwCastException(collection, "kotlin.collections.MutableCollection");
            throw null;
        }
        return collection;
    }

    /**
     * Same rule as asMutableCollection, but for maps and the mutable-map marker.
     */
    public static Map asMutableMap(LinkedHashMap map) {
        if ((map instanceof MappedMarker) && !(map instanceof MutableMapMarker)) {
            throwCastException(map, "kotlin.collections.MutableMap");
            throw null;
        }
        return map;
    }

    /**
     * Null always passes. Otherwise the object must carry FunctionMarker, and its arity is taken
     * from FunctionWithArity if it implements that, else from the first matching interface:
     * Provider 0, ActionFunction 1, ActionFunction2 2, BooleanCallback 3, QuadFunction 4. Any
     * other object counts as -1 and fails. Example: an ActionFunction2 checked against arity 1
     * throws a cast error naming Function1.
     */
    public static void checkFunctionArity(int arity, Object function) {
        if (function != null && (!(function instanceof FunctionMarker) || (function instanceof FunctionWithArity ? ((FunctionWithArity) function).getArity() : function instanceof Provider ? 0 : function instanceof ActionFunction ? 1 : function instanceof ActionFunction2 ? 2 : function instanceof BooleanCallback ? 3 : function instanceof QuadFunction ? 4 : -1) != arity)) {
            throwCastException(function, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Expected layout: an int count, then for each entry a UTF string holding the URI and a
     * boolean for descendants. An empty array returns an empty set without opening a stream. On an
     * IOException the stack trace is printed and the triggers read so far are returned.
     * LinkedHashSet keeps them in stream order.
     */
    public static final LinkedHashSet readContentUriTriggers(byte[] bytes) {
        Checks.checkNotNullParameter(bytes, "bytes");
        LinkedHashSet triggers = new LinkedHashSet();
        if (bytes.length == 0) {
            return triggers;
        }
        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                try {
                    int count = objectStream.readInt();
                    for (int index = 0; index < count; index++) {
                        Uri uri = Uri.parse(objectStream.readUTF());
                        boolean descendants = objectStream.readBoolean();
                        Checks.checkNotNullExpressionValue(uri, "uri");
                        triggers.add(new ContentUriTrigger(descendants, uri));
                    }
                } catch (Throwable readError) {
                    // Closes with the read error as cause, so a failure during close is attached
                    // as suppressed and the read error is the one that propagates.
                    closeFinally(objectStream, readError);
                    throw readError;
                }
                closeFinally(objectStream, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable error) {
            closeFinally(byteStream, error);
            throw error;
        }
        // Reached on success and also after an IOException was printed, so the byte stream is
        // closed on both paths.
        closeFinally(byteStream, null);
        return triggers;
    }

    /**
     * With a cause, a close failure is added to that cause as suppressed and swallowed, so the
     * caller can rethrow the original. Without a cause, an IOException from close is rethrown
     * unchecked through sneakyThrow.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    Checks.addSuppressed(cause, closeError);
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Resolves the Collection supertype of type against its generic declaration. If the result is
     * a wildcard, its first upper bound is used. The first type argument is returned, or
     * Object.class when the resolved type has no parameters. For ArrayList<String> this gives
     * String.
     */
    public static Type collectionElementType(Type type) {
        Class<Collection> cls = Collection.class;
        if (cls.isAssignableFrom(Collection.class)) {
            Type resolved = TypeResolution.resolve(type, Collection.class, TypeResolution.genericSupertype(type, Collection.class, cls), new LinkedHashSet());
            if (resolved instanceof WildcardType) {
                resolved = ((WildcardType) resolved).getUpperBounds()[0];
            }
            return resolved instanceof ParameterizedType ? ((ParameterizedType) resolved).getActualTypeArguments()[0] : Object.class;
        }
        throw new IllegalArgumentException();
    }

    /**
     * toIndex equal to size is allowed because the end index is exclusive; only toIndex greater
     * than size throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Three paths in priority order: a block that can create its own continuation does so; with
     * the empty context the lighter RestrictedContinuation wraps the block; otherwise
     * ContextContinuation carries the completion's context along.
     */
    public static Continuation2 createContinuation(Object receiver, Continuation2 completion, ActionFunction2 block) {
        Checks.checkNotNullParameter(block, "<this>");
        Checks.checkNotNullParameter(completion, "completion");
        if (block instanceof CreatableContinuation) {
            return ((CreatableContinuation) block).create(receiver, completion);
        }
        ContinuationContext context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new RestrictedContinuation(receiver, completion, block);
        }
        return new ContextContinuation(completion, context, block, receiver);
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The result uses the system display metrics, not an
     * activity's, and the cast truncates the fraction: on a density of 2.625, 10 dp gives 26 px.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final long millisToDuration(long millis) {
        int durationMarker = DurationInit.marker;
        int scaleMarker = DurationScaleInit.marker;
        // Millisecond durations are stored shifted left with the lowest bit set.
        return (millis << 1) + 1L;
    }

    /**
     * Identity is checked first. A Class and a GenericArrayType can be equal when their component
     * types match, in either order. Parameterized types must agree on owner, raw type and
     * arguments, and the arguments are compared with equals, not recursively. Type variables must
     * share their declaring element and name. Any other pairing is false.
     */
    public static boolean typesEqual(Type first, Type second) {
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            if (second instanceof GenericArrayType) {
                return typesEqual(((Class) first).getComponentType(), ((GenericArrayType) second).getGenericComponentType());
            }
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstType = (ParameterizedType) first;
            ParameterizedType secondType = (ParameterizedType) second;
            // ParameterizedTypeImpl exposes its argument array directly as a field; for other
            // implementations getActualTypeArguments is called.
            Type[] firstArguments = firstType instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl) firstType).typeArguments : firstType.getActualTypeArguments();
            Type[] secondArguments = secondType instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl) secondType).typeArguments : secondType.getActualTypeArguments();
            return typesEqual(firstType.getOwnerType(), secondType.getOwnerType()) && firstType.getRawType().equals(secondType.getRawType())
                    && Arrays.equals(firstArguments, secondArguments);
        }
        if (first instanceof GenericArrayType) {
            if (second instanceof Class) {
                return typesEqual(((Class) second).getComponentType(), ((GenericArrayType) first).getGenericComponentType());
            }
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            return typesEqual(((GenericArrayType) first).getGenericComponentType(), ((GenericArrayType) second).getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            return firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
                    && firstVariable.getName().equals(secondVariable.getName());
        }
        return false;
    }

    /**
     * The factory holder comes from the activity's injected component: its second element is the
     * Set handed to the factory and its third is the view-model component factory. delegateFactory
     * must not be null.
     */
    public static ViewModelFactory activityViewModelFactory(androidx.activity.n_2 activity, r1_2 delegateFactory) {
        ObjectHolder holder = ((ActivityComponent) (ActivityFactoryEntryPoint) Checks.getEntryPoint(ActivityFactoryEntryPoint.class, activity)).getFactoryHolder();
        return new ViewModelFactory((Set) holder.second, Objects.requireNonNull(delegateFactory), (ViewModelComponentFactory) holder.third);
    }

    /**
     * Unlike the activity version, a fragment reads the holder through its activity component, so
     * both factories draw from the same source.
     */
    public static ViewModelFactory fragmentViewModelFactory(androidx.fragment.app.y_2 fragment, r1_2 delegateFactory) {
        ObjectHolder holder = ((FragmentComponent) (FragmentFactoryEntryPoint) Checks.getEntryPoint(FragmentFactoryEntryPoint.class, fragment)).activityComponent.getFactoryHolder();
        return new ViewModelFactory((Set) holder.second, Objects.requireNonNull(delegateFactory), (ViewModelComponentFactory) holder.third);
    }

    /**
     * Erases a Type to a Class. A generic array becomes the array class of its erased component,
     * so List<String>[] gives List[].class. A wildcard uses its first upper bound and a type
     * variable becomes Object. Null and unknown Type implementations throw
     * IllegalArgumentException.
     */
    public static Class rawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        }
        String typeName = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
                + "> is of type " + typeName);
    }

    /**
     * Stored values are 0-based and the results 1-based: 0 gives 1 and 1 gives 2. Anything else
     * throws.
     */
    public static final int intToBackoffPolicy(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(Strings.concatInt("Could not convert ", value, " to BackoffPolicy"));
    }

    /**
     * Values 0 to 4 map to 1 to 5. Value 5 maps to 6 only when the device runs API level 30 or
     * later; on older devices, and for any other value, it throws.
     */
    public static final int intToNetworkType(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                if (Build.VERSION.SDK_INT < 30 || value != 5) {
                    throw new IllegalArgumentException(Strings.concatInt("Could not convert ", value, " to NetworkType"));
                }
                return 6;
        }
    }

    /**
     * Same 0-based to 1-based shift as intToBackoffPolicy, limited to the two values 0 and 1.
     */
    public static final int intToOutOfQuotaPolicy(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(Strings.concatInt("Could not convert ", value, " to OutOfQuotaPolicy"));
    }

    /**
     * Shifts 0 to 5 up to 1 to 6, which are the codes toStateIndex expects; for example 2 gives 3,
     * and toStateIndex turns 3 into index 2.
     */
    public static final int intToState(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                throw new IllegalArgumentException(Strings.concatInt("Could not convert ", value, " to State"));
        }
    }

    /**
     * Only ContinuationImpl instances can be intercepted. Anything else, or an implementation
     * whose intercepted() returns null, comes back unchanged.
     */
    public static Continuation2 intercepted(Continuation2 continuation) {
        Checks.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null) {
            Continuation2<Object> interceptedContinuation = impl.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    /**
     * A successful read is cached in perfLogcatEnabled. A missing package or a missing metaData
     * bundle (getBoolean on null throws NullPointerException) returns false without caching, so
     * the next call tries again. Flag 128 is PackageManager.GET_META_DATA, which is needed for
     * metaData to be filled in.
     */
    public static boolean isPerfLogcatEnabled(Context context) {
        Boolean cached = perfLogcatEnabled;
        if (cached != null) {
            return cached;
        }
        try {
            return perfLogcatEnabled = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger.getInstance().debug("No perf logcat meta data found " + e.getMessage());
            return false;
        }
    }

    /**
     * The entry point lookup must succeed for the application context. Binding the flag more than
     * once fails the checkState. An empty flag set returns true; otherwise the single bound
     * Boolean is the result.
     */
    public static boolean isGetContextFixDisabled(Context context) {
        ((ApplicationComponent) (ContextFixEntryPoint) EntryPointAccess.fromApplication(context, ContextFixEntryPoint.class)).getClass();
        int immutableMarker = ImmutableStatics.marker;
        ImmutableArraySet flags = ImmutableArraySet.EMPTY;
        Checks.checkState(flags.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) flags.iterator().next();
    }

    /**
     * The lazy starts holding the UninitializedValue sentinel together with its initializer.
     * Nothing in this method synchronises, and the returned object decides when the initializer
     * runs.
     */
    public static LazyValue unsafeLazy(Provider initializer) {
        LazyMode[] modes = LazyMode.$VALUES;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        UnsafeLazyImpl lazy = new UnsafeLazyImpl();
        lazy.initializer = initializer;
        lazy.value = uninitialized;
        return lazy;
    }

    /**
     * Sizes a hash map for a 0.75 load factor. Negative sizes are returned unchanged, and sizes
     * below 3 just get one added. Example: 12 gives (int)(12 / 0.75 + 1) = 17. From 2^30 upward
     * the result is Integer.MAX_VALUE.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    /**
     * The created type has no owner and needs at least one type argument; with none,
     * IllegalArgumentException is thrown.
     */
    public static ParameterizedTypeImpl parameterizedType(Class rawType, Type... typeArguments) {
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException("Missing type arguments for " + rawType);
        }
        return new ParameterizedTypeImpl(null, rawType, typeArguments);
    }

    // Subclasses that handle map states override these; the others do not support them.
    public void dispatch(MapDelegateState mapDelegateState) {
        throw new AbstractMethodError();
    }

    /**
     * Like dispatch, this has no base behaviour: calling it on a subclass that does not override
     * it throws AbstractMethodError.
     */
    public void onError(Throwable error) {
        throw new AbstractMethodError();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original exception is thrown as it is.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
