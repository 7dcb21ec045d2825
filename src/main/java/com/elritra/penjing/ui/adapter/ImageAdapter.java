/*
 * Supplies the pages of a banner carousel, one per BannerBean. Each page is a plain ImageView
 * built in code that fills its parent with centre cropping. Binding loads the bean's image into it
 * through GlideEngine, using the context given to the constructor.
 */
package com.elritra.penjing.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elritra.penjing.mvp.model.bean.BannerBean;
import com.elritra.penjing.utils.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {
     /**
      * This is the context passed to the constructor and used for image loading, not the parent
      * view's context that is used when the ImageView is built.
      */
     Context context;
    public ImageAdapter(Context context,List<BannerBean> data) {
        super(data);
        this.context=context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new  BannerViewHolder(imageView);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        GlideEngine.createGlideEngine().loadImage(context, data.getImage(), holder.imageView);
    }

    /**
     * Holds the page ImageView directly, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view ) {
            super(view);
            this.imageView = view;
        }
    }
}
