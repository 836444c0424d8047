/*
 * Integration tests against an embedded single-partition Kafka topic and the real service. One
 * test pushes messages through the consumer path into storage, one drives the deserializer
 * directly, and two call the service to check list filtering, unread counts, update and delete.
 * Each test tags its rows with a random id used as both company and jobseeker id, so queries by
 * that id see only that test's rows.
 */
package com.ali.notificationsvc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.awaitility.Awaitility.await;

import com.ali.notificationsvc.deserialization.NotificationDeserializer;
import com.ali.notificationsvc.dtos.CreateNotificationDto;
import com.ali.notificationsvc.dtos.NotificationDto;
import com.ali.notificationsvc.services.INotificationService;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.test.context.EmbeddedKafka;

/**
 * The long key serializer matches the Long keys of the KafkaTemplate.
 */
@SpringBootTest(properties = "spring.kafka.producer.key-serializer=org.apache.kafka.common.serialization.LongSerializer")
@EmbeddedKafka(topics = "notifications", partitions = 1, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class NotificationsvcApplicationTests {

    @Autowired
    private KafkaTemplate<Long, String> kafkaTemplate;

    @Autowired
    private INotificationService service;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own id.
     */
    private final int id = new Random().nextInt(1_000_000_000);

    private final String json = "{\"jobId\":7,\"companyId\":" + id + ",\"jobseekerId\":" + id
            + ",\"details\":\"d\",\"read\":true,\"toCompany\":false,\"createdAt\":\"2026-12-18T10:15:30\"}";

    private void create(int jobId, boolean read, boolean toCompany) {
        service.create(new CreateNotificationDto(jobId, id, id, "d", read, toCompany, LocalDateTime.now()));
    }

    @Test
    void skipsAMalformedMessageAndStoresEachFieldOfTheNext() {
        kafkaTemplate.send("notifications", 1L, "not json");
        kafkaTemplate.send("notifications", 2L, json);
        // Polls for up to a minute until the consumer stores the valid message; with one partition
        // it arrives after the malformed one, so success means the bad record was skipped.
        await().atMost(Duration.ofMinutes(1)).until(() -> !service.getNotificationByJobseekerId(id).isEmpty());
        NotificationDto stored = service.getNotificationByJobseekerId(id).get(0);
        // The generated id is taken from the stored row; every other field must match the JSON.
        assertThat(stored).isEqualTo(new NotificationDto(stored.getId(), 7, id, id, "d", true, false, LocalDateTime.of(2026, 12, 18, 10, 15, 30)));
    }

    @Test
    void deserializerReadsJsonAndRejectsMalformedBytes() {
        NotificationDeserializer deserializer = new NotificationDeserializer();
        assertThat(deserializer.deserialize("t", json.getBytes()).isRead()).isTrue();
        assertThatThrownBy(() -> deserializer.deserialize("t", "{".getBytes())).isInstanceOf(RuntimeException.class);
    }

    @Test
    void listsAndCountsKeepTheSidesApartAndCountOnlyUnread() {
        create(1, false, false);
        create(2, true, false);
        // The jobseeker side holds jobs 1 and 2, with only job 1 unread; the company side holds
        // job 3, unread, so both counts are 1.
        create(3, false, true);
        assertThat(service.getNotificationByJobseekerId(id)).extracting("jobId").containsExactlyInAnyOrder(1, 2);
        assertThat(service.getNotificationByCompanyId(id)).extracting("jobId").containsExactly(3);
        assertThat(service.getUnReadNotificationsNumberByJobseekerId(id)).isEqualTo(1);
        assertThat(service.getUnReadNotificationsNumberByCompanyId(id)).isEqualTo(1);
    }

    @Test
    void readsUpdatesAndDeletesOnlyStoredNotifications() {
        create(1, false, true);
        NotificationDto stored = service.getNotificationByCompanyId(id).get(0);
        assertThat(service.getById(-1)).isNull();
        stored.setRead(true);
        assertThat(service.update(stored).isStatus()).isTrue();
        assertThat(service.getById(stored.getId())).isEqualTo(stored);
        int storedId = stored.getId();
        // Snapshot of the total row count, to show that the failed update and delete with id -1
        // change nothing.
        int count = service.getAll().size();
        stored.setId(-1);
        assertThat(service.update(stored).isStatus()).isFalse();
        assertThat(service.delete(-1).isStatus()).isFalse();
        assertThat(service.getAll()).hasSize(count);
        assertThat(service.delete(storedId).isStatus()).isTrue();
        assertThat(service.existById(storedId)).isFalse();
    }
}
