/*
 * Shows the Bangla menu with its toolbar and sets up three cards so that each one starts its own
 * category list activity with a fade transition. The layout must be set before openOnClick runs,
 * because the cards are looked up in it.
 */
package com.dordeno.smsworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Bangla menu. Each card opens a category of Bangla messages.
 */
public class Bangla extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because until the layout is set the card lookups
        // find nothing and setOnClickListener fails.
        setContentView(R.layout.activity_bangla);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Each call pairs a card id from activity_bangla with the activity it starts. A new
        // category needs one more call here and a view with that id.
        openOnClick(R.id.banglaAdvice, BanglaAdvice.class);
        openOnClick(R.id.banglaBirthDay, BanglaBirthDay.class);
        openOnClick(R.id.banglaFriend, BanglaFriend.class);
    }

    // The card starts its screen with the same fade as the home screen's cards.
    private void openOnClick(int card, final Class<?> screen) {
        findViewById(card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fade_in enter and fade_out exit animations become the options bundle that
                // startActivity applies to this transition.
                Bundle fadeOptions =
                        ActivityOptionsCompat.makeCustomAnimation(Bangla.this, android.R.anim.fade_in,
                                android.R.anim.fade_out).toBundle();
                startActivity(new Intent(Bangla.this, screen), fadeOptions);
            }
        });
    }
}
