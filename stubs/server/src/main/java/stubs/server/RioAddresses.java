// Part of the stand-in for the app's backend: the Rio methods of a member's delivery addresses and of the places they are picked from.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubs.server.RioBackend.Call;
import stubs.server.StubServer.Reply;

/**
 * {@code User.upsertAddress} adds an address or changes the one with the given addressId;
 * {@code User.removeAddress} removes one. The list is the {@code addresses} of the user's public state,
 * which the app reads by subscribing to its User object. The places an address is picked from are the
 * rows of {@link #PLACES}: {@code Places.autocomplete} lists the places whose text holds every word of
 * the query, {@code Places.geocode} gives the point of the first place whose text holds every word of the given text, {@code Places.reverseGeocode}
 * the place nearest to a point, and {@code Places.find} the cities, the districts of a city with
 * their neighbourhoods and the names of the one asked for, as the table spells them.
 */
final class RioAddresses {
    /** What an address keeps of the request (the form's fields; location as {lat, lng}). */
    private static final String[] FIELDS = {
        "type", "title", "country", "city", "district", "neighborhood", "street", "building", "floor", "door",
        "description", "name", "surname", "invoiceType", "companyName", "identityNo", "taxNo", "taxOffice",
        "eInvoiceTaxPayer",
    };
    private static final String[] REQUIRED = {"type", "title", "city", "district", "neighborhood", "street", "building"};
    /** The places: city, district, neighbourhood, street, building number, lat, lng. */
    static final Object[][] PLACES = {
        {"İstanbul", "Kadıköy", "Moda", "Bahariye Cd.", "12", 40.9871, 29.0268},
        {"İstanbul", "Kadıköy", "Caferağa", "Moda Cd.", "45", 40.9849, 29.0251},
        {"İstanbul", "Kadıköy", "Fenerbahçe", "Fenerbahçe Cd.", "8", 40.9702, 29.0398},
        {"İstanbul", "Beşiktaş", "Sinanpaşa", "Barbaros Blv.", "21", 41.0431, 29.0062},
        {"İstanbul", "Beşiktaş", "Levent", "Büyükdere Cd.", "120", 41.0801, 29.0102},
        {"İstanbul", "Fatih", "Alemdar", "Divanyolu Cd.", "5", 41.0083, 28.9782},
        {"Ankara", "Çankaya", "Kızılay", "Atatürk Blv.", "100", 39.9208, 32.8541},
        {"İzmir", "Konak", "Alsancak", "Kıbrıs Şehitleri Cd.", "30", 38.4371, 27.1429},
    };
    /** How far (in degrees) a point may be from a place for reverse geocoding to name it. */
    private static final double NEAR = 0.05;
    private static final Locale TR = Locale.forLanguageTag("tr");

    private RioAddresses() {
    }

    static void register(RioBackend rio) {
        rio.register("User", "upsertAddress", RioAddresses::upsert);
        rio.register("User", "removeAddress", RioAddresses::remove);
        rio.register("Places", "autocomplete", RioAddresses::autocomplete);
        rio.register("Places", "geocode", RioAddresses::geocode);
        rio.register("Places", "reverseGeocode", RioAddresses::reverseGeocode);
        rio.register("Places", "find", RioAddresses::findPlace);
    }

    /** "street No:building, neighbourhood, district/city" of the place [p]. */
    private static String describe(Object[] p) {
        return p[3] + " No:" + p[4] + ", " + p[2] + ", " + p[1] + "/" + p[0];
    }

    /** Whether the text of the place [p] holds every word of [query]. */
    private static boolean matches(Object[] p, String query) {
        if (query == null || query.isBlank()) return false;
        String text = describe(p).toLowerCase(TR);
        for (String w : query.toLowerCase(TR).trim().split("\\s+")) {
            if (!text.contains(w.replaceAll("[,.]+$", ""))) return false;
        }
        return true;
    }

