/*
 * Binds each category to the platform's one-line list row, writing its name into text1.
 */
package com.ixdador.matka.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Retrofit.Model.ResponseSelectCategory.ResultItemUrl;

import java.util.List;

/**
 * A row per category with its name.
 */
public class SelectCategoryAdapter extends RecyclerView.Adapter<SelectCategoryAdapter.ViewHolder> {

    /**
     * Kept as given, not copied, so the caller's later changes to the list show once the adapter
     * is notified.
     */
    List<ResultItemUrl> data;
    Context context;

    public SelectCategoryAdapter(List<ResultItemUrl> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_1 holds a single TextView with id text1, which the ViewHolder looks up.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(data.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(android.R.id.text1);
        }
    }
}
