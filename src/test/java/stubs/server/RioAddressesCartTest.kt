package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The stub server's address (J08) and basket (J21) methods keep their state and refuse what the shop refuses. */
class RioAddressesCartTest {
    private lateinit var server: StubServer
    private lateinit var user: State.User
    private lateinit var token: String
    private val http = HttpClient.newHttpClient()

    @Before
    fun start() {
        server = StubServer.start(0)
        user = server.state().addMember("5321234567", "Ada", "Yılmaz", "ada@example.com")
        server.state().addProduct("SUT", "Süt", 40.0, 5)
        server.state().addProduct("EKMEK", "Ekmek", 15.5, null)
        val session = post("auth/custom-token", """{"customToken":"${server.state().customTokenFor(user.uid)}"}""", null)
        token = session.second.get("accessToken").asString
    }

    @After
    fun stop() = server.close()

    private fun post(path: String, body: String, bearer: String?): Pair<Int, JsonObject> {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + RioBackend.HOST + "/project/" + path))
            .POST(HttpRequest.BodyPublishers.ofString(body))
        if (bearer != null) request.header("Authorization", "Bearer $bearer")
        val response = http.send(request.build(), HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to JsonParser.parseString(response.body()).asJsonObject
    }

    private fun call(classId: String, method: String, body: String) =
        post("call", """{"classId":"$classId","instanceId":"${user.uid}","method":"$method","userParams":{"channel":"SLOT"},"body":$body}""", token)

    private fun addresses() =
        post("state", """{"classId":"User","instanceId":"${user.uid}"}""", token).second.getAsJsonArray("addresses")

    @Test
    fun addressIsAddedChangedAndRemoved() {
        val form = """"type":"HOME","title":"Ev","city":"İstanbul","district":"Kadıköy","neighborhood":"Moda","street":"Bahariye","building":"5""""
        val (status, added) = call("User", "upsertAddress", "{$form}")
        assertEquals(200, status)
        val id = added.get("addressId").asString
        assertEquals("Bahariye No:5, Moda, Kadıköy/İstanbul", addresses()[0].asJsonObject.get("formattedAddress").asString)

        call("User", "upsertAddress", """{"addressId":"$id",${form.replace("Ev", "İş")}}""")
        assertEquals(1, addresses().size())
        assertEquals("İş", addresses()[0].asJsonObject.get("title").asString)

        assertEquals(400, call("User", "upsertAddress", """{"title":"Eksik"}""").first)
        assertEquals(200, call("User", "removeAddress", """{"addressId":"$id"}""").first)
        assertEquals(0, addresses().size())
        assertEquals(404, call("User", "removeAddress", """{"addressId":"$id"}""").first)
    }

    @Test
    fun basketKeepsQuantitiesWithinStockAndClears() {
        val (_, updated) = call(
            "Cart", "update",
            """{"channel":"SLOT","type":"basic","items":[{"sku":"SUT","qty":7},{"sku":"EKMEK","qty":2},{"sku":"YOK","qty":1}]}"""
        )
        val failed = updated.getAsJsonArray("failedItems").map { it.asJsonObject.get("reason").asString }
        assertEquals(listOf("OUT_OF_STOCK", "PRODUCT_NOT_FOUND"), failed)

        val summary = call("Cart", "cartSummary", """{"channel":"SLOT"}""").second
        assertEquals(2, summary.getAsJsonArray("items").size())
        assertEquals(5 * 40.0 + 2 * 15.5, summary.getAsJsonObject("totalPrice").get("priceAfterPromotions").asDouble, 0.001)
        assertTrue(summary.get("isPayable").asBoolean)

        call("Cart", "update", """{"channel":"SLOT","type":"advanced","items":[{"sku":"SUT","qty":0}]}""")
        assertEquals(1, call("Cart", "cartSummary", """{"channel":"SLOT"}""").second.getAsJsonArray("items").size())

        val cleared = call("Cart", "clear", """{"channel":"SLOT"}""").second
        assertEquals(0, cleared.getAsJsonObject("summary").getAsJsonObject("advanced").getAsJsonArray("items").size())
    }
}
