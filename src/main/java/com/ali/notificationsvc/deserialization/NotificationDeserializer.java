/*
 * Turns Kafka record value bytes into a CreateNotificationDto by parsing them as JSON with
 * Jackson.
 */
package com.ali.notificationsvc.deserialization;

import com.ali.notificationsvc.dtos.CreateNotificationDto;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;

import org.apache.kafka.common.serialization.Deserializer;

public class NotificationDeserializer implements Deserializer<CreateNotificationDto>{
    private ObjectMapper objectMapper = new ObjectMapper();

    public NotificationDeserializer(){
        // JavaTimeModule lets Jackson read the LocalDateTime createdAt field; without it, parsing
        // that field fails.
        this.objectMapper.registerModule(new JavaTimeModule());
    }

    @Override
    public CreateNotificationDto deserialize(String topic, byte[] bytes) {
        try {
            return objectMapper.readValue(bytes, CreateNotificationDto.class);
        } catch (IOException e) {
            // Parse errors are rethrown unchecked because deserialize declares no checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }
}
