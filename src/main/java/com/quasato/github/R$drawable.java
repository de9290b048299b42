package com.quasato.github;

/**
 * Holds one int constant per drawable resource name. The values are all distinct and cover
 * 0x7f020000 through 0x7f0200c2 with no gaps. That is 0xc2 + 1 = 195 values for the 195 fields, so
 * no two names share an ID and no number in the range is unused. A new name needs a value not
 * already present, or a lookup from ID back to name becomes ambiguous.
 */
public final class R$drawable {
    /**
     * Each field is static final and set from a literal, so it is a compile-time constant. Java
     * copies its value into every class that reads it when that class is compiled. Changing a
     * number here does not reach callers that are already compiled; they keep the old value until
     * they are rebuilt. Because the fields are constants, they can also serve as switch case
     * labels. In Android's resource ID layout, the top byte 0x7f marks the application's own
     * package. The next byte, 0x02, is the type and is shared by every entry in this class. The
     * low 16 bits are the entry index, 0x0000 for this first name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
    public static final int abc_btn_borderless_material=0x7f020001;
    public static final int abc_btn_check_material=0x7f020002;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f020003;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f020004;
    public static final int abc_btn_default_mtrl_shape=0x7f020005;
    public static final int abc_btn_radio_material=0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f020007;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f020008;
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020009;
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f02000a;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000b;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000c;
    public static final int abc_cab_background_internal_bg=0x7f02000d;
    public static final int abc_cab_background_top_material=0x7f02000e;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f02000f;
    public static final int abc_dialog_material_background_dark=0x7f020010;
    public static final int abc_dialog_material_background_light=0x7f020011;
    public static final int abc_edit_text_material=0x7f020012;
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020013;
    public static final int abc_ic_clear_mtrl_alpha=0x7f020014;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020015;
    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020016;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020017;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020018;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020019;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001a;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001b;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001c;
    public static final int abc_ic_search_api_mtrl_alpha=0x7f02001d;
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001e;
    public static final int abc_item_background_holo_dark=0x7f02001f;
    public static final int abc_item_background_holo_light=0x7f020020;
    public static final int abc_list_divider_mtrl_alpha=0x7f020021;
    public static final int abc_list_focused_holo=0x7f020022;
    public static final int abc_list_longpressed_holo=0x7f020023;
    public static final int abc_list_pressed_holo_dark=0x7f020024;
    public static final int abc_list_pressed_holo_light=0x7f020025;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f020026;
    public static final int abc_list_selector_background_transition_holo_light=0x7f020027;
    public static final int abc_list_selector_disabled_holo_dark=0x7f020028;
    public static final int abc_list_selector_disabled_holo_light=0x7f020029;
    public static final int abc_list_selector_holo_dark=0x7f02002a;
    public static final int abc_list_selector_holo_light=0x7f02002b;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002c;
    public static final int abc_popup_background_mtrl_mult=0x7f02002d;
    public static final int abc_ratingbar_full_material=0x7f02002e;
    public static final int abc_spinner_mtrl_am_alpha=0x7f02002f;
    public static final int abc_spinner_textfield_background_material=0x7f020030;
    public static final int abc_switch_thumb_material=0x7f020031;
    public static final int abc_switch_track_mtrl_alpha=0x7f020032;
    public static final int abc_tab_indicator_material=0x7f020033;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f020034;
    public static final int abc_text_cursor_mtrl_alpha=0x7f020035;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f020036;
    public static final int abc_textfield_default_mtrl_alpha=0x7f020037;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020038;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f020039;
    public static final int abc_textfield_search_material=0x7f02003a;
    public static final int bdp_update_bg_dialog_btn=0x7f02003b;
    public static final int bdp_update_bg_dialog_content=0x7f02003c;
    public static final int bdp_update_bg_dialog_title=0x7f02003d;
    public static final int bdp_update_logo=0x7f02003e;
    public static final int bdp_update_progress_download=0x7f02003f;
    public static final int bg3=0x7f020040;
    public static final int button_image=0x7f020041;
    public static final int button_normal=0x7f020042;
    public static final int button_pressed=0x7f020043;
    public static final int button_stroke_image=0x7f020044;
    public static final int button_stroke_normal=0x7f020045;
    public static final int button_stroke_pressed=0x7f020046;
    public static final int button_stroke_text_color=0x7f020047;
    public static final int button_transparent_image=0x7f020048;
    public static final int button_transparent_pressed=0x7f020049;
    public static final int fab_background=0x7f02004a;
    public static final int fab_bg_mini=0x7f02004b;
    public static final int fab_bg_normal=0x7f02004c;
    public static final int fab_label_background=0x7f02004d;
    public static final int ic_account_circle_black_48dp=0x7f02004e;
    public static final int ic_add_white_36dp=0x7f02004f;
    public static final int ic_arrow_back_white_24dp=0x7f020050;
    public static final int ic_arrow_forward_white_48dp=0x7f020051;
    public static final int ic_assignment_black_24dp=0x7f020052;
    public static final int ic_assignment_grey600_24dp=0x7f020053;
    public static final int ic_attachment_grey600_18dp=0x7f020054;
    public static final int ic_branch=0x7f020055;
    public static final int ic_brightness_3_white_24dp=0x7f020056;
    public static final int ic_chevron_right_grey600_18dp=0x7f020057;
    public static final int ic_chevron_right_grey600_24dp=0x7f020058;
    public static final int ic_clear=0x7f020059;
    public static final int ic_delete=0x7f02005a;
    public static final int ic_dir=0x7f02005b;
    public static final int ic_face_grey600_24dp=0x7f02005c;
    public static final int ic_face_theme_24dp=0x7f02005d;
    public static final int ic_file=0x7f02005e;
    public static final int ic_follow_white_48dp=0x7f02005f;
    public static final int ic_fork=0x7f020060;
    public static final int ic_forum_grey600_24dp=0x7f020061;
    public static final int ic_forum_theme_24dp=0x7f020062;
    public static final int ic_gif=0x7f020063;
    public static final int ic_gist_files=0x7f020064;
    public static final int ic_group_add_black_24dp=0x7f020065;
    public static final int ic_group_add_grey600_24dp=0x7f020066;
    public static final int ic_image=0x7f020067;
    public static final int ic_info_grey600_24dp=0x7f020068;
    public static final int ic_info_outline_black_24dp=0x7f020069;
    public static final int ic_info_outline_grey600_24dp=0x7f02006a;
    public static final int ic_language=0x7f02006b;
    public static final int ic_launcher=0x7f02006c;
    public static final int ic_loyalty_black_24dp=0x7f02006d;
    public static final int ic_loyalty_grey600_24dp=0x7f02006e;
    public static final int ic_markdown=0x7f02006f;
    /**
     * The fields are sorted by name, but the values are not. ic_menu_about jumps to 0x7f0200b8,
     * while its neighbour ic_markdown holds 0x7f02006f. Names next to each other alphabetically
     * need not have adjacent IDs, so no range check or ordering should be built on their position
     * in this list.
     */
    public static final int ic_menu_about=0x7f0200b8;
    /**
     * This resumes the running sequence: 0x7f02006f + 1 = 0x7f020070. The ic_menu_* names take two
     * separate runs that interleave here. 0x70 to 0x76 go to add, camera, gallery, manage, send,
     * share and slideshow. 0xb8 to 0xc1 go to about, explore, followers, following, gists, issues,
     * news, repo, setting and star.
     */
    public static final int ic_menu_add=0x7f020070;
    public static final int ic_menu_camera=0x7f020071;
    public static final int ic_menu_explore=0x7f0200b9;
    public static final int ic_menu_followers=0x7f0200ba;
    public static final int ic_menu_following=0x7f0200bb;
    public static final int ic_menu_gallery=0x7f020072;
    public static final int ic_menu_gists=0x7f0200bc;
    public static final int ic_menu_issues=0x7f0200bd;
    public static final int ic_menu_manage=0x7f020073;
    public static final int ic_menu_news=0x7f0200be;
    public static final int ic_menu_repo=0x7f0200bf;
    public static final int ic_menu_send=0x7f020074;
    public static final int ic_menu_setting=0x7f0200c0;
    public static final int ic_menu_share=0x7f020075;
    public static final int ic_menu_slideshow=0x7f020076;
    public static final int ic_menu_star=0x7f0200c1;
    public static final int ic_notifications_grey600_24dp=0x7f020077;
    public static final int ic_open_in_browser_white_24dp=0x7f020078;
    public static final int ic_person_black_24dp=0x7f020079;
    public static final int ic_person_grey600_24dp=0x7f02007a;
    public static final int ic_refresh_white_24dp=0x7f02007b;
    public static final int ic_refresh_white_36dp=0x7f02007c;
    public static final int ic_right_arrow=0x7f02007d;
    public static final int ic_search_black_24dp=0x7f02007e;
    public static final int ic_search_grey600_24dp=0x7f02007f;
    public static final int ic_search_white_36dp=0x7f020080;
    public static final int ic_send_white_24dp=0x7f020081;
    public static final int ic_settings_black_24dp=0x7f020082;
    public static final int ic_settings_grey600_24dp=0x7f020083;
    public static final int ic_share_black_24dp=0x7f020084;
    public static final int ic_share_grey600_24dp=0x7f020085;
    public static final int ic_share_white_24dp=0x7f020086;
    public static final int ic_sms_black_24dp=0x7f020087;
    public static final int ic_sms_grey600_18dp=0x7f020088;
    public static final int ic_sms_grey600_24dp=0x7f020089;
    public static final int ic_sms_white_24dp=0x7f02008a;
    public static final int ic_star_rate_black_24dp=0x7f02008b;
    public static final int ic_star_rate_black_48dp=0x7f02008c;
    public static final int ic_star_rate_grey600_24dp=0x7f02008d;
    public static final int ic_star_rate_white_48dp=0x7f02008e;
    public static final int ic_switch_camera_black_24dp=0x7f02008f;
    public static final int ic_switch_camera_black_36dp=0x7f020090;
    public static final int ic_thumb_up_grey600_24dp=0x7f020091;
    public static final int ic_thumb_up_theme_24dp=0x7f020092;
    public static final int ic_unfollow_white_48dp=0x7f020093;
    public static final int ic_view_carousel_black_24dp=0x7f020094;
    public static final int ic_view_carousel_grey600_24dp=0x7f020095;
    public static final int ic_visibility_black_48dp=0x7f020096;
    public static final int ic_visibility_off_white_48dp=0x7f020097;
    public static final int ic_wb_sunny_white_24dp=0x7f020098;
    public static final int ic_work_grey600_24dp=0x7f020099;
    public static final int ic_work_theme_24dp=0x7f02009a;
    public static final int image_error=0x7f02009b;
    public static final int image_placeholder=0x7f02009c;
    public static final int main_nav_header_bg=0x7f02009d;
    public static final int meinv=0x7f02009e;
    public static final int meinv1=0x7f02009f;
    public static final int nav_ic_explore=0x7f0200a0;
    public static final int nav_ic_followers=0x7f0200a1;
    public static final int nav_ic_gists=0x7f0200a2;
    public static final int nav_ic_issues=0x7f0200a3;
    public static final int nav_ic_news=0x7f0200a4;
    public static final int nav_ic_repo=0x7f0200a5;
    public static final int nav_ic_star=0x7f0200a6;
    /**
     * This holds the largest value in the class, 0x7f0200c2, even though later names follow it.
     * progress_bar on the next line drops back to 0x7f0200a7. Code that needs the upper bound of
     * these IDs has to take the maximum over all fields, not the value of the last name.
     */
    public static final int notification_template_icon_bg=0x7f0200c2;
    public static final int progress_bar=0x7f0200a7;
    public static final int reference_background_accent=0x7f0200a8;
    public static final int reference_background_dark=0x7f0200a9;
    public static final int reference_background_light=0x7f0200aa;
    public static final int reference_background_normal_dark=0x7f0200ab;
    public static final int reference_background_normal_light=0x7f0200ac;
    public static final int selectable_item_background_general_dark=0x7f0200ad;
    public static final int selectable_item_background_general_light=0x7f0200ae;
    public static final int short_line_25_dark=0x7f0200af;
    public static final int short_line_25_light=0x7f0200b0;
    public static final int side_nav_bar=0x7f0200b1;
    public static final int sidebar_background=0x7f0200b2;
    public static final int snackbar_background=0x7f0200b3;
    public static final int up_pull_load=0x7f0200b4;
    public static final int up_pull_load_one=0x7f0200b5;
    public static final int up_pull_load_three=0x7f0200b6;
    /**
     * This is the last field by name, but its value 0x7f0200b7 is not the highest. It is one below
     * ic_menu_about at 0x7f0200b8, where the second ic_menu_* run starts.
     */
    public static final int up_pull_load_two=0x7f0200b7;
}
