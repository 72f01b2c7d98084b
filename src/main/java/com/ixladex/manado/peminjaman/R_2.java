/*
 * Holds fixed int handles for the app's resources, in the shape of an Android R class: one nested
 * holder per resource kind (animations, animators, attributes, colors, drawables, fonts, view and
 * navigation ids, layouts, menus, mipmaps, navigation graphs, strings, styles, styleables and xml
 * files). Code refers to a resource as R_2.kind.name, so the nested class is part of the identity:
 * several names occur in more than one kind with different values. Nothing here runs or holds
 * state beyond the constants themselves. The one array, styleable.LoadingView, is tied to the attr
 * constants and to its own index fields, and those must be changed together.
 */
package com.ixladex.manado.peminjaman;

/**
 * Final with a private constructor, so it works only as a namespace: it can be neither subclassed
 * nor instantiated, and every member is reached statically through a nested class.
 */
public final class R_2 {
    /**
     * Blocks instantiation; an R_2 object would carry no data, because every field lives in the
     * static nested classes.
     */
    private R_2() {}

    /**
     * Animation handles. Each field is a static final int set from a literal, which makes it a
     * compile-time constant that javac copies into every class using it. Editing a value here
     * therefore reaches a caller only once that caller is recompiled as well.
     */
    public static final class anim {
        public static final int border_blink = 2130771980;
        public static final int fade_in = 2130771999;
        public static final int rotate_loading = 2130772023;
        public static final int slide_down = 2130772024;
        public static final int slide_up = 2130772025;

        /**
         * The same private-constructor pattern is repeated in every nested holder below, so none
         * of the groups can be instantiated either.
         */
        private anim() {}
    }

    /**
     * Kept apart from anim even though both hold animation-related handles; the two groups use
     * separate value ranges (2130771980 upward versus 2130837504 upward), so an animator handle is
     * not interchangeable with an anim handle of a similar name.
     */
    public static final class animator {
        public static final int card_state_list_anim = 2130837504;
        public static final int grow_shrink_animator = 2130837514;

        private animator() {}
    }

    /**
     * Custom attribute handles. Each of these four values reappears inside styleable.LoadingView,
     * so changing one here without changing the matching array entry breaks the index lookups
     * described there.
     */
    public static final class attr {
        /**
         * Same value as styleable.LoadingView[0]; LoadingView_headerText is 0, so reading index 0
         * of that array yields this handle, 2130969224.
         */
        public static final int headerText = 2130969224;
        /**
         * Matches styleable.LoadingView[1] (LoadingView_loadingIcon is 1). The array's next two
         * entries, 2130969424 and 2130969425, have no field in this class and are reachable only
         * by their styleable indices.
         */
        public static final int loadingIcon = 2130969423;
        /**
         * Matches styleable.LoadingView[4] via LoadingView_message = 4. Unrelated to the string
         * group, which has no field named message.
         */
        public static final int message = 2130969545;
        /**
         * Matches the last array slot, index 5 (LoadingView_waitMessage), and is the largest of
         * the six values in that array.
         */
        public static final int waitMessage = 2130970079;

        private attr() {}
    }

