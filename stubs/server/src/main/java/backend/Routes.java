package backend;

/** The routes of the stand-in backend, by feature; each answer is computed from the request and {@link State}. */
final class Routes {
    private Routes() {
    }

    static void register(Backend backend) {
    }
}
