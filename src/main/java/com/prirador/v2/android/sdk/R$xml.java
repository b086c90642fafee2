/*
 * Holds a single integer identifier for an XML resource.
 */
package com.prirador.v2.android.sdk;

public final class R$xml {
  public static int prirador_network_security_config = 2132148234;
}
