package com.dordeno.smsworld;

/**
 * A message of the Love list, saved to the English collection.
 */
public class EnglishLoveMessage extends Bangla_Message {

    public EnglishLoveMessage() {
        super("http://smsapi.example/sms/api/english_love/index", "message", "Love", DatabaseHelper.TABLE_ENGLISH);
    }
}
