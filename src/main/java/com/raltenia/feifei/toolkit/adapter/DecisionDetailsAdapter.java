/*
 * Shows decision content entries as tiles in two modes chosen by mEditMode. In mode 0, an entry
 * whose content id is -1 becomes an add button and the others show their text. In any other mode,
 * every tile but the last shows a close button and the last is hidden. Taps on the add button, a
 * close button and a whole tile each reach a different OnItemClickListener callback. setEditMode
 * switches mode and redraws, while notifyAdapter replaces or appends entries.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.DecisionContentBean;

import java.util.ArrayList;
import java.util.List;

public class DecisionDetailsAdapter extends RecyclerView.Adapter<DecisionDetailsAdapter.ViewHolder> {
    /**
     * Mode 0 is the only named value; any other value of mEditMode takes the editing branch.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private Context context;
    List<DecisionContentBean.ContentsBean> mMyLiveList;

    int mEditMode = MYLIVE_MODE_CHECK;
    private OnItemClickListener mOnItemClickListener;

    public DecisionDetailsAdapter(Context context) {
        this.context = context;
        mMyLiveList = new ArrayList<>();
    }

    /**
     * Without isAddMore, the caller's list object is kept as is, so later changes the caller makes
     * to it show up after the next notify.
     */
    public void notifyAdapter(List<DecisionContentBean.ContentsBean> myLiveList, boolean isAddMore) {
        if (!isAddMore) {
            mMyLiveList = myLiveList;
        } else {
            mMyLiveList.addAll(myLiveList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, creating an empty one if none is held, so
     * callers can edit entries in place before calling a notify method.
     */
    public List<DecisionContentBean.ContentsBean> getMyLiveList() {
        if (mMyLiveList == null)
            mMyLiveList = new ArrayList<>();
        return mMyLiveList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decision_content_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DecisionContentBean.ContentsBean myLiveBean = mMyLiveList.get(position);
        // A recycled holder may have shown the add entry: only that entry's image takes clicks.
        holder.imageView5.setOnClickListener(null);
        holder.imageView5.setClickable(false);

        if (mEditMode == MYLIVE_MODE_CHECK) {
            // A content id of -1 marks the add placeholder: its text is hidden and only its image
            // takes clicks.
            if (myLiveBean.getContentId() == -1) {
                holder.item_type_name.setVisibility(View.GONE);
                holder.imageView5.setVisibility(View.VISIBLE);
                holder.imageView5.setImageResource(R.mipmap.item_content_add);
                holder.imageView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener must be set before the first tap, since every callback here
                        // is invoked without a null check.
                        mOnItemClickListener.onItemClickCompile();
                    }
                });
            } else {
                holder.item_type_name.setVisibility(View.VISIBLE);
                holder.imageView5.setVisibility(View.VISIBLE);
                holder.item_type_name.setText(myLiveBean.getContent());
                holder.imageView5.setImageResource(R.mipmap.item_content_bg);

            }
            // In this mode no tile shows a close button, even a recycled holder that showed one
            // while editing.
            holder.item_close.setVisibility(View.GONE);
        } else {
            // Editing hides the last entry by position, not by content id. For a list of three
            // whose last id is -1, mode 0 shows two text tiles and the add tile, while edit mode
            // shows two closable tiles and a blank third.
            if (position == mMyLiveList.size() - 1) {
                holder.item_close.setVisibility(View.GONE);
                holder.imageView5.setVisibility(View.GONE);
                holder.item_type_name.setVisibility(View.GONE);
            } else {
                holder.item_type_name.setVisibility(View.VISIBLE);
                holder.item_close.setVisibility(View.VISIBLE);
                holder.imageView5.setVisibility(View.VISIBLE);
                holder.imageView5.setImageResource(R.mipmap.item_content_bg);
                holder.item_type_name.setText(myLiveBean.getContent());
            }
            holder.item_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the callback gets the row's
                    // current position even after inserts or removals since binding.
                    mOnItemClickListener.onItemClickListener(holder.getAdapterPosition());
                }
            });

        }
        // Whole-tile taps are reported in both modes, including on the add placeholder and on the
        // hidden last tile.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickUpdateListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMyLiveList.size();
    }

    /**
     * Every row is rebound because tile visibilities depend on the mode.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }



    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView5)
        ImageView imageView5;
        @BindView(R.id.item_type_name)
        TextView item_type_name;
        @BindView(R.id.item_close)
        ImageView item_close;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClickListener serves close buttons, onItemClickUpdateListener serves whole-tile taps
     * and onItemClickCompile serves the add button; positions passed are adapter positions.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position);
        void onItemClickUpdateListener(int position);
        void onItemClickCompile();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
