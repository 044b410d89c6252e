/*
 * Builds a JavaMail Session for one mail host, switching SMTP authentication on or off and
 * supplying the caller's credentials through an Authenticator.
 */
package com.ralbera;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

public class GetSession {
    public static Session getSession(String hostName, boolean isAuthentication, String userEmail,
                                     String authorizationCode) { // 定義靜態方法getSession，用於獲取Session
        Session session = null; // 初始化session為null
        try {
            Properties props = new Properties(); // 創建Properties物件props
            props.setProperty("mail.host", hostName); // 設置郵件主機
            // The auth property is written in both branches, so the flag alone decides whether
            // JavaMail will ask the authenticator for credentials.
            if (isAuthentication) { // 判斷是否需要驗證
                props.setProperty("mail.smtp.auth", "true"); // 設置驗證屬性為true
            } else {
                props.setProperty("mail.smtp.auth", "false"); // 設置驗證屬性為false
            }

            // The authenticator is attached even when authentication is off; it captures userEmail
            // and authorizationCode.
            Authenticator authenticator = new Authenticator() { // 定義Authenticator物件authenticator
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(userEmail, authorizationCode); // 返回PasswordAuthentication物件

                }
            };
            // getInstance builds a new Session on each call rather than the shared default one.
            session = Session.getInstance(props, authenticator); // 根據props和authenticator獲取session

        } catch (Exception e) {
            throw new RuntimeException(e); // 如果有異常，拋出RuntimeException
        }
        if (session == null) { // 如果session為null
            throw new RuntimeException("Session is null"); // 拋出RuntimeException，說明session為null
        }
        return session; // 返回session
    }
}
