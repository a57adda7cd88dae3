// Part of the stand-in for the app's backend: a busy or failing cloud, switched on by a test's own call, so the
// app's retry and error paths meet real failing answers.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code StubFaults.failNext} (called with the session of the user whose calls are meant) makes the next
 * {@code times} calls of {@code classId.method} by that user answer {@code status}; every call of it by that
 * user is counted from then on, and {@code StubFaults.attempts} tells how many arrived. Calls of other users
 * are not touched.
 */
final class RioFaults {
    /** What is asked for one user's calls of one method: the failing status, how many calls still fail, how many came. */
    private static final class Fault {
        final int status;
        int remaining;
        int attempts;

        Fault(int status, int remaining) {
            this.status = status;
            this.remaining = remaining;
        }
    }

    private static final Map<String, Fault> FAULTS = new ConcurrentHashMap<>();

    private RioFaults() {
    }

    static void register(RioBackend rio) {
        rio.register("StubFaults", "failNext", RioFaults::failNext);
        rio.register("StubFaults", "attempts", RioFaults::attempts);
    }

    private static String key(State.User caller, String classId, String method) {
        return caller.uid + "/" + classId + "." + method;
    }

    private static Reply failNext(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        String status = c.param("status");
        String times = c.param("times");
        if (c.param("classId") == null || c.param("method") == null || status == null || times == null) {
            return Reply.error(400, "Hata", "classId, method, status and times are required");
        }
        FAULTS.put(key(c.caller(), c.param("classId"), c.param("method")), new Fault(Integer.parseInt(status), Integer.parseInt(times)));
        return Reply.ok(new JsonObject());
    }

    private static Reply attempts(Call c) {
        if (c.caller() == null) return Reply.error(401, "Oturum açın", "Not signed in");
        Fault f = FAULTS.get(key(c.caller(), c.param("classId"), c.param("method")));
        JsonObject out = new JsonObject();
        out.addProperty("attempts", f == null ? 0 : f.attempts);
        return Reply.ok(out);
    }

    /** The failing answer for this call when one was asked for (counting the call), else null. */
    static Reply answer(State.User caller, String classId, String method) {
        if (caller == null || FAULTS.isEmpty()) return null;
        Fault f = FAULTS.get(key(caller, classId, method));
        if (f == null) return null;
        synchronized (f) {
            f.attempts++;
            if (f.remaining <= 0) return null;
            f.remaining--;
        }
        return Reply.error(f.status, "İşlem yapılamadı", "Failure asked for by a test (" + f.status + ")");
    }
}
