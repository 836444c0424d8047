/*
 * Holds a notification with the same fields as CreateNotificationDto plus an int id.
 */
package com.ali.notificationsvc.dtos;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder and all-args constructor take the fields in declaration order, with id first.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NotificationDto {
    private int id;
    private int jobId;
    private int companyId;
    private int jobseekerId;
    private String details;
    private boolean isRead;
    private boolean toCompany;
    private LocalDateTime createdAt;
}
