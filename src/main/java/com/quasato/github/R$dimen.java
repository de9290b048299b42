package com.quasato.github;

/**
 * Dimension IDs use type byte 0x09, so 2131296256 is 0x7F090000, entry 0, and the entries here
 * span 0 to 124. The difference from the color type byte 0x0E is 5 × 65536 = 327680, so a
 * dimension ID never equals a color ID even at the same entry index. The ints are IDs, not sizes.
 * Read the size with getDimension or getDimensionPixelSize, which scale by display density. Using
 * the ID itself as a pixel count gives a value of about 2.1 billion. As with every constant int
 * field, javac inlines these values into the classes that read them.
 */
public final class R$dimen {

    public final static int abc_action_bar_content_inset_material = 2131296268;

    /**
     * Entries 1 to 24 are spread across unrelated names, such as this field, the dialog_fixed_*
     * group, the snackbar_* group and tab_min_width. Entries 25 to 124 follow field order.
     */
    public final static int abc_action_bar_default_height_material = 2131296257;

    public final static int abc_action_bar_default_padding_material = 2131296258;

    public final static int abc_action_bar_icon_vertical_padding_material = 2131296281;

    public final static int abc_action_bar_navigation_padding_start_material = 2131296269;

    public final static int abc_action_bar_overflow_padding_end_material = 2131296270;

    public final static int abc_action_bar_overflow_padding_start_material = 2131296282;

    public final static int abc_action_bar_progress_bar_size = 2131296259;

    public final static int abc_action_bar_stacked_max_height = 2131296283;

    public final static int abc_action_bar_stacked_tab_max_width = 2131296284;

    public final static int abc_action_bar_subtitle_bottom_margin_material = 2131296285;

    public final static int abc_action_bar_subtitle_top_margin_material = 2131296286;

    public final static int abc_action_button_min_height_material = 2131296287;

    public final static int abc_action_button_min_width_material = 2131296288;

    public final static int abc_action_button_min_width_overflow_material = 2131296289;

    /**
     * This is entry 0 of the dimension type, and it is not the first field.
     */
    public final static int abc_alert_dialog_button_bar_height = 2131296256;

    public final static int abc_button_inset_horizontal_material = 2131296290;

    public final static int abc_button_inset_vertical_material = 2131296291;

    public final static int abc_button_padding_horizontal_material = 2131296292;

    public final static int abc_button_padding_vertical_material = 2131296293;

    public final static int abc_config_prefDialogWidth = 2131296262;

    public final static int abc_control_corner_material = 2131296294;

    public final static int abc_control_inset_material = 2131296295;

    public final static int abc_control_padding_material = 2131296296;

    public final static int abc_dialog_list_padding_vertical_material = 2131296297;

    public final static int abc_dialog_min_width_major = 2131296298;

    public final static int abc_dialog_min_width_minor = 2131296299;

    public final static int abc_dialog_padding_material = 2131296300;

    public final static int abc_dialog_padding_top_material = 2131296301;

    public final static int abc_disabled_alpha_material_dark = 2131296302;

    public final static int abc_disabled_alpha_material_light = 2131296303;

    public final static int abc_dropdownitem_icon_width = 2131296304;

    public final static int abc_dropdownitem_text_padding_left = 2131296305;

    public final static int abc_dropdownitem_text_padding_right = 2131296306;

    public final static int abc_edit_text_inset_bottom_material = 2131296307;

    public final static int abc_edit_text_inset_horizontal_material = 2131296308;

    public final static int abc_edit_text_inset_top_material = 2131296309;

    public final static int abc_floating_window_z = 2131296310;

    public final static int abc_list_item_padding_horizontal_material = 2131296311;

    public final static int abc_panel_menu_list_width = 2131296312;

    public final static int abc_search_view_preferred_width = 2131296313;

    public final static int abc_search_view_text_min_width = 2131296263;

    public final static int abc_switch_padding = 2131296278;

    public final static int abc_text_size_body_1_material = 2131296314;

    public final static int abc_text_size_body_2_material = 2131296315;

    public final static int abc_text_size_button_material = 2131296316;

    public final static int abc_text_size_caption_material = 2131296317;

    public final static int abc_text_size_display_1_material = 2131296318;

    public final static int abc_text_size_display_2_material = 2131296319;

    public final static int abc_text_size_display_3_material = 2131296320;

    public final static int abc_text_size_display_4_material = 2131296321;

    public final static int abc_text_size_headline_material = 2131296322;

    public final static int abc_text_size_large_material = 2131296323;

    public final static int abc_text_size_medium_material = 2131296324;

