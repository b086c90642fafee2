package com.quavinor.helper.web;

/**
 * Description : Kinds of failure a network call can end in. Screens offer a retry only for
 * SOCKET_TIMEOUT and UNKNOWN_HOST.
 */
public enum PeErrorCodes {
    /**
     * Anything not covered below, including a response that could not be read.
     */
    GENERIC,
    /**
     * The server answered with an error status, or with an error in the body.
     */
    SERVER_ERROR,
    /**
     * The server did not answer in time.
     */
    SOCKET_TIMEOUT,
    /**
     * The server could not be reached: no network, or the host is unknown or refuses connections.
     */
    UNKNOWN_HOST
}
