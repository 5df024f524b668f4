/*
 * Maps each drawable resource name to the integer ID that Android resource lookups take, so code
 * can name an image or shape by field instead of by number. Every value shares the upper half
 * 0x7f07 and differs only in its low 16 bits. Values rise as the names go down in ASCII order,
 * with gaps. The fields are public and static but not final, so callers read them at runtime
 * rather than folding them in as constants, and any code that can see the class can overwrite one
 * and change what later lookups resolve to.
 */
package com.garlavo.modernzhdict;

/**
 * The class holds only data: no method translates between names and IDs, so a caller holding a raw
 * ID cannot ask this class which name it belongs to.
 */
public final class R$drawable {
	/**
	 * Because the field is not final, a switch over drawable IDs cannot use it as a case label,
	 * since Java accepts only constant expressions there. Code that branches on these IDs has to
	 * compare them with if/else instead.
	 */
	public static int anim_loading_rotate = 0x7f070077;
	public static int arrow_down_transparent = 0x7f070078;
	public static int arrow_down_white = 0x7f070079;
	public static int arrow_down_white_pressed = 0x7f07007a;
	public static int arrow_right_transparent = 0x7f07007b;
	public static int arrow_right_transparent_new_word = 0x7f07007c;
	public static int arrow_up = 0x7f07007d;
	public static int arrow_up_transparent = 0x7f07007e;
	public static int arrow_up_white = 0x7f07007f;
	public static int arrow_up_white_pressed = 0x7f070080;
	/**
	 * The values are not contiguous: arrow_up_white_pressed holds 0x7f070080 and back holds
	 * 0x7f070083. Adding or subtracting from a neighbour's ID can therefore produce a number that
	 * matches no field here.
	 */
	public static int back = 0x7f070083;
	public static int back_to_top = 0x7f070084;
	public static int background_circle = 0x7f070085;
	public static int backtop_normal = 0x7f070086;
	public static int backtop_pressed = 0x7f070087;
	/**
	 * bg and bg1 sort ahead of bg_book because the digit 1 (0x31) precedes the underscore (0x5f)
	 * in ASCII, and their IDs, 0x7f070088 and 0x7f070089, follow that same order.
	 */
	public static int bg = 0x7f070088;
	public static int bg1 = 0x7f070089;
	/**
	 * bg_book through bg_book7 are eight fields running 0x7f07008a to 0x7f070091 with no gap. Code
	 * that picks one by adding an index to bg_book relies on these exact values staying as listed.
	 */
	public static int bg_book = 0x7f07008a;
	public static int bg_book1 = 0x7f07008b;
	public static int bg_book2 = 0x7f07008c;
	public static int bg_book3 = 0x7f07008d;
	public static int bg_book4 = 0x7f07008e;
	public static int bg_book5 = 0x7f07008f;
	public static int bg_book6 = 0x7f070090;
	public static int bg_book7 = 0x7f070091;
	/**
	 * The gap recurs here: bg_book7 ends at 0x7f070091, and bg_dict_name_bottom begins at
	 * 0x7f070094.
	 */
	public static int bg_dict_name_bottom = 0x7f070094;
	public static int bg_dict_name_top = 0x7f070095;
	public static int bg_dict_name_top1 = 0x7f070096;
	public static int bg_dict_name_top2 = 0x7f070097;
	public static int bg_popup = 0x7f070098;
	public static int bihuashu_more_button_bg = 0x7f070099;
	public static int bihuashu_more_button_bg_pressed = 0x7f07009a;
	/**
	 * The blue1_drawer_ entries form ten pairs, each plain name followed by its _active name one
	 * ID higher; for example, blue1_drawer_about is 0x7f07009b and blue1_drawer_about_active is
	 * 0x7f07009c. Nothing in this class ties a pair together, so a caller has to look up both
	 * halves by name.
	 */
	public static int blue1_drawer_about = 0x7f07009b;
	public static int blue1_drawer_about_active = 0x7f07009c;
	public static int blue1_drawer_comment = 0x7f07009d;
	public static int blue1_drawer_comment_active = 0x7f07009e;
	public static int blue1_drawer_favorites = 0x7f07009f;
	public static int blue1_drawer_favorites_active = 0x7f0700a0;
	public static int blue1_drawer_feedback = 0x7f0700a1;
	public static int blue1_drawer_feedback_active = 0x7f0700a2;
	public static int blue1_drawer_help = 0x7f0700a3;
	public static int blue1_drawer_help_active = 0x7f0700a4;
	public static int blue1_drawer_home = 0x7f0700a5;
	public static int blue1_drawer_home_active = 0x7f0700a6;
	public static int blue1_drawer_invite = 0x7f0700a7;
	public static int blue1_drawer_invite_active = 0x7f0700a8;
	public static int blue1_drawer_search = 0x7f0700a9;
	public static int blue1_drawer_search_active = 0x7f0700aa;
	public static int blue1_drawer_settings = 0x7f0700ab;
	public static int blue1_drawer_settings_active = 0x7f0700ac;
	public static int blue1_drawer_wotd = 0x7f0700ad;
	public static int blue1_drawer_wotd_active = 0x7f0700ae;
	public static int brightness_bar_bg_red = 0x7f0700af;
	public static int brightness_bar_progress_red = 0x7f0700b0;
	public static int brightness_bar_thumb_red = 0x7f0700b1;
	/**
	 * After brightness_bar_thumb_red at 0x7f0700b1, the next value is 0x7f0700ba for
	 * bushou_bs_shier, a jump of nine.
	 */
	public static int bushou_bs_shier = 0x7f0700ba;
	public static int bushou_bs_shier_selected = 0x7f0700bb;
	public static int button_border = 0x7f0700bd;
	public static int button_popup_agree = 0x7f0700be;
	public static int button_popup_disagree = 0x7f0700bf;
	public static int ciyu_button_bg = 0x7f0700c0;
	public static int ciyu_button_pressed_bg = 0x7f0700c1;
	public static int ciyu_online_load_failure_image = 0x7f0700c2;
	public static int ciyu_online_loading_image = 0x7f0700c3;
	/**
	 * close_ad, close_ad1 and close_ad2 are separate resources with their own IDs, 0x7f0700c4 to
	 * 0x7f0700c6. The class offers no array or indexed lookup, so a caller choosing one by number
	 * has to map the number to the field itself.
	 */
	public static int close_ad = 0x7f0700c4;
	public static int close_ad1 = 0x7f0700c5;
	public static int close_ad2 = 0x7f0700c6;
	public static int continue_button = 0x7f0700c7;
	public static int continue_button_pressed = 0x7f0700c8;
	public static int custom_divider = 0x7f0700c9;
	/**
	 * A name ending in _selector is an integer like its neighbours. This class holds no state
	 * logic, and any state switching belongs to the resource the ID resolves to.
	 */
	public static int detail_header_togglebutton_selector = 0x7f0700cf;
	public static int detail_pinyin_voice = 0x7f0700d0;
	public static int detail_pinyin_voice_pressed = 0x7f0700d1;
	public static int detail_pinyin_voice_selector = 0x7f0700d2;
	public static int detail_tailor = 0x7f0700d3;
	public static int detail_thumb_bg = 0x7f0700d4;
	public static int detail_thumb_selected = 0x7f0700d5;
	public static int detail_tongyinzi_prompt_image_bg = 0x7f0700d6;
	public static int detail_tongyinzi_prompt_text_bg = 0x7f0700d7;
	public static int detail_toolbar_favorite_selector = 0x7f0700d8;
	public static int detail_word_bg1 = 0x7f0700d9;
	public static int detail_word_bg_grid = 0x7f0700da;
	public static int detail_word_bg_grid_pressed = 0x7f0700db;
	public static int detail_word_bg_grid_selector = 0x7f0700dc;
	public static int detail_word_bg_noplay = 0x7f0700dd;
	public static int detail_word_bg_noplay_pressed = 0x7f0700de;
	public static int detail_word_bg_noplay_selector = 0x7f0700df;
	public static int detail_word_blue_bg = 0x7f0700e0;
	public static int detail_word_grey_bg = 0x7f0700e1;
	public static int detail_word_grey_bg_pressed = 0x7f0700e2;
	/**
	 * Suffix styles are mixed: detail_word_play1 and detail_word_play_pressed1 end in a bare
	 * digit, while the detail_word_small_bg_1 series below puts an underscore before it. A
	 * reference must match the field name exactly, or it will not compile.
	 */
	public static int detail_word_play = 0x7f0700e3;
	public static int detail_word_play1 = 0x7f0700e4;
	public static int detail_word_play_pressed = 0x7f0700e5;
	public static int detail_word_play_pressed1 = 0x7f0700e6;
	public static int detail_word_play_selector = 0x7f0700e7;
	public static int detail_word_small_bg = 0x7f0700e8;
	public static int detail_word_small_bg1 = 0x7f0700e9;
	/**
	 * detail_word_small_bg1 (0x7f0700e9) and detail_word_small_bg_1 (0x7f0700ea) are distinct
	 * fields with adjacent IDs. Using one in place of the other compiles without error but
	 * resolves to a different resource.
	 */
	public static int detail_word_small_bg_1 = 0x7f0700ea;
	public static int detail_word_small_bg_2 = 0x7f0700eb;
	public static int detail_word_small_bg_3 = 0x7f0700ec;
	public static int detail_word_small_pressed_bg = 0x7f0700ed;
	public static int detail_word_small_pressed_bg1 = 0x7f0700ee;
	public static int detail_word_small_pressed_bg_1 = 0x7f0700ef;
	public static int detail_word_small_pressed_bg_2 = 0x7f0700f0;
	public static int detail_word_small_pressed_bg_3 = 0x7f0700f1;
	public static int dialog_close_button_selector = 0x7f0700f2;
	public static int do_search = 0x7f0700f3;
	public static int do_search_pressed = 0x7f0700f4;
	public static int download = 0x7f0700f5;
	public static int download_button_selector = 0x7f0700f6;
	public static int download_pressed = 0x7f0700f7;
	public static int download_step_progressbar = 0x7f0700f8;
	public static int edit_delete = 0x7f0700f9;
	public static int expand_lookup_background_selector = 0x7f0700fa;
	public static int expand_top_line = 0x7f0700fb;
	public static int expand_top_line_bg = 0x7f0700fc;
	public static int fab_background = 0x7f0700fd;
	/**
	 * flaot_btn_make and flaot_btn_make_pressed sort before float_back_normal because 'a' precedes
	 * 'o'. Callers must use the names exactly as spelled here, because a differently spelled
	 * reference names a field that does not exist.
	 */
	public static int flaot_btn_make = 0x7f0700fe;
	public static int flaot_btn_make_pressed = 0x7f0700ff;
	public static int float_back_normal = 0x7f070100;
	public static int float_back_pressed = 0x7f070101;
	public static int float_btn_normal = 0x7f070102;
	public static int float_btn_pressed = 0x7f070103;
	public static int float_edit_bg = 0x7f070104;
	public static int float_more = 0x7f070105;
	public static int float_ok_normal = 0x7f070106;
	public static int float_ok_pressed = 0x7f070107;
	public static int fontsize_bg = 0x7f070108;
	public static int fontsize_bg_seleted = 0x7f070109;
	public static int gc_app_ads = 0x7f07010a;
	public static int gc_indicator = 0x7f07010b;
	public static int gc_indicator_select = 0x7f07010c;
	/**
	 * gdt_splash_logo jumps to 0x7f07010f from gc_indicator_select at 0x7f07010c.
	 */
	public static int gdt_splash_logo = 0x7f07010f;
	public static int gdt_splash_logo1 = 0x7f070110;
	public static int gray_dark_line_dot = 0x7f070111;
	public static int gray_line_dot = 0x7f070112;
	public static int header_brightness_button = 0x7f070113;
	public static int header_cancel_collection_button = 0x7f070114;
	public static int header_cancel_collection_button_pressed = 0x7f070115;
	public static int header_collection_button = 0x7f070116;
	public static int header_collection_button_pressed = 0x7f070117;
	public static int header_fontsize_button = 0x7f070118;
	public static int header_gomain_button = 0x7f070119;
	public static int header_more_button = 0x7f07011a;
	public static int header_more_button_pressed = 0x7f07011b;
	public static int header_search_button = 0x7f07011c;
	public static int header_vocabulary_button = 0x7f07011d;
	public static int home_dict_button = 0x7f07011e;
	public static int home_dict_button_pressed = 0x7f07011f;
	public static int home_dict_search_bg = 0x7f070120;
	public static int home_dict_search_bg_pressed = 0x7f070121;
	public static int home_found_button = 0x7f070122;
	public static int home_found_button_pressed = 0x7f070123;
	public static int home_found_red_prompt_image = 0x7f070124;
	public static int home_mine_button = 0x7f070125;
	public static int home_mine_button_preesed = 0x7f070126;
	public static int home_mine_default_head_portrait = 0x7f070127;
	public static int home_mine_favorites = 0x7f070128;
	public static int home_mine_function_download = 0x7f070129;
	public static int home_mine_invite_friends = 0x7f07012a;
	public static int home_mine_setting = 0x7f07012b;
	public static int hwr_close = 0x7f07012c;
	public static int hwr_close_left_line = 0x7f07012d;
	public static int hwr_close_pressed = 0x7f07012e;
	public static int hwr_delete_one_button = 0x7f07012f;
	public static int hwr_delete_one_button_pressed = 0x7f070130;
	public static int hwr_search_button = 0x7f070131;
	public static int hwr_search_button_pressed = 0x7f070132;
	public static int hwr_sys_input_button = 0x7f070133;
	public static int hwr_sys_input_button_pressed = 0x7f070134;
	/**
	 * The ic_ group is sparse. ic_arrow_back at 0x7f070135 is followed by ic_arrow_expand at
	 * 0x7f070137, ic_arrow_section_fold at 0x7f07013a by ic_favorite at 0x7f07013d, and
	 * ic_favorite by ic_menu_camera1 at 0x7f070142.
	 */
	public static int ic_arrow_back = 0x7f070135;
	public static int ic_arrow_expand = 0x7f070137;
	public static int ic_arrow_fold = 0x7f070138;
	public static int ic_arrow_section_expand = 0x7f070139;
	public static int ic_arrow_section_fold = 0x7f07013a;
	public static int ic_favorite = 0x7f07013d;
	public static int ic_menu_camera1 = 0x7f070142;
	public static int ic_menu_gallery1 = 0x7f070143;
	public static int ic_menu_manage1 = 0x7f070144;
	public static int ic_menu_send1 = 0x7f070145;
	public static int ic_menu_share1 = 0x7f070146;
	public static int ic_menu_slideshow1 = 0x7f070147;
	public static int ic_not_favorite = 0x7f07014c;
	public static int icon_share_normal = 0x7f07014e;
	public static int icon_share_pressed = 0x7f07014f;
	public static int ignore_update = 0x7f070150;
	public static int ignore_update_checked = 0x7f070151;
	public static int input_hwr_button = 0x7f070152;
	public static int input_hwr_button_pressed = 0x7f070153;
	public static int leyuan_game_prompt_image = 0x7f070154;
	public static int load_failed = 0x7f070157;
	public static int loading = 0x7f070158;
	/**
	 * main_bg starts at 0x7f070165, thirteen above loading at 0x7f070158. From here the main_
	 * entries run without a gap to main_skin_pressed at 0x7f07017e.
	 */
	public static int main_bg = 0x7f070165;
	public static int main_blue_hwr_button = 0x7f070166;
	public static int main_blue_hwr_button_pressed = 0x7f070167;
	public static int main_blue_line_image = 0x7f070168;
	public static int main_blue_orc_button = 0x7f070169;
	public static int main_blue_orc_button_pressed = 0x7f07016a;
	public static int main_fav_normal = 0x7f07016b;
	public static int main_fav_pressed = 0x7f07016c;
	public static int main_hwr_button = 0x7f07016d;
	public static int main_hwr_button_pressed = 0x7f07016e;
	public static int main_info_normal = 0x7f07016f;
	public static int main_info_pressed = 0x7f070170;
	public static int main_line = 0x7f070171;
	public static int main_line_image = 0x7f070172;
	public static int main_logo_word = 0x7f070173;
	public static int main_orc_button = 0x7f070174;
	public static int main_orc_button_pressed = 0x7f070175;
	public static int main_search_bg = 0x7f070176;
	public static int main_search_image = 0x7f070177;
	public static int main_setting = 0x7f070178;
	public static int main_setting_normal = 0x7f070179;
	public static int main_setting_pressed = 0x7f07017a;
	public static int main_sidebar = 0x7f07017b;
	public static int main_skin = 0x7f07017c;
	public static int main_skin_button_first_prompt_image = 0x7f07017d;
	public static int main_skin_pressed = 0x7f07017e;
	public static int more_btn = 0x7f07018b;
	public static int more_normal = 0x7f07018c;
	public static int more_pressed = 0x7f07018d;
	/**
	 * my_new_word_image at 0x7f0701b3 comes 38 values after more_pressed at 0x7f07018d, the widest
	 * jump in this class. An ID inside that span matches no field here.
	 */
	public static int my_new_word_image = 0x7f0701b3;
	public static int nav_header_bg = 0x7f0701b4;
	public static int navigation_dot = 0x7f0701b5;
	public static int navigation_dot_selected = 0x7f0701b6;
	public static int news_more = 0x7f0701b8;
	public static int news_more_bg = 0x7f0701b9;
	public static int notificatin_setting_icon = 0x7f0701ba;
	public static int notificatin_setting_icon_black = 0x7f0701bb;
	public static int ocr_capture_button = 0x7f0701c8;
	public static int ocr_capture_button_pressed = 0x7f0701c9;
	/**
	 * off and on are separate IDs, 0x7f0701ca and 0x7f0701cb, not a boolean. Code that toggles
	 * between them must choose the field for each state itself.
	 */
	public static int off = 0x7f0701ca;
	public static int on = 0x7f0701cb;
	public static int pinyin = 0x7f0701cc;
	public static int pinyin_detail_background_selector = 0x7f0701cd;
	public static int pinyin_detail_none_bg = 0x7f0701ce;
	public static int popup_down_normal = 0x7f0701cf;
	public static int popup_down_pressed = 0x7f0701d0;
	public static int popup_normal = 0x7f0701d1;
	public static int popup_pressed = 0x7f0701d2;
	public static int progress_download_delete_image = 0x7f0701d3;
	public static int progress_download_image = 0x7f0701d4;
	public static int progress_loading_image = 0x7f0701d5;
	public static int prompt_dot = 0x7f0701d6;
	public static int prompt_line = 0x7f0701d7;
	public static int qraved_bg_default = 0x7f0701d8;
	public static int radio_button_bg = 0x7f0701d9;
	public static int radio_button_checked_style = 0x7f0701da;
	public static int radio_button_unchecked_style = 0x7f0701db;
	/**
	 * The four recommend_expandablelist_group_ entries run 0x7f0701df to 0x7f0701e2, with the two
	 * down names sorting before the two up names.
	 */
	public static int recommend_expandablelist_group_down = 0x7f0701df;
	public static int recommend_expandablelist_group_down_pressed = 0x7f0701e0;
	public static int recommend_expandablelist_group_up = 0x7f0701e1;
	public static int recommend_expandablelist_group_up_pressed = 0x7f0701e2;
	public static int red_line_dot = 0x7f0701e3;
	public static int red_line_dot_navigation = 0x7f0701e4;
	public static int replay_button = 0x7f0701e5;
	public static int replay_button_pressed = 0x7f0701e6;
	public static int replay_button_selector = 0x7f0701e7;
	public static int result_fail = 0x7f0701e8;
	public static int retry = 0x7f0701e9;
	public static int retry_pressed = 0x7f0701ea;
	public static int right_arrow = 0x7f0701eb;
	public static int scrollbar_thumb_gray = 0x7f0701ec;
	public static int scrollbar_thumb_leyuan = 0x7f0701ed;
	public static int search_back = 0x7f0701ee;
	public static int search_back_pressed = 0x7f0701ef;
	public static int search_image_dark = 0x7f0701f0;
	public static int search_title_bg = 0x7f0701f1;
	public static int search_top_line = 0x7f0701f2;
	public static int seemore_button_bg = 0x7f0701f3;
	public static int seemore_button_pressed_bg = 0x7f0701f4;
	public static int selector_bg_button_negative_radius = 0x7f0701f5;
	public static int selector_bg_button_positive_radius = 0x7f0701f6;
	public static int selector_circle_large_background = 0x7f0701f7;
	public static int selector_circle_medium_background = 0x7f0701f8;
	public static int selector_circle_small_background = 0x7f0701f9;
	public static int selector_rectangle_background = 0x7f0701fa;
	public static int selete_school_grade_bg = 0x7f0701fb;
	public static int setting_button = 0x7f0701fc;
	public static int setting_button_pressed = 0x7f0701fd;
	public static int setting_fontsize_big_image = 0x7f0701fe;
	public static int setting_fontsize_big_image_seleted = 0x7f0701ff;
	public static int setting_fontsize_medium_image = 0x7f070200;
	public static int setting_fontsize_medium_image_seleted = 0x7f070201;
	public static int setting_fontsize_small_image = 0x7f070202;
	public static int setting_fontsize_small_image_seleted = 0x7f070203;
	public static int shape_bg_button_cancel = 0x7f070204;
	public static int shape_bg_button_positive = 0x7f070205;
	public static int shape_bg_button_radius_pressed = 0x7f070206;
	public static int shape_bg_edit = 0x7f070207;
	public static int share_normal = 0x7f070208;
	public static int share_pressed = 0x7f070209;
	public static int skin_checked_false = 0x7f07020a;
	public static int skin_checked_true = 0x7f07020b;
	public static int skin_share = 0x7f07020c;
	/**
	 * sking_loading_bg follows skin_share because the underscore (0x5f) sorts before 'g' (0x67),
	 * which is why its ID, 0x7f07020d, comes directly after 0x7f07020c.
	 */
	public static int sking_loading_bg = 0x7f07020d;
	public static int sliding_home = 0x7f07020e;
	public static int sliding_search_biankuang = 0x7f07020f;
	public static int sliding_search_image = 0x7f070210;
	public static int sliding_setting = 0x7f070211;
	public static int splash_arrow = 0x7f070212;
	public static int splash_second_bg = 0x7f070213;
	public static int splash_second_huojian_image = 0x7f070214;
	public static int style_cover_select = 0x7f070215;
	public static int style_delete = 0x7f070216;
	public static int style_invite_btn = 0x7f070217;
	public static int style_invite_btn_pressed = 0x7f070218;
	public static int style_make_laugth = 0x7f070219;
	public static int style_more_normal = 0x7f07021a;
	public static int style_more_pressed = 0x7f07021b;
	public static int style_morebg_normal = 0x7f07021c;
	public static int style_morebg_pressed = 0x7f07021d;
	public static int style_red_dot = 0x7f07021e;
	public static int synchronizationing_image = 0x7f07021f;
	public static int sys_input_button_background = 0x7f070220;
	public static int sys_input_button_background_pressed = 0x7f070221;
	public static int title_back_normal = 0x7f070223;
	public static int title_back_pressed = 0x7f070224;
	public static int title_bg = 0x7f070225;
	public static int title_new_word = 0x7f070226;
	public static int title_new_word_pressed = 0x7f070227;
	public static int toggle_top_line = 0x7f070228;
	/**
	 * upgrade holds 0x7f07023e, 22 above toggle_top_line at 0x7f070228.
	 */
	public static int upgrade = 0x7f07023e;
	public static int upgrade_pressed = 0x7f07023f;
	public static int vocabulary = 0x7f070240;
	public static int vocabulary_delete = 0x7f070241;
	public static int vocabulary_header_delete_checkbox_bg = 0x7f070242;
	public static int vocabulary_header_delete_checkbox_bg_checked = 0x7f070243;
	public static int vocabulary_header_delete_checkbox_bg_checked_pressed = 0x7f070244;
	public static int vocabulary_header_delete_checkbox_bg_pressed = 0x7f070245;
	public static int widget_bg = 0x7f070246;
	public static int widget_bg_pressed = 0x7f070247;
	public static int widget_line = 0x7f070248;
	public static int widget_photo_normal = 0x7f070249;
	public static int widget_photo_pressed = 0x7f07024a;
	public static int widget_search = 0x7f07024b;
	public static int widget_write_normal = 0x7f07024c;
	public static int widget_write_pressed = 0x7f07024d;
	/**
	 * This is the highest value in the class. The span from the lowest, 0x7f070077, up to
	 * 0x7f07024e covers 472 values, but there are only 339 fields, so an array indexed by ID
	 * offset would leave 133 slots with no matching name.
	 */
	public static int without_history_background = 0x7f07024e;

	/**
	 * The private constructor, together with the final class modifier, prevents the type from
	 * being instantiated or extended, so it is used only through its static fields.
	 */
	private R$drawable() {}
}
