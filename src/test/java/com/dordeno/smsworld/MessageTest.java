/*
 * Follows the path from a category list to its message screen and then into My Collection, once
 * for Bangla and once for English. Each run checks the id extra, the text fetched for that id, the
 * save toast, and the category and text of the saved row. The English run also checks the share
 * chooser. The list wait uses CategoryListTest.loaded.
 */
package com.dordeno.smsworld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MessageTest extends WithSmsApi {

    // Taps the list's first row, checks the message screen it opens, saves the message there and
    // opens the collection, whose one row it returns after checking its category and text.
    private static View savedRow(Class<? extends Activity> list, int listView, Class<?> screen, String id,
                                 String message, Class<? extends Activity> collection, int collectionView,
                                 String category) throws Exception {
        Activity activity = Robolectric.setupActivity(list);
        // A tap on row 0 must start the message screen with that row's id as the String extra
        // "id".
        CategoryListTest.loaded(activity, listView, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));

        // Robolectric only records started intents, so the message screen is built here from that
        // same intent, and the intent carries the id it reads.
        Activity messageScreen = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        TextView text = messageScreen.findViewById(R.id.messageText);
        // The text appears only after the response arrives and the matching entry is shown. The
        // save button has no listener before that point.
        idleUntil(() -> text.length() > 0);
        assertEquals(message, text.getText().toString());
        messageScreen.findViewById(R.id.saveButton).performClick();
        assertEquals("Saved to My Collection", ShadowToast.getTextOfLatestToast());

        RecyclerView saved = Robolectric.setupActivity(collection).findViewById(collectionView);
        assertEquals(1, saved.getAdapter().getItemCount());
        View row = saved.findViewHolderForAdapterPosition(0).itemView;
        // English collection rows use the same Bangla view ids for their category and text.
        assertEquals(category, ((TextView) row.findViewById(R.id.categoryTextBangla)).getText().toString());
        assertEquals(message, ((TextView) row.findViewById(R.id.messageTextBanglaCollection)).getText().toString());
        return row;
    }

    @Test
    public void banglaMessageIsSavedToTheBanglaCollection() throws Exception {
        savedRow(BanglaFriend.class, R.id.banglaFriendView, BanglaFriendMessage.class, "5",
                "বন্ধু মানে দূরে থেকেও পাশে থাকা।", MyCollectionBangla.class, R.id.myCollectionBanglaView, "Friendship");
        // Saving a Bangla message must leave the English table empty.
        assertEquals(0, new DatabaseHelper(RuntimeEnvironment.getApplication()).getdataenglish().size());
    }

    @Test
    public void englishMessageIsSavedToTheEnglishCollectionAndShared() throws Exception {
        View row = savedRow(EnglishLove.class, R.id.englishLoveView, EnglishLoveMessage.class, "11",
                "You are my today and all of my tomorrows.", MyCollectionEnglish.class, R.id.myCollectionEnglishView, "Love");
        row.findViewById(R.id.shareButtonBanglaCollection).performClick();
        // The chooser is looked for among the activities the application has started, not among
        // those the collection screen has started.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("You are my today and all of my tomorrows.", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