    /**
     * Color handles. A few names here are also used in other groups with different numbers, for
     * example background also exists in id, so the holder must be named every time; an unqualified
     * mix-up would still compile and would pass an id handle where a color handle is expected.
     */
    public static final class color {
        /**
         * The eight ColorXxxNote handles are adjacent, running from 2131099648 to 2131099655 in
         * name order. Nothing in this class guarantees that adjacency beyond the literals
         * themselves, so code should name each one rather than derive one from another by offset.
         */
        public static final int ColorBlackNote = 2131099648;
        public static final int ColorBlueNote = 2131099649;
        public static final int ColorDefaultNote = 2131099650;
        public static final int ColorGreenNote = 2131099651;
        public static final int ColorOrangeNote = 2131099652;
        public static final int ColorPurpleNote = 2131099653;
        public static final int ColorWhiteNote = 2131099654;
        public static final int ColorYellowNote = 2131099655;
        /**
         * Same name as id.background, but this one is 2131099687 and that one is 2131361919.
         */
        public static final int background = 2131099687;
        public static final int black = 2131099692;
        public static final int card_background = 2131099713;
        public static final int colorAccent = 2131099740;
        public static final int colorBackground = 2131099741;
        public static final int colorBgDetail = 2131099742;
        public static final int colorButtonCancel = 2131099743;
        public static final int colorCard = 2131099744;
        public static final int colorDangerLight = 2131099745;
        public static final int colorDangerTextLight = 2131099746;
        public static final int colorEnd = 2131099747;
        public static final int colorInfo = 2131099748;
        public static final int colorInfoLight = 2131099749;
        /**
         * A separate field from primary further down (2131100584); colorPrimary is 2131099750, so
         * the two names select different entries.
         */
        public static final int colorPrimary = 2131099750;
        public static final int colorPrimaryDark = 2131099751;
        public static final int colorPrimaryLight = 2131099752;
        public static final int colorRed = 2131099753;
        public static final int colorSecondary = 2131099754;
        public static final int colorSecondaryBackgroundLight = 2131099755;
        /**
         * colorStart (2131099757) and colorEnd (2131099747) are listed in name order, not value
         * order, so their numeric order is the reverse of the words' meaning. Compare them only by
         * name, never by value.
         */
        public static final int colorStart = 2131099757;
        public static final int colorSuccessLight = 2131099758;
        public static final int colorTextSecondaryLight = 2131099759;
        public static final int dark = 2131099778;
        public static final int edit_text_color = 2131099829;
        public static final int gray = 2131099846;
        public static final int grayText = 2131099852;
        /**
         * The four ic_logo*_background handles are consecutive (2131099878 to 2131099881) and are
         * distinct from the drawable and mipmap handles with similar names.
         */
        public static final int ic_logo_background = 2131099878;
        public static final int ic_logo_pingo_background = 2131099879;
        public static final int ic_logo_ramon_background = 2131099880;
        public static final int ic_logo_tinutuan_background = 2131099881;
        /**
         * Distinct from colorPrimary; see that field for the two values.
         */
        public static final int primary = 2131100584;
        public static final int scanner_background = 2131100612;
        public static final int secondaryContainer = 2131100613;
        public static final int selectedBackgroundPrimary = 2131100618;
        /**
         * status_available and status_borrowed are adjacent handles (2131100622 and 2131100623);
         * picking the wrong one compiles without complaint, because both are plain ints.
         */
        public static final int status_available = 2131100622;
        public static final int status_borrowed = 2131100623;
        public static final int switch_thumb_selector = 2131100635;
        public static final int switch_track_selector = 2131100636;
        public static final int text_body_regular_color = 2131100639;
        public static final int text_button_regular_color = 2131100640;
        public static final int text_large_semi_bold_color = 2131100642;
        public static final int text_primary = 2131100643;
        public static final int text_secondary = 2131100644;
        /**
         * The three ucrop_* entries are not consecutive: 2131100669, 2131100670 and then
         * 2131100674.
         */
        public static final int ucrop_color_statusbar = 2131100669;
        public static final int ucrop_color_toolbar = 2131100670;
        public static final int ucrop_color_widget_active = 2131100674;
        public static final int white = 2131100687;

        private color() {}
    }

