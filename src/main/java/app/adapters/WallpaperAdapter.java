/*
 * Feeds a list of WallItem to a RecyclerView grid. Each real wallpaper becomes an ImageView cell
 * with its preview loaded by Glide and a tap handled by ItemActionClickListener with action 2. An
 * item of kind -1 becomes a placeholder cell that is never bound. In favourites mode, binding also
 * checks the favourite store and, after the current pass, drops a wallpaper that is no longer
 * marked, redraws and asks the listener to refresh.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ItemActionClickListener;
import app.models.WallItem;
import app.wallpapers.ui.MultiActionDispatcher;

import com.bumptech.glide.Glide;
import com.calbevel.Monster_For_MotoGP_Wallpapers.R;
import app.data.WallpaperRepository;

import java.util.ArrayList;

/** The wallpaper grid: a preview cell per WallItem, a placeholder cell for the paging pair (kind -1). */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final WallpaperRepository dataStore;
    public final ArrayList items;
    /**
     * Compared with WallpaperRepository.FAVORITES in onBindViewHolder; only that value turns on
     * the favourite check.
     */
    public int viewMode;
    /** Re-evaluates the host's empty view after favourites mode drops a wallpaper that is no longer marked. */
    public MultiActionDispatcher listener;

    public WallpaperAdapter(Context context, WallpaperRepository dataStore, ArrayList items, int viewMode) {
        this.context = context;
        this.dataStore = dataStore;
        this.items = items;
        this.viewMode = viewMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Real wallpapers keep kind's default of 0 and the placeholder has -1; the value becomes
        // the viewType passed to onCreateViewHolder.
        return ((WallItem) items.get(position)).kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(context).inflate(viewType == -1 ? R.layout.item_wall_placeholder : R.layout.item_wall, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the cell; nothing is cached
        // because the cell itself is the view that gets loaded.
        return new RecyclerView.ViewHolder(cell) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallItem item = (WallItem) items.get(position);
        if (item.kind == -1) {
            // The placeholder has no url or preview to load and no click.
            return;
        }
        if (viewMode == WallpaperRepository.FAVORITES && !dataStore.favoriteStore.isFavorite(item.id)) {
            // Posting moves the removal after the current layout pass, since the data must not
            // change inside a bind. listener must be set whenever viewMode is FAVORITES, or
            // refresh() throws.
            holder.itemView.post(() -> {
                items.remove(item);
                notifyDataSetChanged();
                listener.refresh();
            });
        }
        // The root of item_wall has to be an ImageView for this cast to hold.
        Glide.with(context).load(item.previewUrl).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new ItemActionClickListener(this, 2, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
