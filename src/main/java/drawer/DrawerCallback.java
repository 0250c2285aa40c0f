package drawer;

/** The gallery drawer toggle's controller, as its layout handler sees it. */
public interface DrawerCallback {
    /** Measures the drawer's width once it has been laid out. */
    void measureContentWidth();
}
