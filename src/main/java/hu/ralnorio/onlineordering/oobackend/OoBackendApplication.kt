/*
 * Starts the Spring Boot application, passing command-line arguments through to Spring.
 */
package hu.ralnorio.onlineordering.oobackend

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication

@SpringBootApplication
class OoBackendApplication

fun main(args: Array<String>) {
	runApplication<OoBackendApplication>(*args)
}
