/*
 * Lists the tools from ToolBean.ToolsBean entries and turns a tap on a row into the launch of that
 * tool's screen. Each row shows a remote icon, a title and a description. notifyAdapter supplies
 * or extends the list, and onBindViewHolder fills a row and attaches its click handler. At tap
 * time the handler reads shared state: the stored user ID, MyApplication.userBean and
 * MyApplication.IsVip. Without a logged-in user it opens LoginActivity. Otherwise the tool's
 * classify number picks the screen, and while the app switch is 1 a non-VIP user is sent to
 * UnlockActivity instead.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raltenia.feifei.toolkit.MyApplication;
import com.raltenia.feifei.toolkit.R;
import com.raltenia.feifei.toolkit.bean.ToolBean;
import com.raltenia.feifei.toolkit.cove.HomeFragment;
import com.raltenia.feifei.toolkit.cove.UnlockActivity;
import com.raltenia.feifei.toolkit.cove.discover.AmuckPasswordActivity;
import com.raltenia.feifei.toolkit.cove.discover.BestFsClockActivity;
import com.raltenia.feifei.toolkit.cove.discover.CodeActivity;
import com.raltenia.feifei.toolkit.cove.discover.CompassActivity;
import com.raltenia.feifei.toolkit.cove.discover.CurrencyExchangeActivity;
import com.raltenia.feifei.toolkit.cove.discover.DateRemindActivity;
import com.raltenia.feifei.toolkit.cove.discover.DecisionActivity;
import com.raltenia.feifei.toolkit.cove.discover.HoldingBarrageActivity;
import com.raltenia.feifei.toolkit.cove.discover.ImageLiteracyActivity;
import com.raltenia.feifei.toolkit.cove.discover.ImageWatermarkingActivity;
import com.raltenia.feifei.toolkit.cove.discover.InterpretActivity;
import com.raltenia.feifei.toolkit.cove.discover.KdiActivity;
import com.raltenia.feifei.toolkit.cove.discover.PomodroidoActivity;
import com.raltenia.feifei.toolkit.cove.discover.ScoringActivity;
import com.raltenia.feifei.toolkit.cove.login.LoginActivity;
import com.raltenia.feifei.toolkit.help.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.HomeViewHolder> {

    /**
     * The rows are drawn from this list. notifyAdapter may replace it with the caller's own list
     * object, and later appends then write into that object.
     */
    List<ToolBean.ToolsBean> mMyLiveList ;
    /**
     * Used for inflating rows, for Glide and for starting activities. The camera path casts it to
     * Activity, so it must be an Activity when that path asks for the permission.
     */
    Context mContext;

    public ToolAdapter(Context context) {
        this.mContext = context;
        mMyLiveList = new ArrayList<>();
    }

    /**
     * With isAdd false, the given list becomes the backing list as it is. With isAdd true, its
     * items are appended to the current one; for example, 6 rows plus 4 gives 10. Either way every
     * row is rebound. myLiveList must not be null.
     */
    public void notifyAdapter(List<ToolBean.ToolsBean> myLiveList, boolean isAdd) {
        if (!isAdd) {
            this.mMyLiveList = myLiveList;
        } else {
            this.mMyLiveList.addAll(myLiveList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tool_layout, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {

      ToolBean.ToolsBean  toolsBean = mMyLiveList.get(position);

        // The icon URL is the user bean's base URL with the icon path appended and no separator
        // added, so one of the two must carry the slash. For example, base "b/" and icon "a.png"
        // give "b/a.png". MyApplication.userBean must be set before any row is bound.
        Glide.with(mContext).load(MyApplication.userBean.getBaseurl() +toolsBean.getIcon()).into(holder.item_icon);
        holder.item_name.setText(toolsBean.getTitle());
        holder.item_tip.setText(toolsBean.getDesc());

        // A new handler replaces the one from the holder's previous row on each bind, so the
        // captured toolsBean always belongs to the row now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One Intent serves whichever branch runs, and its class and extras are set only
                // inside that branch. The camera branch for classify 3 leaves it unused.
                Intent intent=new Intent();
                // A stored user ID of "0" sends the tap to LoginActivity and returns here, so no
                // tool or unlock screen opens before login.
                if(SharedPreferenceHelper.getUerID(mContext).equals("0")){
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                // Every case follows one pattern. When getAppSwitch() is 1, a VIP opens the tool
                // and anyone else gets UnlockActivity with the extras type, cid and qid. When the
                // switch is anything else, the tool opens for everyone. A classify value outside 1
                // to 14 matches no case, and the tap does nothing.
                switch (toolsBean.getClassify()) {
                    case 1:
                        // Example: switch 1 with IsVip false leads to UnlockActivity with type 1,
                        // while switch 0 opens HoldingBarrageActivity whatever IsVip holds. Both
                        // values are read at tap time, so changes made after binding take effect.
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, HoldingBarrageActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                // The type extra repeats the case's classify value, so
                                // UnlockActivity receives the number of the tool that was tapped.
                                intent.putExtra("type", 1);
                                intent.putExtra("cid", "YOUR_CID_1");
                                intent.putExtra("qid", "YOUR_QID_1");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, HoldingBarrageActivity.class);
                            mContext.startActivity(intent);
                        }
                        // Each case ends in break. Without it, one tap would also run the next
                        // case and start a second screen.
                        break;
                    //验证码读取/直读
                    case 2:
                        // Same gating as case 1, with type 2 for the unlock screen and
                        // CodeActivity as the tool.
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, CodeActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("cid", "YOUR_CID_2");
                                intent.putExtra("qid", "YOUR_QID_2");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, CodeActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //图片水印制作
                    case 6:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, ImageWatermarkingActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 6);
                                intent.putExtra("cid", "YOUR_CID_6");
                                intent.putExtra("qid", "YOUR_QID_6");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, ImageWatermarkingActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //图片识字
                    case 3:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                checkPermissionAndCamera();
                            } else {
                                // Only the non-VIP branch under switch 1 skips the permission
                                // check and opens UnlockActivity with type 3.
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 3);
                                intent.putExtra("cid", "YOUR_CID_3");
                                intent.putExtra("qid", "YOUR_QID_3");
                                mContext.startActivity(intent);
                            }
                        }else{
                            checkPermissionAndCamera();
                        }
                        break;
                    //最舒服闹钟
                    case 4:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, BestFsClockActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 4);
                                intent.putExtra("cid", "YOUR_CID_4");
                                intent.putExtra("qid", "YOUR_QID_4");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, BestFsClockActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //选择困难症
                    case 5:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, DecisionActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 5);
                                intent.putExtra("cid", "YOUR_CID_5");
                                intent.putExtra("qid", "YOUR_QID_5");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, DecisionActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //番茄钟
                    case 7:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, PomodroidoActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 7);
                                intent.putExtra("cid", "YOUR_CID_7");
                                intent.putExtra("qid", "YOUR_QID_7");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, PomodroidoActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //日期提醒器
                    case 8:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, DateRemindActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 8);
                                intent.putExtra("cid", "YOUR_CID_8");
                                intent.putExtra("qid", "YOUR_QID_8");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, DateRemindActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //标准评分工具
                    case 9:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, ScoringActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 9);
                                intent.putExtra("cid", "YOUR_CID_9");
                                intent.putExtra("qid", "YOUR_QID_9");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, ScoringActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //汇率换算
                    case 10:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, CurrencyExchangeActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 10);
                                intent.putExtra("cid", "YOUR_CID_10");
                                intent.putExtra("qid", "YOUR_QID_10");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, CurrencyExchangeActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //快递查询
                    case 11:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, KdiActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 11);
                                intent.putExtra("cid", "YOUR_CID_11");
                                intent.putExtra("qid", "YOUR_QID_11");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, KdiActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //疯狂密码器
                    case 12:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, AmuckPasswordActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 12);
                                intent.putExtra("cid", "YOUR_CID_12");
                                intent.putExtra("qid", "YOUR_QID_12");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, AmuckPasswordActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                     //电子指南针
                    case 13:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, CompassActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 13);
                                intent.putExtra("cid", "YOUR_CID_13");
                                intent.putExtra("qid", "YOUR_QID_13");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, CompassActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                    //人生解盘器
                    case 14:
                        if(MyApplication.userBean.getAppSwitch()==1) {
                            if (MyApplication.IsVip) {
                                intent.setClass(mContext, InterpretActivity.class);
                                mContext.startActivity(intent);
                            } else {
                                intent.setClass(mContext, UnlockActivity.class);
                                intent.putExtra("type", 14);
                                intent.putExtra("cid", "YOUR_CID_14");
                                intent.putExtra("qid", "YOUR_QID_14");
                                mContext.startActivity(intent);
                            }
                        }else{
                            intent.setClass(mContext, InterpretActivity.class);
                            mContext.startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current backing list. After a replace through notifyAdapter, this follows the
        // caller's list object.
        return mMyLiveList.size();
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are package-private because the
     * ViewBinding class assigns them directly.
     */
    static class HomeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_icon)
        ImageView item_icon;
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_tip)
        TextView item_tip;

        HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The bind fills item_icon, item_name and item_tip before any onBindViewHolder call
            // uses them. A missing view throws here, when the holder is created.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * 检查权限
     */
    private void checkPermissionAndCamera() {
        // The check returns either PERMISSION_GRANTED or PERMISSION_DENIED, and only GRANTED
        // starts the screen right away.
        int hasCameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {//有权限，调用照相机
            openCamera();
        } else {//没有权限，申请权限

            // The cast throws ClassCastException if mContext is not an Activity. The result is
            // delivered to that Activity's onRequestPermissionsResult under
            // HomeFragment.PERMISSION_CAMERA_REQUEST_CODE. Nothing in this adapter starts the
            // screen after a grant, so the screen opens on a tap made once the permission is held.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, HomeFragment.PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    private void openCamera() {
        // Only starts ImageLiteracyActivity with no extras. The adapter itself takes no picture.
        Intent intent = new Intent(mContext, ImageLiteracyActivity.class);
        mContext.startActivity(intent);
    }

}
