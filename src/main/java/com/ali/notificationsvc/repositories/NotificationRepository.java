/*
 * Spring Data derives each query from its method name, filtering on the recipient id plus the
 * toCompany flag; the count methods also require the read flag to be false.
 */
package com.ali.notificationsvc.repositories;

import com.ali.notificationsvc.models.Notification;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NotificationRepository extends JpaRepository<Notification, Integer> {

    List<Notification> findByJobseekerIdAndToCompanyFalse(int jobseekerId);

    List<Notification> findByCompanyIdAndToCompanyTrue(int companyId);

    int countByJobseekerIdAndToCompanyFalseAndIsReadFalse(int jobseekerId);

    int countByCompanyIdAndToCompanyTrueAndIsReadFalse(int companyId);
}
