/*
 * Feeds a RecyclerView with BaseModel cards inflated from the foreign item layout, binding title,
 * a labelled country, image and intro. setData swaps in the whole list and redraws every row;
 * until it is called the list counts as empty. Tapping a card opens DetailActivity with the model
 * and type 1, which selects the foreign section there, the one with the award line.
 */
package com.lorvirex.android.ysrss.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvirex.android.ysrss.shell.R;
import com.lorvirex.android.ysrss.shell.activity.DetailActivity;
import com.lorvirex.android.ysrss.shell.model.BaseModel;
import com.lorvirex.android.ysrss.shell.util.Util;

import java.util.List;

public class ForeignListAdapter extends RecyclerView.Adapter<ForeignListAdapter.ForeignListHolder> {
    /**
     * Held by reference, not copied; null reads as zero items.
     */
    private List<BaseModel> data;

    public void setData(List<BaseModel> data) {
        this.data = data;
        // Every change, even to one item, rebinds all visible rows, since no finer-grained
        // notification is sent.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ForeignListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context goes to the holder so that a tap can start DetailActivity.
        return new ForeignListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ysrs_foreign_item_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ForeignListHolder holder, int position) {
        // position is always below getItemCount, so a null list never reaches this get.
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static protected class ForeignListHolder extends RecyclerView.ViewHolder {
        private RecyclerView subRv;

        private final Context context;

        public ForeignListHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean) {
            // The listener is replaced on every bind, so a recycled holder opens the item it now
            // shows, not the one it first showed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    // Type 1 is what makes DetailActivity show the foreign section rather than the
                    // cn one.
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            TextView title = itemView.findViewById(R.id.item_title);
            title.setText(bean.getTitle());
            TextView country = itemView.findViewById(R.id.item_country);
            // The country gets its label prefix here, unlike the bare fields around it.
            country.setText("国籍：" + bean.getCountry());
            ImageView imageView = itemView.findViewById(R.id.item_iv);
            // Unlike the other list adapters, no rounding is applied to this image.
            imageView.setBackgroundResource(Util.getResource(context, bean.getPic()));
            TextView content = itemView.findViewById(R.id.item_content);
            content.setText(bean.getIntro());
        }
    }
}