    /** The places whose text holds every word of the query, as {id, description}. */
    private static Reply autocomplete(Call c) {
        String query = c.param("query");
        JsonArray results = new JsonArray();
        for (int i = 0; i < PLACES.length; i++) {
            if (!matches(PLACES[i], query)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", "place-" + i);
            r.addProperty("description", describe(PLACES[i]));
            results.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return Reply.ok(out);
    }

    /** The point of the first place whose text holds every word of the given address (a prediction's text, or what was typed). */
    private static Reply geocode(Call c) {
        String address = c.param("fullAddress");
        for (Object[] p : PLACES) {
            if (matches(p, address)) {
                JsonObject out = new JsonObject();
                out.addProperty("lat", (Double) p[5]);
                out.addProperty("lng", (Double) p[6]);
                return Reply.ok(out);
            }
        }
        return Reply.error(404, "Adres bulunamadı", "No place " + address);
    }

    /** The place nearest to the point, when one is near enough. */
    private static Reply reverseGeocode(Call c) {
        Double lat = number(c.param("lat"));
        Double lng = number(c.param("lng"));
        if (lat == null || lng == null) return Reply.error(400, "Konum eksik", "lat and lng are required");
        Object[] best = null;
        double bestDistance = NEAR * NEAR;
        for (Object[] p : PLACES) {
            double dLat = (Double) p[5] - lat;
            double dLng = (Double) p[6] - lng;
            double d = dLat * dLat + dLng * dLng;
            if (d <= bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        if (best == null) return Reply.error(404, "Adres bulunamadı", "No place near " + lat + "," + lng);
        JsonObject out = new JsonObject();
        out.addProperty("city", (String) best[0]);
        out.addProperty("district", (String) best[1]);
        out.addProperty("neighborhood", (String) best[2]);
        out.addProperty("street", (String) best[3]);
        out.addProperty("streetNumber", (String) best[4]);
        out.addProperty("formattedAddress", describe(best));
        return Reply.ok(out);
    }

    /**
     * Every city; the districts (with their neighbourhoods) of the city asked for; and the city,
     * district and neighbourhood asked for as the table spells them (null where there is none).
     */
    private static Reply findPlace(Call c) {
        String city = same(c.param("city"), 0, null, null);
        String district = city == null ? null : same(c.param("district"), 1, city, null);
        String neighborhood = district == null ? null : same(c.param("neighborhood"), 2, city, district);
        Set<String> cities = new LinkedHashSet<>();
        Map<String, List<String>> districts = new LinkedHashMap<>();
        for (Object[] p : PLACES) {
            cities.add((String) p[0]);
            if (p[0].equals(city)) districts.computeIfAbsent((String) p[1], k -> new ArrayList<>()).add((String) p[2]);
        }
        JsonObject out = new JsonObject();
        JsonArray cityList = new JsonArray();
        cities.forEach(cityList::add);
        out.add("cities", cityList);
        JsonArray districtList = new JsonArray();
        for (Map.Entry<String, List<String>> d : districts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", d.getKey());
            JsonArray names = new JsonArray();
            d.getValue().forEach(names::add);
            o.add("neighborhoods", names);
            districtList.add(o);
        }
        out.add("districts", districtList);
        JsonObject found = new JsonObject();
        found.addProperty("city", city);
        found.addProperty("district", district);
        found.addProperty("neighborhood", neighborhood);
        out.add("foundAddress", found);
        return Reply.ok(out);
    }

    /** The table's spelling of [name] in column [column] (within [city] and [district] when given), or null. */
    private static String same(String name, int column, String city, String district) {
        if (name == null || name.isBlank()) return null;
        for (Object[] p : PLACES) {
            if (city != null && !p[0].equals(city)) continue;
            if (district != null && !p[1].equals(district)) continue;
            if (((String) p[column]).toLowerCase(TR).equals(name.trim().toLowerCase(TR))) return (String) p[column];
        }
        return null;
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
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
        out.add("_friendlyMessage", Json.friendly("Adresiniz kaydedildi", "\"" + Json.str(address, "title") + "\" adresiniz kaydedildi."));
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
