/*
 * Checks navigation without the SMS API. Each menu's cards must start their paired screens, the
 * home notice WebView must receive its page as data, and Back on the home screen must show an "SMS
 * World" dialog. In that dialog, the positive button finishes the activity and the neutral button
 * only closes the dialog.
 */
package com.dordeno.smsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    // Each card of the screen, clicked in turn, starts the screen paired with it.
    private static void assertCardsOpen(Class<? extends Activity> menu, Object... cardsAndScreens) {
        Activity activity = Robolectric.setupActivity(menu);
        // The arguments come in pairs: a card id at each even index and the screen class after it.
        // An odd-length list would fail when reading i + 1.
        for (int i = 0; i < cardsAndScreens.length; i += 2) {
            activity.findViewById((Integer) cardsAndScreens[i]).performClick();
            // getNextStartedActivity consumes the intent it returns, so each click is checked
            // against the start that click made.
            assertEquals(((Class<?>) cardsAndScreens[i + 1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeCardsOpenTheMenus() {
        assertCardsOpen(MainActivity.class, R.id.bangla, Bangla.class, R.id.english, English.class,
                R.id.myCollection, MyCollection.class);
    }

    @Test
    public void homeNoticeReachesThePageWhole() {
        WebView notice = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.notice);
        // Taken as the page's source, not as a URL, where the colours' '#' would end the page.
        String page = shadowOf(notice).getLastLoadDataWithBaseURL().data;
        // Finding this phrase shows that the page text got through, including the part after the
        // colours.
        assertTrue(page.contains("New Messages Will be Added Everyday"));
    }

    @Test
    public void banglaCardsOpenTheirLists() {
        assertCardsOpen(Bangla.class, R.id.banglaAdvice, BanglaAdvice.class,
                R.id.banglaBirthDay, BanglaBirthDay.class, R.id.banglaFriend, BanglaFriend.class);
    }

    @Test
    public void englishCardsOpenTheirLists() {
        assertCardsOpen(English.class, R.id.englishFriend, EnglishFriend.class, R.id.englishFunny, EnglishFunny.class,
                R.id.englishLove, EnglishLove.class, R.id.englishMorning, EnglishMorning.class,
                R.id.englishNewYear, EnglishNewYear.class, R.id.englishSorrow, EnglishSorrow.class);
    }

    @Test
    public void collectionCardsOpenTheCollections() {
        assertCardsOpen(MyCollection.class, R.id.myCollectionBangla, MyCollectionBangla.class,
                R.id.myCollectionEnglish, MyCollectionEnglish.class);
    }

    private static AlertDialog exitDialog(MainActivity home) {
        // On the home screen, Back must show the exit dialog instead of leaving at once.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read as the first child of appcompat's topPanel, which is expected to be a
        // TextView.
        ViewGroup title = dialog.findViewById(androidx.appcompat.R.id.topPanel);
        assertEquals("SMS World", ((TextView) title.getChildAt(0)).getText().toString());
        return dialog;
    }

    @Test
    public void backAsksAndYesClosesTheApp() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        exitDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work queued by the click run before the activity's state
        // is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksAndNoOnlyClosesTheDialog() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = exitDialog(home);
        // The neutral button is the No choice. It must close the dialog and leave the home screen
        // running.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }
}
