package backend;

/** The backend stand-in's actions for one area of the app (see Routes). */
final class RoutesLiveRoom {

    private RoutesLiveRoom() {
    }

    static void register(Backend b) {
    }
}
