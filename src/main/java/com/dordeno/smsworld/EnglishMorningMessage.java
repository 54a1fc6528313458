package com.dordeno.smsworld;

/**
 * A message of the Good Morning list, saved to the English collection.
 */
public class EnglishMorningMessage extends Bangla_Message {

    public EnglishMorningMessage() {
        super("http://smsapi.example/sms/api/english_morning/index", "message", "Good Morning", DatabaseHelper.TABLE_ENGLISH);
    }
}