    /**
     * Drawable handles. Several names resemble entries in other groups (ic_logo here against
     * mipmap.ic_logo_foreground, ic_logo_round and the color ic_logo_*_background), but each group
     * has its own value range, so the holder decides which resource is meant.
     */
    public static final class drawable {
        public static final int background_edit_text_category = 2131230844;
        public static final int background_profile_dot = 2131230845;
        public static final int background_rounded_bottom_sheet = 2131230847;
        /**
         * Shares its name with id.iv_ixladex only in part; this drawable handle is 2131230848, and
         * the id is a separate value.
         */
        public static final int ixladex = 2131230848;
        public static final int baseline_lock_24 = 2131230849;
        public static final int bg_card_gradient = 2131230850;
        public static final int bg_rounded_dialog = 2131230852;
        public static final int bg_rounded_gray = 2131230853;
        public static final int bottom_navigation_selector = 2131230856;
        public static final int category_gradient_bg = 2131230921;
        public static final int circle_indicator = 2131230922;
        public static final int gradient_overlay = 2131231034;
        public static final int gradient_overlay_new = 2131231035;
        public static final int ic_activity = 2131231038;
        public static final int ic_alert = 2131231039;
        public static final int ic_all_category = 2131231040;
        public static final int ic_back = 2131231044;
        public static final int ic_background = 2131231045;
        public static final int ic_baseline_edit_24 = 2131231047;
        public static final int ic_baseline_home_24 = 2131231048;
        public static final int ic_borrow_send_failed = 2131231049;
        public static final int ic_borrow_send_success = 2131231050;
        public static final int ic_camera = 2131231057;
        public static final int ic_cancel = 2131231058;
        public static final int ic_check = 2131231059;
        public static final int ic_danger = 2131231065;
        public static final int ic_date_letter = 2131231066;
        public static final int ic_dialog_download = 2131231070;
        public static final int ic_dialog_person = 2131231071;
        public static final int ic_document = 2131231072;
        public static final int ic_download = 2131231073;
        public static final int ic_lock = 2131231110;
        /**
         * ic_logo (2131231111) and logo (2131231290, below) are two different drawable handles
         * despite the similar names.
         */
        public static final int ic_logo = 2131231111;
        public static final int ic_logo_pingo_foreground = 2131231112;
        public static final int ic_logout = 2131231113;
        public static final int ic_next = 2131231258;
        /**
         * The three onboarding drawables are consecutive, 2131231260 to 2131231262, numbered in
         * the same order as the three onboarding layouts and strings.
         */
        public static final int ic_onboarding_1 = 2131231260;
        public static final int ic_onboarding_2 = 2131231261;
        public static final int ic_onboarding_3 = 2131231262;
        public static final int ic_password = 2131231263;
        public static final int ic_pdf = 2131231264;
        public static final int ic_pdf_export = 2131231265;
        public static final int ic_person = 2131231266;
        public static final int ic_person_failed = 2131231267;
        public static final int ic_pr200 = 2131231270;
        public static final int ic_profile_28 = 2131231271;
        public static final int ic_profile_pic = 2131231272;
        public static final int ic_scan = 2131231273;
        public static final int ic_send = 2131231276;
        public static final int ic_tag = 2131231277;
        public static final int ic_video = 2131231279;
        public static final int logo = 2131231290;
        /**
         * rounded_top_background and its _new variant are separate adjacent handles (2131231435
         * and 2131231436); choosing one does not fall back to the other.
         */
        public static final int rounded_top_background = 2131231435;
        public static final int rounded_top_background_new = 2131231436;
        public static final int scanner_frame = 2131231437;
        public static final int search = 2131231438;
        /**
         * The plain and _borrowed card shapes are adjacent handles (2131231440 and 2131231441),
         * paired much like color.status_available and status_borrowed.
         */
        public static final int shape_card_equipment = 2131231440;
        public static final int shape_card_equipment_borrowed = 2131231441;

        private drawable() {}
    }

    /**
     * Font handles for four weights of one family, consecutive from 2131296260 to 2131296263 in
     * the listed order.
     */
    public static final class font {
        public static final int nunito_bold = 2131296260;
        public static final int nunito_extra_bold = 2131296261;
        public static final int nunito_regular = 2131296262;
        public static final int nunito_semi_bold = 2131296263;

        private font() {}
    }

