/*
 * Displays a list of messages fetched from one fixed web endpoint, with a banner ad below.
 * onCreate raises a blocking progress dialog and passes an empty list to EnglishLoveAdapter. It
 * then queues one JSON array request, whose success callback adds items to that same list and
 * refreshes the adapter; both callbacks dismiss the dialog. Tapping a row opens EnglishLoveMessage
 * via the adapter, and onDestroy cancels any request still in flight.
 */
package com.dordeno.smsworld;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

public class EnglishLove extends AppCompatActivity {
    /**
     * The response has to be a JSON array of objects with an integer "id" and a string "message";
     * if the body is not an array, the error listener runs.
     */
    private final String JSON_URL = "http://smsapi.example/sms/api/english_love/index";
    private JsonArrayRequest request;
    private RequestQueue requestQueue;
    /**
     * Owned here but read by the adapter through the same reference; rows appear only after the
     * items are added and the adapter is notified.
     */
    List<BanglaItem> banglaItemList;
    RecyclerView englishLoveView;
    EnglishLoveAdapter englishLoveAdapter;
    ProgressDialog dialog;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_love);
        setSupportActionBar(findViewById(R.id.toolbar));

        // Shown before the request is queued, so it is up when either callback dismisses it.
        dialog = ProgressDialog.show(EnglishLove.this, "", "Loading. Please wait...", true);

        banglaItemList = new ArrayList<>();

        englishLoveView = findViewById(R.id.englishLoveView);
        // The RecyclerView's own bounds are declared independent of its content, so new rows do
        // not cause it to re-measure.
        englishLoveView.setHasFixedSize(true);

        RecyclerView.LayoutManager banglaLayoutManager = new LinearLayoutManager(EnglishLove.this);

        englishLoveView.setLayoutManager(banglaLayoutManager);

        // Issued before the adapter is assigned. That order holds up because Volley delivers
        // results on the main thread, which is still inside onCreate.
        jsonrequest();

        englishLoveAdapter = new EnglishLoveAdapter(EnglishLove.this,banglaItemList);

        englishLoveView.setAdapter(englishLoveAdapter);

        // ad view
        String appId = getResources().getString(R.string.app_id);
        // The app id is read from string resources, and the banner load does not wait for the
        // message list.
        MobileAds.initialize(getApplicationContext(), appId);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void jsonrequest()
    {
        // A GET on the fixed URL. The body is parsed into a JSONArray before the listener runs on
        // the main thread.
        request = new JsonArrayRequest(JSON_URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Dismissed first, so the dialog goes away even if no element parses.
                dialog.dismiss();
                JSONObject jsonObject = null;

                // Example: [{"id":2,"message":"Love"},{"id":5}] adds only id 2. The second element
                // lacks "message", so getString throws and the item is never added, even though
                // its id was read.
                for (int i = 0; i < response.length(); i++)
                {
                    try {
                        jsonObject = response.getJSONObject(i);

                        BanglaItem banglaItem = new BanglaItem();

                        banglaItem.setId(jsonObject.getInt("id"));
                        banglaItem.setMessage(jsonObject.getString("message"));

                        banglaItemList.add(banglaItem);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }

                // One notification after the loop. An empty array leaves the list empty and shows
                // no notice.
                englishLoveAdapter.notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Handles every Volley failure, such as a timeout, an HTTP error code or a
                // non-array body, with the same toast.
                dialog.dismiss();
                Toast.makeText(getApplicationContext(),"Please check your internet connection",Toast.LENGTH_SHORT).show();
            }
        });

        // A separate queue, with its own dispatch threads, is made for this screen and stopped in
        // onDestroy.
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
        // Called immediately after super finishes the activity, so the fade animations replace the
        // default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
