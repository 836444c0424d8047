/*
 * Holds the fields of a notification to be created as read from Kafka; unlike NotificationDto, it
 * has no id.
 */
package com.ali.notificationsvc.dtos;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CreateNotificationDto {
    private int jobId;
    private int companyId;
    private int jobseekerId;
    private String details;
    private boolean isRead;
    private boolean toCompany;
    private LocalDateTime createdAt;
}
