// Bridge: com.squareup.moshi.internal.Util under the name internal.ReaderUtils (the members are in bd.e_2).
package internal;

public class ReaderUtils extends bd.e_2 {
}
