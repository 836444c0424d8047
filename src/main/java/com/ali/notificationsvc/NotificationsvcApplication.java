package com.ali.notificationsvc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Spring Boot entry point; component scanning starts from this package.
 */
@SpringBootApplication
public class NotificationsvcApplication {

	public static void main(String[] args) {
		SpringApplication.run(NotificationsvcApplication.class, args);
	}

}
