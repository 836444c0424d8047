/*
 * Consumes notification-creation messages from a Kafka topic and hands each payload to the
 * notification service to be stored. The record key and payload are printed to standard output,
 * the payload is passed to `create`, and the returned status flag and description are printed too.
 */
package com.ali.notificationsvc.kafkalisteners;

import com.ali.notificationsvc.dtos.CreateNotificationDto;
import com.ali.notificationsvc.services.INotificationService;
import com.ali.notificationsvc.status.RequestStatus;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.stereotype.Component;

@Component
public class NotificationKafkaListener {

    @Autowired
    private INotificationService notificationService;

    public NotificationKafkaListener(INotificationService notificationService) {
        this.notificationService = notificationService;
    }

    /**
     * Topic name and consumer group come from Spring properties. The container factory bean named
     * here must produce records with `Long` keys and `CreateNotificationDto` values to match the
     * parameter type.
     */
    @KafkaListener(topics = { "${spring.kafka.topic.name}" }, groupId = "${spring.kafka.consumer.group-id}", containerFactory = "notificationFactory")
    void listener(ConsumerRecord<Long, CreateNotificationDto> data) {
        CreateNotificationDto createNotificationDto = data.value();
        System.out.println("Key: " + data.key());
        System.out.println("Received: " + createNotificationDto.toString());
        // The status is only printed, so the listener returns normally whether creation succeeded
        // or not.
        RequestStatus requestStatus = notificationService.create(createNotificationDto);
        System.out.println(requestStatus.isStatus());
        System.out.println(requestStatus.getDescribtion());
    }

}