    /**
     * Identifiers for views, navigation destinations and navigation actions all share this one
     * holder. Action names read source_to_destination, and destinations such as loginFragment and
     * mainActivity appear here as plain fields too, so an action handle and a destination handle
     * are easy to swap; both are ints and the compiler cannot tell them apart.
     */
    public static final class id {
        public static final int aboutMeFragment = 2131361806;
        public static final int ac_email = 2131361808;
        public static final int ac_fullName = 2131361809;
        public static final int ac_nip = 2131361810;
        public static final int act_surat_tugas = 2131361845;
        /**
         * This action and the next one share the booking source but lead to different
         * destinations, and their values differ by one (2131361857 and 2131361858).
         */
        public static final int action_booking_to_detailBookingFragment = 2131361857;
        public static final int action_booking_to_returnedFragment = 2131361858;
        public static final int action_detailBookingFragment_to_detailEquipmentFragment = 2131361861;
        public static final int action_home_to_detailEquipmentFragment = 2131361863;
        public static final int action_home_to_profile = 2131361864;
        public static final int action_profile_to_aboutMeFragment = 2131361871;
        public static final int action_profile_to_changePasswordFragment = 2131361872;
        public static final int action_profile_to_changeProfileFragment = 2131361873;
        public static final int action_splashFragment_to_loginFragment = 2131361874;
        /**
         * Two actions with nearly identical names lead to mainActivity: this one is 2131361875 and
         * the one ending in 2 is 2131361876, so the suffix selects a distinct navigation entry.
         */
        public static final int action_splashFragment_to_mainActivity = 2131361875;
        public static final int action_splashFragment_to_mainActivity2 = 2131361876;
        /**
         * The splash screen has four outgoing actions listed here, to login, to mainActivity twice
         * and to the onboarding pager, with consecutive values from 2131361874 to 2131361877.
         */
        public static final int action_splashFragment_to_viewPagerOnBoardingFragment = 2131361877;
        /**
         * Onboarding has two outgoing actions, to login and to mainActivity; 2131361878 falls
         * between this action and the previous one and has no field in this class.
         */
        public static final int action_viewPagerOnBoardingFragment_to_loginFragment = 2131361879;
        public static final int action_viewPagerOnBoardingFragment_to_mainActivity = 2131361880;
        public static final int animationView = 2131361902;
        public static final int appBar = 2131361905;
        public static final int applicant_name = 2131361906;
        public static final int applicant_nip = 2131361907;
        public static final int applicant_profile_image = 2131361908;
        /**
         * The id with this name (2131361919) is unrelated to color.background (2131099687).
         */
        public static final int background = 2131361919;
        public static final int barcode_scanner = 2131361922;
        /**
         * Also the name of string.booking (2132017190); this view or destination id is 2131361931.
         */
        public static final int booking = 2131361931;
        public static final int bottom_navigation_view = 2131361933;
        public static final int bottomappbar = 2131361934;
        /**
         * btnBack and btn_back below are two separate ids (2131361939 and 2131361941) that differ
         * only in naming style.
         */
        public static final int btnBack = 2131361939;
        public static final int btn_accept = 2131361940;
        public static final int btn_back = 2131361941;
        public static final int btn_cancel = 2131361942;
        public static final int btn_change_image = 2131361943;
        public static final int btn_login = 2131361945;
        public static final int btn_save = 2131361946;
        public static final int btn_view = 2131361949;
        public static final int cardResult = 2131361962;
        public static final int changePasswordFragment = 2131361986;
        public static final int changeProfileFragment = 2131361987;
        public static final int checked_team = 2131361990;
        public static final int circleIndicator3 = 2131361992;
        public static final int cl_category = 2131361994;
        public static final int collapsingToolbar = 2131362001;
        public static final int container = 2131362011;
        public static final int coordinator = 2131362022;
        public static final int cvPeminjaman = 2131362036;
        public static final int cvPengembalian = 2131362037;
        public static final int cv_about_me = 2131362038;
        public static final int cv_accept = 2131362039;
        public static final int cv_alert_btn_return = 2131362040;
        public static final int cv_applicant_detail = 2131362041;
        public static final int cv_btn_search = 2131362042;
        public static final int cv_cancel = 2131362043;
        public static final int cv_change_password = 2131362044;
        public static final int cv_detail = 2131362045;
        public static final int cv_download_letter = 2131362046;
        public static final int cv_download_pdf = 2131362047;
        public static final int cv_image_equipment = 2131362048;
        public static final int cv_letter = 2131362049;
        public static final int cv_letter_detail = 2131362050;
        public static final int cv_logout = 2131362051;
        public static final int cv_next = 2131362052;
        public static final int cv_profile = 2131362053;
        public static final int cv_reject = 2131362054;
        public static final int cv_send = 2131362055;
        public static final int cv_status = 2131362056;
        public static final int cv_total = 2131362057;
        public static final int deleteItem = 2131362065;
        public static final int detailBookingFragment = 2131362073;
        public static final int detailEquipmentFragment = 2131362074;
        public static final int detail_brand = 2131362075;
        public static final int detail_code = 2131362076;
        public static final int detail_serial = 2131362077;
        public static final int detail_type = 2131362078;
        public static final int detail_type_device = 2131362079;
        /**
         * edtParaphrase and edt_paraphrase are distinct ids (2131362104 and 2131362107), again
         * differing only in naming style.
         */
        public static final int edtParaphrase = 2131362104;
        public static final int edt_confirm = 2131362105;
        public static final int edt_email = 2131362106;
        public static final int edt_paraphrase = 2131362107;
        public static final int edt_password = 2131362108;
        public static final int edt_password_old = 2131362109;
        public static final int equipment_model = 2131362120;
        public static final int equipment_name = 2131362121;
        public static final int et_search = 2131362125;
        public static final int fab = 2131362179;
        public static final int fm_pict = 2131362199;
        public static final int fm_status = 2131362200;
        public static final int fragment = 2131362203;
        public static final int framecontainer = 2131362205;
        public static final int holder = 2131362225;
        public static final int home = 2131362226;
        public static final int imageView = 2131362240;
        public static final int img_btn_2 = 2131362246;
        public static final int itemImage = 2131362256;
        public static final int ivDialog = 2131362258;
        public static final int iv_about = 2131362259;
        public static final int iv_alert = 2131362260;
        public static final int iv_ixladex = 2131362261;
        public static final int iv_category = 2131362262;
        public static final int iv_download = 2131362263;
        public static final int iv_edit_profile = 2131362264;
        public static final int iv_equipment = 2131362265;
        public static final int iv_logo = 2131362266;
        public static final int iv_logout = 2131362267;
        public static final int iv_profile = 2131362268;
        public static final int layout_search = 2131362277;
        public static final int ll_btn = 2131362290;
        public static final int ll_date = 2131362291;
        public static final int ll_duration = 2131362292;
        public static final int ll_not_found = 2131362293;
        public static final int ll_title = 2131362294;
        public static final int loginFragment = 2131362299;
        public static final int lottie_not_found = 2131362301;
        public static final int main = 2131362306;
        public static final int mainActivity = 2131362307;
        public static final int menu_peminjaman = 2131362339;
        public static final int menu_pengembalian = 2131362340;
        /**
         * Same name as navigation.nav; this id is 2131362437 and the navigation graph handle is
         * 2131820544.
         */
        public static final int nav = 2131362437;
        public static final int nav_host_home_fragment = 2131362440;
        /**
         * Same name as navigation.on_boarding; this id is 2131362463 and the graph handle is
         * 2131820545.
         */
        public static final int on_boarding = 2131362463;
        public static final int profile = 2131362506;
        public static final int profile_image = 2131362507;
        public static final int returnedFragment = 2131362520;
        public static final int rv_booking = 2131362531;
        public static final int rv_category = 2131362532;
        public static final int rv_detail_borrowed = 2131362533;
        public static final int rv_equipment = 2131362534;
        public static final int rv_item = 2131362535;
        public static final int rv_personnel = 2131362536;
        public static final int rv_tutorial = 2131362537;
        /**
         * The spacer ids are consecutive from 2131362585 to 2131362588, with spacer_profile last.
         */
        public static final int spacer_1 = 2131362585;
        public static final int spacer_2 = 2131362586;
        public static final int spacer_3 = 2131362587;
        public static final int spacer_profile = 2131362588;
        public static final int splashFragment = 2131362591;
        public static final int swipe_refresh_layout = 2131362624;
        public static final int tab_status = 2131362627;
        public static final int textInputLayout = 2131362645;
        public static final int thumbnail = 2131362665;
        public static final int til_search = 2131362666;
        public static final int title = 2131362668;
        public static final int toolbar = 2131362674;
        public static final int toolbarContent = 2131362675;
        public static final int toolbarImage = 2131362676;
        public static final int toolbarTitle = 2131362677;
        public static final int ttl_confirm = 2131362695;
        public static final int ttl_email = 2131362696;
        public static final int ttl_fullName = 2131362697;
        public static final int ttl_letter = 2131362698;
        public static final int ttl_nip = 2131362699;
        public static final int ttl_password = 2131362700;
        public static final int ttl_password_old = 2131362701;
        public static final int tutorial = 2131362702;
        public static final int tvHeader = 2131362703;
        public static final int tvMessage = 2131362704;
        public static final int tvWaitMessage = 2131362705;
        public static final int tv_amount = 2131362706;
        public static final int tv_brand = 2131362707;
        public static final int tv_category = 2131362708;
        public static final int tv_change_password = 2131362709;
        public static final int tv_condition = 2131362710;
        public static final int tv_copyright = 2131362711;
        public static final int tv_date = 2131362712;
        public static final int tv_date_borrowed = 2131362713;
        public static final int tv_date_returned = 2131362714;
        public static final int tv_description_app = 2131362715;
        public static final int tv_duration = 2131362716;
        public static final int tv_email = 2131362717;
        public static final int tv_equipment_name = 2131362718;
        public static final int tv_header_applicant = 2131362719;
        public static final int tv_header_equipment = 2131362720;
        public static final int tv_header_free_equipment = 2131362721;
        public static final int tv_header_letter = 2131362722;
        public static final int tv_label = 2131362723;
        public static final int tv_letter_number = 2131362724;
        public static final int tv_location = 2131362725;
        public static final int tv_name = 2131362726;
        public static final int tv_nip = 2131362727;
        public static final int tv_note = 2131362728;
        public static final int tv_number = 2131362729;
        public static final int tv_status = 2131362730;
        public static final int tv_title = 2131362731;
        public static final int tv_total = 2131362732;
        public static final int tv_type = 2131362733;
        public static final int tv_value = 2131362734;
        public static final int tv_version = 2131362735;
        public static final int tv_welcome = 2131362736;
        public static final int tv_welcome_back = 2131362737;
        public static final int tv_welcome_subtitle = 2131362738;
        public static final int v_brand = 2131362747;
        public static final int v_type = 2131362748;
        public static final int viewPagerOnBoardingFragment = 2131362752;
        public static final int view_pager = 2131362755;
        public static final int vp_on_boarding = 2131362764;
        public static final int youTubePlayerView = 2131362785;

