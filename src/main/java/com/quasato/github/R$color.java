package com.quasato.github;

/**
 * Each field is an Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte, then a
 * 16-bit entry index. For example, 2131623936 is 0x7F0E0000, which is package 0x7F, type 0x0E,
 * entry 0. Every color here carries the 0x7F0E prefix, so entries span 0 to 2131624076 −
 * 2131623936 = 140. The values are IDs to resolve through Resources or ContextCompat, not ARGB
 * colors, so passing one straight to a paint or setter draws an arbitrary color. Each field is a
 * static final int with a constant initialiser, so javac copies the number into every class that
 * reads it. Changing a value here leaves stale numbers in classes that were not recompiled.
 */
public final class R$color {

    /**
     * This is entry 126 (0x7E). Entries 126 to 140 are scattered through the list, including this
     * pair, the abc_*_text_material fields, navigation_item_text_*, reference_text_* and
     * switch_thumb_material_*. Code must not assume that IDs rise in field order or that
     * neighbouring names have neighbouring IDs.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131624062;

    public final static int abc_background_cache_hint_selector_material_light = 2131624063;

    /**
     * This is entry 0, the lowest color ID, and it sits between fields with entries 125 and 126
     * above it.
     */
    public final static int abc_input_method_navigation_guard = 2131623936;

    public final static int abc_primary_text_disable_only_material_dark = 2131624064;

    public final static int abc_primary_text_disable_only_material_light = 2131624065;

    public final static int abc_primary_text_material_dark = 2131624066;

    public final static int abc_primary_text_material_light = 2131624067;

    public final static int abc_search_url_text = 2131624068;

    /**
     * Entries 1 to 3 belong to these three fields, while abc_search_url_text just above is entry
     * 132. Related names can therefore be far apart numerically.
     */
    public final static int abc_search_url_text_normal = 2131623937;

    public final static int abc_search_url_text_pressed = 2131623938;

    public final static int abc_search_url_text_selected = 2131623939;

    public final static int abc_secondary_text_material_dark = 2131624069;

    public final static int abc_secondary_text_material_light = 2131624070;

    public final static int accent_material_dark = 2131623940;

    public final static int accent_material_light = 2131623941;

    public final static int background_floating_material_dark = 2131623942;

    public final static int background_floating_material_light = 2131623943;

    public final static int background_material_dark = 2131623944;

    public final static int background_material_light = 2131623945;

    public final static int black = 2131623946;

    public final static int black_overlay = 2131623947;

    public final static int black_semi_transparent = 2131623948;

    public final static int blue = 2131623949;

    public final static int bright_foreground_disabled_material_dark = 2131623950;

    public final static int bright_foreground_disabled_material_light = 2131623951;

    public final static int bright_foreground_inverse_material_dark = 2131623952;

    public final static int bright_foreground_inverse_material_light = 2131623953;

    public final static int bright_foreground_material_dark = 2131623954;

    public final static int bright_foreground_material_light = 2131623955;

    public final static int button_material_dark = 2131623956;

    public final static int button_material_light = 2131623957;

    public final static int button_normal = 2131623958;

    public final static int button_pressed = 2131623959;

    public final static int button_ripple = 2131623960;

    public final static int button_stroke_normal = 2131623961;

    public final static int button_stroke_pressed = 2131623962;

    public final static int button_stroke_ripple = 2131623963;

    public final static int cardview_dark_background = 2131623964;

    public final static int cardview_light_background = 2131623965;

    public final static int cardview_shadow_end_color = 2131623966;

    public final static int cardview_shadow_start_color = 2131623967;

    public final static int color_accent = 2131623968;

    public final static int color_primary = 2131623969;

    public final static int color_primary_dark = 2131623970;

    public final static int crumb_active = 2131623971;

    public final static int crumb_inactive = 2131623972;

    public final static int dark_blue = 2131623973;

    public final static int dark_gray = 2131623974;

    public final static int dialog_btn = 2131623975;

    public final static int dim_foreground_disabled_material_dark = 2131623976;

    public final static int dim_foreground_disabled_material_light = 2131623977;

    public final static int dim_foreground_material_dark = 2131623978;

    public final static int dim_foreground_material_light = 2131623979;

    public final static int enquiry_tab_selected = 2131623980;

    public final static int error_color = 2131623981;

    public final static int fab_stroke_end_inner_color = 2131623982;

    public final static int fab_stroke_end_outer_color = 2131623983;

    public final static int fab_stroke_top_inner_color = 2131623984;

    public final static int fab_stroke_top_outer_color = 2131623985;

    public final static int gray = 2131623986;

    public final static int green = 2131623987;

