/*
 * Lists the English messages the user has saved, read from the local database through
 * DatabaseHelper, with a banner ad below. The rows come from a single read in onCreate and are
 * drawn by EnglishCollectionAdapter.
 */
package com.dordeno.smsworld;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionEnglish extends AppCompatActivity {

    AdView adView;

    List<EnglishCollectionSMS> englishCollectionSMSList;
    EnglishCollectionAdapter englishCollectionAdapter;

    RecyclerView myCollectionEnglishView;

    DatabaseHelper myDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_english);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Created with this activity as its context; this screen only reads from it, through
        // getdataenglish.
        myDb = new DatabaseHelper(this);

        englishCollectionSMSList = new ArrayList<>();

        myCollectionEnglishView = findViewById(R.id.myCollectionEnglishView);
        myCollectionEnglishView.setHasFixedSize(true);
        LinearLayoutManager englishlayoutManager = new LinearLayoutManager(this);
        myCollectionEnglishView.setLayoutManager(englishlayoutManager);

        // Read once, on the main thread, while the screen is created; nothing reloads it, so saved
        // messages added or removed elsewhere appear only when this screen is created again.
        englishCollectionSMSList = myDb.getdataenglish();

        englishCollectionAdapter = new EnglishCollectionAdapter(this, englishCollectionSMSList);
        myCollectionEnglishView.setAdapter(englishCollectionAdapter);

        // Initialize the Mobile Ads SDK.
        String appId = getResources().getString(R.string.app_id);
        // The SDK is set up with the app id before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), appId);

        //Ads
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the fade applies to this screen's closing transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
