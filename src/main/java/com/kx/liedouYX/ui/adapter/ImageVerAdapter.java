/*
 * Shows a vertical list of whole images loaded from URLs, sizes each row to its loaded image, and
 * opens a swipeable preview at the tapped image. The constructor wraps every URL in a UserViewInfo
 * once, so the preview list and imageUrls share order and an index means the same image in both.
 * Binding starts a Glide load that skips both caches and asks for the original size. On success
 * the row is resized to the image height and the RecyclerView is asked to lay out again.
 */
package com.kx.liedouYX.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.kx.liedouYX.R;
import com.kx.liedouYX.config.UserViewInfo;
import com.previewlibrary.GPreviewBuilder;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ImageVerAdapter extends RecyclerView.Adapter<ImageVerAdapter.MyViewHolder> {
    public Activity activity;
    public List<String> imageUrls;
    public RecyclerView recyclerView;
    /**
     * Built once from imageUrls, so URLs added to that list afterwards have no preview entry.
     */
    public final List<UserViewInfo> previewInfos;
    public ImageVerAdapter(Activity activity, List<String> imageUrls, RecyclerView recyclerView) {
        this.activity=activity;
        this.imageUrls=imageUrls;
        this.recyclerView=recyclerView;
        Logger.error("图片数量："+imageUrls.size());
        previewInfos = new ArrayList<UserViewInfo>();
        for (String imageUrl : imageUrls) {
            previewInfos.add(new UserViewInfo(imageUrl));
        }
    }
    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(activity).inflate(R.layout.adapter_image_ver, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        Logger.error("当前加载的图片："+imageUrls.get(position));
        // Memory and disk caches are both skipped, so each bind, including a row scrolled back
        // into view, fetches the image again. SIZE_ORIGINAL stops Glide from scaling to the view,
        // so the drawable's height is the image's own.
        Glide.with(activity).load(imageUrls.get(position)).placeholder(R.drawable.default_git).error(R.mipmap.error_img).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide go on to put the error image into the target.
                return false;
            }
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Glide calls this listener before the target receives the drawable. The layout
                // request lets the list measure again the rows whose heights change below.
                recyclerView.requestLayout();
                return false;
            }
        })
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(Target.SIZE_ORIGINAL).into(new DrawableImageViewTarget(holder.imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The target is tied to the ImageView, so the image is set by the target itself.
                super.onResourceReady(resource, transition);
                // 根据加载后的图片尺寸调整ItemView大小

                int itemHeight = getItemHeight(resource);
                // 调整ItemView大小
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // The row takes the drawable's intrinsic height, whatever its width: a drawable
                // reporting 1200 gives a row 1200 pixels tall.
                layoutParams.height = itemHeight;
                holder.itemView.setLayoutParams(layoutParams);
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets the whole previewInfos list and opens at the position this row
                // was bound with.
                GPreviewBuilder.from(activity)
                        .setData(previewInfos)
                        .setCurrentIndex(position)//直接跳转图片
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                        .start();
            }
        });
    }
    /**
     * Called only from a successful load, where the drawable is marked non-null.
     */
    private int getItemHeight(Drawable resource) {
        // 返回图片的原始高度
        return resource.getIntrinsicHeight();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        public ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
