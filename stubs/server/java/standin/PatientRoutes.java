package standin;

/** The stand-in server's endpoints of one area of the app (see StandInServer). */
final class PatientRoutes {

    private PatientRoutes() {
    }

    static void register(StandInServer server) {
    }
}
