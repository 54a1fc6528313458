package com.dordeno.smsworld;

/**
 * A message of the Advice list, saved to the Bangla collection.
 */
public class BanglaAdviceMessage extends Bangla_Message {

    public BanglaAdviceMessage() {
        super("http://api.example/sms/api/bangla_advice/index", "banglasms", "Advice", DatabaseHelper.TABLE_BANGLA);
    }
}
