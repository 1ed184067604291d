/*
 * Maps names to fixed int values, one public static final field per dimension entry, so other code
 * can refer to an entry by name instead of by its number. Most fields are set in their
 * declarations, which makes them compile-time constants whose values are fixed into each reading
 * class when that class is compiled. Twelve are blank finals given their values by the static
 * initializer at the end, so each read of them is a real field access that first initializes this
 * class. In declaration order, with those twelve placed at their own fields, the values rise
 * strictly and skip some ranges between groups.
 */
package app.res;

/**
 * Final, with no constructor written, so it has only the implicit public no-argument one; no
 * instance is needed, since every field is static and is set before any read through this class
 * completes.
 */
public final class DimenResources {

    /**
     * A constant initializer: another class that reads this field gets 2131165844 fixed into it
     * when it is compiled, so changing the number here has no effect on that class until it is
     * recompiled too; the same holds for every field that has a value in its declaration.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;

    public static final int abc_action_bar_content_inset_with_nav = 2131165845;

    public static final int abc_action_bar_default_height_material = 2131165846;

    public static final int abc_action_bar_default_padding_end_material = 2131165847;

    public static final int abc_action_bar_default_padding_start_material = 2131165848;

    public static final int abc_action_bar_elevation_material = 2131165849;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;

    /**
     * Blank final; the static block assigns 2131165853. Not being a constant expression, it cannot
     * serve as a switch case label or anywhere else a compile-time constant is required, and each
     * read goes to this class at run time, so a new value here reaches callers without recompiling
     * them.
     */
    public static final int abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;

    public static final int abc_action_button_min_height_material = 2131165857;

    public static final int abc_action_button_min_width_material = 2131165858;

    public static final int abc_action_button_min_width_overflow_material = 2131165859;

    public static final int abc_alert_dialog_button_bar_height = 2131165860;

    public static final int abc_alert_dialog_button_dimen = 2131165861;

    public static final int abc_button_inset_horizontal_material = 2131165862;

    public static final int abc_button_inset_vertical_material = 2131165863;

    public static final int abc_button_padding_horizontal_material = 2131165864;

    public static final int abc_button_padding_vertical_material = 2131165865;

    /**
     * Gets 2131165866 from the static block, which places it between
     * abc_button_padding_vertical_material at 2131165865 and abc_config_prefDialogWidth at
     * 2131165867, keeping values in declaration order.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = 2131165868;

    public static final int abc_control_inset_material = 2131165869;

    public static final int abc_control_padding_material = 2131165870;

    public static final int abc_dialog_corner_radius_material = 2131165871;

    public static final int abc_dialog_fixed_height_major = 2131165872;

    public static final int abc_dialog_fixed_height_minor = 2131165873;

    public static final int abc_dialog_fixed_width_major = 2131165874;

    public static final int abc_dialog_fixed_width_minor = 2131165875;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;

    public static final int abc_dialog_list_padding_top_no_title = 2131165877;

    public static final int abc_dialog_min_width_major = 2131165878;

    public static final int abc_dialog_min_width_minor = 2131165879;

    public static final int abc_dialog_padding_material = 2131165880;

    public static final int abc_dialog_padding_top_material = 2131165881;

    public static final int abc_dialog_title_divider_material = 2131165882;

    public static final int abc_disabled_alpha_material_dark = 2131165883;

    public static final int abc_disabled_alpha_material_light = 2131165884;

    /**
     * A blank pair: the static block gives this field 2131165885 and the next 2131165886, filling
     * the numbers between 2131165884 above and 2131165887 below.
     */
    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = 2131165887;

    public static final int abc_edit_text_inset_bottom_material = 2131165888;

    public static final int abc_edit_text_inset_horizontal_material = 2131165889;

    public static final int abc_edit_text_inset_top_material = 2131165890;

    public static final int abc_floating_window_z = 2131165891;

    public static final int abc_list_item_height_large_material = 2131165892;

    public static final int abc_list_item_height_material = 2131165893;

    public static final int abc_list_item_height_small_material = 2131165894;

    public static final int abc_list_item_padding_horizontal_material = 2131165895;

    public static final int abc_panel_menu_list_width = 2131165896;

    public static final int abc_progress_bar_height_material = 2131165897;

    /**
     * Also left blank; these two receive 2131165898 and 2131165899 in the static block, just after
     * the progress bar height at 2131165897.
     */
    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material = 2131165900;

    public static final int abc_seekbar_track_progress_height_material = 2131165901;

    public static final int abc_select_dialog_padding_start_material = 2131165902;

    public static final int abc_switch_padding = 2131165903;

    public static final int abc_text_size_body_1_material = 2131165904;

    public static final int abc_text_size_body_2_material = 2131165905;

    public static final int abc_text_size_button_material = 2131165906;

