/*
 * Fed by loadData and the share sheet's listener: each bound row shows one ShareLayoutBean's icon
 * resource and name, and a tap hands the row's position back through OnItemClickListener, so the
 * caller maps it to a share target in the same list it passed in.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.ShareLayoutBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Share targets (icon and name) of the share sheet; a tap reports the item's position.
 */
public class ShareRecyclerAdapter extends RecyclerView.Adapter<ShareRecyclerAdapter.ShareViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list so getItemCount is 0 before loadData; loadData stores the caller's
     * list itself, so changes the caller later makes to that list show after the next notify.
     */
    private List<ShareLayoutBean> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ShareRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void loadData(List<ShareLayoutBean> datas) {
        mDatas = datas;
        // Redraws every row, which also rebinds each click listener with its current position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, final int position) {
        ShareLayoutBean bean = mDatas.get(position);
        holder.icon.setImageResource(bean.getIconRes());
        holder.name.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before setOnItemClickListener are ignored.
                if (mOnItemClickListener != null) {
                    // position is the one captured at bind time, so it stays right as long as the
                    // list only changes through loadData.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ShareViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ShareViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.share_icon);
            name = itemView.findViewById(R.id.share_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
