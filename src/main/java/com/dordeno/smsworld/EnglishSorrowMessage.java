package com.dordeno.smsworld;

/**
 * A message of the Sorrow list, saved to the English collection.
 */
public class EnglishSorrowMessage extends Bangla_Message {

    public EnglishSorrowMessage() {
        super("http://api.example/sms/api/english_sorrow/index", "message", "Sorrow", DatabaseHelper.TABLE_ENGLISH);
    }
}
