/*
 * Home screen: a WebView scrolls a fixed notice, and three cards open the Bangla, English and
 * saved-collection screens with a fade. marqueeText builds the notice as an HTML page and loads it
 * straight into the WebView. The back key does not leave at once; it opens a confirmation dialog,
 * and only its "Yes" button ends the app.
 */
package com.dordeno.smsworld;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;

public class MainActivity extends AppCompatActivity {

    CardView bangla, english, myCollection;

    private WebView notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        notice = findViewById(R.id.notice);

        // Loaded once each time the screen is created; after that the marquee element scrolls the
        // text on its own, with no further calls from this class.
        marqueeText("\u2605\u2605 New Messages Will be Added Everyday \u2605\u2605 নতুন এসএমএস প্রতিদিন যুক্ত হবে \u2605\u2605", notice);

        //Start bangla activity
        bangla = findViewById(R.id.bangla);
        bangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivity.this, Bangla.class);
                // The fade pair is passed as activity options, so it applies to this launch only;
                // the platform's fade animations are used here, while the other screens fade on
                // leaving with the app's own R.anim ones.
                Bundle fadeOptions =
                        ActivityOptionsCompat.makeCustomAnimation(MainActivity.this, android.R.anim.fade_in,
                                android.R.anim.fade_out).toBundle();
                startActivity(intent, fadeOptions);

            }
        });

        //Start english activity
        english = findViewById(R.id.english);
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivity.this, English.class);
                Bundle fadeOptions =
                        ActivityOptionsCompat.makeCustomAnimation(MainActivity.this, android.R.anim.fade_in,
                                android.R.anim.fade_out).toBundle();
                startActivity(intent, fadeOptions);

            }
        });

        //Start my collection activity
        myCollection = findViewById(R.id.myCollection);
        myCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivity.this, MyCollection.class);
                Bundle fadeOptions =
                        ActivityOptionsCompat.makeCustomAnimation(MainActivity.this, android.R.anim.fade_in,
                                android.R.anim.fade_out).toBundle();
                startActivity(intent, fadeOptions);

            }
        });

    }

    //Marquee text
    public void marqueeText(String txt, WebView w) {
        // The text is placed into the HTML as it stands, with no escaping, so any markup
        // characters in it are read as HTML.
        // Given as the page's source, not as a data URL, so the colours' '#' does not end the page.
        w.loadDataWithBaseURL(null, "<html><body style='background-color:#38006b'><marquee><center><b><font color='#FFFFFF' face='verdana'>" + txt + "</font><b></center></marquee><body></html>", "text/html", "utf-8", null);
    }

    /**
     * Replaces the default back action: super is never called, so the screen stays open unless the
     * user picks "Yes".
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // A hand-built TextView serves as the title so it can take the primary colour as its
        // background, with centred bold white text at 20 sp.
        TextView titleView = new TextView(this);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        titleView.setPadding(10, 10, 10, 10);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setTextSize(20);
        //set dialog title here
        alertDialogBuilder.setCustomTitle(titleView);

        TextView messageView = new TextView(this);
        messageView.setText("Are you sure you want to exit?");
        messageView.setPadding(10, 10, 10, 10);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Takes the title's typeface and makes it bold, so the title and the question match.
        messageView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        messageView.setTextSize(20);

        alertDialogBuilder.setView(messageView);

        // The buttons are set on the built dialog rather than on the builder; one listener serves
        // both buttons and tells them apart by the button id.
        final AlertDialog dialog = alertDialogBuilder.create();
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                switch (which) {

                    case DialogInterface.BUTTON_POSITIVE:
                        // Finishes this screen and those below it in the task that share its
                        // affinity, so the user leaves the app instead of returning to an earlier
                        // screen.
                        finishAffinity();
                        break;

                    case DialogInterface.BUTTON_NEUTRAL:
                        // Cancelling only closes the dialog; the home screen stays as it was.
                        dialogInterface.cancel();
                        break;

                }
            }
        };

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", listener);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "No", listener);

        // The dialog's buttons exist only once it is shown, so they are styled here rather than
        // straight after setButton, where getButton would still return null.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                        .setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            }
        });
        dialog.show();

    }

}
