/*
 * Serves notification reads and writes through the repository, copying matching bean properties
 * between stored Notification entities and DTOs. Lists and unread counts are split by side:
 * jobseeker queries keep rows with toCompany false, and company queries keep rows with toCompany
 * true. Updates and deletes check that the id exists first and report the outcome as a
 * RequestStatus rather than throwing.
 */
package com.ali.notificationsvc.services;

import com.ali.notificationsvc.dtos.CreateNotificationDto;
import com.ali.notificationsvc.dtos.NotificationDto;
import com.ali.notificationsvc.models.Notification;
import com.ali.notificationsvc.repositories.NotificationRepository;
import com.ali.notificationsvc.status.RequestStatus;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotificationService implements INotificationService {

    @Autowired
    private NotificationRepository notificationRepository;

    @Override
    public NotificationDto getById(int id) {
        // Yields null, not an exception, when no row has this id.
        return notificationRepository.findById(id).map(n -> copy(n, new NotificationDto())).orElse(null);
    }

    @Override
    public List<NotificationDto> getAll() {
        return toDtos(notificationRepository.findAll());
    }

    @Override
    public List<NotificationDto> getNotificationByJobseekerId(int jobseekerId) {
        return toDtos(notificationRepository.findByJobseekerIdAndToCompanyFalse(jobseekerId));
    }

    @Override
    public List<NotificationDto> getNotificationByCompanyId(int companyId) {
        return toDtos(notificationRepository.findByCompanyIdAndToCompanyTrue(companyId));
    }

    @Override
    public RequestStatus create(CreateNotificationDto notification) {
        // Reports success whenever save returns; a failing save throws instead of producing a
        // false status.
        notificationRepository.save(copy(notification, new Notification()));
        return new RequestStatus(true, "Notification created");
    }

    @Override
    public RequestStatus update(NotificationDto notificationDto) {
        // Checking first means an unknown id returns a false status before anything is saved.
        if (!existById(notificationDto.getId())) {
            return new RequestStatus(false, "Notification not found");
        }
        // The new entity receives every matching DTO property, id included, so save is handed the
        // id of the existing row.
        notificationRepository.save(copy(notificationDto, new Notification()));
        return new RequestStatus(true, "Notification updated");
    }

    @Override
    public RequestStatus delete(int id) {
        if (!existById(id)) {
            return new RequestStatus(false, "Notification not found");
        }
        notificationRepository.deleteById(id);
        return new RequestStatus(true, "Notification deleted");
    }

    @Override
    public boolean existById(int id) {
        return notificationRepository.existsById(id);
    }

    @Override
    public int getUnReadNotificationsNumberByJobseekerId(int jobseekerId) {
        return notificationRepository.countByJobseekerIdAndToCompanyFalseAndIsReadFalse(jobseekerId);
    }

    @Override
    public int getUnReadNotificationsNumberByCompanyId(int companyId) {
        return notificationRepository.countByCompanyIdAndToCompanyTrueAndIsReadFalse(companyId);
    }

    /**
     * Shallow copy of the properties whose names and types match; returning the target lets the
     * call sit inside map lambdas.
     */
    private static <T> T copy(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }

    private List<NotificationDto> toDtos(List<Notification> notifications) {
        // Keeps the repository's order; Stream.toList gives an unmodifiable list.
        return notifications.stream().map(n -> copy(n, new NotificationDto())).toList();
    }
}
