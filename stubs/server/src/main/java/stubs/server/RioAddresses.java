// Part of the stand-in for the app's backend: the Rio methods of a member's delivery addresses.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code User.upsertAddress} adds an address or changes the one with the given addressId;
 * {@code User.removeAddress} removes one. The list is the {@code addresses} of the user's public state,
 * which the app reads by subscribing to its User object.
 */
final class RioAddresses {
    /** What an address keeps of the request (the form's fields; location as {lat, lng}). */
    private static final String[] FIELDS = {
        "type", "title", "country", "city", "district", "neighborhood", "street", "building", "floor", "door",
        "description", "name", "surname", "invoiceType", "companyName", "identityNo", "taxNo", "taxOffice",
        "eInvoiceTaxPayer",
    };
    private static final String[] REQUIRED = {"type", "title", "city", "district", "neighborhood", "street", "building"};

    private RioAddresses() {
    }

    static void register(RioBackend rio) {
        rio.register("User", "upsertAddress", RioAddresses::upsert);
        rio.register("User", "removeAddress", RioAddresses::remove);
    }

    private static Reply upsert(Call c) {
        State.User u = c.caller();
        if (u == null) return Reply.error(401, "Oturum açın", "Not signed in");
        for (String key : REQUIRED) {
            String v = c.param(key);
            if (v == null || v.isBlank()) return Reply.error(400, "Eksik bilgi", key + " is required");
        }
        String id = c.param("addressId");
        JsonObject address = id == null ? null : find(u, id);
        if (id != null && address == null) return Reply.error(404, "Adres bulunamadı", "No address " + id);
        if (address == null) {
            address = new JsonObject();
            id = UUID.randomUUID().toString();
            address.addProperty("addressId", id);
            u.addresses.add(address);
        }
        for (String key : FIELDS) {
            JsonElement v = c.params().get(key);
            if (v != null) address.add(key, v.deepCopy());
        }
        JsonElement location = c.params().get("location");
        if (location != null && location.isJsonObject()) address.add("location", location.deepCopy());
        address.addProperty("formattedAddress", formatted(address));
        JsonObject out = new JsonObject();
        out.addProperty("addressId", id);
        return Reply.ok(out);
    }

    private static Reply remove(Call c) {
        State.User u = c.caller();
        if (u == null) return Reply.error(401, "Oturum açın", "Not signed in");
        JsonObject address = find(u, c.param("addressId"));
        if (address == null) return Reply.error(404, "Adres bulunamadı", "No address " + c.param("addressId"));
        u.addresses.remove(address);
        return Reply.ok(new JsonObject());
    }

    private static JsonObject find(State.User u, String id) {
        if (id == null) return null;
        for (JsonElement e : u.addresses) {
            if (e.isJsonObject() && id.equals(Json.str(e.getAsJsonObject(), "addressId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** "street No:building floor/door, neighborhood, district/city", leaving out what is missing. */
    private static String formatted(JsonObject a) {
        StringBuilder sb = new StringBuilder();
        sb.append(Json.str(a, "street")).append(" No:").append(Json.str(a, "building"));
        String floor = Json.str(a, "floor");
        String door = Json.str(a, "door");
        if (floor != null && !floor.isBlank()) sb.append(" Kat:").append(floor);
        if (door != null && !door.isBlank()) sb.append(" Daire:").append(door);
        sb.append(", ").append(Json.str(a, "neighborhood")).append(", ").append(Json.str(a, "district"))
            .append('/').append(Json.str(a, "city"));
        return sb.toString();
    }
}
