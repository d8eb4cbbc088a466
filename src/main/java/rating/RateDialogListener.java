package rating;

/** What the rate dialog reports to its screen. */
public interface RateDialogListener {
    /** "Not now". */
    void dismissDialog();

    /** The close icon. */
    void closeDialog();

    /** Rated 4 or 5 stars: remember it and open the store page. */
    void confirmRating();

    /** Rated 1 to 3 stars: remember it. */
    void markRated();
}