        private id() {}
    }

    /**
     * Layout handles, one for each screen, dialog, list item and toolbar layout. Item layouts
     * carry the item_ prefix and screens the activity_ or fragment_ prefix; the numbers themselves
     * do not encode that split.
     */
    public static final class layout {
        public static final int activity_checkout = 2131558428;
        public static final int activity_detail_equipment = 2131558429;
        public static final int activity_detail_tutorial = 2131558430;
        public static final int activity_login = 2131558431;
        public static final int activity_main = 2131558432;
        public static final int activity_welcome = 2131558433;
        public static final int bottom_sheet_paraphrase = 2131558438;
        public static final int custom_scanner = 2131558446;
        public static final int dialog_download_option = 2131558465;
        public static final int dialog_message_custom = 2131558466;
        public static final int dialog_paraphrase = 2131558467;
        public static final int dialog_redirect_custom = 2131558468;
        public static final int fragment_about_me = 2131558481;
        public static final int fragment_booking = 2131558482;
        public static final int fragment_booking_list = 2131558483;
        public static final int fragment_change_password = 2131558484;
        public static final int fragment_change_profile = 2131558485;
        public static final int fragment_detail_booking = 2131558486;
        public static final int fragment_detail_equipment = 2131558487;
        public static final int fragment_home = 2131558488;
        public static final int fragment_login = 2131558489;
        /**
         * The three onboarding page layouts are consecutive (2131558490 to 2131558492), separate
         * from fragment_view_pager_on_boarding, which has its own handle 2131558497.
         */
        public static final int fragment_on_boarding1 = 2131558490;
        public static final int fragment_on_boarding2 = 2131558491;
        public static final int fragment_on_boarding3 = 2131558492;
        public static final int fragment_profile = 2131558493;
        public static final int fragment_returned = 2131558494;
        public static final int fragment_splash = 2131558495;
        public static final int fragment_tutorial = 2131558496;
        public static final int fragment_view_pager_on_boarding = 2131558497;
        public static final int item_booking = 2131558501;
        public static final int item_category = 2131558502;
        public static final int item_checkout_equipment = 2131558503;
        public static final int item_detail_booking_equipment = 2131558504;
        public static final int item_detail_checklist_equipment = 2131558505;
        /**
         * item_detail_info and item_detail_info_new are distinct adjacent handles (2131558506 and
         * 2131558507); the _new one does not replace the other.
         */
        public static final int item_detail_info = 2131558506;
        public static final int item_detail_info_new = 2131558507;
        public static final int item_equipment_free = 2131558508;
        public static final int item_personnel = 2131558509;
        public static final int item_tutorial = 2131558511;
        public static final int toolbar3 = 2131558606;
        public static final int toolbar_icon_app = 2131558607;
        public static final int toolbar_with_button = 2131558608;

