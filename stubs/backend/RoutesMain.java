package backend;

/** The backend stand-in's actions for one area of the app (see Routes). */
final class RoutesMain {

    private RoutesMain() {
    }

    static void register(Backend b) {
    }
}
