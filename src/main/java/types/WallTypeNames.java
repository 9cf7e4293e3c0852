package types;

/** Names the list types of WallpaperRepository.loadPage for log lines. */
public final class WallTypeNames {
    private static final String[] NAMES = {"unknown", "all", "category", "favorites", "search", "recent", "popular"};

    public static String nameOf(int type) {
        return NAMES[type > 0 && type < NAMES.length ? type : 0];
    }
}
