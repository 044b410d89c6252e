package com.ralbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.mail.AuthenticationFailedException;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

public class MailTest {
    private static final String USER = "me@localhost";

    private GreenMail server;

    @Before
    public void start() {
        server = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        // The login name and the address are both USER, so send() authenticates with the same
        // value it uses as the sender.
        server.setUser(USER, USER, "secret");
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * With isAuthentication false, sendsWithoutLogin expects delivery even with a wrong code.
     */
    private void send(boolean isAuthentication, String authorizationCode) throws Exception {
        MimeMessage message = new MimeMessage(
                GetSession.getSession("127.0.0.1", isAuthentication, USER, authorizationCode));
        message.setFrom(USER);
        message.setRecipients(MimeMessage.RecipientType.TO, "you@localhost");
        message.setSubject("hello");
        message.setText("body");
        IsSend.isSend(message);
    }

    @Test
    public void sendsWithLogin() throws Exception {
        send(true, "secret");
        assertEquals("hello", server.getReceivedMessages()[0].getSubject());
    }

    @Test
    public void wrongCodeFailsWithLogin() throws Exception {
        try {
            send(true, "wrong");
            fail();
        } catch (RuntimeException e) {
            // The rejected login must reach the caller as the cause of a RuntimeException.
            assertTrue(e.getCause() instanceof AuthenticationFailedException);
        }
        assertEquals(0, server.getReceivedMessages().length);
    }

    @Test
    public void sendsWithoutLogin() throws Exception {
        send(false, "wrong");
        assertEquals(1, server.getReceivedMessages().length);
    }
}
