/*
 * Binds each notification to the platform's two-line list row: text1 takes the title, and text2
 * takes the description with the date on a line below it.
 */
package com.ixdador.matka.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Retrofit.Model.ResponseNotification.DataItem;

import java.util.List;

/**
 * A row per notification: its title, then its text and date.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Kept as given, not copied, so later changes to the list show once the adapter is notified.
     */
    List<DataItem> data;
    Context context;

    public NotificationAdapter(List<DataItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(data.get(position).getTitle());
        // A description "Result out" with date "D" shows as "Result out" over "D"; a null part
        // shows as the text null.
        holder.tv_des.setText(data.get(position).getDes() + "\n" + data.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_des;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(android.R.id.text1);
            tv_des = itemView.findViewById(android.R.id.text2);
        }
    }
}
