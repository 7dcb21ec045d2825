/*
 * Feeds a picture grid from a list of LocalMedia and appends an add tile while the list is below
 * selectMax. The list lives here and getData exposes it, so a removal made through a × is seen by
 * whoever reads the list. Cells are built in code: a square FrameLayout holding an ImageView and a
 * × TextView. The same cell serves both tile kinds, and binding switches between them.
 */
package com.elritra.common.utils.selectpic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked so far, with a "+" tile after them while fewer than selectMax are picked.
 * The tile asks for more; a picture's × removes it; a tap on a picture goes to the item listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context context;
    private final OnAddPicClickListener onAddPicClickListener;
    /**
     * Optional; taps on pictures are ignored while it is unset.
     */
    private OnItemClickListener onItemClickListener;
    private final List<LocalMedia> list = new ArrayList<>();
    /**
     * getItemCount reads this on each call, so a change shows at the next refresh.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.context = context;
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Returns the live list, not a copy. Edits made through it show in the grid after the next
     * notify.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Appends without notifying the grid; a null list is ignored.
     */
    public void addList(List<LocalMedia> medias) {
        if (medias != null) {
            list.addAll(medias);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give 4 items (3 plus the add tile), while nine pictures
        // give 9 items and no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index list.size() exists only when getItemCount has counted the add tile.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A square cell as wide as its column, a quarter of the grid.
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passing the width spec as the height makes each cell exactly as tall as it is
                // wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // The WRAP_CONTENT height is overridden by the square measure above.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView del = new TextView(context);
        del.setText("×");
        del.setTextColor(Color.WHITE);
        del.setBackgroundColor(Color.parseColor("#99000000"));
        cell.addView(del, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        return new ViewHolder(cell, image, del);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add tile reuses a picture cell, so it hides the × and replaces the cell's click
        // listener.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.del.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> onAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // Uses the first non-null of three paths: the compressed file, then the Android Q copy,
        // then the original path.
        String path = media.getCompressPath() != null ? media.getCompressPath()
                : media.getAndroidQToPath() != null ? media.getAndroidQToPath() : media.getPath();
        Glide.with(context).load(path).into(holder.image);
        holder.del.setVisibility(View.VISIBLE);
        holder.del.setOnClickListener(v -> {
            // Reads the position at tap time, because the bound position goes stale after earlier
            // removals.
            int index = holder.getAdapterPosition();
            // Ignores taps from a holder that is no longer placed, or whose index lies past the
            // end of the list.
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh also brings back the add tile once the count drops below
                // selectMax.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Can pass NO_POSITION if the tap lands while the holder is being removed.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Keeps the cell's two children so binding need not look them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView del;

        ViewHolder(View itemView, ImageView image, TextView del) {
            super(itemView);
            this.image = image;
            this.del = del;
        }
    }
}
