package standin;

/** The stand-in server's endpoints of one area of the app (see StandInServer). */
final class StudyRoutes {

    private StudyRoutes() {
    }

    static void register(StandInServer server) {
    }
}
