// Bridge: com.squareup.moshi.internal.Util under the name internal.Util (the members are in bd.e_2).
package internal;

public class Util extends bd.e_2 {
}
