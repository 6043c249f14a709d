/*
 * Holds named int constants for the appcompat package's strings, grouped in one final holder class
 * that is never instantiated. Callers read the static fields directly; no state changes and no
 * call order matters.
 */
package androidx.appcompat;

/**
 * Each field is a static final int initialised with a literal, so it is a compile-time constant
 * that Java copies into every class that reads it; changing a value here leaves already-compiled
 * callers using the old number.
 */
public final class R$string {
    /**
     * The values from here through abc_toolbar_collapse_description rise by one per line, so
     * inserting a field mid-run means renumbering the rest to avoid duplicates.
     */
    public static final int abc_action_bar_home_description = 2131820692;
    public static final int abc_action_bar_up_description = 2131820693;
    public static final int abc_action_menu_overflow_description = 2131820694;
    public static final int abc_action_mode_done = 2131820695;
    public static final int abc_activity_chooser_view_see_all = 2131820696;
    public static final int abc_activitychooserview_choose_application = 2131820697;
    public static final int abc_capital_off = 2131820698;
    public static final int abc_capital_on = 2131820699;
    public static final int abc_menu_alt_shortcut_label = 2131820700;
    public static final int abc_menu_ctrl_shortcut_label = 2131820701;
    public static final int abc_menu_delete_shortcut_label = 2131820702;
    public static final int abc_menu_enter_shortcut_label = 2131820703;
    public static final int abc_menu_function_shortcut_label = 2131820704;
    public static final int abc_menu_meta_shortcut_label = 2131820705;
    public static final int abc_menu_shift_shortcut_label = 2131820706;
    public static final int abc_menu_space_shortcut_label = 2131820707;
    public static final int abc_menu_sym_shortcut_label = 2131820708;
    public static final int abc_prepend_shortcut_label = 2131820709;
    public static final int abc_search_hint = 2131820710;
    public static final int abc_searchview_description_clear = 2131820711;
    public static final int abc_searchview_description_query = 2131820712;
    public static final int abc_searchview_description_search = 2131820713;
    public static final int abc_searchview_description_submit = 2131820714;
    public static final int abc_searchview_description_voice = 2131820715;
    public static final int abc_shareactionprovider_share_with = 2131820716;
    public static final int abc_shareactionprovider_share_with_application = 2131820717;
    public static final int abc_toolbar_collapse_description = 2131820718;
    /**
     * This value lies outside the consecutive run above.
     */
    public static final int search_menu_title = 2131821941;

    /**
     * The private constructor, with the final class, stops instantiation and subclassing, so only
     * the static fields are usable.
     */
    private R$string() {}
}
