package com.dordeno.smsworld;

/**
 * One English message saved in My Collection, with the name of the category it was saved from.
 */
public class EnglishCollectionSMS extends BanglaCollectionSMS {

    public EnglishCollectionSMS(String category, String message) {
        super(category, message);
    }
}