        private layout() {}
    }

    /**
     * Menu handles; only two entries, consecutive from 2131689472.
     */
    public static final class menu {
        public static final int bottom_menu = 2131689472;
        public static final int download_menu = 2131689473;

        private menu() {}
    }

    /**
     * Launcher-style image handles, kept apart from drawable: ic_logo_round here is 2131755011,
     * which is not drawable.ic_logo.
     */
    public static final class mipmap {
        public static final int ic_logo_foreground = 2131755008;
        public static final int ic_logo_pingo = 2131755009;
        public static final int ic_logo_pingo_round = 2131755010;
        public static final int ic_logo_round = 2131755011;

        private mipmap() {}
    }

    /**
     * Navigation graph handles. Both names also exist as id fields with different values, so code
     * that loads a graph has to use these and not the id ones.
     */
    public static final class navigation {
        public static final int nav = 2131820544;
        public static final int on_boarding = 2131820545;

        private navigation() {}
    }

    /**
     * String handles. Names are used as they stand; several come in families, such as
     * header_success_*, header_failed_* and text_menu_*, whose members are separate handles and
     * are not derived from one another.
     */
    public static final class string {
        /**
         * accept shares its meaning, but not its value, with id.btn_accept and id.cv_accept; this
         * string handle is 2132017180.
         */
        public static final int accept = 2132017180;
        public static final int app_name = 2132017183;
        public static final int berlangsung = 2132017187;
        public static final int body_failed_update_user_message = 2132017188;
        public static final int body_logout = 2132017189;
        public static final int booking = 2132017190;
        public static final int change_password = 2132017250;
        public static final int change_profile = 2132017251;
        public static final int completed = 2132017274;
        public static final int diajukan = 2132017282;
        public static final int dibatalkan = 2132017286;
        public static final int dikembalikan = 2132017287;
        public static final int disetujui = 2132017288;
        public static final int email_hint = 2132017289;
        public static final int email_not_valid = 2132017290;
        public static final int enter_paraphrase = 2132017291;
        public static final int failed_get_user = 2132017356;
        public static final int failed_get_user_message = 2132017357;
        public static final int fullname_hint = 2132017358;
        public static final int header_equipment_free = 2132017359;
        /**
         * Failure and success headers for password and user updates are four separate handles:
         * 2132017360, 2132017361, 2132017363 and 2132017364. The logout header sits between them
         * at 2132017362.
         */
        public static final int header_failed_update_password = 2132017360;
        public static final int header_failed_update_user = 2132017361;
        public static final int header_logout = 2132017362;
        public static final int header_success_update_password = 2132017363;
        public static final int header_success_update_user = 2132017364;
        public static final int hello_blank_fragment = 2132017365;
        public static final int hint_password = 2132017367;
        public static final int login_failed_message = 2132017391;
        public static final int login_header_failed = 2132017392;
        public static final int login_success_header_message = 2132017393;
        public static final int login_success_message = 2132017394;
        public static final int new_password_hint = 2132017532;
        public static final int nip_hint = 2132017533;
        public static final int ok = 2132017534;
        public static final int paraphrase = 2132017537;
        public static final int password_confirm_hint = 2132017538;
        public static final int password_hint = 2132017539;
        public static final int password_not_valid = 2132017540;
        public static final int password_old_hint = 2132017541;
        public static final int please_wait_message = 2132017550;
        public static final int redirect_to_profile_message = 2132017551;
        public static final int text_about_me = 2132017560;
        public static final int text_btn_login = 2132017561;
        public static final int text_cancel = 2132017562;
        public static final int text_copyright = 2132017563;
        public static final int text_description_app = 2132017564;
        /**
         * The onboarding description and header strings each run in threes (2132017565 to
         * 2132017567, and 2132017573 to 2132017575), in step with the three onboarding layouts and
         * drawables.
         */
        public static final int text_description_onboarding_1 = 2132017565;
        public static final int text_description_onboarding_2 = 2132017566;
        public static final int text_description_onboarding_3 = 2132017567;
        public static final int text_edit_profile = 2132017568;
        public static final int text_header_applicant = 2132017570;
        public static final int text_header_equipment = 2132017571;
        public static final int text_header_letter = 2132017572;
        public static final int text_header_onboarding_1 = 2132017573;
        public static final int text_header_onboarding_2 = 2132017574;
        public static final int text_header_onboarding_3 = 2132017575;
        public static final int text_logout = 2132017577;
        public static final int text_menu_home = 2132017578;
        public static final int text_menu_marker = 2132017579;
        public static final int text_menu_monitoring = 2132017580;
        public static final int text_menu_profile = 2132017581;
        public static final int text_menu_tagging = 2132017582;
        public static final int text_menu_tutorial = 2132017583;
        public static final int text_message_btn_return = 2132017584;
        public static final int text_not_found = 2132017587;
        public static final int text_radar = 2132017588;
        public static final int text_save = 2132017589;
        /**
         * text_send and text_send_1 are adjacent but distinct handles (2132017590 and 2132017591).
         */
        public static final int text_send = 2132017590;
        public static final int text_send_1 = 2132017591;
        public static final int text_skip = 2132017592;
        public static final int text_welcome_back = 2132017595;
        public static final int text_welcome_back_subtitle = 2132017596;
        public static final int view = 2132017608;

