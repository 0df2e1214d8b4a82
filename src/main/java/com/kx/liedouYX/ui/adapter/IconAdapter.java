/*
 * Shows a list of icons, each an image and a caption taken from an IconBean, and turns a tap on
 * one into a shop search. Callers hand over the query text with setSearchString and the open
 * SmartSearchDialog with setSearchDialog. Both are read only when a row is clicked, so they must
 * be set before any tap. A tap starts SearchShopActivity with the query and the row's position as
 * the shop type, then dismisses the dialog.
 */
package com.kx.liedouYX.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.IconBean;
import com.kx.liedouYX.ui.activity.search.SearchShopActivity;
import com.kx.liedouYX.view.dialog.SmartSearchDialog;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.MyViewHolder> {
    public Context context;
    public List<IconBean> icons;
    public String searchString;
    public SmartSearchDialog searchDialog;
    public IconAdapter(Context context, List<IconBean> icons) {
        this.context=context;
        this.icons=icons;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_icon, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return icons.size();
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // getIcon_id is used as a drawable resource id, so each bean must carry a valid one.
        holder.iconImg.setImageDrawable(context.getResources().getDrawable(icons.get(position).getIcon_id()));
        holder.iconName.setText(icons.get(position).getIcon_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // searchString is read at click time, so the intent carries the latest value given
                // to setSearchString, not the one current at bind.
                Intent intent = new Intent(context, SearchShopActivity.class);
                intent.putExtra("searchString", searchString);
                // The shop type is the row's index in icons, so the list order decides which type
                // each icon searches.
                intent.putExtra("shopType", position);
                context.startActivity(intent);
                searchDialog.dismiss();
            }
        });
    }
      public void setSearchString(String queryText) {
        searchString=queryText;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_img)
        public ImageView iconImg;
        @BindView(R.id.icon_name)
        public TextView iconName;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setSearchDialog(SmartSearchDialog searchDialog) {
        this.searchDialog=searchDialog;
    }

}
