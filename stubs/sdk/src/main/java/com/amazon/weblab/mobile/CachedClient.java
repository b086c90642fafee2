// A stand-in for the cached weblab client of the Amazon mobile weblab SDK, which no registry
// serves. The app only keeps such clients in MobileWeblabClientFactory.clientCache.
package com.amazon.weblab.mobile;

/**
 * A weblab client whose experiment states are cached in memory.
 */
public class CachedClient {
}
