/*
 * Tests the backend's JSON endpoints through Spring's MockMvc, and once through a real HTTP server
 * started by main. Spring builds the class with an injected MockMvc, and each test compares exact
 * response strings.
 */
package hu.ralnorio.onlineordering.oobackend

import java.net.ServerSocket
import java.net.URI
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.test.web.servlet.MockMvc
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get

@SpringBootTest
@AutoConfigureMockMvc
class OOControllerTest(@Autowired val mvc: MockMvc) {
    /**
     * Reads the body as UTF-8 so that accented product names compare exactly; vars fill the URL
     * template's placeholders in order.
     */
    fun body(url: String, vararg vars: String) =
            mvc.perform(get(url, *vars)).andReturn().response.getContentAsString(Charsets.UTF_8)

    @Test
    fun mainHandsArgumentsToSpring() {
        // Port 0 lets the system pick a free port, which is released when the socket closes.
        val port = ServerSocket(0).use { it.localPort }
        main(arrayOf("--server.port=$port"))
        // Without a name parameter the greeting says "somebody".
        assertEquals("""{"msg":"Hello somebody! I am a backend!"}""", URI("http://localhost:$port/hello").toURL().readText())
    }

    @Test
    fun helloEscapesBackslashesThenQuotes() {
        // The raw name a"b\ must come back as a\"b\\.
        assertEquals("""{"msg":"Hello a\"b\\! I am a backend!"}""", body("/hello?name={name}", "a\"b\\"))
        assertEquals("application/json", mvc.perform(get("/hello")).andReturn().response.contentType)
    }

    @Test
    fun productByBarcodeOrErrorCode() {
        assertEquals("""{"barcode":"2222","shortName":"Cocolino öblítő 4 liter","unit":"db","price":1990}""",
                body("/product?barcode=2222"))
        // A missing barcode gives error code 1, and an unknown barcode gives code 2.
        assertEquals("""{"error_code":"1","error_message":"Missing barcode parameter"}""", body("/product"))
        assertEquals("""{"error_code":"2","error_message":"Item not exists"}""", body("/product?barcode=4444"))
    }
}
