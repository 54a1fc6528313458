/*
 * Fetches a JSON list of messages with Volley, fills a list, and shows it through
 * BanglaAdviceAdapter in a vertical RecyclerView, with a banner ad on the screen. onCreate shows a
 * blocking progress dialog, starts the request, then attaches the adapter to the same still-empty
 * list. The response handler appends parsed items and notifies the adapter. Both response and
 * error paths close the dialog.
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

public class BanglaAdvice extends AppCompatActivity {

    private RequestQueue requestQueue;
    /**
     * The response must be a JSON array whose objects carry an int "id" and a string "banglasms".
     */
    private final String JSON_URL ="http://api.example/sms/api/bangla_advice/index";
    private JsonArrayRequest request;
    RecyclerView banglaAdviceView;
    List<BanglaItem> banglaItemList;
    ProgressDialog dialog;
    AdView adView;

    BanglaAdviceAdapter banglaAdviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangla_advice);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Indeterminate, so no progress value is tracked; it stays up until a Volley callback or
        // onDestroy dismisses it.
        dialog = ProgressDialog.show(this,"","Loading. Please wait...",true);
        banglaItemList = new ArrayList<>();
        banglaAdviceView = findViewById(R.id.banglaAdviceView);
        // Item changes never resize the RecyclerView itself, which lets it skip a full layout on
        // updates.
        banglaAdviceView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        banglaAdviceView.setLayoutManager(linearLayoutManager);

        // The request goes out before the adapter exists, which works because Volley delivers
        // responses on the main thread, and that thread can't run the callback until onCreate has
        // returned with the adapter field set.
        jsonrequest();

        banglaAdviceAdapter = new BanglaAdviceAdapter(BanglaAdvice.this, banglaItemList);
        banglaAdviceView.setAdapter(banglaAdviceAdapter);

//        Google AdMob
        String appId = getResources().getString(R.string.app_id);
        // The ads SDK is set up with the app id from resources before the banner requests its
        // first ad.
        MobileAds.initialize(getApplicationContext(), appId);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void jsonrequest(){
        request = new JsonArrayRequest(JSON_URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                dialog.dismiss();
                // Each element is parsed on its own, so a bad one is logged and skipped while the
                // rest still load; an entry lacking "banglasms" fails after setId but before add,
                // so it never reaches the list.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        BanglaItem banglaItem = new BanglaItem();
                        banglaItem.setId(jsonObject.getInt("id"));
                        banglaItem.setMessage(jsonObject.getString("banglasms"));
                        banglaItemList.add(banglaItem);


                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                // One full refresh after the loop; with an empty array the list stays empty and no
                // rows show.
                banglaAdviceAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                // Any VolleyError, including a server error or an unparseable body, shows this
                // same message and leaves the list empty.
                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        // A new queue per call, kept in a field so onDestroy can stop it.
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
        // Runs after the screen finishes, replacing the default exit animation with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
