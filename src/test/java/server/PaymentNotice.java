package server;

/**
 * Test-only: what a payment service's notice to the backend does (the user's unpaid orders become
 * paid), and gold the user earned earlier.
 */
public class PaymentNotice {

    public static void paid(StandInServer server, String phone) {
        synchronized (server.store) {
            server.store.users.get(phone).orders.forEach(o -> o.addProperty("State", "1"));
        }
    }

    public static void gold(StandInServer server, String phone, int gold) {
        synchronized (server.store) {
            server.store.users.get(phone).gold = gold;
        }
    }
}
