package com.prirador.authfusion

/**
 * Declares no members; nothing is required of implementers.
 */
interface GoogleCredentialSdk
