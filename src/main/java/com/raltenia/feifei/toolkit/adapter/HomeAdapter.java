/*
 * Shows the tool list held in MyApplication.userBean and routes a tapped row to that tool's
 * screen. Binding loads each row's icon from the base URL plus the tool's icon path and sets its
 * title, then attaches a click listener. The listener first checks login, then picks a target by
 * the tool's classify value. When the app switch is 1, only VIP users go straight to the tool and
 * others get UnlockActivity with the tool's type and two id extras; with any other switch value
 * every logged-in user goes straight in. The image tool goes through a camera permission check
 * first.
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
import com.raltenia.feifei.toolkit.bean.ActivateBean;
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

/**
 * 首页适配器
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    /**
     * Used to inflate rows, load images and start every activity; the camera permission request
     * also casts it to Activity.
     */
    Context mContext;

    /**
     * No list is passed in: item count and row data are both read from MyApplication.userBean on
     * each call, so that object must be set before the adapter is attached.
     */
    public HomeAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载我们创建Item布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_layout, parent, false);
        // The holder binds its icon and name views through ButterKnife in its constructor.
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, final int position) {
        // Position indexes straight into the same tools list that getItemCount sizes, so the two
        // agree only while that list is not changed behind the adapter's back.
        final ActivateBean.ToolsBean toolsBean = MyApplication.userBean.getTools().get(position);
        //给item设置数据
        Glide.with(mContext).load(MyApplication.userBean.getBaseurl() + toolsBean.getIcon()).into(holder.item_icon);
        holder.item_name.setText(toolsBean.getTitle());
        // Rebinding a recycled row replaces its previous listener, so a click always acts on the
        // tool the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent starts empty; each branch below sets its target class, and extras for
                // the unlock screen, before starting it.
                Intent intent = new Intent();
                // A stored user ID of "0" is treated as not logged in: the user goes to
                // LoginActivity and no tool or unlock screen opens, whatever the tool's settings.
                if (SharedPreferenceHelper.getUerID(mContext).equals("0")) {
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    //判断跳转
                    switch (toolsBean.getClassify()) {
                        // Example trace: classify 1 with appSwitch 1 and IsVip false starts
                        // UnlockActivity with type 1 plus its cid and qid extras; with IsVip true
                        // it starts HoldingBarrageActivity; with appSwitch 0 it starts
                        // HoldingBarrageActivity whatever the VIP state.
                        case 1://弹幕
                            // Only an appSwitch of exactly 1 gates the tool behind VIP state; the
                            // same check is repeated in every case below.
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, HoldingBarrageActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    // The type extra carries the same number as the case's
                                    // classify value, which is how the unlock screen learns which
                                    // tool was tapped.
                                    intent.putExtra("type", 1);
                                    intent.putExtra("cid","YOUR_CID_1");
                                    intent.putExtra("qid","YOUR_QID_1");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, HoldingBarrageActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 2://二维码
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, CodeActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("cid","YOUR_CID_2");
                                    intent.putExtra("qid","YOUR_QID_2");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, CodeActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        // Unlike the other cases, neither allowed path starts an activity
                        // directly; both go through the camera permission check, which opens
                        // ImageLiteracyActivity only if permission is already held.
                        case 3://识图扫描
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    checkPermissionAndCamera();
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 3);
                                    intent.putExtra("cid","YOUR_CID_3");
                                    intent.putExtra("qid","YOUR_QID_3");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                checkPermissionAndCamera();
                            }
                            break;
                        case 4://时钟
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, BestFsClockActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 4);
                                    intent.putExtra("cid","YOUR_CID_4");
                                    intent.putExtra("qid","YOUR_QID_4");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, BestFsClockActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 5://做决定
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, DecisionActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 5);
                                    intent.putExtra("cid","YOUR_CID_5");
                                    intent.putExtra("qid","YOUR_QID_5");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, DecisionActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 6://图片水印
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, ImageWatermarkingActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    // Example trace: classify 6, appSwitch 1 and not VIP gives
                                    // UnlockActivity with type 6; any switch value other than 1
                                    // opens ImageWatermarkingActivity directly.
                                    intent.putExtra("type", 6);
                                    intent.putExtra("cid","YOUR_CID_6");
                                    intent.putExtra("qid","YOUR_QID_6");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, ImageWatermarkingActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 7://番茄钟
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, PomodroidoActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 7);
                                    intent.putExtra("cid","YOUR_CID_7");
                                    intent.putExtra("qid","YOUR_QID_7");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, PomodroidoActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 8://日期提醒
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, DateRemindActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 8);
                                    intent.putExtra("cid","YOUR_CID_8");
                                    intent.putExtra("qid","YOUR_QID_8");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, DateRemindActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 9://评分
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, ScoringActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 9);
                                    intent.putExtra("cid","YOUR_CID_9");
                                    intent.putExtra("qid","YOUR_QID_9");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, ScoringActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 10://汇率转换
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, CurrencyExchangeActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 10);
                                    intent.putExtra("cid","YOUR_CID_10");
                                    intent.putExtra("qid","YOUR_QID_10");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, CurrencyExchangeActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 11://快递查询
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, KdiActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 11);
                                    intent.putExtra("cid","YOUR_CID_11");
                                    intent.putExtra("qid","YOUR_QID_11");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, KdiActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 12://乱码密码
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, AmuckPasswordActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 12);
                                    intent.putExtra("cid","YOUR_CID_12");
                                    intent.putExtra("qid","YOUR_QID_12");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, AmuckPasswordActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 13://指南针
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, CompassActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 13);
                                    intent.putExtra("cid","YOUR_CID_13");
                                    intent.putExtra("qid","YOUR_QID_13");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, CompassActivity.class);
                                mContext.startActivity(intent);
                            }
                            break;
                        // Opens InterpretActivity under the same switch and VIP rules, passing
                        // type 14 to the unlock screen.
                        case 14:
                            if (MyApplication.userBean.getAppSwitch() == 1) {
                                if (MyApplication.IsVip) {
                                    intent.setClass(mContext, InterpretActivity.class);
                                    mContext.startActivity(intent);
                                } else {
                                    intent.setClass(mContext, UnlockActivity.class);
                                    intent.putExtra("type", 14);
                                    intent.putExtra("cid","YOUR_CID_14");
                                    intent.putExtra("qid","YOUR_QID_14");
                                    mContext.startActivity(intent);
                                }
                            } else {
                                intent.setClass(mContext, InterpretActivity.class);
                                mContext.startActivity(intent);
                            }
                            // Each break is needed; without it control would fall into the next
                            // tool's branch and start a second activity from the same tap.
                            break;
                    }
                }


            }
        });
    }

    /**
     * An empty tools list shows no rows.
     */
    @Override
    public int getItemCount() {
        return MyApplication.userBean.getTools().size();
    }

    /**
     * Static, so holders keep no reference to the adapter; its two view fields are filled by the
     * matching ViewBinding class when ButterKnife.bind runs.
     */
    static class HomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_icon)
        ImageView item_icon;
        @BindView(R.id.item_name)
        TextView item_name;


        HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Assigns item_icon and item_name from itemView; onBindViewHolder relies on both being
            // set.
            ButterKnife.bind(this, itemView);
        }
    }

    //检查权限
    private void checkPermissionAndCamera() {
        // If the permission is already granted the image tool opens at once; otherwise the system
        // permission dialog is shown and this method returns without opening anything.
        int hasCameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            // The cast requires mContext to be an Activity. The answer goes to that Activity's
            // permission result callback with HomeFragment's request code; nothing in this adapter
            // reacts to it, so a grant does not by itself open the tool.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, HomeFragment.PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    //打开相机
    private void openCamera() {
        // Starts ImageLiteracyActivity with no extras; it is reached only after the camera
        // permission check has passed.
        Intent intent = new Intent(mContext, ImageLiteracyActivity.class);
        mContext.startActivity(intent);
    }
}
