package backend;

/**
 * The stand-in backend's state, in memory for the life of the server. Each feature keeps its data here;
 * handlers in {@link Routes} read and change it.
 */
public final class State {
    /** The app version the server reports as current (static config). */
    public String appVersion = "1.0";
}
