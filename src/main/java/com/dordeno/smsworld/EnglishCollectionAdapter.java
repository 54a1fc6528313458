/*
 * Binds a list of EnglishCollectionSMS items into rows that each show a category and a message
 * with their HTML tags removed, and gives every row a share button. Tapping the button turns the
 * message HTML into plain text and opens the system share chooser with it as the sent text. The
 * list and context are kept as passed in, and the adapter never changes the list, so each row
 * shows whatever the list holds at position when it is bound.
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

public class EnglishCollectionAdapter extends RecyclerView.Adapter <EnglishCollectionAdapter.BanglaCollectionViewHolder> {
    /**
     * Used both to inflate rows and to start the share chooser, so it has to be able to start
     * activities.
     */
    private Context banglaCollectionContext;
    private List<EnglishCollectionSMS> englishCollectionSMSList;

    public EnglishCollectionAdapter(Context banglaCollectionContext, List<EnglishCollectionSMS> englishCollectionSMSList) {
        this.banglaCollectionContext = banglaCollectionContext;
        this.englishCollectionSMSList = englishCollectionSMSList;
    }

    @NonNull
    @Override
    public BanglaCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(banglaCollectionContext);

        // Inflated with no parent, so the layout attributes on the XML root are not applied; the
        // params set next make each row full width and only as tall as its content.
        View view = inflater.inflate(R.layout.my_collection_list, null);

        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));

        return new BanglaCollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BanglaCollectionViewHolder banglaCollectionViewHolder, int position) {
        EnglishCollectionSMS englishCollectionSMS = englishCollectionSMSList.get(position);
        // Jsoup parsing followed by text() drops tags, decodes entities and collapses whitespace,
        // e.g. "<b>Eid</b> &amp; more" is shown as "Eid & more".
        Document category = Jsoup.parse(englishCollectionSMS.getCategory());
        banglaCollectionViewHolder.banglaCatText.setText(category.text());

        Document message = Jsoup.parse(englishCollectionSMS.getMessage());
        banglaCollectionViewHolder.banglaCollectionText.setText(message.text());

        // The listener is replaced on every bind and captures this position's item, so a recycled
        // row always shares the message it is currently showing.
        banglaCollectionViewHolder.shareButtonBanglaCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Html.fromHtml is used here rather than Jsoup, so the shared text comes from a
                // different HTML conversion than the text shown in the row and can differ from it
                // in spacing.
                String plainText = Html.fromHtml(englishCollectionSMS.getMessage()).toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, plainText);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"The title");
                // The send intent is wrapped in a chooser, so the user picks a target app each
                // time, with "Share..." as the chooser title.
                banglaCollectionContext.startActivity(Intent.createChooser(shareIntent, "Share..."));
            }
        });

    }

    @Override
    public int getItemCount() {
        return englishCollectionSMSList.size();
    }

    public class BanglaCollectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * banglaCollectionText receives the message and banglaCatText the category.
         */
        TextView banglaCollectionText, banglaCatText;
        /**
         * A CardView serves as the share button; its click handler is set in onBindViewHolder, not
         * here.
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
