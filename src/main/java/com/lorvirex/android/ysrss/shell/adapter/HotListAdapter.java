/*
 * Feeds a RecyclerView with BaseModel cards inflated from the hot item layout, binding title,
 * rounded image and intro. setData swaps in the whole list and redraws every row; until it is
 * called the list counts as empty. Tapping a card opens DetailActivity with the model and type 0,
 * which selects the cn section there.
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

public class HotListAdapter extends RecyclerView.Adapter<HotListAdapter.HotListHolder> {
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
    public HotListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context goes to the holder so that a tap can start DetailActivity.
        return new HotListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ysrs_hot_item_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull HotListHolder holder, int position) {
        // position is always below getItemCount, so a null list never reaches this get.
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static protected class HotListHolder extends RecyclerView.ViewHolder {
        private RecyclerView subRv;

        private final Context context;

        public HotListHolder(@NonNull View itemView, Context context) {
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
                    // Type 0 makes DetailActivity reveal its cn section.
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            TextView title = itemView.findViewById(R.id.item_title);
            title.setText(bean.getTitle());
            ImageView imageView = itemView.findViewById(R.id.item_iv);
            Util.setImageRound(imageView, 23.0F);
            // Util.getResource turns the model's pic into a resource id for the background.
            imageView.setBackgroundResource(Util.getResource(context, bean.getPic()));
            TextView content = itemView.findViewById(R.id.item_content);
            content.setText(bean.getIntro());
        }
    }
}
