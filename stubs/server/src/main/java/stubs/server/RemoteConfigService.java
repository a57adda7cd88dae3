// Part of the stand-in for the app's backend: the Firebase Remote Config fetch.
package stubs.server;

import com.google.gson.JsonObject;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Request;

/** Answers a fetch ({@code v1/projects/<p>/namespaces/firebase:fetch}) with the values in {@link State#remoteConfig}. */
final class RemoteConfigService implements StubServer.Service {
    static final String HOST = "firebaseremoteconfig.googleapis.com";
    private final State state;

    RemoteConfigService(State state) {
        this.state = state;
    }

    @Override
    public Reply handle(Request request) {
        if (!request.path().endsWith(":fetch")) return Reply.error(404, "Not found", request.path());
        JsonObject entries = new JsonObject();
        state.remoteConfig.forEach(entries::addProperty);
        JsonObject out = new JsonObject();
        out.add("entries", entries);
        out.addProperty("state", entries.size() == 0 ? "NO_TEMPLATE" : "UPDATE");
        return Reply.ok(out);
    }
}
