package com.dordeno.smsworld;

/**
 * A message of the Funny list, saved to the English collection.
 */
public class EnglishFunnyMessage extends Bangla_Message {

    public EnglishFunnyMessage() {
        super("http://smsapi.example/sms/api/english_funny/index", "message", "Funny", DatabaseHelper.TABLE_ENGLISH);
    }
}
