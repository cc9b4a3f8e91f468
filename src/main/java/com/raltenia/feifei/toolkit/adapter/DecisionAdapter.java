/*
 * Shows decision titles in a RecyclerView, one item_name row per entry. Tapping a row opens
 * DecisionDetailsActivity with that entry's title and decision id. Lists arrive through
 * notifyAdapter, which either replaces the rows or appends to them.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.DecisionListBean;
import com.raltenia.feifei.toolkit.cove.discover.DecisionDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class DecisionAdapter extends RecyclerView.Adapter<DecisionAdapter.DecisionViewHolder> {
    Context mContext;
    List<DecisionListBean.DecisionsBean> mMyLiveList;


    public DecisionAdapter(Context context) {
        this.mContext = context;
        mMyLiveList = new ArrayList<>();
    }

    /**
     * When isAddMore is false, the adapter keeps the caller's list object itself, so a later
     * append adds into that same list. The list must be non-null because getItemCount reads its
     * size.
     */
    public void notifyAdapter(List<DecisionListBean.DecisionsBean> myLiveList, boolean isAddMore) {
        if (!isAddMore) {
            mMyLiveList = myLiveList;
        } else {
            mMyLiveList.addAll(myLiveList);
        }
        notifyDataSetChanged();
    }

    @Override
    public DecisionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_decision_layout, parent, false);
        return new DecisionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DecisionViewHolder holder, int position) {
        final DecisionListBean.DecisionsBean myLiveBean = mMyLiveList.get(position);
        holder.item_name.setText(myLiveBean.getTitle());
        // The listener is set on every bind so a recycled row opens the entry it now shows, held
        // in the final local above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from mContext, the context given to the constructor.
                Intent intent = new Intent();
                intent.setClass(mContext, DecisionDetailsActivity.class);
                intent.putExtra("title", myLiveBean.getTitle());
                intent.putExtra("id", myLiveBean.getDecisionId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mMyLiveList.size();
    }



    static class DecisionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;

        DecisionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
