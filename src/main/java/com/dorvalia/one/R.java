package com.dorvalia.one;

public final class R {
    public static final class anim {
        public static final int gameone_dialog_enter = 2131034126;
        public static final int gameone_dialog_exit = 2131034127;
    }

    public static final class color {
        public static final int gameone_color_gray = 2131427398;
        public static final int gameone_color_green = 2131427399;
        public static final int gameone_color_green_2 = 2131427400;
        public static final int gameone_color_primary = 2131427401;
        public static final int gameone_color_secondary = 2131427402;
        public static final int gameone_color_tertiary = 2131427403;
        public static final int gameone_color_white = 2131427404;
        public static final int gameone_rule_detail_button_bg = 2131427405;
        public static final int gameone_rule_detail_title_bg = 2131427406;
        public static final int gameone_task_black = 2131427407;
        public static final int gameone_task_colorAccent = 2131427408;
        public static final int gameone_task_colorPrimary = 2131427409;
        public static final int gameone_task_colorPrimaryDark = 2131427410;
        public static final int gameone_task_dialog_button = 2131427411;
        public static final int gameone_task_dialog_rule = 2131427412;
        public static final int gameone_task_dialog_title = 2131427413;
        public static final int gameone_task_font_blue = 2131427414;
        public static final int gameone_task_font_cancel = 2131427415;
        public static final int gameone_task_font_dialog_content = 2131427416;
        public static final int gameone_task_gray_999999 = 2131427417;
        public static final int gameone_task_gray_f4f4f4 = 2131427418;
        public static final int gameone_task_read = 2131427419;
        public static final int gameone_task_red_bg = 2131427420;
        public static final int gameone_task_split_line_dialog = 2131427421;
        public static final int gameone_task_top_black_bg = 2131427422;
        public static final int gameone_task_transparent = 2131427423;
        public static final int gameone_task_white = 2131427424;
        public static final int gameone_task_yellow_bg = 2131427425;
        public static final int gameone_task_yellow_two = 2131427426;
    }

    public static final class drawable {
        public static final int gameone_agree_bg = 2130837683;
        public static final int gameone_banner_background = 2130837684;
        public static final int gameone_banner_close = 2130837685;
        public static final int gameone_button_close_1 = 2130837686;
        public static final int gameone_button_close_2 = 2130837687;
        public static final int gameone_button_close_3 = 2130837688;
        public static final int gameone_button_gray = 2130837689;
        public static final int gameone_button_gray_bg = 2130837690;
        public static final int gameone_button_gray_ing = 2130837691;
        public static final int gameone_button_green = 2130837692;
        public static final int gameone_button_green_bg = 2130837693;
        public static final int gameone_button_green_ing = 2130837694;
        public static final int gameone_button_green_install = 2130837695;
        public static final int gameone_button_green_install_bg = 2130837696;
        public static final int gameone_button_green_install_ing = 2130837697;
        public static final int gameone_button_replay = 2130837698;
        public static final int gameone_button_shap = 2130837699;
        public static final int gameone_button_shap_gray = 2130837700;
        public static final int gameone_button_yellow = 2130837701;
        public static final int gameone_button_yellow_bg = 2130837702;
        public static final int gameone_button_yellow_ing = 2130837703;
        public static final int gameone_checkbox_style = 2130837704;
        public static final int gameone_disagree_bg = 2130837705;
        public static final int gameone_exit_ad_bg = 2130837706;
        public static final int gameone_exit_no_ad_bg = 2130837707;
        public static final int gameone_fb_icon_bg = 2130837708;
        public static final int gameone_fbnative_bg = 2130837709;
        public static final int gameone_frame_1 = 2130837710;
        public static final int gameone_icon_bg = 2130837711;
        public static final int gameone_interstitial_no_image_bg = 2130837712;
        public static final int gameone_interstitial_title_bg = 2130837713;
        public static final int gameone_native_border = 2130837714;
        public static final int gameone_native_button_bg_1 = 2130837715;
        public static final int gameone_native_button_bg_2 = 2130837716;
        public static final int gameone_placeholder = 2130837717;
        public static final int gameone_privacy_bg = 2130837718;
        public static final int gameone_privacy_bg_l = 2130837719;
        public static final int gameone_privacy_checkbox = 2130837720;
        public static final int gameone_privacy_checkbox_press = 2130837721;
        public static final int gameone_privacy_top_bg_l = 2130837722;
        public static final int gameone_roundcorner_red_bg = 2130837723;
        public static final int gameone_roundcorner_yellow_bg = 2130837724;
        public static final int gameone_star = 2130837725;
        public static final int gameone_triangle_1 = 2130837726;
        public static final int gameone_triangle_2 = 2130837727;
        public static final int gameone_triangle_3 = 2130837728;
    }

