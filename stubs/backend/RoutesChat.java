package backend;

/** The backend stand-in's actions for one area of the app (see Routes). */
final class RoutesChat {

    private RoutesChat() {
    }

    static void register(Backend b) {
    }
}
