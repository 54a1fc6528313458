/*
 * Shows collection entries, each with its category and message as plain text, plus a share button
 * that hands the message to any app accepting plain text. The list is held by reference, so
 * changes made by its owner appear only after the owner notifies the adapter. getItemCount reads
 * the list's current size.
 */
package com.dordeno.smsworld;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class BanglaCollectionAdapter extends RecyclerView.Adapter<BanglaCollectionAdapter.BanglaCollectionViewHolder> {

    private Context banglaCollectionContext;
    private List<BanglaCollectionSMS> banglaCollectionSMSList;

    public BanglaCollectionAdapter(Context context, List<BanglaCollectionSMS> banglaCollectionSMS){
        this.banglaCollectionContext = context;
        this.banglaCollectionSMSList = banglaCollectionSMS;
    }
    @NonNull
    @Override
    public BanglaCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the row root's own size attributes, so full width and
        // content height are set here instead of the layout manager's defaults.
        View view = LayoutInflater.from(banglaCollectionContext).inflate(R.layout.my_collection_list, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new BanglaCollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BanglaCollectionViewHolder holder, int position) {
        // Captured by the share listener below, so each bind wires the button to the entry now at
        // this position, even in a recycled row.
        final BanglaCollectionSMS banglaCollectionSMS = banglaCollectionSMSList.get(position);
        // Category and message are both stored as HTML; Jsoup text() keeps only visible text, so
        // "<i>Love</i>" shows as "Love".
        Document category = Jsoup.parse(banglaCollectionSMS.getCategory());
        holder.banglaCatText.setText(category.text());
        Document message = Jsoup.parse(banglaCollectionSMS.getMessage());
        holder.banglaCollectionText.setText(message.text());

        holder.shareButtonBanglaCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text comes from the raw message through Android's HTML conversion,
                // not from the Jsoup text shown in the row, so the two can differ in spacing and
                // line breaks.
                String plainText = Html.fromHtml(banglaCollectionSMS.getMessage()).toString();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, plainText);
                // The subject is the same fixed string for every entry; target apps that ignore
                // EXTRA_SUBJECT simply drop it.
                share.putExtra(Intent.EXTRA_SUBJECT, "The title");
                // Wrapping in a chooser makes the user pick the target app on every share instead
                // of reusing a default.
                banglaCollectionContext.startActivity(Intent.createChooser(share, "Share..."));
            }
        });
    }

    @Override
    public int getItemCount() {
        return banglaCollectionSMSList.size();
    }

    public class BanglaCollectionViewHolder extends RecyclerView.ViewHolder{
        TextView banglaCollectionText;
        TextView banglaCatText;
        /**
         * The whole card acts as the share button, so its click listener is set on the card rather
         * than on a Button.
         */
        CardView shareButtonBanglaCollection;

        public BanglaCollectionViewHolder(@NonNull View itemView) {
            super(itemView);
            banglaCollectionText = itemView.findViewById(R.id.messageTextBanglaCollection);
            banglaCatText = itemView.findViewById(R.id.categoryTextBangla);
            shareButtonBanglaCollection = itemView.findViewById(R.id.shareButtonBanglaCollection);
        }
    }
}
