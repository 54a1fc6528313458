package com.dordeno.smsworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

/**
 * My Collection menu. Each card opens the messages saved in one language.
 */
public class MyCollection extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        openOnClick(R.id.myCollectionBangla, MyCollectionBangla.class);
        openOnClick(R.id.myCollectionEnglish, MyCollectionEnglish.class);
    }

    // The card starts its screen with the same fade as the home screen's cards.
    private void openOnClick(int card, final Class<?> screen) {
        findViewById(card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle fadeOptions =
                        ActivityOptionsCompat.makeCustomAnimation(MyCollection.this, android.R.anim.fade_in,
                                android.R.anim.fade_out).toBundle();
                startActivity(new Intent(MyCollection.this, screen), fadeOptions);
            }
        });
    }
}
