/*
 * Sends a prepared MimeMessage with Transport.send and rethrows any MessagingException unchecked,
 * so callers need no throws clause.
 */
package com.ralbera;

import javax.mail.MessagingException;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

public class IsSend {
    public static void isSend(MimeMessage message) {
        try {
            Transport.send(message);
        } catch (MessagingException e) {
            throw new RuntimeException(e); // RuntimeException是一个運行時異常類別
        }
    }

}
