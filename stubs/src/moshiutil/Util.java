// Bridge: com.squareup.moshi.internal.Util under the name moshiutil.Util (the members are in bd.e_2).
package moshiutil;

public class Util extends bd.e_2 {
}
