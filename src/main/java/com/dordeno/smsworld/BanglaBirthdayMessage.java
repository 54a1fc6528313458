package com.dordeno.smsworld;

/**
 * A message of the Birthday list, saved to the Bangla collection.
 */
public class BanglaBirthdayMessage extends Bangla_Message {

    public BanglaBirthdayMessage() {
        super("http://api.example/sms/api/bangla_birthday/index", "banglasms", "Birthday", DatabaseHelper.TABLE_BANGLA);
    }
}
