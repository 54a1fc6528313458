package com.dordeno.smsworld;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Lists new year messages as plain text. It keeps the caller's list itself rather than a copy, so
 * items added to that list appear after notifyDataSetChanged.
 */
public class EnglishNewYearAdapter
        extends RecyclerView.Adapter<EnglishNewYearAdapter.BanglaViewHolder> {

    //this context we will use to inflate the layout
    private Context banglaContext;

    //we are storing all the messages in a list
    private List<BanglaItem> banglaItemList;

    //getting the context and message list with constructor
    public EnglishNewYearAdapter(Context banglaContext, List<BanglaItem> banglaItemList) {
        this.banglaContext = banglaContext;
        this.banglaItemList = banglaItemList;
    }

    @NonNull
    @Override
    public BanglaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        LayoutInflater inflater = LayoutInflater.from(banglaContext);
        // Inflated without a parent, so the layout root's own size params are dropped; the next
        // line sets full width and content height instead.
        View view = inflater.inflate(R.layout.bangla_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new BanglaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BanglaViewHolder holder, int position) {
        //getting the message of the specified position
        final BanglaItem banglaItem = banglaItemList.get(position);
        // The message is parsed as HTML and only its text is shown, so tags and entities never
        // appear as raw markup.
        Document doc = Jsoup.parse(banglaItem.getMessage());
        //binding the data with the viewholder views
        holder.banglaText.setText(doc.text());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes in as a String extra, so the message screen has to read it with
                // getStringExtra.
                banglaContext.startActivity(new Intent(banglaContext, EnglishNewYearMessage.class).putExtra("id", String.valueOf(banglaItem.getId())));
            }
        });

    }


    @Override
    public int getItemCount() {
        return banglaItemList.size();
    }


    public class BanglaViewHolder extends RecyclerView.ViewHolder {

        TextView banglaText;

        public BanglaViewHolder(View itemView) {
            super(itemView);

            banglaText = itemView.findViewById(R.id.banglaText);

        }
    }
}
