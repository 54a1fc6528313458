/*
 * Turns each item of a shared list into a row that shows the message with its HTML tags removed.
 * Tapping a row opens EnglishFriendMessage and passes the item's id as a string extra. The list is
 * held by reference, so the owning screen adds items to it and must then call notifyDataSetChanged
 * for the rows to appear.
 */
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

public class EnglishFriendAdapter extends RecyclerView.Adapter <EnglishFriendAdapter.BanglaViewHolder> {
    private Context banglaContext;
    private List<BanglaItem> banglaItemList;

    public EnglishFriendAdapter (Context banglaContext, List<BanglaItem> banglaItemList) {
        this.banglaContext = banglaContext;
        this.banglaItemList = banglaItemList;
    }

    @NonNull
    @Override
    public BanglaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(banglaContext);

        // Inflated with no parent, so the root's XML layout attributes are lost; the params set
        // next give each row full width and a height that wraps its text.
        View view = inflater.inflate(R.layout.bangla_item, null);

        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));

        return new BanglaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BanglaViewHolder banglaViewHolder, int position) {

        BanglaItem banglaItem = banglaItemList.get(position);
        // text() strips tags, decodes entities and collapses whitespace, e.g.
        // "<p>Hi&nbsp;friend</p>" is shown as plain "Hi friend".
        Document message = Jsoup.parse(banglaItem.getMessage());
        banglaViewHolder.banglaText.setText(message.text());

        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        banglaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is sent as a String, e.g. 42 becomes "42", so the opened screen has to
                // read it with getStringExtra.
                banglaContext.startActivity(new Intent(banglaContext, EnglishFriendMessage.class)
                        .putExtra("id", String.valueOf(banglaItem.getId())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list directly, so the count is zero until the owning screen's
        // response has been added.
        return banglaItemList.size();
    }

    public class BanglaViewHolder extends RecyclerView.ViewHolder {
        TextView banglaText;

        public BanglaViewHolder(@NonNull View itemView) {
            super(itemView);

            banglaText = itemView.findViewById(R.id.banglaText);
        }
    }
}
