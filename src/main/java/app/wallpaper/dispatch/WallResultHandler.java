/*
 * Delivers a fetched page of wallpaper items to the screen that asked for it and keeps that
 * screen's list, adapter and paging fields in step, or, through onClick, applies a stored state to
 * a side sheet. The constructor fixes position, kind and target. onResult reads kind to choose
 * which type target is cast to, so a kind that does not match the target fails with a
 * ClassCastException. Kinds 2 and 3, and every value other than 1, run the same paging steps
 * against different fragment classes, while kind 1 hands the raw list to a runnable on the
 * activity's UI thread. The paging steps shuffle the page, merge it into items, record an index in
 * allItems and append two tail entries when the page has 16 or more entries and endReached is
 * false.
 */
package app.wallpaper.dispatch;

import listeners.ResultListener;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.handlers.ResultRunnable;

import com.calbevel.Monster_For_MotoGP_Wallpapers.activities.FavoriteWallsActivity;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.PopularWallsFragment;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.RecentWallsFragment;
import com.calbevel.Monster_For_MotoGP_Wallpapers.fragments.WallsFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;

import app.models.WallItem;

/**
 * Hands a loaded wallpaper list to the screen that asked for it, chosen by {@code kind},
 * or applies a side sheet state when used as an accessibility action.
 */
public final class WallResultHandler implements ResultListener {

    /**
     * onResult uses this as the page number; onClick uses it as the side sheet state.
     */
    public final int position;
    /**
     * Cast to a different type for each kind; onClick always treats it as a SideSheetBehavior.
     */
    public final Object target;
    /**
     * 2 selects the popular fragment, 1 the favourites activity and 3 the recent fragment; any
     * other value falls through to the generic walls fragment.
     */
    public final int kind;