    public static final class id {
        public static final int gameone_actionLayout = 2131493119;
        public static final int gameone_adAction = 2131493103;
        public static final int gameone_adChoicesLayout = 2131493104;
        public static final int gameone_adDesc = 2131493102;
        public static final int gameone_adDescTextView = 2131493098;
        public static final int gameone_adIcon = 2131493100;
        public static final int gameone_adIconImageView = 2131493096;
        public static final int gameone_adImageView = 2131493108;
        public static final int gameone_adImageViewL = 2131493129;
        public static final int gameone_adImageViewP = 2131493130;
        public static final int gameone_adLayout = 2131493095;
        public static final int gameone_adMedia = 2131493135;
        public static final int gameone_adTag = 2131493105;
        public static final int gameone_adTagLayout = 2131493126;
        public static final int gameone_adTitle = 2131493101;
        public static final int gameone_adTitleTextView = 2131493097;
        public static final int gameone_agree = 2131493142;
        public static final int gameone_bottomLayout = 2131493110;
        public static final int gameone_buttonLayout = 2131493118;
        public static final int gameone_clickView = 2131493155;
        public static final int gameone_closeBtn = 2131493122;
        public static final int gameone_contentLayout = 2131493125;
        public static final int gameone_disagree = 2131493141;
        public static final int gameone_exitContentTextView = 2131493106;
        public static final int gameone_exitLayout = 2131493109;
        public static final int gameone_installBtn = 2131493099;
        public static final int gameone_ivClose = 2131493143;
        public static final int gameone_leftCloseBtn = 2131493131;
        public static final int gameone_mediaLayout = 2131493136;
        public static final int gameone_mediaLayout_view = 2131493124;
        public static final int gameone_moreBtn = 2131493112;
        public static final int gameone_nativeAdCallToAction = 2131493121;
        public static final int gameone_nativeAdClose = 2131493120;
        public static final int gameone_nativeAdDesc = 2131493117;
        public static final int gameone_nativeAdIcon = 2131493115;
        public static final int gameone_nativeAdMedia = 2131493114;
        public static final int gameone_nativeAdMediaBig = 2131493133;
        public static final int gameone_nativeAdTitle = 2131493116;
        public static final int gameone_nativeLayout = 2131493107;
        public static final int gameone_noBtn = 2131493113;
        public static final int gameone_progressbar = 2131493140;
        public static final int gameone_rightCloseBtn = 2131493132;
        public static final int gameone_rootLayout = 2131493123;
        public static final int gameone_rootView = 2131493138;
        public static final int gameone_task_actionbar_back = 2131493151;
        public static final int gameone_task_actionbar_more = 2131493153;
        public static final int gameone_task_actionbar_title = 2131493152;
        public static final int gameone_task_copy = 2131493148;
        public static final int gameone_task_default_browser = 2131493150;
        public static final int gameone_task_default_clean = 2131493149;
        public static final int gameone_task_refresh = 2131493147;
        public static final int gameone_titleLayout = 2131493127;
        public static final int gameone_top_title = 2131493128;
        public static final int gameone_tvButton = 2131493146;
        public static final int gameone_tv_congratulations = 2131493144;
        public static final int gameone_tv_rewards_msg = 2131493145;
        public static final int gameone_webView = 2131493139;
        public static final int gameone_yesBtn = 2131493111;
        public static final int gameone_youtubePlayerView = 2131493154;
    }