        private string() {}
    }

    /**
     * Two names differ only by case: RoundedImageView is 2132083055 and roundedImageView is
     * 2132083915. Java treats them as separate fields, so a case slip picks the other style
     * without any error.
     */
    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2132082699;
        public static final int AppModalStyle = 2132082700;
        public static final int CircleImageView = 2132082985;
        public static final int CustomTabLayout = 2132082987;
        public static final int CustomTabTextAppearance = 2132082988;
        public static final int RoundedImageView = 2132083055;
        public static final int RoundedSquare = 2132083056;
        /**
         * Two theme handles sit side by side (2132083385 and 2132083386); whichever one is passed
         * selects its own theme, and neither is a default for the other.
         */
        public static final int Theme_PinGo = 2132083385;
        public static final int Theme_Sisfodispudpar = 2132083386;
        /**
         * The outline-box style and its _DropdownMenu variant are separate handles (2132083590 and
         * 2132083591); the variant is not reached through the base style's value.
         */
        public static final int Widget_AppTheme_TextInputLayout_OutlineBox = 2132083590;
        public static final int Widget_AppTheme_TextInputLayout_OutlineBox_DropdownMenu = 2132083591;
        public static final int roundedImageView = 2132083915;
        public static final int text_body_regular = 2132083916;
        public static final int text_body_regular_menu = 2132083917;
        public static final int text_large_semi_bold = 2132083918;
        public static final int text_semi_bold = 2132083919;