    public final static int half_black = 2131623988;

    public final static int highlighted_text_material_dark = 2131623989;

    public final static int highlighted_text_material_light = 2131623990;

    public final static int hint_foreground_material_dark = 2131623991;

    public final static int hint_foreground_material_light = 2131623992;

    public final static int holo_blue_bright = 2131623993;

    public final static int holo_blue_light = 2131623994;

    public final static int holo_green_light = 2131623995;

    public final static int holo_orange_light = 2131623996;

    public final static int holo_purple = 2131623997;

    public final static int holo_red_light = 2131623998;

    public final static int house_detail_green = 2131623999;

    public final static int light_blue = 2131624000;

    public final static int light_gray = 2131624001;

    public final static int light_white = 2131624002;

    public final static int link_text_material_dark = 2131624003;

    public final static int link_text_material_light = 2131624004;

    public final static int list_divider_dark = 2131624005;

    public final static int list_divider_light = 2131624006;

    public final static int material_blue_grey_800 = 2131624007;

    public final static int material_blue_grey_900 = 2131624008;

    public final static int material_blue_grey_950 = 2131624009;

    public final static int material_deep_teal_200 = 2131624010;

    public final static int material_deep_teal_500 = 2131624011;

    /**
     * Entries 135 and 136 fall outside the contiguous 4 to 125 run that the neighbouring fields
     * use.
     */
    public final static int navigation_item_text_dark = 2131624071;

    public final static int navigation_item_text_light = 2131624072;

    public final static int night_color_accent = 2131624012;

    public final static int night_color_primary = 2131624013;

    public final static int night_color_primary_dark = 2131624014;

    public final static int orange = 2131624015;

    public final static int primary_dark_material_dark = 2131624016;

    public final static int primary_dark_material_light = 2131624017;

    public final static int primary_material_dark = 2131624018;

    public final static int primary_material_light = 2131624019;

    public final static int primary_text_default_material_dark = 2131624020;

    public final static int primary_text_default_material_light = 2131624021;

    public final static int primary_text_disabled_material_dark = 2131624022;

    public final static int primary_text_disabled_material_light = 2131624023;

    public final static int red = 2131624024;

    public final static int reference_text_dark = 2131624073;

    public final static int reference_text_light = 2131624074;

    public final static int ripple_material_dark = 2131624025;

    public final static int ripple_material_light = 2131624026;

    public final static int secondary_text_default_material_dark = 2131624027;

    public final static int secondary_text_default_material_light = 2131624028;

    public final static int secondary_text_disabled_material_dark = 2131624029;

    public final static int secondary_text_disabled_material_light = 2131624030;

    public final static int selectable_item_background_general_normal_dark = 2131624031;

    public final static int selectable_item_background_general_normal_light = 2131624032;

    public final static int selectable_item_background_general_pressed_dark = 2131624033;

    public final static int selectable_item_background_general_pressed_light = 2131624034;

    public final static int selectable_item_background_general_ripple_dark = 2131624035;

    public final static int selectable_item_background_general_ripple_light = 2131624036;

    public final static int shadow_end_color = 2131624037;

    public final static int shadow_mid_color = 2131624038;

    public final static int shadow_start_color = 2131624039;

    public final static int snackbar_background_color = 2131624040;

    public final static int switch_thumb_disabled_material_dark = 2131624041;

    public final static int switch_thumb_disabled_material_light = 2131624042;

    public final static int switch_thumb_material_dark = 2131624075;

    public final static int switch_thumb_material_light = 2131624076;

    public final static int switch_thumb_normal_material_dark = 2131624043;

    public final static int switch_thumb_normal_material_light = 2131624044;

    public final static int text_primary_dark = 2131624045;

    public final static int text_primary_disabled_dark = 2131624046;

    public final static int text_primary_disabled_light = 2131624047;

    public final static int text_primary_light = 2131624048;

    public final static int text_secondary_dark = 2131624049;

    public final static int text_secondary_disabled_dark = 2131624050;

    public final static int text_secondary_disabled_light = 2131624051;

    public final static int text_secondary_light = 2131624052;

    public final static int title_text_color = 2131624053;

    public final static int transiant = 2131624054;

    public final static int translucent_status = 2131624055;

    public final static int transparent_black = 2131624056;

    public final static int white = 2131624057;

    public final static int white_pressed = 2131624058;

    public final static int window_background_dark = 2131624059;

    public final static int window_background_light = 2131624060;

    /**
     * This is entry 125, the top of the run from 4 to 125 that follows field order. Entries from
     * 126 upward were placed among the earlier fields.
     */
    public final static int yellow = 2131624061;
}
