/*
 * Maps 153 names to distinct int values, held as static fields in a class that is never
 * instantiated. Values rise strictly from each field to the next, from 2131034121 to 2131034978.
 * That whole span lies above 2130772056, the highest value in R$anim, and below 2131099648, the
 * lowest in R$dimen, so no int here equals one in those classes. The fields are public static but
 * not final, so any code may change one at run time and later readers see the changed value.
 */
package com.garlavo.modernzhdict;

public final class R$color {

    /**
     * Private and empty, so no code outside the class can create an instance; every member is
     * static, so an instance would hold nothing anyway.
     */
    private R$color() {
    }

    /**
     * Values leave gaps. This one is 2131034121 and the next is 2131034127, so the five ints
     * between them belong to no field here. Code that walks the range cannot assume every int in
     * it has a name.
     */
    public static int abc_input_method_navigation_guard = 2131034121;
    public static int abc_search_url_text_normal = 2131034127;
    public static int abc_search_url_text_pressed = 2131034128;
    public static int abc_search_url_text_selected = 2131034129;
    /**
     * Each pair of fields whose names differ only in a _dark or _light ending sits on two adjacent
     * values, with _dark first, here 2131034138 and 2131034139. The same holds for every such pair
     * in the class, down to the switch_thumb fields.
     */
    public static int accent_material_dark = 2131034138;
    public static int accent_material_light = 2131034139;
    public static int ali_feedback_black = 2131034140;
    public static int ali_feedback_color_white = 2131034141;
    public static int ali_feedback_default_title_color = 2131034142;
    public static int ali_feedback_grey_btn_default = 2131034143;
    public static int ali_feedback_halftransparentwhite = 2131034144;
    public static int ali_feedback_normal_title_bg = 2131034145;
    public static int ali_feedback_red = 2131034146;
    public static int ali_feedback_white = 2131034147;
    public static int ali_feedback_wxtribe_title_color = 2131034148;
    public static int background_floating_material_dark = 2131034151;
    public static int background_floating_material_light = 2131034152;
    public static int background_material_dark = 2131034153;
    public static int background_material_light = 2131034154;
    public static int bg_gray_e6e6e6 = 2131034155;
    public static int bg_item = 2131034156;
    public static int bg_item_press = 2131034157;
    public static int blue_47a0e5 = 2131034159;
    public static int blue_67ade8 = 2131034160;
    public static int bright_foreground_disabled_material_dark = 2131034161;
    public static int bright_foreground_disabled_material_light = 2131034162;
    public static int bright_foreground_inverse_material_dark = 2131034163;
    public static int bright_foreground_inverse_material_light = 2131034164;
    public static int bright_foreground_material_dark = 2131034165;
    public static int bright_foreground_material_light = 2131034166;
    public static int button_material_dark = 2131034167;
    public static int button_material_light = 2131034168;
    /**
     * The color group starts seven values above the previous field: button_material_light is
     * 2131034168 and this is 2131034175. Later 2131034178 and 2131034183 are skipped inside the
     * group.
     */
    public static int colorAccent = 2131034175;
    public static int colorBlack = 2131034176;
    public static int colorBlue = 2131034177;
    public static int colorGray = 2131034179;
    public static int colorOrange = 2131034180;
    public static int colorPrimary = 2131034181;
    public static int colorPrimaryDark = 2131034182;
    public static int colorWhite = 2131034184;
    /**
     * color_divider at 2131034185 and divider further down at 2131034232 are separate entries.
     * Swapping one name for the other changes the int a caller gets.
     */
    public static int color_divider = 2131034185;
    public static int color_gray_prompt_text_color = 2131034186;
    public static int count_text_color = 2131034187;
    public static int dark_grey = 2131034188;
    public static int description_text_color = 2131034189;
    /**
     * The step from description_text_color at 2131034189 to 2131034228 here leaves 38 values
     * unnamed.
     */
    public static int dim_foreground_disabled_material_dark = 2131034228;
    public static int dim_foreground_disabled_material_light = 2131034229;
    public static int dim_foreground_material_dark = 2131034230;
    public static int dim_foreground_material_light = 2131034231;
    public static int divider = 2131034232;
    public static int e5e5e5 = 2131034233;
    public static int error_color = 2131034235;
    /**
     * Three fields end in f6f6f6: this one at 2131034238, gray_background_f6f6f6 at 2131034248 and
     * gray_f6f6f6 at 2131034252. The shared ending does not make their values equal, so they are
     * not interchangeable.
     */
    public static int f6f6f6 = 2131034238;
    public static int fab_stroke_end_inner_color = 2131034239;
    public static int fab_stroke_end_outer_color = 2131034240;
    public static int fab_stroke_top_inner_color = 2131034241;
    public static int fab_stroke_top_outer_color = 2131034242;
    public static int first_prompt_bg_color = 2131034243;
    public static int fragment_bg = 2131034246;
    public static int gray_background_f6f6f6 = 2131034248;
    public static int gray_e1e1e1 = 2131034249;
    public static int gray_ebebeb = 2131034250;
    public static int gray_f0f0f0 = 2131034251;
    public static int gray_f6f6f6 = 2131034252;
    public static int green_64b800 = 2131034253;
    public static int green_6abc12 = 2131034254;
    public static int green_83c633 = 2131034255;
    public static int highlighted_text_material_dark = 2131034257;
    public static int highlighted_text_material_light = 2131034258;
    public static int hint_foreground_material_dark = 2131034259;
    public static int hint_foreground_material_light = 2131034260;
    public static int home_bottom_bg_color = 2131034261;
    public static int home_found_image_title_bg_color = 2131034262;
    public static int link_text_material_dark = 2131034263;
    public static int link_text_material_light = 2131034264;
    public static int load_exception_text_color = 2131034266;
    /**
     * This is the largest gap in the class: load_exception_text_color at 2131034266 jumps to
     * 2131034680 here, 414 apart.
     */
    public static int main_searchbtn_text_color = 2131034680;
    public static int material_blue_grey_800 = 2131034681;
    public static int material_blue_grey_900 = 2131034682;
    public static int material_blue_grey_950 = 2131034683;
    public static int material_deep_teal_200 = 2131034685;
    public static int material_deep_teal_500 = 2131034686;
    /**
     * Another wide step follows: material_deep_teal_500 at 2131034686 to 2131034892 here, 206
     * apart, then single skips to 2131034894 and 2131034897.
     */
    public static int not_click_bg_color = 2131034892;
    public static int notification_black = 2131034894;
    public static int poppupwindow_bg_color = 2131034897;
    public static int primary_dark_material_dark = 2131034898;
    public static int primary_dark_material_light = 2131034899;
    public static int primary_material_dark = 2131034900;
    public static int primary_material_light = 2131034901;
    public static int primary_text_default_material_dark = 2131034902;
    public static int primary_text_default_material_light = 2131034903;
    public static int primary_text_disabled_material_dark = 2131034904;
    public static int primary_text_disabled_material_light = 2131034905;
    public static int radio_button_textcolor = 2131034906;
    public static int recViewItemBg = 2131034907;
    public static int recViewTitleBg = 2131034908;
    public static int red_fe5b54 = 2131034909;
    public static int red_fe7670 = 2131034910;
    /**
     * red_ff3b30 here at 2131034911 and text_red_ff3b30 further down at 2131034955 share a name
     * ending but hold values 44 apart.
     */
    public static int red_ff3b30 = 2131034911;
    public static int ripple_material_dark = 2131034912;
    public static int ripple_material_light = 2131034913;
    public static int secondary_text_default_material_dark = 2131034914;
    public static int secondary_text_default_material_light = 2131034915;
    public static int secondary_text_disabled_material_dark = 2131034916;
    public static int secondary_text_disabled_material_light = 2131034917;
    public static int setting_fengexian_color = 2131034918;
    public static int shadow_end_color = 2131034919;
    public static int shadow_mid_color = 2131034920;
    public static int shadow_start_color = 2131034921;
    public static int skin_name_bg_color = 2131034922;
    public static int skin_name_text_color = 2131034923;
    public static int sliding_bg = 2131034924;
    public static int sliding_button_pressed_bg = 2131034925;
    public static int sliding_pressed_bg = 2131034926;
    public static int sliding_search_text_color = 2131034927;
    public static int sliding_split_line_bottom_color = 2131034928;
    public static int sliding_split_line_top_color = 2131034929;
    public static int sliding_text_color = 2131034930;
    public static int snackbar_background_color = 2131034931;
    public static int spanColorCiXing = 2131034932;
    public static int spanColorEnglish = 2131034933;
    public static int spanColorKeyword = 2131034934;
    public static int spanColorPinyin = 2131034935;
    /**
     * The switch_thumb group skips 2131034938 and 2131034939, so the normal pair starts at
     * 2131034940, right after the disabled pair ends at 2131034937.
     */
    public static int switch_thumb_disabled_material_dark = 2131034936;
    public static int switch_thumb_disabled_material_light = 2131034937;
    public static int switch_thumb_normal_material_dark = 2131034940;
    public static int switch_thumb_normal_material_light = 2131034941;
    public static int textColor1 = 2131034942;
    public static int textColor2 = 2131034943;
    public static int textColorPrimary = 2131034944;
    public static int textColorSecondary = 2131034945;
    public static int text_black_3a3a3a = 2131034946;
    public static int text_blue_33a3a4 = 2131034947;
    public static int text_gray_333333 = 2131034948;
    public static int text_gray_666666 = 2131034949;
    public static int text_gray_999999 = 2131034950;
    public static int text_gray_b8b8b8 = 2131034951;
    public static int text_gray_cccccc = 2131034952;
    public static int text_item_title = 2131034953;
    public static int text_purple_660099 = 2131034954;
    public static int text_red_ff3b30 = 2131034955;
    /**
     * Several fields carry white in their names, among them colorWhite at 2131034184, this one at
     * 2131034956 and white at 2131034974. Each has its own value.
     */
    public static int text_white_ffffff = 2131034956;
    public static int text_yellow_f48221 = 2131034957;
    /**
     * After transparent at 2131034960 the values jump nine, to 2131034969 for the next field.
     */
    public static int transparent = 2131034960;
    public static int umeng_fb_color_btn_normal = 2131034969;
    public static int umeng_fb_color_btn_pressed = 2131034970;
    public static int umeng_fb_color_btn_text = 2131034971;
    public static int umeng_fb_color_btn_text_pressed = 2131034972;
    public static int vocabulary_deleteall_button = 2131034973;
    public static int white = 2131034974;
    /**
     * yellow_f48221 at 2131034976 and text_yellow_f48221 at 2131034957 differ by 19 despite the
     * shared ending.
     */
    public static int yellow_f48221 = 2131034976;
    public static int yellow_f4b121 = 2131034977;
    /**
     * Last and highest value of the class, 2131034978, still more than 64000 below the first value
     * in R$dimen.
     */
    public static int yellow_f5944e = 2131034978;
}
