/*
 * Runs every category list screen under Robolectric against the local SMS API server started by
 * WithSmsApi. Each screen must load its rows and show the first one as plain text, and set its
 * back transition. Rotating or leaving a screen while it loads must dismiss its loading dialog and
 * give no error toast. A failed request must show a toast and leave the list empty. An entry
 * without text must be dropped. The helpers loaded and rowText are also used by MessageTest.
 */
package com.dordeno.smsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import example.SmsApiServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class CategoryListTest extends WithSmsApi {

    // Opens the list, waits for its rows and returns its RecyclerView.
    static RecyclerView loaded(Activity list, int view, int rows) throws InterruptedException {
        RecyclerView recyclerView = list.findViewById(view);
        // Waits for both the row count and a bound view holder at position 0. The adapter can
        // report its rows before layout has created their views, and then rowText would get a null
        // holder.
        idleUntil(() -> recyclerView.getAdapter().getItemCount() == rows
                && recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Once the rows are in, the screen's loading dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return recyclerView;
    }

    static String rowText(RecyclerView recyclerView, int position) {
        // The rows of both Bangla and English lists use the banglaText id, so this works for every
        // entry in LISTS.
        TextView text = recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.banglaText);
        return text.getText().toString();
    }

    // Each list screen, its RecyclerView and the text of its first row.
    private static final Object[][] LISTS = {
            {BanglaAdvice.class, R.id.banglaAdviceView, "সৎ থাকো, সাহস রাখো। পথ নিজেই খুলে যাবে।"},
            {BanglaBirthDay.class, R.id.banglaBirthDayView, "শুভ জন্মদিন! তোমার প্রতিটি দিন আনন্দে ভরে উঠুক।"},
            {BanglaFriend.class, R.id.banglaFriendView, "বন্ধু মানে দূরে থেকেও পাশে থাকা।"},
            {EnglishFriend.class, R.id.englishFriendView, "A friend is someone who knows all about you and still likes you."},
            {EnglishFunny.class, R.id.englishFunnyView, "I told my computer a joke. It didn't laugh, it just crashed."},
            {EnglishLove.class, R.id.englishLoveView, "You are my today and all of my tomorrows."},
            {EnglishMorning.class, R.id.englishMorningView, "Good morning! A new day, a new start."},
            {EnglishNewYear.class, R.id.englishNewYearView, "Happy New Year! May the year ahead bring you joy and peace."},
            {EnglishSorrow.class, R.id.englishSorrowView, "Some days are heavy, but they pass."},
    };

    @Test
    public void eachListShowsItsCategoryAsPlainTextAndFadesOnBack() throws Exception {
        for (Object[] list : LISTS) {
            Activity activity = Robolectric.setupActivity((Class<? extends Activity>) list[0]);
            // Every list is expected to hold exactly two rows from the shipped messages, and row 0
            // must match the text in LISTS.
            assertEquals(list[2], rowText(loaded(activity, (Integer) list[1], 2), 0));
            activity.onBackPressed();
            // EnglishFunny is expected to leave no pending enter animation, which reads as -1.
            // Every other list must fade in on back.
            assertEquals(list[0] == EnglishFunny.class ? -1 : R.anim.fade_in,
                    shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void rotatingOrLeavingWhileLoadingDropsTheRequestAndTheDialog() throws Exception {
        // The requests go to a socket that takes them and never answers, so each screen is still
        // loading when it is rotated and then left; closing the socket then fails them all.
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Overrides the port that the @Before server set. Every request now waits in this socket's
        // backlog and is never answered.
        System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
        for (Object[] list : LISTS) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) list[0]).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            controller.recreate();
            // recreate destroys the old instance, and its dialog must be dismissed along with it.
            assertFalse(loading.isShowing());
            controller.pause().stop().destroy();
        }
        // Closing the socket fails the connections still pending. The sleep gives Volley's network
        // threads time to report those failures, and idling the main looper delivers any callbacks
        // that were posted. A toast would mean a destroyed screen's error listener still ran.
        silent.close();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void failedRequestShowsTheToastAndLeavesTheListEmpty() throws Exception {
        // With the server stopped, the proxy port still points at it, so the list's request fails
        // and the error listener must run.
        server.stop();
        Activity activity = Robolectric.setupActivity(BanglaAdvice.class);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.banglaAdviceView)).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void entryWithoutItsTextIsSkipped() throws Exception {
        server.stop();
        Path data = Files.createTempFile("messages", ".tsv");
        // The first row has no text field, so the server returns an entry for id 1 without the
        // text key. The list must skip that entry and keep one row, and the <b> markup must render
        // so that only "Still here" remains.
        Files.write(data, "english_love\t1\nenglish_love\t2\tStill <b>here</b>\n".getBytes("UTF-8"));
        // The new server sets the proxy port to itself, and the @After method stops it.
        server = new SmsApiServer(data);
        RecyclerView recyclerView = loaded(Robolectric.setupActivity(EnglishLove.class), R.id.englishLoveView, 1);
        assertEquals("Still here", rowText(recyclerView, 0));
    }
}
