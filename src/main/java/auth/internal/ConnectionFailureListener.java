/*
 * Single-method callback that receives a CreatorRefA result on failure.
 */
package auth.internal;

import connection.CreatorRefA;

public interface ConnectionFailureListener
{
    void onConnectionFailed(final CreatorRefA result);
}
