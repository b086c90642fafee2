/*
 * Holds the one process-wide SessionManagerImpl that module code reaches through this object.
 */
package com.prirador.v2.android.sdk.session

object PriradorSessionManager {

    internal val sessionManager: SessionManagerImpl = SessionManagerImpl()
}
