package com.dordeno.smsworld;

/**
 * A message of the Friendship list, saved to the English collection.
 */
public class EnglishFriendMessage extends Bangla_Message {

    public EnglishFriendMessage() {
        super("http://smsapi.example/sms/api/english_friend/index", "message", "Friendship", DatabaseHelper.TABLE_ENGLISH);
    }
}
