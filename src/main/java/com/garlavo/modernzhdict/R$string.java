/*
 * Maps each string resource name to a fixed int identifier, with one public static field per name,
 * so code can pass an identifier to a resource lookup instead of a literal. The activities here
 * read several of these names: privacy_tips and its two key phrases build the privacy dialog, and
 * tips, sure_to_exit, ok and back build the exit dialog. The class holds only these values and a
 * private constructor, with no behaviour and no shared state beyond the fields.
 */
package com.garlavo.modernzhdict;

/**
 * The fields are static but not final, so they are not compile-time constants. A switch cannot use
 * them as case labels, and any code may overwrite one at runtime. The values rise with the field
 * order but skip some numbers: for example, admob_app_id is 2131820576 while app_name is
 * 2131820578. So no identifier should be computed from another by adding an offset.
 */
public final class R$string {
  public static int about_msg = 2131820571;

  public static int action_settings = 2131820572;

  public static int adOrComment_allowed_date = 2131820573;

  public static int add_to_fav_active = 2131820574;

  public static int add_to_fav_cancel = 2131820575;

  public static int admob_app_id = 2131820576;

  public static int app_name = 2131820578;

  public static int app_name_2rd = 2131820579;

  /**
   * back labels the negative button of MainActivity's exit confirmation, which only closes the
   * dialog.
   */
  public static int back = 2131820581;

  public static int banner_ad_unit_id = 2131820582;

  public static int cancel = 2131820589;

  public static int click_to_skip = 2131820594;

  public static int confirmed = 2131820595;

  public static int contract = 2131820596;

  public static int contract_privacy = 2131820597;

  public static int contract_privacy_format = 2131820598;

  public static int contract_quoted = 2131820599;

  public static int detail_bihua = 2131820601;

  public static int detail_bishun = 2131820602;

  public static int detail_bishun_name = 2131820603;

  public static int detail_bushou = 2131820604;

  public static int detail_buwai = 2131820605;

  public static int detail_cangjie = 2131820606;

  public static int detail_chengyu = 2131820607;

  public static int detail_cidian = 2131820608;

  public static int detail_ciku_full = 2131820609;

  public static int detail_ciku_name = 2131820610;

  public static int detail_ciyu = 2131820611;

  public static int detail_english = 2131820612;

  public static int detail_fanti = 2131820613;

  public static int detail_fanyici = 2131820614;

  public static int detail_hanyinghuyi = 2131820615;

  public static int detail_jianti = 2131820616;

  public static int detail_jibenjieshi = 2131820617;

  public static int detail_jibenxinxi = 2131820618;

  public static int detail_jiegou = 2131820619;

  public static int detail_pinyin = 2131820620;

  public static int detail_sijiaohaoma = 2131820621;

  public static int detail_unicode = 2131820622;

  public static int detail_wubi = 2131820623;

  public static int detail_xiangguanciyu = 2131820624;

  public static int detail_xiangxijieshi = 2131820625;

  public static int email = 2131820626;

  public static int email_value = 2131820627;

  public static int err_device_insufficient_memory = 2131820628;

  public static int feedback_contact_hint = 2131820634;

  public static int feedback_contact_title = 2131820635;

  public static int feedback_content_title = 2131820636;

  public static int feedback_option1 = 2131820637;

  public static int feedback_option2 = 2131820638;

  public static int feedback_option3 = 2131820639;

  public static int feedback_option_title = 2131820640;

  public static int feedback_submit = 2131820641;

  public static int feedback_title = 2131820642;

  public static int fontFamily = 2131820643;

  public static int fontFamily_FangSong = 2131820644;

  public static int fontFamily_Hei = 2131820645;

  public static int fontFamily_Sample = 2131820646;

  public static int fontFamily_System = 2131820647;

  public static int fontFamily_tips = 2131820648;

  public static int fontSize = 2131820649;

  public static int fontSize_large = 2131820650;

  public static int fontSize_medium = 2131820651;

  public static int fontSize_small = 2131820652;

  public static int fontSize_tips = 2131820653;