        private style() {}
    }

    /**
     * Groups attribute arrays with index constants. For a name X, X_attr is the position of that
     * attribute inside array X, so X[X_attr] yields the attribute handle. For example,
     * LoadingView[LoadingView_message] is LoadingView[4], which is 2130969545, the same as
     * attr.message.
     */
    public static final class styleable {
        /**
         * The order of the entries fixes the meaning of every LoadingView_* index below. The six
         * values are in ascending order, and the indices follow the same order (headerText,
         * loadingIcon, loadingText, loadingTextAppearance, message, waitMessage), so inserting or
         * removing an entry shifts every later index, and all of them must be renumbered together.
         */
        public static final int[] LoadingView = new int[]{2130969224, 2130969423, 2130969424, 2130969425, 2130969545, 2130970079};
        /**
         * Index 0 maps to 2130969224, which is attr.headerText.
         */
        public static final int LoadingView_headerText = 0;
        public static final int LoadingView_loadingIcon = 1;
        /**
         * Index 2 maps to 2130969424, a value with no field in attr; this index and the next are
         * the only way these two entries are named in this class.
         */
        public static final int LoadingView_loadingText = 2;
        /**
         * Index 3 maps to 2130969425, adjacent to the loadingText entry and likewise missing from
         * attr.
         */
        public static final int LoadingView_loadingTextAppearance = 3;
        public static final int LoadingView_message = 4;
        /**
         * Index 5 is the last valid slot; the array has six entries, so any index above 5 falls
         * outside it and raises ArrayIndexOutOfBoundsException.
         */
        public static final int LoadingView_waitMessage = 5;

        private styleable() {}
    }

    /**
     * Handles for XML resource files, consecutive from 2132213760: two sets of rules and one
     * file-path list, each addressed only by its own name.
     */
    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;
        public static final int file_paths = 2132213762;

        private xml() {}
    }
}