    public static final class layout {
        public static final int gameone_banner = 2130968638;
        public static final int gameone_banner_1 = 2130968639;
        public static final int gameone_banner_2 = 2130968640;
        public static final int gameone_banner_fb = 2130968641;
        public static final int gameone_exit_1 = 2130968642;
        public static final int gameone_exit_l_p_1 = 2130968643;
        public static final int gameone_exit_noad_1 = 2130968644;
        public static final int gameone_interstitial_l = 2130968645;
        public static final int gameone_interstitial_l_fb = 2130968646;
        public static final int gameone_interstitial_l_fb_ni = 2130968647;
        public static final int gameone_interstitial_l_i_1 = 2130968648;
        public static final int gameone_interstitial_l_i_2 = 2130968649;
        public static final int gameone_interstitial_l_i_3 = 2130968650;
        public static final int gameone_interstitial_no_image = 2130968651;
        public static final int gameone_interstitial_p = 2130968652;
        public static final int gameone_interstitial_p_fb_1 = 2130968653;
        public static final int gameone_interstitial_p_fb_2 = 2130968654;
        public static final int gameone_interstitial_p_fb_3 = 2130968655;
        public static final int gameone_interstitial_p_fb_4 = 2130968656;
        public static final int gameone_interstitial_p_fb_ni_1 = 2130968657;
        public static final int gameone_interstitial_p_fb_ni_2 = 2130968658;
        public static final int gameone_interstitial_p_i_1 = 2130968659;
        public static final int gameone_interstitial_p_i_2 = 2130968660;
        public static final int gameone_interstitial_p_i_3 = 2130968661;
        public static final int gameone_interstitial_p_i_4 = 2130968662;
        public static final int gameone_interstitial_small = 2130968663;
        public static final int gameone_native = 2130968664;
        public static final int gameone_native_1 = 2130968665;
        public static final int gameone_native_2 = 2130968666;
        public static final int gameone_native_ia = 2130968667;
        public static final int gameone_native_mediaview = 2130968668;
        public static final int gameone_protocol_dialog = 2130968669;
        public static final int gameone_rewardsmsg_dialog = 2130968670;
        public static final int gameone_task_actionbar_more_view = 2130968671;
        public static final int gameone_task_actionbar_view = 2130968672;
        public static final int gameone_video = 2130968673;
    }

    public static final class mipmap {
        public static final int gameone_task_black_back = 2130903040;
        public static final int gameone_task_black_close = 2130903041;
        public static final int gameone_task_black_more = 2130903042;
        public static final int gameone_task_blackclose = 2130903043;
        public static final int gameone_task_close = 2130903044;
        public static final int gameone_task_rewards_bg = 2130903045;
        public static final int gameone_task_rewards_close = 2130903046;
        public static final int gameone_task_white_back = 2130903047;
        public static final int gameone_task_white_close = 2130903048;
        public static final int gameone_task_white_more = 2130903049;
    }

    public static final class string {
        public static final int gameone_adTag = 2131165294;
        public static final int gameone_agree = 2131165310;
        public static final int gameone_cancel = 2131165258;
        public static final int gameone_close = 2131165259;
        public static final int gameone_disagree = 2131165311;
        public static final int gameone_do_you_like = 2131165260;
        public static final int gameone_download = 2131165261;
        public static final int gameone_exit = 2131165262;
        public static final int gameone_exit_app = 2131165263;
        public static final int gameone_exit_tip_text = 2131165264;
        public static final int gameone_follow = 2131165265;
        public static final int gameone_install = 2131165266;
        public static final int gameone_more = 2131165267;
        public static final int gameone_more_app = 2131165268;
        public static final int gameone_more_classic_apps = 2131165269;
        public static final int gameone_no = 2131165270;
        public static final int gameone_offer_complete_action = 2131165271;
        public static final int gameone_offer_next = 2131165272;
        public static final int gameone_offer_start = 2131165273;
        public static final int gameone_offer_tip = 2131165274;
        public static final int gameone_offer_tip_earn = 2131165275;
        public static final int gameone_offer_tip_free = 2131165276;
        public static final int gameone_offer_tip_title = 2131165277;
        public static final int gameone_play_now = 2131165278;
        public static final int gameone_start_now = 2131165279;
        public static final int gameone_yes = 2131165280;
        public static final int gameone_privacy_tips = 2131165312;
        public static final int gameone_privacy_title = 2131165313;
    }

    public static final class style {
        public static final int gameone_activity = 2131296644;
        public static final int gameone_activity_anim = 2131296645;
        public static final int gameone_checkbox_style = 2131296646;
        public static final int gameone_dialog = 2131296647;
        public static final int gameone_dialog_anim = 2131296648;
        public static final int gameone_task_actionbar_style = 2131296649;
        public static final int gameone_task_actionbar_theme = 2131296650;
        public static final int gameone_task_full_dialog = 2131296651;
        public static final int gameone_task_wrap_dialog = 2131296652;
    }

    public static final class styleable {
        public static final int[] gameone_RoundLayout = {2130772255, 2130772256, 2130772257, 2130772258};
        public static final int gameone_RoundLayout_roundBottomLeftRadius = 3;
        public static final int gameone_RoundLayout_roundBottomRightRadius = 2;
        public static final int gameone_RoundLayout_roundTopLeftRadius = 1;
        public static final int gameone_RoundLayout_roundTopRightRadius = 0;
    }
}
