/*
 * Single-method callback that receives a CreatorRefA connection result.
 */
package auth.internal;

import connection.CreatorRefA;

public interface OnConnectionResultListener
{
    void onConnectionResult(final CreatorRefA result);
}
