/*
 * JPA entity holding one stored notification: the job, company and jobseeker ids it concerns, its
 * text, a read flag, a company-recipient flag and its creation time. Lombok generates accessors, a
 * builder and both constructors.
 */
package com.ali.notificationsvc.models;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

@Entity
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Notification {
    /**
     * With IDENTITY the database assigns the key on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;
    private int jobId;
    private int companyId;
    private int jobseekerId;
    private String details;
    /**
     * Lombok names this boolean's accessors `isRead()` and `setRead()`.
     */
    private boolean isRead;
    private boolean toCompany;
    private LocalDateTime createdAt;

}
