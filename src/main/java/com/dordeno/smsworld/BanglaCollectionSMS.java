package com.dordeno.smsworld;

/**
 * One Bangla message saved in My Collection, with the name of the category it was saved from.
 */
public class BanglaCollectionSMS {

    private String category;
    private String message;

    public BanglaCollectionSMS(String category, String message) {
        this.category = category;
        this.message = message;
    }

    public String getCategory() {
        return category;
    }

    public String getMessage() {
        return message;
    }
}
