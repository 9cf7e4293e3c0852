/*
 * Binds each CategoryItem of a shared list to a grid cell built from item_category: the name, the
 * wallpaper count as text and three preview images loaded by Glide. Holder looks the five views up
 * once per inflated cell, so binding only sets values. Every cell's tap goes to
 * ItemActionClickListener with action 1 and the bound category.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ItemActionClickListener;
import app.models.CategoryItem;

import com.bumptech.glide.Glide;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;

import java.util.ArrayList;

/** Grid cells of the categories: name, count and three previews; a tap opens the category. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Context context;
    /**
     * Raw list, read by cast in onBindViewHolder, so every element must be a CategoryItem or
     * binding throws ClassCastException. The adapter keeps the caller's list reference, so the
     * caller changes it and then notifies.
     */
    public final ArrayList items;

    public CategoryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; parent is passed so the
        // root's layout params apply.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryItem item = (CategoryItem) items.get(position);
        holder.name.setText(item.name);
        // count is an int, and setText(int) would read it as a string resource id, so it goes
        // through String.valueOf.
        holder.count.setText(String.valueOf(item.count));
        Glide.with(context).load(item.image1).into(holder.preview1);
        Glide.with(context).load(item.image2).into(holder.preview2);
        Glide.with(context).load(item.image3).into(holder.preview3);
        // A new listener is set on each bind, so a recycled cell opens the category it now shows,
        // not the one it held before.
        holder.itemView.setOnClickListener(new ItemActionClickListener(this, 1, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name, count;
        final ImageView preview1, preview2, preview3;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.category_name);
            count = view.findViewById(R.id.category_count);
            preview1 = view.findViewById(R.id.category_preview1);
            preview2 = view.findViewById(R.id.category_preview2);
            preview3 = view.findViewById(R.id.category_preview3);
        }
    }
}
