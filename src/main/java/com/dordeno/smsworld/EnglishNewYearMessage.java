package com.dordeno.smsworld;

/**
 * A message of the New Year list, saved to the English collection.
 */
public class EnglishNewYearMessage extends Bangla_Message {

    public EnglishNewYearMessage() {
        super("http://api.example/sms/api/english_newyear/index", "message", "New Year", DatabaseHelper.TABLE_ENGLISH);
    }
}
