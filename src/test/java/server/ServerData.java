package server;

/**
 * Test-only: data of the stand-in server that only its operator sets or sees (the released version, a
 * user's invite code, the questions reported as wrong).
 */
public class ServerData {

    public static void releasedVersion(StandInServer server, int versionCode) {
        synchronized (server.store) {
            server.store.data.getAsJsonObject("version").addProperty("VersionCode", versionCode);
        }
    }

    public static String inviteCode(StandInServer server, String phone) {
        synchronized (server.store) {
            return server.store.users.get(phone).inviteCode;
        }
    }

    public static java.util.List<String> feedback(StandInServer server, String phone) {
        synchronized (server.store) {
            return server.store.users.get(phone).feedback;
        }
    }

    public static java.util.List<String> errorReports(StandInServer server) {
        synchronized (server.store) {
            return new java.util.ArrayList<>(server.store.errorReports);
        }
    }
}
