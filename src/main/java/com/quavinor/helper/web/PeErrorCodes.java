package com.quavinor.helper.web;

/**
 * Why a request failed, as the app tells its users: no route to the host, a timed-out socket, an
 * error answer from the server, or anything else.
 */
public enum PeErrorCodes {
    UNKNOWN_HOST,
    SOCKET_TIMEOUT,
    SERVER_ERROR,
    GENERIC
}