  public static int gdt_app_id = 2131820654;

  public static int gdt_banner_id = 2131820655;

  public static int gdt_iad_id = 2131820656;

  public static int gdt_splash_id = 2131820657;

  public static int gdtslogan = 2131820658;

  public static int gm_app_id = 2131820659;

  public static int gm_banner_ad_unit = 2131820660;

  public static int gm_iad_ad_unit = 2131820661;

  public static int gm_kp_ad_unit = 2131820662;

  public static int gm_kp_bottom_code_unit = 2131820663;

  public static int goto_praise = 2131820664;

  public static int hello_blank_fragment = 2131820665;

  public static int help_msg = 2131820667;

  public static int interstitial_ad_unit_id1 = 2131820670;

  public static int interstitial_ad_unit_id2 = 2131820671;

  public static int menu_search = 2131820713;

  public static int nav_about_str = 2131820776;

  public static int nav_header_desc = 2131820777;

  public static int nav_header_subtitle = 2131820778;

  public static int nav_header_title = 2131820779;

  public static int nav_help_str = 2131820780;

  public static int nav_settings_str = 2131820781;

  public static int navigation_drawer_close = 2131820782;

  public static int navigation_drawer_open = 2131820783;

  public static int no_favor_added = 2131820784;

  public static int no_search_result = 2131820785;

  /**
   * ok labels the positive button of that exit dialog, which finishes the task's activities and
   * then ends the process.
   */
  public static int ok = 2131820786;

  public static int opt_privacy = 2131820787;

  public static int opt_terms = 2131820788;

  public static int perm_req_prompt = 2131820794;

  public static int praise_request_msg = 2131820795;

  public static int praised_request = 2131820796;

  public static int privacy = 2131820797;

  public static int privacy_agree = 2131820798;

  public static int privacy_exit = 2131820799;

  public static int privacy_quoted = 2131820800;

  /**
   * privacy_tips is the whole text of the privacy dialog. BasePrivacyActivity finds
   * privacy_tips_key1 and privacy_tips_key2 inside it with indexOf and turns the first match of
   * each into a blue link. Both key texts must therefore appear verbatim here, or indexOf returns
   * -1 and setting the span throws.
   */
  public static int privacy_tips = 2131820801;

  /**
   * Tapping the key1 phrase opens the contract_detail page, and tapping the key2 phrase opens
   * privacy_detail.
   */
  public static int privacy_tips_key1 = 2131820802;

  public static int privacy_tips_key2 = 2131820803;

  public static int prod_desc = 2131820804;

  public static int qq = 2131820805;

  public static int qq_value = 2131820806;

  public static int replay = 2131820809;

  public static int req_perm_rationale = 2131820810;

  public static int req_perm_title = 2131820811;

  public static int search_input_prompt = 2131820812;

  public static int search_syntax_error = 2131820814;

  public static int set_success = 2131820818;

  public static int setting = 2131820819;

  public static int share = 2131820820;

  public static int share_info = 2131820821;

  public static int share_to = 2131820822;

  public static int splashAdInfo = 2131820825;

  public static int store_not_installed = 2131820827;

  /**
   * sure_to_exit is the message and tips the title of the exit confirmation in MainActivity.
   */
  public static int sure_to_exit = 2131820828;

  public static int text_feedback_title = 2131820829;

  public static int tips = 2131820830;

  public static int tips_no_bishungif = 2131820831;

  public static int title_bishungif = 2131820832;

  public static int toolbar_title = 2131820834;

  public static int tt_app_id = 2131820835;

  public static int tt_banner_id = 2131820885;

  public static int tt_iad_id = 2131820886;

  public static int tt_splash_id = 2131820887;

  public static int umeng_appkey = 2131820888;

  public static int user_guide = 2131820889;

  public static int users_note = 2131820890;

  public static int version = 2131820891;

  public static int view_detail = 2131820892;

  /**
   * The private constructor blocks instantiation, so the fields are reached only through the class
   * name.
   */
  private R$string() {}
}
