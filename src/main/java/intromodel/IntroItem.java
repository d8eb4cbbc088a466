package intromodel;

/** One slide of the intro: image, title and text. imageRes 0 marks an empty page that hosts the full-screen native ad. */
public final class IntroItem {
    public final int imageRes;
    public final String title;
    public final String description;

    public IntroItem(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}
