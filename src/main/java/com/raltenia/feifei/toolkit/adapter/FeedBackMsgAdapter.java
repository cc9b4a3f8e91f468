/*
 * Lists feedback messages, each row showing the time and content text of one FeedbackListBean.
 * loadData swaps in a whole new list and redraws every row. Rows use the item_feedback_msg_layout
 * view held by MyViewHolder.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.FeedBackMsgBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FeedBackMsgBean.FeedbackListBean> listBeans = new ArrayList<>();
    private Context mContext;

    public FeedBackMsgAdapter(Context context) {
        mContext = context;
    }
    /**
     * Keeps the given list itself rather than a copy. Null is accepted, since getItemCount then
     * reports zero rows.
     */
    public void loadData(List<FeedBackMsgBean.FeedbackListBean> listBeans){
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_msg_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedBackMsgBean.FeedbackListBean listBean = listBeans.get(position);
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) holder;
        // A null entry leaves the holder's texts as they were from its previous bind.
        if(listBean != null){
            myHolder.mTime.setText(listBean.getTime());
            myHolder.mContent.setText(listBean.getContent());
        }

    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size(): 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_msg_time)
        TextView mTime;
        @BindView(R.id.item_msg_content)
        TextView mContent;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
