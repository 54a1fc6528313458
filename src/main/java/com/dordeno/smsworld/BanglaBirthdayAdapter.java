/*
 * Shows each loaded item as one row of plain text and opens BanglaBirthdayMessage when a row is
 * tapped. The list is held by reference, so rows appear only after its owner appends to that list
 * and calls notifyDataSetChanged, and getItemCount reads its current size.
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

public class BanglaBirthdayAdapter extends RecyclerView.Adapter<BanglaBirthdayAdapter.BanglaViewHolder> {

    private Context banglaContext;
    private List<BanglaItem> banglaItemList;

    public BanglaBirthdayAdapter(Context context, List<BanglaItem> bangla_list) {
        this.banglaContext = context;
        this.banglaItemList = bangla_list;
    }
    @NonNull
    @Override
    public BanglaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the row root's own size attributes, so full width and
        // content height are set here instead of the layout manager's defaults.
        View view = LayoutInflater.from(banglaContext).inflate(R.layout.bangla_item,null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new BanglaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BanglaViewHolder holder, int position) {
        BanglaItem banglaItem = banglaItemList.get(position);
        // Jsoup parses the stored HTML and text() keeps only the visible text, so "<b>Happy</b>
        // Birthday" shows as "Happy Birthday".
        Document message = Jsoup.parse(banglaItem.getMessage());
        holder.banglaText.setText(message.text());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is replaced on each bind, so a recycled row opens the item now at
                // its position; the int id travels as a string extra under "id", e.g. 42 becomes
                // "42".
                banglaContext.startActivity(new Intent(banglaContext, BanglaBirthdayMessage.class).putExtra("id",String.valueOf(banglaItem.getId())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return banglaItemList.size();
    }

    public class BanglaViewHolder extends RecyclerView.ViewHolder{

        TextView banglaText;

        public BanglaViewHolder(@NonNull View itemView) {
            super(itemView);
            banglaText = itemView.findViewById(R.id.banglaText);
        }
    }
}
