package com.dordeno.smsworld;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message, opened from a list with its id as the String extra "id". It fetches the category's
 * array as the list screens do and shows the entry with that id; the button saves it to My
 * Collection under the category's name. Each category's screen extends this one and names its
 * JSON_URL, its text key, its category and the collection's table.
 */
public abstract class Bangla_Message extends AppCompatActivity {

    private final String JSON_URL;
    private final String textKey;
    private final String category;
    private final String table;
    private RequestQueue requestQueue;
    TextView messageText;

    protected Bangla_Message(String jsonUrl, String textKey, String category, String table) {
        this.JSON_URL = jsonUrl;
        this.textKey = textKey;
        this.category = category;
        this.table = table;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        messageText = findViewById(R.id.messageText);

        final String id = getIntent().getStringExtra("id");
        JsonArrayRequest request = new JsonArrayRequest(JSON_URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        if (String.valueOf(jsonObject.getInt("id")).equals(id)) {
                            show(jsonObject.getString(textKey));
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // The queue's threads stop with the screen, so none piles up as screens open and close.
        requestQueue.stop();
        super.onDestroy();
    }

    // Shows the message with its markup rendered, and from then on the button saves it.
    private void show(final String message) {
        messageText.setText(Html.fromHtml(message));
        findViewById(R.id.saveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try (DatabaseHelper myDb = new DatabaseHelper(Bangla_Message.this)) {
                    myDb.insertdata(table, category, message);
                }
                Toast.makeText(getApplicationContext(), "Saved to My Collection", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
