/*
 * Command-line program that builds one plain-text message from four arguments (host, sender
 * address, authorization code, recipient), sends it through IsSend.isSend, then prints the
 * recipient.
 */
package com.ralbera;

import javax.mail.internet.MimeMessage;

/**
 * Sends one mail: HOST USER_EMAIL AUTHORIZATION_CODE TO.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // The sender address is also the login user, and true is the flag MailTest names
        // isAuthentication.
        MimeMessage message = new MimeMessage(GetSession.getSession(args[0], true, args[1], args[2]));
        message.setFrom(args[1]);
        message.setRecipients(MimeMessage.RecipientType.TO, args[3]);
        message.setSubject("Example");
        message.setText("Sent by com.ralbera.Example");
        IsSend.isSend(message);
        System.out.println("Sent to " + args[3]);
    }
}