    public final static int abc_text_size_menu_material = 2131296325;

    public final static int abc_text_size_small_material = 2131296326;

    public final static int abc_text_size_subhead_material = 2131296327;

    public final static int abc_text_size_subtitle_material_toolbar = 2131296260;

    public final static int abc_text_size_title_material = 2131296328;

    public final static int abc_text_size_title_material_toolbar = 2131296261;

    public final static int activity_horizontal_margin = 2131296280;

    /**
     * This is entry 73, while activity_horizontal_margin is entry 24. The two members of this pair
     * are not adjacent.
     */
    public final static int activity_vertical_margin = 2131296329;

    public final static int app_bar_elevation = 2131296330;

    /**
     * This field and app_bar_elevation above are separate resources with entries 74 and 75.
     * Changing the value behind one does not change the other.
     */
    public final static int appbar_elevation = 2131296331;

    public final static int breadcrumb_arrow_margin = 2131296332;

    public final static int breadcrumb_arrow_size = 2131296333;

    public final static int breadcrumb_fontsize = 2131296334;

    public final static int breadcrumb_height = 2131296335;

    public final static int breadcrumb_layout_margin = 2131296336;

    public final static int breadcrumb_padding_side = 2131296337;

    public final static int button_corner_radius = 2131296338;

    public final static int cardview_compat_inset_shadow = 2131296339;

    public final static int cardview_default_elevation = 2131296340;

    public final static int cardview_default_radius = 2131296341;

    public final static int dialog_fixed_height_major = 2131296264;

    public final static int dialog_fixed_height_minor = 2131296265;

    public final static int dialog_fixed_width_major = 2131296266;

    public final static int dialog_fixed_width_minor = 2131296267;

    /**
     * This is entry 86, before dimen_2 (87) and dimen_4 (88). The entries follow the text order of
     * the names, where "10" sorts before "2", not the numeric order of the digits.
     */
    public final static int dimen_10 = 2131296342;

    public final static int dimen_2 = 2131296343;

    public final static int dimen_4 = 2131296344;

    public final static int disabled_alpha_material_dark = 2131296345;

    public final static int disabled_alpha_material_light = 2131296346;

    public final static int fab_actions_spacing = 2131296347;

    public final static int fab_border_width = 2131296348;

    public final static int fab_content_size = 2131296349;

    public final static int fab_elevation = 2131296350;

    public final static int fab_icon_size = 2131296351;

    public final static int fab_labels_margin = 2131296352;

    public final static int fab_margin = 2131296353;

    public final static int fab_plus_icon_size = 2131296354;

    public final static int fab_plus_icon_stroke = 2131296355;

    public final static int fab_shadow_offset = 2131296356;

    public final static int fab_shadow_radius = 2131296357;

    public final static int fab_size_mini = 2131296358;

    public final static int fab_size_normal = 2131296359;

    public final static int fab_stroke_width = 2131296360;

    public final static int fab_translation_z_pressed = 2131296361;

    public final static int item_touch_helper_max_drag_scroll_per_frame = 2131296362;

    public final static int nav_header_height = 2131296363;

    public final static int nav_header_vertical_spacing = 2131296364;

    public final static int navigation_elevation = 2131296365;

    public final static int navigation_icon_padding = 2131296366;

    public final static int navigation_icon_size = 2131296367;

    public final static int navigation_max_width = 2131296368;

    public final static int navigation_padding_bottom = 2131296369;

    public final static int navigation_padding_top_default = 2131296279;

    public final static int navigation_separator_vertical_padding = 2131296370;

    public final static int notification_large_icon_height = 2131296371;

    public final static int notification_large_icon_width = 2131296372;

    public final static int notification_subtext_size = 2131296373;

    public final static int radiobutton_margin = 2131296374;

    public final static int reference_corner_radius = 2131296375;

    public final static int snackbar_action_inline_max_width = 2131296271;

    public final static int snackbar_background_corner_radius = 2131296272;

    public final static int snackbar_elevation = 2131296376;

    public final static int snackbar_extra_spacing_horizontal = 2131296273;

    public final static int snackbar_max_width = 2131296274;

    public final static int snackbar_min_width = 2131296275;

    public final static int snackbar_padding_horizontal = 2131296377;

    public final static int snackbar_padding_vertical = 2131296378;

    public final static int snackbar_padding_vertical_2lines = 2131296276;

    public final static int snackbar_text_size = 2131296379;

    public final static int tab_max_width = 2131296380;

    /**
     * This is entry 21, far below tab_max_width's entry 124 even though it follows that field.
     */
    public final static int tab_min_width = 2131296277;
}
