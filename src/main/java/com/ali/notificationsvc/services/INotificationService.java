/*
 * Defines the notification operations the Kafka listener and other callers depend on. These
 * include lookup by id, listing, filtering by jobseeker or company, create, update and delete, an
 * existence check, and unread counts.
 */
package com.ali.notificationsvc.services;

import com.ali.notificationsvc.dtos.CreateNotificationDto;
import com.ali.notificationsvc.dtos.NotificationDto;
import com.ali.notificationsvc.status.RequestStatus;

import java.util.List;

public interface INotificationService {

    NotificationDto getById(int id);

    List<NotificationDto> getAll();

    List<NotificationDto> getNotificationByJobseekerId(int jobseekerId);

    List<NotificationDto> getNotificationByCompanyId(int companyId);

    /**
     * Callers learn the outcome through the returned `RequestStatus` flag and description rather
     * than an exception.
     */
    RequestStatus create(CreateNotificationDto notification);

    RequestStatus update(NotificationDto notificationDto);

    RequestStatus delete(int id);

    boolean existById(int id);

    int getUnReadNotificationsNumberByJobseekerId(int jobseekerId);

    int getUnReadNotificationsNumberByCompanyId(int companyId);

}