    public WallResultHandler(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    /**
     * In the three fragment branches the list is shuffled in place, so the caller's list order
     * changes. An empty list ends paging, page 1 replaces the fragment's items, and any later page
     * extends them.
     */
    public void onResult(ArrayList list) {
        int pageNumber = position;
        Object owner = target;
        switch (kind) {
            case 2:
                PopularWallsFragment popularWallsFragment = (PopularWallsFragment) owner;
                Collections.shuffle(list);
                // An empty page marks the end. endReached keeps later loads from adding the
                // placeholder pair, and the existing pair is dropped if it is present.
                if (list.isEmpty()) {
                    popularWallsFragment.endReached = true;
                    // The progress bar is hidden on every path that ends a load.
                    popularWallsFragment.progressBar.setVisibility(View.GONE);
                    popularWallsFragment.updateEmptyState();
                    if (!popularWallsFragment.items.isEmpty()) {
                        // A last entry with kind -1 is treated as the placeholder pair. The last
                        // two entries are removed one at a time, each notified at the index it
                        // held, so with 10 entries the removals are reported at 9 and then 8.
                        if (((WallItem) popularWallsFragment.items.get(popularWallsFragment.items.size() - 1)).kind == -1) {
                            popularWallsFragment.items.remove(popularWallsFragment.items.size() - 1);
                            popularWallsFragment.adapter.notifyItemRemoved(popularWallsFragment.items.size());
                            popularWallsFragment.items.remove(popularWallsFragment.items.size() - 1);
                            popularWallsFragment.adapter.notifyItemRemoved(popularWallsFragment.items.size());
                        }
                    }
                } else {
                    // Page 1 replaces the list: the existing entries are cleared and reported as
                    // one removed range starting at 0.
                    if (pageNumber == 1) {
                        if (!popularWallsFragment.items.isEmpty()) {
                            int removed = popularWallsFragment.items.size();
                            popularWallsFragment.items.clear();
                            popularWallsFragment.adapter.notifyItemRangeRemoved(0, removed);
                        }
                    } else {
                        // Later pages first drop up to two tail entries, which hold the
                        // placeholder pair when the previous page added one. The size checks keep
                        // this from failing on a shorter list, and these removals get no
                        // notification of their own.
                        if (popularWallsFragment.items.size() >= 1) {
                            popularWallsFragment.items.remove(popularWallsFragment.items.size() - 1);
                        }
                        if (popularWallsFragment.items.size() >= 1) {
                            popularWallsFragment.items.remove(popularWallsFragment.items.size() - 1);
                        }
                    }
                    // start is the first index the new page occupies.
                    int start = popularWallsFragment.items.size();
                    // A page longer than two is added in two steps, so the index just after its
                    // first two entries can be recorded between them.
                    if (list.size() > 2) {
                        popularWallsFragment.items.addAll(list.subList(0, 2));
                        if (pageNumber > 1 && !popularWallsFragment.endReached) {
                            if (!popularWallsFragment.items.isEmpty()) {
                                // Example: page 3 arrives with 20 entries after 34 items plus 2
                                // placeholders. The tail removal leaves 34 and start is 34. Adding
                                // two entries gives 36, which is recorded. The other 18 bring the
                                // size to 54, and the new placeholder pair brings it to 56.
                                popularWallsFragment.allItems.add(Integer.valueOf(popularWallsFragment.items.size()));
                            }
                        }
                        popularWallsFragment.items.addAll(list.subList(2, list.size()));
                    } else {
                        // A page of one or two entries is added whole, and no index is recorded
                        // for it.
                        popularWallsFragment.items.addAll(list);
                    }
                    // two placeholder entries at the tail while more pages may follow
                    if (pageNumber >= 1) {
                        if (!popularWallsFragment.endReached) {
                            if (!popularWallsFragment.items.isEmpty()) {
                                // The placeholder pair is added only when this page held at least
                                // 16 entries.
                                if (list.size() >= 16) {
                                    popularWallsFragment.items.add(new WallItem());
                                    popularWallsFragment.items.add(new WallItem());
                                }
                            }
                        }
                    }
                    // On later pages, the changed range covers the two slots at start, the
                    // positions that the removed tail entries held. The insert notice begins at
                    // start + 2.
                    popularWallsFragment.adapter.notifyItemRangeChanged(start, 2, null);
                    popularWallsFragment.adapter.notifyItemRangeInserted(start + 2, popularWallsFragment.items.size());
                    // page records the page just applied and loading is set to true; the
                    // empty-page branch leaves both unchanged.
                    popularWallsFragment.page = pageNumber;
                    popularWallsFragment.loading = true;
                    popularWallsFragment.progressBar.setVisibility(View.GONE);
                    popularWallsFragment.updateEmptyState();
                }
                return;
            case 1:
                Activity favoriteActivity = (FavoriteWallsActivity) owner;
                // Kind 1 does no shuffling or list handling here. The page number and list go
                // unchanged, with mode 0, to a ResultRunnable run on the activity's UI thread.
                favoriteActivity.runOnUiThread(new ResultRunnable(pageNumber, 0, favoriteActivity, list));
                return;
            case 3:
                // Same steps as kind 2, applied to the recent fragment, with a debug log of the
                // page size added.
                RecentWallsFragment recentWallsFragment = (RecentWallsFragment) owner;
                Collections.shuffle(list);
                Log.d("WallsFragment", "handleRes: " + list.size());
                if (list.isEmpty()) {
                    recentWallsFragment.endReached = true;
                    recentWallsFragment.progressBar.setVisibility(View.GONE);
                    recentWallsFragment.updateEmptyState();
                    if (!recentWallsFragment.items.isEmpty()) {
                        if (((WallItem) recentWallsFragment.items.get(recentWallsFragment.items.size() - 1)).kind == -1) {
                            recentWallsFragment.items.remove(recentWallsFragment.items.size() - 1);
                            recentWallsFragment.adapter.notifyItemRemoved(recentWallsFragment.items.size());
                            recentWallsFragment.items.remove(recentWallsFragment.items.size() - 1);
                            recentWallsFragment.adapter.notifyItemRemoved(recentWallsFragment.items.size());
                        }
                    }
                } else {
                    if (pageNumber == 1) {
                        if (!recentWallsFragment.items.isEmpty()) {
                            int removed = recentWallsFragment.items.size();
                            recentWallsFragment.items.clear();
                            recentWallsFragment.adapter.notifyItemRangeRemoved(0, removed);
                        }
                    } else {
                        if (recentWallsFragment.items.size() >= 1) {
                            recentWallsFragment.items.remove(recentWallsFragment.items.size() - 1);
                        }
                        if (recentWallsFragment.items.size() >= 1) {
                            recentWallsFragment.items.remove(recentWallsFragment.items.size() - 1);
                        }
                    }
                    int start = recentWallsFragment.items.size();
                    if (list.size() > 2) {
                        recentWallsFragment.items.addAll(list.subList(0, 2));
                        if (pageNumber > 1 && !recentWallsFragment.endReached) {
                            if (!recentWallsFragment.items.isEmpty()) {
                                recentWallsFragment.allItems.add(Integer.valueOf(recentWallsFragment.items.size()));
                            }
                        }
                        recentWallsFragment.items.addAll(list.subList(2, list.size()));
                    } else {
                        recentWallsFragment.items.addAll(list);
                    }
                    // two placeholder entries at the tail while more pages may follow
                    if (pageNumber >= 1) {
                        if (!recentWallsFragment.endReached) {
                            if (!recentWallsFragment.items.isEmpty()) {
                                if (list.size() >= 16) {
                                    recentWallsFragment.items.add(new WallItem());
                                    recentWallsFragment.items.add(new WallItem());
                                }
                            }
                        }
                    }
                    recentWallsFragment.adapter.notifyItemRangeChanged(start, 2, null);
                    recentWallsFragment.adapter.notifyItemRangeInserted(start + 2, recentWallsFragment.items.size());
                    recentWallsFragment.page = pageNumber;
                    recentWallsFragment.loading = true;
                    recentWallsFragment.progressBar.setVisibility(View.GONE);
                    recentWallsFragment.updateEmptyState();
                }
                return;
            default:
                // Any kind other than 1, 2 or 3 lands here, so target must be the generic walls
                // fragment.
                WallsFragment wallsFragment = (WallsFragment) owner;
                Collections.shuffle(list);
                Log.d("WallsFragment", "handleRes: " + list.size());
                if (list.isEmpty()) {
                    wallsFragment.endReached = true;
                    wallsFragment.progressBar.setVisibility(View.GONE);
                    wallsFragment.updateEmptyState();
                    if (!wallsFragment.items.isEmpty()) {
                        if (((WallItem) wallsFragment.items.get(wallsFragment.items.size() - 1)).kind == -1) {
                            wallsFragment.items.remove(wallsFragment.items.size() - 1);
                            wallsFragment.adapter.notifyItemRemoved(wallsFragment.items.size());
                            wallsFragment.items.remove(wallsFragment.items.size() - 1);
                            wallsFragment.adapter.notifyItemRemoved(wallsFragment.items.size());
                        }
                    }
                } else {
                    if (pageNumber == 1) {
                        if (!wallsFragment.items.isEmpty()) {
                            int removed = wallsFragment.items.size();
                            wallsFragment.items.clear();
                            wallsFragment.adapter.notifyItemRangeRemoved(0, removed);
                        }
                    } else {
                        if (wallsFragment.items.size() >= 1) {
                            wallsFragment.items.remove(wallsFragment.items.size() - 1);
                        }
                        if (wallsFragment.items.size() >= 1) {
                            wallsFragment.items.remove(wallsFragment.items.size() - 1);
                        }
                    }
                    int start = wallsFragment.items.size();
                    if (list.size() > 2) {
                        wallsFragment.items.addAll(list.subList(0, 2));
                        if (pageNumber > 1 && !wallsFragment.endReached) {
                            if (!wallsFragment.items.isEmpty()) {
                                wallsFragment.allItems.add(Integer.valueOf(wallsFragment.items.size()));
                            }
                        }
                        wallsFragment.items.addAll(list.subList(2, list.size()));
                    } else {
                        wallsFragment.items.addAll(list);
                    }
                    // two placeholder entries at the tail while more pages may follow
                    if (pageNumber >= 1) {
                        if (!wallsFragment.endReached) {
                            if (!wallsFragment.items.isEmpty()) {
                                if (list.size() >= 16) {
                                    wallsFragment.items.add(new WallItem());
                                    wallsFragment.items.add(new WallItem());
                                }
                            }
                        }
                    }
                    wallsFragment.adapter.notifyItemRangeChanged(start, 2, null);
                    wallsFragment.adapter.notifyItemRangeInserted(start + 2, wallsFragment.items.size());
                    wallsFragment.page = pageNumber;
                    wallsFragment.loading = true;
                    wallsFragment.progressBar.setVisibility(View.GONE);
                    wallsFragment.updateEmptyState();
                }
                return;
        }
    }

    /**
     * Used as an accessibility action. position goes straight to setState as the side sheet state,
     * so the handler must have been built with a SideSheetBehavior target; returning true reports
     * the action as handled.
     */
    @Override
    public boolean onClick(View view) {
        ((SideSheetBehavior) target).setState(position);
        return true;
    }
}
