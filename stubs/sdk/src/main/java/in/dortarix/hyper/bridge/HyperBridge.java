// A stand-in for the base of the payment gateway SDK's JavaScript bridges, which no Maven Central
// package serves: a bridge holds the components the SDK hands it. Only the members the app uses.
package in.dortarix.hyper.bridge;

import in.dortarix.hyper.core.BridgeComponents;

public abstract class HyperBridge {
  protected final BridgeComponents bridgeComponents;

  public HyperBridge(BridgeComponents bridgeComponents) {
    this.bridgeComponents = bridgeComponents;
  }

  /** Called when the SDK starts over. */
  public abstract void reset();

  /** Called when the SDK shuts down. */
  public abstract void terminate();
}
