package com.dordeno.smsworld;

/**
 * A message of the Friendship list, saved to the Bangla collection.
 */
public class BanglaFriendMessage extends Bangla_Message {

    public BanglaFriendMessage() {
        super("http://api.example/sms/api/bangla_friend/index", "banglasms", "Friendship", DatabaseHelper.TABLE_BANGLA);
    }
}
