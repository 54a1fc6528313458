/*
 * Fetches the English sorrow messages from the server as a JSON array and lists them, with each
 * row showing the message text stripped of HTML. onCreate shows a blocking progress dialog, queues
 * the request, and then gives the shared banglaItemList to EnglishSorrowAdapter. The response
 * callback adds to that same list and asks the adapter to redraw. A banner ad loads below, and
 * onDestroy cancels the request so a late reply cannot reach a closed screen.
 */
package com.dordeno.smsworld;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnglishSorrow extends AppCompatActivity {
    /**
     * Each element must carry an integer "id" and a string "message"; a reply that is not a JSON
     * array is sent to the error listener.
     */
    private final String JSON_URL = "http://api.example/sms/api/english_sorrow/index";

    ProgressDialog dialog;

    AdView adView;

    private JsonArrayRequest request;
    private RequestQueue requestQueue;
    List<BanglaItem> banglaItemList;
    EnglishSorrowAdapter englishSorrowAdapter;

    RecyclerView englishSorrowView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_sorrow);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Indeterminate and shown at once; it closes on success and on error alike, so it covers
        // exactly the time the request is running.
        dialog = ProgressDialog.show(this, "",
                "Loading. Please wait...", true);

        banglaItemList = new ArrayList<>();

        englishSorrowView = findViewById(R.id.englishSorrowView);
        englishSorrowView.setHasFixedSize(true);
        LinearLayoutManager englishSorrowLayoutManager = new LinearLayoutManager(this);
        englishSorrowView.setLayoutManager(englishSorrowLayoutManager);

        // The request is queued before the adapter exists; this works because Volley posts its
        // reply to the main thread, which cannot run it until onCreate has returned and the
        // adapter is set.
        jsonrequest();
        englishSorrowAdapter = new EnglishSorrowAdapter(this, banglaItemList);
        englishSorrowView.setAdapter(englishSorrowAdapter);

        // Initialize the Mobile Ads SDK.
        String appId = getResources().getString(R.string.app_id);
        // The SDK is set up with the app id from string resources before the banner below requests
        // an ad.
        MobileAds.initialize(getApplicationContext(), appId);

        //Ads
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    private void jsonrequest() {

        request = new JsonArrayRequest(JSON_URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                dialog.dismiss();
                JSONObject json;
                // Each element is parsed in its own try, so one bad entry is skipped and the
                // others still show; five objects where the fourth has a text "id" give four rows.
                // The item is added only after both fields are read, so no half-filled item enters
                // the list.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        json = response.getJSONObject(i);

                        BanglaItem banglaItem = new BanglaItem();
                        banglaItem.setId(json.getInt("id"));
                        banglaItem.setMessage(json.getString("message"));

                        banglaItemList.add(banglaItem);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // The rows went into the same list instance the adapter holds, so one full refresh
                // shows them all.
                englishSorrowAdapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();

            }
        });
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);

    }

    @Override
    protected void onDestroy() {
        // Rotating or leaving while the list loads: the request is dropped and the queue's threads
        // stop, so no callback reaches this destroyed screen, and the dialog closes with it.
        request.cancel();
        requestQueue.stop();
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super finishes the screen, so the fade replaces the default closing
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
