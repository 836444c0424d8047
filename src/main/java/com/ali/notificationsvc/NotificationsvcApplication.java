/*
 * Boots the Spring application and registers a Kafka listener container factory whose listeners
 * get Long keys and CreateNotificationDto values from the consumer factory supplied by the
 * context.
 */
package com.ali.notificationsvc;

import com.ali.notificationsvc.dtos.CreateNotificationDto;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.springframework.kafka.core.ConsumerFactory;

@SpringBootApplication
public class NotificationsvcApplication {

	public static void main(String[] args) {
		SpringApplication.run(NotificationsvcApplication.class, args);
	}

	/**
	 * The bean is named notificationFactory rather than the default, so a listener picks it by
	 * that name; only the consumer factory is set.
	 */
	@Bean
	ConcurrentKafkaListenerContainerFactory<Long, CreateNotificationDto> notificationFactory(ConsumerFactory<Long, CreateNotificationDto> consumerFactory) {
		ConcurrentKafkaListenerContainerFactory<Long, CreateNotificationDto> factory = new ConcurrentKafkaListenerContainerFactory<>();
		factory.setConsumerFactory(consumerFactory);
		return factory;
	}

}
