/*
 * Lists the Bangla messages the user has saved, read from the local database through
 * DatabaseHelper, with a banner ad below. The rows come from a single read in onCreate and are
 * shown by BanglaCollectionAdapter.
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

public class MyCollectionBangla extends AppCompatActivity {

    AdView adView;

    List<BanglaCollectionSMS> banglaCollectionSMSList;
    BanglaCollectionAdapter banglaCollectionAdapter;

    RecyclerView banglaCollectionView;

    DatabaseHelper myDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_bangla);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Created with this activity as its context; this screen only reads from it, through
        // getdata.
        myDb = new DatabaseHelper(this);

        banglaCollectionSMSList = new ArrayList<>();

        banglaCollectionView = findViewById(R.id.myCollectionBanglaView);
        banglaCollectionView.setHasFixedSize(true);
        LinearLayoutManager banglalayoutManager = new LinearLayoutManager(this);
        banglaCollectionView.setLayoutManager(banglalayoutManager);

        // Read once, on the main thread, while the screen is created; since nothing reloads it,
        // changes to the saved messages show only when the screen is created again.
        banglaCollectionSMSList = myDb.getdata();

        banglaCollectionAdapter = new BanglaCollectionAdapter(this, banglaCollectionSMSList);
        banglaCollectionView.setAdapter(banglaCollectionAdapter);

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
