/*
 * Maps 211 names to distinct int values, held as static fields in a class that cannot be
 * instantiated. Values rise strictly field by field from 2131099648 to 2131100603. That span lies
 * above every value in R$color and R$anim, so no int collides across the three classes. The fields
 * are public static but not final, so they are not compile-time constants: the compiler does not
 * inline them into callers, each read fetches the current value, and any code can reassign one.
 * Numbers inside names neither set nor order the values.
 */
package com.garlavo.modernzhdict;

public final class R$dimen {

    /**
     * Empty private constructor, so outside code cannot call new on this class; the static fields
     * are its only use.
     */
    private R$dimen() {
    }

    /**
     * This is the first and lowest value. The next field is 2131099650, so 2131099649 is unnamed,
     * the first of many small gaps in the run of abc_ fields.
     */
    public static int abc_action_bar_content_inset_material = 2131099648;
    public static int abc_action_bar_default_height_material = 2131099650;
    public static int abc_action_bar_default_padding_material = 2131099652;
    public static int abc_action_bar_icon_vertical_padding_material = 2131099655;
    public static int abc_action_bar_navigation_padding_start_material = 2131099656;
    public static int abc_action_bar_overflow_padding_end_material = 2131099657;
    public static int abc_action_bar_overflow_padding_start_material = 2131099658;
    public static int abc_action_bar_progress_bar_size = 2131099659;
    public static int abc_action_bar_stacked_max_height = 2131099660;
    public static int abc_action_bar_stacked_tab_max_width = 2131099661;
    public static int abc_action_bar_subtitle_bottom_margin_material = 2131099662;
    public static int abc_action_bar_subtitle_top_margin_material = 2131099663;
    public static int abc_action_button_min_height_material = 2131099664;
    public static int abc_action_button_min_width_material = 2131099665;
    public static int abc_action_button_min_width_overflow_material = 2131099666;
    /**
     * A single skip follows: this field is 2131099667 and the next is 2131099669.
     */
    public static int abc_alert_dialog_button_bar_height = 2131099667;
    public static int abc_button_inset_horizontal_material = 2131099669;
    public static int abc_button_inset_vertical_material = 2131099670;
    public static int abc_button_padding_horizontal_material = 2131099671;
    public static int abc_button_padding_vertical_material = 2131099672;
    public static int abc_config_prefDialogWidth = 2131099674;
    public static int abc_control_corner_material = 2131099675;
    public static int abc_control_inset_material = 2131099676;
    public static int abc_control_padding_material = 2131099677;
    /**
     * This is a gap of eight: abc_control_padding_material is 2131099677 and this field is
     * 2131099685, so 2131099678 through 2131099684 are unnamed.
     */
    public static int abc_dialog_list_padding_vertical_material = 2131099685;
    public static int abc_dialog_min_width_major = 2131099686;
    public static int abc_dialog_min_width_minor = 2131099687;
    public static int abc_dialog_padding_material = 2131099688;
    public static int abc_dialog_padding_top_material = 2131099689;
    public static int abc_disabled_alpha_material_dark = 2131099691;
    public static int abc_disabled_alpha_material_light = 2131099692;
    public static int abc_dropdownitem_icon_width = 2131099693;
    public static int abc_dropdownitem_text_padding_left = 2131099694;
    public static int abc_dropdownitem_text_padding_right = 2131099695;
    public static int abc_edit_text_inset_bottom_material = 2131099696;
    public static int abc_edit_text_inset_horizontal_material = 2131099697;
    public static int abc_edit_text_inset_top_material = 2131099698;
    public static int abc_floating_window_z = 2131099699;
    public static int abc_list_item_padding_horizontal_material = 2131099703;
    public static int abc_panel_menu_list_width = 2131099704;
    public static int abc_search_view_preferred_width = 2131099707;
    public static int abc_search_view_text_min_width = 2131099708;
    /**
     * abc_search_view_text_min_width at 2131099708 and this field at 2131099715 leave six values
     * unnamed.
     */
    public static int abc_switch_padding = 2131099715;
    public static int abc_text_size_body_1_material = 2131099716;
    public static int abc_text_size_body_2_material = 2131099717;
    public static int abc_text_size_button_material = 2131099718;
    public static int abc_text_size_caption_material = 2131099719;
    public static int abc_text_size_display_1_material = 2131099720;
    public static int abc_text_size_display_2_material = 2131099721;
    public static int abc_text_size_display_3_material = 2131099722;
    public static int abc_text_size_display_4_material = 2131099723;
    public static int abc_text_size_headline_material = 2131099724;
    public static int abc_text_size_large_material = 2131099725;
    public static int abc_text_size_medium_material = 2131099726;
    public static int abc_text_size_menu_material = 2131099728;
    public static int abc_text_size_small_material = 2131099729;
    public static int abc_text_size_subhead_material = 2131099730;
    public static int abc_text_size_subtitle_material_toolbar = 2131099731;
    public static int abc_text_size_title_material = 2131099732;
    public static int abc_text_size_title_material_toolbar = 2131099733;
    /**
     * Four values, 2131099734 to 2131099737, sit between abc_text_size_title_material_toolbar and
     * this field.
     */
    public static int activity_horizontal_margin = 2131099738;
    public static int activity_vertical_margin = 2131099739;
    public static int ali_feedback_column_up_unit_margin = 2131099740;
    public static int ali_feedback_common_text_size = 2131099741;
    public static int ali_feedback_small_text_size = 2131099742;
    public static int ali_feedback_title_bar_height = 2131099743;
    public static int ali_feedback_title_middle_margin = 2131099744;
    public static int app_bar_height = 2131099745;
    public static int appbar_elevation = 2131099746;
    /**
     * From appbar_elevation at 2131099746 the values jump 62 to 2131099808. From here they run
     * without a break to fab_translation_z_pressed at 2131099882, 75 consecutive values.
     */
    public static int detail_header_word_text_size = 2131099808;
    public static int dialog_fixed_height_major = 2131099809;
    public static int dialog_fixed_height_minor = 2131099810;
    public static int dialog_fixed_width_major = 2131099811;
    public static int dialog_fixed_width_minor = 2131099812;
    public static int dimen_setting_item_padding_top = 2131099813;
    public static int dimens_bihuashu_more_button_width = 2131099814;
    public static int dimens_ciyu_list_button_margin = 2131099815;
    public static int dimens_cizu_detail_cizu_button_padding = 2131099816;
    public static int dimens_cizu_detail_header_button_height = 2131099817;
    public static int dimens_default_padding = 2131099818;
    public static int dimens_download_auto_padding = 2131099819;
    public static int dimens_footerview_button_height = 2131099820;
    public static int dimens_footerview_button_width = 2131099821;
    public static int dimens_footerview_small_prompt_height = 2131099822;
    public static int dimens_hanzi_detail_cizu_button_height = 2131099823;
    public static int dimens_hanzi_detail_other_block_paddingbottom = 2131099824;
    /**
     * The 100px field comes before the 84px one and takes the lower value, 2131099825 against
     * 2131099826. Value order follows neither the number in a name nor its size.
     */
    public static int dimens_hanzi_detail_other_picture_length_100px = 2131099825;
    public static int dimens_hanzi_detail_other_picture_length_84px = 2131099826;
    public static int dimens_hanzi_detail_other_picture_margin_bottom = 2131099827;
    public static int dimens_hanzi_detail_other_picture_margin_right = 2131099828;
    public static int dimens_hanzi_detail_other_tianzige_length_110px = 2131099829;
    public static int dimens_home_bottom_height = 2131099830;
    public static int dimens_home_bottom_padding = 2131099831;
    public static int dimens_home_bottom_text_size = 2131099832;
    public static int dimens_home_found_item_title_height = 2131099833;
    public static int dimens_home_mine_item_height = 2131099834;
    public static int dimens_item_detail_text_padding_top = 2131099835;
    public static int dimens_leyuan_list_item_detailt_ext_margin_top = 2131099836;
    public static int dimens_leyuan_list_item_goin_button_width = 2131099837;
    public static int dimens_leyuan_list_item_margin_top = 2131099838;
    public static int dimens_list_header_text_size = 2131099839;
    public static int dimens_list_pinyin_text_size = 2131099840;
    /**
     * This field and dimens_search_result_header_text_siz further down are separate entries, at
     * 2131099841 and 2131099862.
     */
    public static int dimens_list_result_header_text_siz = 2131099841;
    public static int dimens_list_text_size = 2131099842;
    public static int dimens_lookup_button_height = 2131099843;
    public static int dimens_lookup_button_width = 2131099844;
    public static int dimens_lookup_expand_line_first_padding = 2131099845;
    public static int dimens_lookup_expand_line_height = 2131099846;
    public static int dimens_lookup_expand_line_padding = 2131099847;
    public static int dimens_lookup_footerview_similar_text_height = 2131099848;
    public static int dimens_lookup_footerview_similar_text_prompt_height = 2131099849;
    public static int dimens_lookup_result_header_padding_bottom = 2131099850;
    public static int dimens_lookup_result_header_padding_top = 2131099851;
    public static int dimens_lookup_result_list_header_line_margin_top = 2131099852;
    public static int dimens_lookup_result_list_header_line_min_height = 2131099853;
    public static int dimens_lookup_result_list_header_line_text_padding_left = 2131099854;
    public static int dimens_lookup_result_navigation_heigth = 2131099855;
    public static int dimens_lookup_result_navigation_text_size = 2131099856;
    public static int dimens_lookup_result_popup_button_heigth = 2131099857;
    public static int dimens_lookup_result_word_button_horizontal_spacing = 2131099858;
    public static int dimens_lookup_result_word_button_padding = 2131099859;
    public static int dimens_main_btn_margins = 2131099860;
    /**
     * This is not the same entry as main_search_text_size below: this one is 2131099861 and that
     * one is 2131100291, 430 apart.
     */
    public static int dimens_main_search_text_size = 2131099861;
    public static int dimens_search_result_header_text_siz = 2131099862;
    public static int dimens_setting_bottom_button_height = 2131099863;
    public static int dimens_setting_item_image_marginright = 2131099864;
    public static int dimens_setting_item_low_height = 2131099865;
    public static int dimens_setting_item_tall_height = 2131099866;
    public static int dimens_setting_togglebutton_height = 2131099867;
    public static int dimens_skin_image_height = 2131099868;
    public static int dimens_skin_image_width = 2131099869;
    public static int dimens_skin_name_height = 2131099870;
    public static int dimens_skin_name_margin_left = 2131099871;
    public static int dimens_skin_name_text_size = 2131099872;
    public static int dimens_window_top_height = 2131099873;
    public static int disabled_alpha_material_dark = 2131099874;
    public static int disabled_alpha_material_light = 2131099875;
    public static int fab_border_width = 2131099876;
    public static int fab_content_size = 2131099877;
    public static int fab_elevation = 2131099878;
    public static int fab_margin = 2131099879;
    public static int fab_size_mini = 2131099880;
    public static int fab_size_normal = 2131099881;
    public static int fab_translation_z_pressed = 2131099882;
    /**
     * form_row_spacing resumes at 2131099886, a step of four from fab_translation_z_pressed at
     * 2131099882.
     */
    public static int form_row_spacing = 2131099886;
    public static int fragment_content_spacing = 2131099887;
    /**
     * The hwr_ fields start ten above fragment_content_spacing at 2131099887. They run
     * consecutively, together with the info_ fields, up to info_title_tab_width at 2131099906.
     */
    public static int hwr_line_height = 2131099897;
    public static int hwr_operation_button_with = 2131099898;
    public static int hwr_option_button_height = 2131099899;
    public static int hwr_option_button_text_size = 2131099900;
    public static int hwr_option_button_width = 2131099901;
    public static int hwr_stroke_height = 2131099902;
    public static int info_date_margin_left = 2131099903;
    public static int info_tab_height = 2131099904;
    public static int info_title_tab_text_max_width = 2131099905;
    public static int info_title_tab_width = 2131099906;
    /**
     * This is the largest gap in the class: 2131099906 to 2131100291 here, a step of 385. margin
     * follows at 2131100292.
     */
    public static int main_search_text_size = 2131100291;
    public static int margin = 2131100292;
    /**
     * This is the second large gap: margin at 2131100292 to 2131100527 here, 235 apart. The
     * navigation fields then go up by one each, to 2131100535.
     */
    public static int nav_header_height = 2131100527;
    public static int nav_header_vertical_spacing = 2131100528;
    public static int navigation_elevation = 2131100529;
    public static int navigation_icon_padding = 2131100530;
    public static int navigation_icon_size = 2131100531;
    public static int navigation_max_width = 2131100532;
    public static int navigation_padding_bottom = 2131100533;
    public static int navigation_padding_top_default = 2131100534;
    public static int navigation_separator_vertical_padding = 2131100535;
    /**
     * The notification fields skip ahead twice: this one is 2131100540 after 2131100535, then
     * 2131100541, then notification_subtext_size at 2131100548.
     */
    public static int notification_large_icon_height = 2131100540;
    public static int notification_large_icon_width = 2131100541;
    public static int notification_subtext_size = 2131100548;
    /**
     * From here through style_item_width, 2131100551 to 2131100566, the values have no gaps.
     */
    public static int radius_edit_text = 2131100551;
    public static int screen_width = 2131100552;
    public static int snackbar_action_inline_max_width = 2131100553;
    public static int snackbar_background_corner_radius = 2131100554;
    public static int snackbar_elevation = 2131100555;
    public static int snackbar_extra_spacing_horizontal = 2131100556;
    public static int snackbar_max_width = 2131100557;
    public static int snackbar_min_width = 2131100558;
    public static int snackbar_padding_horizontal = 2131100559;
    public static int snackbar_padding_vertical = 2131100560;
    public static int snackbar_padding_vertical_2lines = 2131100561;
    public static int snackbar_text_size = 2131100562;
    public static int splash_arrow_panding = 2131100563;
    /**
     * state_bar_height at 2131100564 and status_bar_height at 2131100565 are two distinct,
     * adjacent entries. Reading one in place of the other yields a different int.
     */
    public static int state_bar_height = 2131100564;
    public static int status_bar_height = 2131100565;
    public static int style_item_width = 2131100566;
    /**
     * A gap of five from style_item_width at 2131100566 precedes this field. After it, values run
     * unbroken to 2131100593.
     */
    public static int tab_max_width = 2131100571;
    public static int tab_min_width = 2131100572;
    public static int text_margin = 2131100573;
    /**
     * text_size holds 2131100574. The sixteen text_size_ fields with a number in the name take
     * 2131100575 through 2131100590, one step each, even where the name number jumps, as from 37sp
     * to 55sp. So a value cannot be worked out from a name.
     */
    public static int text_size = 2131100574;
    public static int text_size_10sp = 2131100575;
    public static int text_size_11sp = 2131100576;
    public static int text_size_13sp = 2131100577;
    public static int text_size_14sp = 2131100578;
    public static int text_size_15sp = 2131100579;
    public static int text_size_16sp = 2131100580;
    public static int text_size_17sp = 2131100581;
    public static int text_size_18sp = 2131100582;
    public static int text_size_19sp = 2131100583;
    public static int text_size_20sp = 2131100584;
    public static int text_size_23sp = 2131100585;
    public static int text_size_26sp = 2131100586;
    public static int text_size_28sp = 2131100587;
    public static int text_size_37sp = 2131100588;
    public static int text_size_55sp = 2131100589;
    public static int text_size_65sp = 2131100590;
    /**
     * body_big, body_medium and text_small_spacing continue the unbroken run to 2131100593.
     */
    public static int text_size_body_big = 2131100591;
    public static int text_size_body_medium = 2131100592;
    public static int text_small_spacing = 2131100593;
    /**
     * A gap of nine from text_small_spacing at 2131100593 comes before this field.
     * widget_content_spacing, at 2131100603, is the last and highest value in the class.
     */
    public static int watermark_margin_top = 2131100602;
    public static int widget_content_spacing = 2131100603;
}