    public static final int abc_text_size_caption_material = 2131165907;

    public static final int abc_text_size_display_1_material = 2131165908;

    public static final int abc_text_size_display_2_material = 2131165909;

    public static final int abc_text_size_display_3_material = 2131165910;

    public static final int abc_text_size_display_4_material = 2131165911;

    public static final int abc_text_size_headline_material = 2131165912;

    public static final int abc_text_size_large_material = 2131165913;

    public static final int abc_text_size_medium_material = 2131165914;

    public static final int abc_text_size_menu_header_material = 2131165915;

    public static final int abc_text_size_menu_material = 2131165916;

    public static final int abc_text_size_small_material = 2131165917;

    public static final int abc_text_size_subhead_material = 2131165918;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165919;

    public static final int abc_text_size_title_material = 2131165920;

    public static final int abc_text_size_title_material_toolbar = 2131165921;

    /**
     * The values jump here from 2131165921 to 2131165927, so no field in this class holds
     * 2131165922 through 2131165926; code that needs a value should read its field rather than
     * compute it from a neighbour by an offset.
     */
    public static final int compat_button_inset_horizontal_material = 2131165927;

    public static final int compat_button_inset_vertical_material = 2131165928;

    public static final int compat_button_padding_horizontal_material = 2131165929;

    public static final int compat_button_padding_vertical_material = 2131165930;

    public static final int compat_control_corner_material = 2131165931;

    public static final int compat_notification_large_icon_max_height = 2131165932;

    public static final int compat_notification_large_icon_max_width = 2131165933;

    /**
     * Another gap: the previous field ends at 2131165933 and this one starts at 2131165979,
     * leaving 45 numbers unused between them.
     */
    public static final int disabled_alpha_material_dark = 2131165979;

    public static final int disabled_alpha_material_light = 2131165980;

    public static final int highlight_alpha_material_colored = 2131165984;

    public static final int highlight_alpha_material_dark = 2131165985;

    public static final int highlight_alpha_material_light = 2131165986;

    public static final int hint_alpha_material_dark = 2131165987;

    public static final int hint_alpha_material_light = 2131165988;

    public static final int hint_pressed_alpha_material_dark = 2131165989;

    public static final int hint_pressed_alpha_material_light = 2131165990;

    /**
     * The jump from 2131165990 to 2131166043 is the largest gap in the class; the group that
     * starts here then runs without gaps up to 2131166057.
     */
    public static final int notification_action_icon_size = 2131166043;

    public static final int notification_action_text_size = 2131166044;

    public static final int notification_big_circle_margin = 2131166045;

    public static final int notification_content_margin_start = 2131166046;

    public static final int notification_large_icon_height = 2131166047;

    public static final int notification_large_icon_width = 2131166048;

    public static final int notification_main_column_padding_top = 2131166049;

    public static final int notification_media_narrow_margin = 2131166050;

    public static final int notification_right_icon_size = 2131166051;

    public static final int notification_right_side_padding_top = 2131166052;

    public static final int notification_small_icon_background_padding = 2131166053;

    public static final int notification_small_icon_size_as_large = 2131166054;

    public static final int notification_subtext_size = 2131166055;

    public static final int notification_top_pad = 2131166056;

    public static final int notification_top_pad_large_text = 2131166057;

    public static final int tooltip_corner_radius = 2131166064;

    public static final int tooltip_horizontal_padding = 2131166065;

    public static final int tooltip_margin = 2131166066;

    /**
     * Blank finals again, set to 2131166067 and 2131166068 by the static block, between
     * tooltip_margin at 2131166066 and tooltip_vertical_padding at 2131166069.
     */
    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding = 2131166069;

    /**
     * The last two blank finals, receiving 2131166070 and 2131166071, so tooltip_y_offset_touch
     * holds the largest value in the class.
     */
    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, during class initialization, before any read of these twelve fields
        // completes. Java requires each blank final to be definitely assigned exactly once in the
        // static initializers, so dropping one of these lines or assigning a field twice is a
        // compile error rather than a silent zero. The assignments are independent stores, so
        // their order here carries no meaning.
        abc_action_bar_stacked_max_height = 2131165853;
        abc_action_bar_stacked_tab_max_width = 2131165854;
        abc_cascading_menus_min_smallest_width = 2131165866;
        abc_config_prefDialogWidth = 2131165867;
        abc_dropdownitem_icon_width = 2131165885;
        abc_dropdownitem_text_padding_left = 2131165886;
        abc_search_view_preferred_height = 2131165898;
        abc_search_view_preferred_width = 2131165899;
        tooltip_precise_anchor_extra_offset = 2131166067;
        tooltip_precise_anchor_threshold = 2131166068;
        tooltip_y_offset_non_touch = 2131166070;
        tooltip_y_offset_touch = 2131166071;
    }
}
