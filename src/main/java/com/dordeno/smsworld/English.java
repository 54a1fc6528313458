/*
 * Shows the English menu with its toolbar and sets up six cards so that each one starts its own
 * category list activity with a fade transition. The work is the same as in the Bangla menu: the
 * layout is set first, and then each card id is paired with an activity class.
 */
package com.dordeno.smsworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

/**
 * English menu. Each card opens a category of English messages.
 */
public class English extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the card lookups in openOnClick, since findViewById searches this
        // layout and a card it cannot find would fail on setOnClickListener.
        setContentView(R.layout.activity_english);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Each line pairs a card id in activity_english with the list activity it starts. Adding a
        // category takes one more line and a matching view id.
        openOnClick(R.id.englishFriend, EnglishFriend.class);
        openOnClick(R.id.englishFunny, EnglishFunny.class);
        openOnClick(R.id.englishLove, EnglishLove.class);
        openOnClick(R.id.englishMorning, EnglishMorning.class);
        openOnClick(R.id.englishNewYear, EnglishNewYear.class);
        openOnClick(R.id.englishSorrow, EnglishSorrow.class);
    }

    // The card starts its screen with the same fade as the home screen's cards.
    private void openOnClick(int card, final Class<?> screen) {
        findViewById(card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter animation is fade_in and the exit animation is fade_out, packed into
                // the options bundle that startActivity uses for this one start.
                Bundle fadeOptions =
                        ActivityOptionsCompat.makeCustomAnimation(English.this, android.R.anim.fade_in,
                                android.R.anim.fade_out).toBundle();
                startActivity(new Intent(English.this, screen), fadeOptions);
            }
        });
    }
}
