/*
 * Drives paged loading for four list screens. On each scroll event it reads the child count, the
 * total item count and the first visible position from the staggered grid manager. Once the
 * visible window reaches the end of the list, it asks the owner for the next page. The owner's
 * loading flag works as a one-shot gate: it is cleared here before the request, so repeated scroll
 * events can't ask for the same page twice, and it must be set true again before another load can
 * start. A set finished or end-reached flag on the owner stops further requests.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.FavoriteWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.PopularWallsFragment;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.RecentWallsFragment;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.WallsFragment;

import app.data.WallpaperRepository;

import types.WallTypeNames;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

/**
 * Loads the next page once the list is scrolled to its end, for
 * FavoriteWallsActivity (type 0), PopularWallsFragment (1),
 * RecentWallsFragment (2) and WallsFragment (3).
 */
public final class InfiniteScrollListener extends OnScrollListener {

    public final int type;
    public final Object target;
    public final StaggeredGridLayoutManager layoutManager;

    public InfiniteScrollListener(Object target, StaggeredGridLayoutManager layoutManager, int type) {
        this.type = type;
        this.target = target;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Nothing to do when the scroll state changes.
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (type) {
            case 0:
                loadMoreFavorites(recyclerView, dx);
                break;
            case 1:
                loadMorePopular(recyclerView, dx);
                break;
            case 2:
                loadMoreWalls(recyclerView, dx);
                break;
            // Type 3 and any unknown type also go here, and inside loadMoreWalls they take the
            // WallsFragment branch.
            default:
                loadMoreWalls(recyclerView, dx);
                break;
        }
    }

    private void loadMoreFavorites(RecyclerView recyclerView, int dx) {
        // FavoriteWallsActivity
        int visibleCount = layoutManager.getChildCount();
        int count = layoutManager.getItemCount();
        // The array has one slot per span, but only the first span's position is used. With 2
        // spans and positions {10, 11}, the check uses 10.
        int[] firstVisibleItemPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
        int firstVisibleItem = firstVisibleItemPositions[0];

        FavoriteWallsActivity activity = (FavoriteWallsActivity) target;
        if (activity.isLoading) {
            // End test, for example: 8 children on screen, first visible 12 and 20 items give 8 +
            // 12 >= 20, which triggers the next page.
            if (visibleCount + firstVisibleItem >= count) {
                // The flag is cleared before fetching, so further scroll events skip this block
                // until the page result sets it again. When the list is finished, the flag is
                // still cleared but no request follows.
                activity.isLoading = false;
                if (!activity.isFinished) {
                    activity.fetchPage(activity.pageNumber + 1);
                    Log.d("FavoriteWallsActivity", "scroll to bottom: " + WallTypeNames.nameOf(WallpaperRepository.FAVORITES));
                }
            }
        }
    }

    private void loadMorePopular(RecyclerView recyclerView, int dx) {
        // PopularWallsFragment
        int visibleCount = layoutManager.getChildCount();
        int count = layoutManager.getItemCount();
        PopularWallsFragment fragment = (PopularWallsFragment) target;

        // Here the array is sized by the fragment's item count, not the span count, and it is
        // filled only when there are at least two items. With fewer items, the first visible
        // position stays 0, so the end test compares the child count against the item count alone.
        int[] firstVisibleItemPositions = new int[fragment.items.size()];
        int firstVisibleItem = 0;
        if (fragment.items.size() >= 2) {
            layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
            firstVisibleItem = firstVisibleItemPositions[0];
        }

        if (fragment.loading) {
            if (visibleCount + firstVisibleItem >= count) {
                fragment.loading = false;
                if (!fragment.endReached) {
                    // No log line is written on this path, unlike the favorites and walls paths.
                    fragment.loadPage(fragment.page + 1);
                }
            }
        }
    }

    private void loadMoreWalls(RecyclerView recyclerView, int dx) {
        // RecentWallsFragment + WallsFragment (identical bodies)
        int visibleCount = layoutManager.getChildCount();
        int count = layoutManager.getItemCount();
        int firstVisibleItem = 0;
        // Type 2 means a RecentWallsFragment target. Any other type reaching this method is cast
        // to WallsFragment.
        if (this.type == 2) {
            RecentWallsFragment fragment = (RecentWallsFragment) target;
            int[] firstVisibleItemPositions = new int[fragment.items.size()];
            if (fragment.items.size() >= 2) {
                layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
                firstVisibleItem = firstVisibleItemPositions[0];
            }

            if (fragment.loading) {
                if (visibleCount + firstVisibleItem >= count) {
                    fragment.loading = false;
                    if (!fragment.endReached) {
                        fragment.loadPage(fragment.page + 1);
                        // The tag reads WallsFragment in both branches; the name printed comes
                        // from the fragment's loadState.
                        Log.d("WallsFragment", "scroll to bottom " + WallTypeNames.nameOf(fragment.loadState));
                    }
                }
            }
        } else {
            WallsFragment fragment = (WallsFragment) target;
            int[] firstVisibleItemPositions = new int[fragment.items.size()];
            if (fragment.items.size() >= 2) {
                layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
                firstVisibleItem = firstVisibleItemPositions[0];
            }

            if (fragment.loading) {
                if (visibleCount + firstVisibleItem >= count) {
                    fragment.loading = false;
                    if (!fragment.endReached) {
                        fragment.loadPage(fragment.page + 1);
                        Log.d("WallsFragment", "scroll to bottom " + WallTypeNames.nameOf(fragment.loadState));
                    }
                }
            }
        }
    }
}
