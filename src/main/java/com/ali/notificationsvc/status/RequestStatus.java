/*
 * Outcome of a write: a success flag plus a message for the caller.
 */
package com.ali.notificationsvc.status;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RequestStatus {
    private boolean status;
    private String describtion;
}
