// Bridge: com.squareup.moshi.internal.Util under the name bd.JsonUtils (the members are in bd.e_2).
package bd;

public class JsonUtils extends bd.e_2 {
}
