package com.dordeno.smsworld;

/**
 * One message of a category list, Bangla or English: its id on the server and its text, which may
 * carry markup.
 */
public class BanglaItem {

    private int id;
    private String message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
