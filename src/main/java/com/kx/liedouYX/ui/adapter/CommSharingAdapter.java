/*
 * Shows a ranking list in a RecyclerView. One header row holds the top three entries and five
 * date-range tabs, and each later row shows one entry from the fourth onward. getItemCount and
 * onBindViewHolder share an offset: list indexes 0–2 go to the header at position 0, and body
 * position p reads index p + 2. Tapping a tab recolors the tabs, builds begin and end day strings
 * with the shared yyyy-MM-dd formatter, and passes both to the OnClickLisenter given to
 * setOnClickListener. setData swaps the list and redraws every row.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.CommShareBean;

import app.log.Logger;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 分享赚佣
 */
public class CommSharingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //给RecyclerView设定多个条目，区分出头条目和普通条目
    public static final int headViewType = 10;//头条目
    /**
     * These two constants are the only values getItemViewType returns and the only cases
     * onCreateViewHolder handles.
     */
    public static final int bodyViewType = 20;//普通条目
    /**
     * The caller's list is stored as given and read on every count and bind. Changes made to it
     * outside setData show only after a notify call, and a null list makes getItemCount throw.
     */
    public List<CommShareBean.RstBean> data;
    public Context context;
    public LayoutInflater inflater;
    public OnClickLisenter listener;
    /**
     * One formatter is shared by all five tab handlers. It formats in the device's default time
     * zone, and the handlers run on the UI thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The listener set here receives the tab ranges. With none set, tab taps still recolor the
     * tabs but report nothing.
     */
    public void setOnClickListener(OnClickLisenter listener) {
        this.listener = listener;
    }

    public CommSharingAdapter(Context context, List<CommShareBean.RstBean> rstBean) {
        this.context = context;
        this.data = rstBean;
        inflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged redraws every row, including the header, because the top three are read
     * from the same list.
     */
    public void setData(List<CommShareBean.RstBean> rstBean) {
        this.data = rstBean;
        notifyDataSetChanged();
    }

    /**
     * The count is one header plus one row per entry beyond the third. For example, 5 entries give
     * 5 - 2 = 3 rows: the header, then entries 4 and 5. One to three entries give only the header,
     * and an empty list gives 0.
     */
    @Override
    public int getItemCount() {
        if (data.size() > 2) {
            return data.size() - 2;
        } else if (data.size() <= 0) {
            return 0;
        } else if (data.size() <= 2 && data.size() > 0) {
            return 1;
        } else return 0;
    }

    // 给你的条目绑定类型
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, because isHeaderPosition tests position < 1.
        if (isHeaderPosition(position)) {
            return headViewType;
        } else {
            return bodyViewType;
        }
    }

    // 创建ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header rows inflate trend_head and body rows inflate adapter_comm_sharing. Passing false
        // for attachToRoot lets RecyclerView add the view itself while the parent's layout params
        // still apply.
        switch (viewType) {
            case headViewType: {
                View view = inflater.inflate(R.layout.trend_head, parent, false);
                return new HeadViewHolder(view);
            }
            case bodyViewType: {
                View view = inflater.inflate(R.layout.adapter_comm_sharing, parent, false);
                return new BodyViewHolder(view);
            }
        }
        // Reached only for a view type other than the two constants, and getItemViewType never
        // returns one.
        return null;
    }

    // 根据条目不同类型，填充不同xml的数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The app icon, decoded from resources, becomes the drawable Glide shows when an avatar
        // fails to load.
        Bitmap rcBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_app);
        BitmapDrawable transformation = new BitmapDrawable(context.getResources(), rcBitmap);
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            // Position is always 0 here, so this reads the first entry.
            viewHolder.userFirst.setText(data.get(position).getName());
            viewHolder.priceFirst.setText(data.get(position).getSum_rebate() + "元");

            // Walks the list but acts only on indexes 0, 1 and 2, filling the first-, second- and
            // third-place slots. A two-entry list fills two slots, and the check below hides the
            // third.
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    // Each avatar loads as a bitmap cropped to a circle. default_git shows while
                    // it loads, and the app icon shows on failure.
                    Glide.with(context).asBitmap().load(data.get(i).getImg()).placeholder(R.drawable.default_git)
                            .error(transformation)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.user1HeardIcon);
                    viewHolder.userFirst.setText(data.get(i).getName());
                    viewHolder.priceFirst.setText(data.get(i).getSum_rebate() + "元");
                } else if (i == 1) {
                    Glide.with(context).asBitmap().load(data.get(i).getImg()).placeholder(R.drawable.default_git)
                            .error(transformation)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.user2HeardIcon);
                    viewHolder.userSecond.setText(data.get(i).getName());
                    viewHolder.priceSecond.setText(data.get(i).getSum_rebate() + "元");

                } else if (i == 2) {
                    Glide.with(context).asBitmap().load(data.get(i).getImg()).placeholder(R.drawable.default_git)
                            .error(transformation)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.user3HeardIcon);
                    viewHolder.userThree.setText(data.get(i).getName());
                    viewHolder.priceThree.setText(data.get(i).getSum_rebate() + "元");

                }
            }
            // INVISIBLE, unlike GONE, keeps an empty slot's space in the header layout.
            if (data.size() >= 2) {
                viewHolder.user2Layout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.user2Layout.setVisibility(View.INVISIBLE);
            }
            if (data.size() >= 3) {
                viewHolder.user3Layout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.user3Layout.setVisibility(View.INVISIBLE);
            }

            // Listeners are set anew on every header bind and replace the previous ones on the
            // same views.
            bindTabClicks(viewHolder, position);
        }
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder viewHolder = (BodyViewHolder) holder;
            // Body position 1 shows rank 4 from list index 3, so the displayed rank is always the
            // list index plus one.
            viewHolder.serialNumber.setText((position + 3) + "");
            viewHolder.userName.setText(data.get(position + 2).getName());
            viewHolder.userPrice.setText(data.get(position + 2).getSum_rebate() + "元");
            Glide.with(context).asBitmap().load(data.get(position + 2).getImg()).placeholder(R.drawable.default_git)
                    .error(transformation)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.userHeadImg);
        }
    }

    /**
     * Each tab handler highlights its tab first. Then, only if a listener exists, it computes a
     * begin and an end day as yyyy-MM-dd strings with no time part, logs them and reports them.
     */
    private void bindTabClicks(HeadViewHolder viewHolder, int position) {
        viewHolder.todayTv.setOnClickListener(v -> {
            highlightTab(viewHolder, 1);
            if (listener != null) {
                //当天
                Calendar calendar = Calendar.getInstance();
                // Adding 0 days leaves today, so this range begins and ends on the same day.
                calendar.add(Calendar.DAY_OF_MONTH, 0);
                String beginTime = dateFormat.format(calendar.getTime());

                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(Calendar.DAY_OF_MONTH, 0);
                String endTime = dateFormat.format(calendar2.getTime());
                Logger.error("分佣时间 开始：" + beginTime + "   结束：" + endTime);
                listener.onRangeSelected(beginTime, endTime);
            }
        });

        viewHolder.yesterdayTv.setOnClickListener(v -> {
            highlightTab(viewHolder, 2);
            if (listener != null) {
                //昨天
                Calendar calendar = Calendar.getInstance();
                // Both ends move back one day, giving a single-day range. The add crosses month
                // ends, so the 1st becomes the last day of the previous month.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                String beginTime = dateFormat.format(calendar.getTime());

                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(Calendar.DAY_OF_MONTH, -1);
                String endTime = dateFormat.format(calendar2.getTime());
                Logger.error("分佣时间 开始：" + beginTime + "   结束：" + endTime);
                listener.onRangeSelected(beginTime, endTime);
            }
        });

        viewHolder.sevenDayTv.setOnClickListener(v -> {
            highlightTab(viewHolder, 3);
            if (listener != null) {
                //近七天
                Calendar calendar = Calendar.getInstance();
                // Going back 6 days and ending today spans seven days, counting today. On the
                // 10th, for example, the range runs from the 4th to the 10th.
                calendar.add(Calendar.DAY_OF_MONTH, -6);
                String beginTime = dateFormat.format(calendar.getTime());

                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(Calendar.DAY_OF_MONTH, 0);
                String endTime = dateFormat.format(calendar2.getTime());
                Logger.error("分佣时间 开始：" + beginTime + "   结束：" + endTime);
                listener.onRangeSelected(beginTime, endTime);
            }
        });

        viewHolder.currMonthTv.setOnClickListener(v -> {
            highlightTab(viewHolder, 4);
            if (listener != null) {
                //本月
                Calendar calendar = Calendar.getInstance();
                // Setting day 1 keeps the month and year, so the range runs from the first of this
                // month to today.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                String beginTime = dateFormat.format(calendar.getTime());

                Calendar calendar2 = Calendar.getInstance();
                calendar2.add(Calendar.DAY_OF_MONTH, 0);
                String endTime = dateFormat.format(calendar2.getTime());
                Logger.error("分佣时间 开始：" + beginTime + "   结束：" + endTime);
                listener.onRangeSelected(beginTime, endTime);
            }
        });

        viewHolder.lastMonthTv.setOnClickListener(v -> {
            highlightTab(viewHolder, 5);
            if (listener != null) {
                //上月
                Calendar calendar = Calendar.getInstance();
                // Stepping back a month and then setting day 1 gives the first of last month. Run
                // in March, it begins on the 1st of February; in January, add also rolls the year
                // back.
                calendar.add(Calendar.MONTH, -1);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // DateFormat.format accepts the millisecond count as a Number as well as a Date.
                String beginTime = dateFormat.format(calendar.getTimeInMillis());

                Calendar calendar2 = Calendar.getInstance();
                // The lenient Calendar resolves day 0 of the current month to the last day of the
                // previous month. Run in March, for example, the range ends on the 28th or 29th of
                // February.
                calendar2.set(Calendar.DAY_OF_MONTH, 0);
                String endTime = dateFormat.format(calendar2.getTimeInMillis());
                Logger.error("分佣时间 开始：" + beginTime + "   结束：" + endTime);
                listener.onRangeSelected(beginTime, endTime);
            }
        });
    }

    /**
     * Sets all five tabs to black, then turns the chosen one white. Indexes 1 to 5 map to today,
     * yesterday, seven days, this month and last month, and any other index leaves every tab
     * black.
     */
    private void highlightTab(HeadViewHolder viewHolder, int selectedIndex) {
        // 重置所有Tab颜色
        viewHolder.todayTv.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.yesterdayTv.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.sevenDayTv.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.currMonthTv.setTextColor(context.getResources().getColor(R.color.black));
        viewHolder.lastMonthTv.setTextColor(context.getResources().getColor(R.color.black));

        // 高亮当前选中的Tab
        switch (selectedIndex) {
            case 1:
                viewHolder.todayTv.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 2:
                viewHolder.yesterdayTv.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 3:
                viewHolder.sevenDayTv.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 4:
                viewHolder.currMonthTv.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 5:
                viewHolder.lastMonthTv.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }
    }



    /**
     * ButterKnife.bind fills these annotated fields through the generated binding class when the
     * holder is built. Every field is therefore set before onBindViewHolder reads it.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.today_tv)
        public TextView todayTv;
        @BindView(R.id.yesterday_tv)
        public TextView yesterdayTv;
        @BindView(R.id.seven_day_tv)
        public TextView sevenDayTv;
        @BindView(R.id.curr_month_tv)
        public TextView currMonthTv;
        @BindView(R.id.last_month_tv)
        public TextView lastMonthTv;
        @BindView(R.id.user2_heard_icon)
        public ImageView user2HeardIcon;
        @BindView(R.id.second_image)
        public ImageView secondImage;
        @BindView(R.id.user_second)
        public TextView userSecond;
        @BindView(R.id.user_name_layout)
        public LinearLayout userNameLayout;
        @BindView(R.id.price_second)
        public TextView priceSecond;
        @BindView(R.id.user2_layout)
        public RelativeLayout user2Layout;
        @BindView(R.id.user3_heard_icon)
        public ImageView user3HeardIcon;
        @BindView(R.id.three_image)
        public ImageView threeImage;
        @BindView(R.id.user_three)
        public TextView userThree;
        @BindView(R.id.user_name_layout3)
        public LinearLayout userNameLayout3;
        @BindView(R.id.price_three)
        public TextView priceThree;
        @BindView(R.id.user3_layout)
        public RelativeLayout user3Layout;
        @BindView(R.id.user1_heard_icon)
        public ImageView user1HeardIcon;
        @BindView(R.id.first_image)
        public ImageView firstImage;
        @BindView(R.id.user_first)
        public TextView userFirst;
        @BindView(R.id.user_name_layout1)
        public LinearLayout userNameLayout1;
        @BindView(R.id.price_first)
        public TextView priceFirst;
        @BindView(R.id.user1_layout)
        public RelativeLayout user1Layout;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one ranking row: its rank, name, amount and round avatar.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_number)
        public TextView serialNumber;
        @BindView(R.id.user_name)
        public TextView userName;
        @BindView(R.id.user_price)
        public TextView userPrice;
        @BindView(R.id.user_head_img)
        public ImageView userHeadImg;

        public BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //判断当前条目位置
    private boolean isHeaderPosition(int position) {
        return position < 1;
    }

    /**
     * Receives the tab ranges as yyyy-MM-dd strings, begin first. The two strings are equal for
     * the today and yesterday tabs.
     */
    public interface OnClickLisenter {
        void onRangeSelected(String startDate, String endDate);

    }
}
