/*
 * Answers two JSON GET endpoints: a hand-built greeting from the name parameter, and a lookup of a
 * barcode among three fixed products.
 */
package hu.ralnorio.onlineordering.oobackend

import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
class OOController {
    @GetMapping("/hello", produces = ["application/json"])
    fun hello(@RequestParam(value="name", defaultValue = "somebody")name: String) =
            """{"msg":"Hello ${name.replace("\\", "\\\\").replace("\"", "\\\"")}! I am a backend!"}"""

    @GetMapping("/product")
    fun getAru(@RequestParam(value="barcode", defaultValue = "")barcode: String): Any? =
        when(barcode){
            ""     -> """{"error_code":"1","error_message":"Missing barcode parameter"}"""
            "1111" -> Product("1111","Coca Cola 2 dl","db", 250)
            "2222" -> Product("2222","Cocolino öblítő 4 liter","db",1990)
            "3333" -> Product("3333","Mizo tejföl 2 dl","db",319)
            else -> """{"error_code":"2","error_message":"Item not exists"}"""
        }
}
