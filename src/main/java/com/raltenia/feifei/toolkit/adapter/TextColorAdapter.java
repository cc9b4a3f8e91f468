/*
 * Shows a list of ColorBean colors as circular swatches, marks one chosen row and reports taps by
 * position. onBindViewHolder paints each swatch from the bean's color string. setDefSelect moves
 * the mark and rebinds every row, and the listener set through setOnItemClickListener receives the
 * clicks. The type chosen at construction only changes how the white entry is drawn.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.ColorBean;
import com.raltenia.feifei.toolkit.view.CircleRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class TextColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The constructors replace this empty list with the caller's list object, so later changes to
     * that list show up here after a notify call.
     */
    private List<ColorBean> mBeans = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the marked position. The starting value of -1 matches no row, so no mark shows until
     * setDefSelect is called.
     */
    private int defItem = -1;
    /**
     * The two-argument constructor leaves this at -1, which shows white as the separate
     * item_white_iv image. Any other value paints the circle white like every other color.
     */
    private int type = -1;

    public TextColorAdapter(Context mContext, List<ColorBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
    }

    public TextColorAdapter(Context mContext, List<ColorBean> mBeans,int type) {
        this.mContext = mContext;
        this.mBeans = mBeans;
        this.type=type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_colore, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColorBean bean = mBeans.get(position);
        MyViewHolder myHolder= (MyViewHolder) holder;
        // Only the exact lowercase string "#ffffff" matches. "#FFFFFF" takes the else branch and
        // is painted like any other color.
        if(bean.getColor().equals("#ffffff")) {
            if(type==-1){
                myHolder.item_white_iv.setVisibility(View.VISIBLE);
            }else{
                myHolder.circleRelativeLayout.setColor(Color.parseColor(""+bean.getColor()));
            }
        }
        else{
            myHolder.item_white_iv.setVisibility(View.GONE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
            // every bean must carry a valid color string.
            myHolder.circleRelativeLayout.setColor(Color.parseColor(""+bean.getColor()));
        }

        // Example: after setDefSelect(2), row 2 shows item_iv and every other row hides it. With
        // -1, all rows hide it.
        if(defItem==position){
            myHolder.item_iv.setVisibility(View.VISIBLE);
        }else{
            myHolder.item_iv.setVisibility(View.GONE);
        }



        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Sends the position given to this bind. With no listener set, taps are
                    // ignored.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setDefSelect(int defItem){
        this.defItem=defItem;
        // Rebinding every row is what clears the mark from the row that held it before.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv)
        ImageView item_iv;
        @BindView(R.id.item_white_iv)
        ImageView item_white_iv;
        @BindView(R.id.crlayout)
        CircleRelativeLayout circleRelativeLayout;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three fields through the matching ViewBinding class. That
            // class writes the fields directly, so they cannot be private.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
