package com.dalradex.login.bean;

/**
 * Answer to the sms code request; the ticket is passed back with the login.
 */
public class SendMsgEntity {

    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
