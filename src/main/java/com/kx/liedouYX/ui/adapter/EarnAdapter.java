/*
 * Lists monthly earnings, one row per entry, showing the rebate amount, the order count, and the
 * year and month split from a hyphenated string. Tapping a row opens MyOrderActivity for that
 * month and passes the raw string along with the detailType given at construction.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.ui.activity.mine.MyOrderActivity;

import java.util.List;

public class EarnAdapter extends RecyclerView.Adapter<EarnAdapter.MyViewHolder> {
    public Context context;
    public List<MonthEarningsBean.RstBean> data;
    /**
     * Not used for display; it is only forwarded to the order screen when a row is tapped.
     */
    public int detailType;


    public EarnAdapter(Context context, List<MonthEarningsBean.RstBean> rstBean, int detailType) {
        this.context = context;
        this.data = rstBean;
        this.detailType = detailType;
    }
    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw, since the list is stored as
        // given.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.incomeMoney.setText("￥"+data.get(position).getRebateMoney());
        holder.orderCount.setText(data.get(position).getTotalOrder()+"单");
        String yearMonth = data.get(position).getYearAndMonth();
        // The value must contain a hyphen. Without one, s holds a single element and reading s[1]
        // throws ArrayIndexOutOfBoundsException; any parts after the second are ignored.
        String[] s = yearMonth.split("-");
        holder.year.setText(s[0]+"年");
        holder.month.setText(s[1]+"月");
        // Each bind sets a new click listener that captures this row's yearMonth, so a recycled
        // row opens the month it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyOrderActivity.class);
                // The order screen reads these four extras by key: action 2, the unsplit month
                // string, openRili set to true, and detailType.
                intent.putExtra("action",2);
                intent.putExtra("date",yearMonth);
                intent.putExtra("openRili",true);
                intent.putExtra("detailType",detailType);
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_earn, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.month)
        public TextView month;
        @BindView(R.id.year)
        public TextView year;
        @BindView(R.id.data_layout)
        public LinearLayout dataLayout;
        @BindView(R.id.order_count)
        public TextView orderCount;
        @BindView(R.id.income_money)
        public TextView incomeMoney;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
