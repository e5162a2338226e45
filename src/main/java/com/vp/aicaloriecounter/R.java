package com.vp.aicaloriecounter;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 0x7f01001c;

    public static int fade_out = 0x7f01001d;

    public static int from_left = 0x7f01001f;

    public static int from_right = 0x7f010020;

    public static int shake = 0x7f010030;

    public static int slide_in_bottom = 0x7f010031;

    public static int slide_out_bottom = 0x7f010032;

    public static int to_left = 0x7f010033;

    public static int to_right = 0x7f010034;
  }

  public static final class array {
    private array() {}

    public static int blurred_history_screen_text_four_spans = 0x7f030000;

    public static int blurred_history_screen_text_one_spans = 0x7f030001;

    public static int blurred_history_screen_text_three_spans = 0x7f030002;

    public static int blurred_history_screen_text_two_spans = 0x7f030003;

    public static int blurred_history_title_spans = 0x7f030004;

    public static int chat_intro_onboarding_main = 0x7f030005;

    public static int for_which_meal_spans = 0x7f030006;

    public static int intro_second_spans = 0x7f030007;

    public static int log_meal_from_yesterday_spans = 0x7f030008;

    public static int press_log_meal_spans = 0x7f030009;

    public static int reminder_chat_big_message_spans = 0x7f03000a;

    public static int status_yesterday_almost_empty_spans = 0x7f03000b;

    public static int status_yesterday_empty_spans = 0x7f03000c;

    public static int status_yesterday_full_spans = 0x7f03000d;

    public static int text_message_daily_limit_reached_spans = 0x7f03000e;

    public static int yesterday_meals_overview_title_spans = 0x7f03000f;
  }

  public static final class attr {
    private attr() {}

    public static int cpb_background_progressbar_color = 0x7f040172;

    public static int cpb_background_progressbar_color_direction = 0x7f040173;

    public static int cpb_background_progressbar_color_end = 0x7f040174;

    public static int cpb_background_progressbar_color_start = 0x7f040175;

    public static int cpb_background_progressbar_width = 0x7f040176;

    public static int cpb_indeterminate_mode = 0x7f040177;

    public static int cpb_progress = 0x7f040178;

    public static int cpb_progress_direction = 0x7f040179;

    public static int cpb_progress_max = 0x7f04017a;

    public static int cpb_progressbar_color = 0x7f04017b;

    public static int cpb_progressbar_color_direction = 0x7f04017c;

    public static int cpb_progressbar_color_end = 0x7f04017d;

    public static int cpb_progressbar_color_start = 0x7f04017e;

    public static int cpb_progressbar_width = 0x7f04017f;

    public static int cpb_round_border = 0x7f040180;

    public static int cpb_start_angle = 0x7f040181;

    public static int icon_active = 0x7f040252;

    public static int icon_height = 0x7f040253;

    public static int icon_margin = 0x7f040254;

    public static int icon_passive = 0x7f040255;

    public static int icon_width = 0x7f040256;

    public static int tile_arrow_end_visible = 0x7f0404c7;

    public static int tile_end_text = 0x7f0404c8;

    public static int tile_icon = 0x7f0404c9;

    public static int tile_text = 0x7f0404ca;
  }

  public static final class color {
    private color() {}

    public static int alabaster = 0x7f06001b;

    public static int alto = 0x7f06001c;

    public static int aluminium = 0x7f06001d;

    public static int athens_gray = 0x7f060020;

    public static int bittersweet = 0x7f060025;

    public static int black = 0x7f060026;

    public static int black_alpha_20 = 0x7f060027;

    public static int black_alpha_30 = 0x7f060028;

    public static int black_alpha_35 = 0x7f060029;

    public static int black_alpha_40 = 0x7f06002a;

    public static int black_alpha_5 = 0x7f06002b;

    public static int black_alpha_60 = 0x7f06002c;

    public static int black_alpha_80 = 0x7f06002d;

    public static int botticelli = 0x7f06002e;

    public static int carnation = 0x7f060041;

    public static int chart_gradient = 0x7f060042;

    public static int chart_grid = 0x7f060043;

    public static int chat_hint_color = 0x7f060044;

    public static int chat_text_color = 0x7f060045;

    public static int chrome_background = 0x7f060046;

    public static int cod_gray = 0x7f060047;

    public static int color_light_grey = 0x7f060048;

    public static int concrete = 0x7f060065;

    public static int delete_button_color = 0x7f060066;

    public static int divider_color_new = 0x7f060091;

    public static int dodger_blue = 0x7f060092;

    public static int dodger_blue_2 = 0x7f060093;

    public static int dodger_blue_3 = 0x7f060094;

    public static int downriver = 0x7f060095;

    public static int fantasy = 0x7f060098;

    public static int gallery = 0x7f06009b;

    public static int gradient_end = 0x7f06009c;

    public static int gradient_start = 0x7f06009d;

    public static int horizontal_progress_color4 = 0x7f0600a0;

    public static int hot_pink = 0x7f0600a1;

    public static int hot_pink_2 = 0x7f0600a2;

    public static int init_home_hint = 0x7f0600a3;

    public static int koromiko = 0x7f0600a4;

    public static int meal_progress_active = 0x7f0602f9;

    public static int meal_progress_passive = 0x7f0602fa;

    public static int mustard = 0x7f060332;

    public static int mystic = 0x7f060333;

    public static int navigation_active = 0x7f060334;

    public static int navigation_passive = 0x7f060335;

    public static int onboarding_background = 0x7f060339;

    public static int onboarding_indicator = 0x7f06033a;

    public static int onboarding_indicator_passive = 0x7f06033b;

    public static int pale_sky = 0x7f06033c;

    public static int pink_v2 = 0x7f06033d;

    public static int progress_bar_track = 0x7f060346;

    public static int progress_bar_track_secondary = 0x7f060347;

    public static int progress_carbs = 0x7f060348;

    public static int progress_color1 = 0x7f060349;

    public static int progress_color2 = 0x7f06034a;

    public static int progress_color3 = 0x7f06034b;

    public static int progress_color4 = 0x7f06034c;

    public static int progress_fat = 0x7f06034d;

    public static int progress_protein = 0x7f06034e;

    public static int puerto_rico = 0x7f06034f;

    public static int raven = 0x7f060350;

    public static int red = 0x7f060351;

    public static int seashell = 0x7f060354;

    public static int selector_black_grey = 0x7f060359;

    public static int selector_black_white = 0x7f06035a;

    public static int selector_chat_button = 0x7f06035b;

    public static int selector_downriver_white = 0x7f06035c;

    public static int selector_navigation_tab = 0x7f06035d;

    public static int selector_toggle_color = 0x7f06035e;

    public static int shark = 0x7f06035f;

    public static int snuff = 0x7f060360;

    public static int splash_screen_background = 0x7f060361;

    public static int studio = 0x7f060362;

    public static int tan_hide = 0x7f060369;

    public static int text_color_black_new = 0x7f06036a;

    public static int text_color_black_new_50 = 0x7f06036b;

    public static int text_color_grey_new = 0x7f06036c;

    public static int white = 0x7f06036f;

    public static int white_alpha_30 = 0x7f060370;

    public static int white_alpha_40 = 0x7f060371;

    public static int white_alpha_50 = 0x7f060372;

    public static int white_alpha_60 = 0x7f060373;

    public static int white_alpha_75 = 0x7f060374;

    public static int white_lilac = 0x7f060375;
  }

  public static final class dimen {
    private dimen() {}

    public static int button_height = 0x7f070054;

    public static int chart_bar_indicator_height = 0x7f070058;

    public static int chart_bar_indicator_width = 0x7f070059;

    public static int chart_bar_min_width = 0x7f07005a;

    public static int chart_line_radius = 0x7f07005b;

    public static int chart_width = 0x7f07005c;

    public static int chat_icon_margin = 0x7f07005d;

    public static int chat_input_corner = 0x7f07005e;

    public static int container_stroke = 0x7f070077;

    public static int default_border_size = 0x7f070079;

    public static int default_corners = 0x7f07007a;

    public static int default_corners_double = 0x7f07007b;

    public static int default_corners_large = 0x7f07007c;

    public static int default_corners_medium = 0x7f07007d;

    public static int default_corners_xlarge = 0x7f07007e;

    public static int default_space = 0x7f07007f;

    public static int default_space_and_quarter = 0x7f070080;

    public static int default_space_double = 0x7f070081;

    public static int default_space_double_and_half = 0x7f070082;

    public static int default_space_double_and_quarter = 0x7f070083;

    public static int default_space_half = 0x7f070084;

    public static int default_space_half_and_quarter = 0x7f070085;

    public static int default_space_medium = 0x7f070086;

    public static int default_space_medium_and_small = 0x7f070087;

    public static int default_space_mini = 0x7f070088;

    public static int default_space_none = 0x7f070089;

    public static int default_space_quadruple = 0x7f07008a;

    public static int default_space_small = 0x7f07008b;

    public static int default_space_smallx = 0x7f07008c;

    public static int default_space_sub = 0x7f07008d;

    public static int default_space_triple_and_half = 0x7f07008e;

    public static int fading_edge_length = 0x7f0700c1;

    public static int granularity_auto_size = 0x7f0700c5;

    public static int indicator_active_width = 0x7f0700cd;

    public static int indicator_height = 0x7f0700ce;

    public static int item_daily_report_height = 0x7f0700cf;

    public static int material_text_body1 = 0x7f070271;

    public static int material_text_body2 = 0x7f070272;

    public static int material_text_body3 = 0x7f070273;

    public static int material_text_caption = 0x7f070274;

    public static int material_text_caption2 = 0x7f070275;

    public static int material_text_caption3 = 0x7f070276;

    public static int material_text_display1 = 0x7f070277;

    public static int material_text_display2 = 0x7f070278;

    public static int material_text_display3 = 0x7f070279;

    public static int material_text_display4 = 0x7f07027a;

    public static int material_text_display5 = 0x7f07027b;

    public static int material_text_head = 0x7f07027c;

    public static int material_text_head2 = 0x7f07027d;

    public static int material_text_headline = 0x7f07027e;

    public static int material_text_headline2 = 0x7f07027f;

    public static int material_text_headline3 = 0x7f070280;

    public static int material_text_headline4 = 0x7f070281;

    public static int material_text_subhead = 0x7f070282;

    public static int material_text_subhead2 = 0x7f070283;

    public static int material_text_title = 0x7f070284;

    public static int material_text_title2 = 0x7f070285;

    public static int mic_button_size = 0x7f07028b;

    public static int payment_package_height = 0x7f070360;

    public static int progress_bar_size = 0x7f070361;

    public static int reminder_image_margin = 0x7f070362;

    public static int reminder_image_size = 0x7f070363;

    public static int reminder_radius = 0x7f070364;

    public static int speech_input_height = 0x7f070365;

    public static int time_picker_height = 0x7f070371;

    public static int time_picker_row_height = 0x7f070372;

    public static int time_picker_row_width = 0x7f070373;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_chart = 0x7f08008e;

    public static int bg_widget_options_switch = 0x7f08008f;

    public static int horizontal_dash_line = 0x7f0800cb;

    public static int horizontal_progress_bar_colors = 0x7f0800cc;

    public static int ic_add = 0x7f0800cd;

    public static int ic_arrow_black = 0x7f0800cf;

    public static int ic_arrow_black_big = 0x7f0800d0;

    public static int ic_arrow_details = 0x7f0800d1;

    public static int ic_arrow_details_disabled = 0x7f0800d2;

    public static int ic_arrow_down = 0x7f0800d3;

    public static int ic_arrow_go_back = 0x7f0800d4;

    public static int ic_arrow_right = 0x7f0800d5;

    public static int ic_arrow_right_round_shape = 0x7f0800d6;

    public static int ic_arrow_right_small = 0x7f0800d7;

    public static int ic_arrow_small = 0x7f0800d8;

    public static int ic_arrow_up = 0x7f0800d9;

    public static int ic_arrow_white = 0x7f0800da;

    public static int ic_back = 0x7f0800db;

    public static int ic_barcode = 0x7f0800dc;

    public static int ic_base_goal = 0x7f0800dd;

    public static int ic_bg_action_button = 0x7f0800de;

    public static int ic_bg_action_button_pressed = 0x7f0800df;

    public static int ic_breakfast_time = 0x7f0800e0;

    public static int ic_bullet_dot = 0x7f0800e1;

    public static int ic_bullet_dot_small = 0x7f0800e2;

    public static int ic_camera = 0x7f0800e9;

    public static int ic_carbs = 0x7f0800ea;

    public static int ic_chart_background = 0x7f0800eb;

    public static int ic_chat_text = 0x7f0800ec;

    public static int ic_checkbox_empty = 0x7f0800ed;

    public static int ic_checkbox_empty_white = 0x7f0800ee;

    public static int ic_checkbox_pink = 0x7f0800ef;

    public static int ic_checkmark_good_job = 0x7f0800f0;

    public static int ic_checkmark_onboarding = 0x7f0800f1;

    public static int ic_checkmark_small = 0x7f0800f2;

    public static int ic_close = 0x7f0800f5;

    public static int ic_close_screen = 0x7f0800f6;

    public static int ic_close_thin = 0x7f0800f7;

    public static int ic_close_white = 0x7f0800f8;

    public static int ic_crown = 0x7f0800f9;

    public static int ic_delete_food = 0x7f0800fa;

    public static int ic_delete_meal = 0x7f0800fb;

    public static int ic_dinner_time = 0x7f0800fc;

    public static int ic_edit = 0x7f0800fd;

    public static int ic_energy = 0x7f0800fe;

    public static int ic_exercise = 0x7f0800ff;

    public static int ic_fat = 0x7f080100;

    public static int ic_feedback = 0x7f080101;

    public static int ic_five_stars = 0x7f080102;

    public static int ic_height = 0x7f080103;

    public static int ic_info = 0x7f080104;

    public static int ic_launcher_background = 0x7f080106;

    public static int ic_limit_robot = 0x7f080107;

    public static int ic_lock = 0x7f080108;

    public static int ic_lunch_time = 0x7f080109;

    public static int ic_meal_calories = 0x7f08010d;

    public static int ic_meal_calories_disabled = 0x7f08010e;

    public static int ic_microphone = 0x7f08010f;

    public static int ic_nav_bar_history = 0x7f080114;

    public static int ic_nav_bar_history_active = 0x7f080115;

    public static int ic_nav_bar_log_meal = 0x7f080116;

    public static int ic_nav_bar_log_meal_active = 0x7f080117;

    public static int ic_nav_bar_profile = 0x7f080118;

    public static int ic_nav_bar_profile_active = 0x7f080119;

    public static int ic_nav_bar_today = 0x7f08011a;

    public static int ic_nav_bar_today_active = 0x7f08011b;

    public static int ic_notification = 0x7f08011c;

    public static int ic_notification_alert = 0x7f08011d;

    public static int ic_notification_big = 0x7f08011e;

    public static int ic_notification_breakfast = 0x7f08011f;

    public static int ic_notification_dinner = 0x7f080120;

    public static int ic_notification_lunch = 0x7f080121;

    public static int ic_onboarding_back = 0x7f080122;

    public static int ic_pin_selected = 0x7f080123;

    public static int ic_pin_unselected = 0x7f080124;

    public static int ic_plus_small = 0x7f080125;

    public static int ic_privacy = 0x7f080126;

    public static int ic_profile_activity_level = 0x7f080127;

    public static int ic_profile_calorie_goal = 0x7f080128;

    public static int ic_profile_weight_goal = 0x7f080129;

    public static int ic_protein = 0x7f08012a;

    public static int ic_rate_star = 0x7f08012b;

    public static int ic_ratio_fitness = 0x7f08012c;

    public static int ic_ratio_general = 0x7f08012d;

    public static int ic_ratio_keto = 0x7f08012e;

    public static int ic_ratio_low_carbs = 0x7f08012f;

    public static int ic_record_end = 0x7f080130;

    public static int ic_reminder_clock = 0x7f080131;

    public static int ic_search = 0x7f080132;

    public static int ic_splash_brand = 0x7f080134;

    public static int ic_splash_main = 0x7f080135;

    public static int ic_splash_main_foreground = 0x7f080136;

    public static int ic_swipe_arrow_left = 0x7f080137;

    public static int ic_swipe_arrow_right = 0x7f080138;

    public static int ic_term = 0x7f080139;

    public static int ic_tip_arrow_down = 0x7f08013a;

    public static int ic_tip_arrow_edge = 0x7f08013b;

    public static int ic_tip_arrow_edge_left = 0x7f08013c;

    public static int ic_tip_arrow_end = 0x7f08013d;

    public static int ic_tip_arrow_top = 0x7f08013e;

    public static int ic_tip_buble = 0x7f08013f;

    public static int ic_user_profile = 0x7f080140;

    public static int ic_user_profile_active = 0x7f080141;

    public static int ic_weight = 0x7f080142;

    public static int ic_weight_chart_gain = 0x7f080143;

    public static int ic_weight_chart_line_gain = 0x7f080144;

    public static int ic_weight_chart_line_lose = 0x7f080145;

    public static int ic_weight_chart_line_maintain = 0x7f080146;

    public static int ic_weight_chart_lose = 0x7f080147;

    public static int ic_weight_chart_maintain = 0x7f080148;

    public static int ic_weight_log = 0x7f080149;

    public static int img_banana = 0x7f08014b;

    public static int img_bg_action_button_shadow = 0x7f08014c;

    public static int img_bg_main = 0x7f08014d;

    public static int img_bg_not_paid = 0x7f08014e;

    public static int img_bmr = 0x7f08014f;

    public static int img_bmr_progress = 0x7f080150;

    public static int img_bottom_gradient = 0x7f080151;

    public static int img_chart_gain = 0x7f080152;

    public static int img_chart_line = 0x7f080153;

    public static int img_chart_lose = 0x7f080154;

    public static int img_detecting_base = 0x7f080155;

    public static int img_detecting_one = 0x7f080156;

    public static int img_detecting_three = 0x7f080157;

    public static int img_detecting_two = 0x7f080158;

    public static int img_fork = 0x7f080159;

    public static int img_meal_breakfast = 0x7f08015a;

    public static int img_meal_dinner = 0x7f08015b;

    public static int img_meal_header = 0x7f08015c;

    public static int img_meal_lunch = 0x7f08015d;

    public static int img_meal_snacks = 0x7f08015e;

    public static int img_notification_breakfast = 0x7f08015f;

    public static int img_notification_dinner = 0x7f080160;

    public static int img_notification_icon = 0x7f080161;

    public static int img_notification_lunch = 0x7f080162;

    public static int img_number_one = 0x7f080163;

    public static int img_offer_header = 0x7f080164;

    public static int img_onboarding_activity_five = 0x7f080165;

    public static int img_onboarding_activity_four = 0x7f080166;

    public static int img_onboarding_activity_one = 0x7f080167;

    public static int img_onboarding_activity_three = 0x7f080168;

    public static int img_onboarding_activity_two = 0x7f080169;

    public static int img_onboarding_bot = 0x7f08016a;

    public static int img_onboarding_diet_exercise = 0x7f08016b;

    public static int img_onboarding_diet_once = 0x7f08016c;

    public static int img_onboarding_diet_only = 0x7f08016d;

    public static int img_onboarding_diet_prep = 0x7f08016e;

    public static int img_onboarding_diet_small = 0x7f08016f;

    public static int img_onboarding_female = 0x7f080170;

    public static int img_onboarding_focus_activity = 0x7f080171;

    public static int img_onboarding_focus_habbits = 0x7f080172;

    public static int img_onboarding_focus_healthy = 0x7f080173;

    public static int img_onboarding_focus_less = 0x7f080174;

    public static int img_onboarding_focus_tracking = 0x7f080175;

    public static int img_onboarding_goal_gain = 0x7f080176;

    public static int img_onboarding_goal_lose = 0x7f080177;

    public static int img_onboarding_goal_maintain = 0x7f080178;

    public static int img_onboarding_intrnsity_four = 0x7f080179;

    public static int img_onboarding_intrnsity_gain_four = 0x7f08017a;

    public static int img_onboarding_intrnsity_gain_one = 0x7f08017b;

    public static int img_onboarding_intrnsity_gain_three = 0x7f08017c;

    public static int img_onboarding_intrnsity_gain_two = 0x7f08017d;

    public static int img_onboarding_intrnsity_gaining = 0x7f08017e;

    public static int img_onboarding_intrnsity_habbits = 0x7f08017f;

    public static int img_onboarding_intrnsity_losing = 0x7f080180;

    public static int img_onboarding_intrnsity_one = 0x7f080181;

    public static int img_onboarding_intrnsity_three = 0x7f080182;

    public static int img_onboarding_intrnsity_two = 0x7f080183;

    public static int img_onboarding_male = 0x7f080184;

    public static int img_onboarding_meals_afternoon = 0x7f080185;

    public static int img_onboarding_meals_breakfast = 0x7f080186;

    public static int img_onboarding_meals_dinner = 0x7f080187;

    public static int img_onboarding_meals_evening = 0x7f080188;

    public static int img_onboarding_meals_lunch = 0x7f080189;

    public static int img_onboarding_meals_morning = 0x7f08018a;

    public static int img_onboarding_not_sure = 0x7f08018b;

    public static int img_onboarding_other = 0x7f08018c;

    public static int img_onboarding_past_calories = 0x7f08018d;

    public static int img_onboarding_past_fasting = 0x7f08018e;

    public static int img_onboarding_past_gain_calories = 0x7f08018f;

    public static int img_onboarding_past_gain_mass = 0x7f080190;

    public static int img_onboarding_past_gain_protein = 0x7f080191;

    public static int img_onboarding_past_gain_strength = 0x7f080192;

    public static int img_onboarding_past_keto = 0x7f080193;

    public static int img_onboarding_past_vegetarian = 0x7f080194;

    public static int img_onboarding_reason_attractive = 0x7f080195;

    public static int img_onboarding_reason_energy = 0x7f080196;

    public static int img_onboarding_reason_health = 0x7f080197;

    public static int img_onboarding_reason_overcoming = 0x7f080198;

    public static int img_onboarding_statement_first_time = 0x7f080199;

    public static int img_onboarding_statement_hard = 0x7f08019a;

    public static int img_onboarding_statement_logging = 0x7f08019b;

    public static int img_onboarding_statement_rememmber = 0x7f08019c;

    public static int img_payment_offer = 0x7f08019d;

    public static int img_pill = 0x7f08019e;

    public static int img_progress_asset = 0x7f08019f;

    public static int img_reminder = 0x7f0801a0;

    public static int img_reminder_background_breakfast = 0x7f0801a1;

    public static int img_reminder_background_dinner = 0x7f0801a2;

    public static int img_reminder_background_lunch = 0x7f0801a3;

    public static int img_reminder_breakfast = 0x7f0801a4;

    public static int img_reminder_dinner = 0x7f0801a5;

    public static int img_reminder_lunch = 0x7f0801a6;

    public static int img_reminder_setup_background = 0x7f0801a7;

    public static int img_scale = 0x7f0801a8;

    public static int img_splash_brand = 0x7f0801a9;

    public static int img_stars = 0x7f0801aa;

    public static int img_switch_active_background = 0x7f0801ab;

    public static int img_switch_passive_background = 0x7f0801ac;

    public static int img_tip_diet = 0x7f0801ad;

    public static int img_tip_scan = 0x7f0801ae;

    public static int img_tip_summary = 0x7f0801af;

    public static int img_trial = 0x7f0801b0;

    public static int img_weight_chart_gain = 0x7f0801b1;

    public static int img_weight_chart_lose = 0x7f0801b2;

    public static int img_weight_chart_maintain = 0x7f0801b3;

    public static int img_weight_log_background = 0x7f0801b4;

    public static int img_weight_log_female = 0x7f0801b5;

    public static int img_weight_log_male = 0x7f0801b6;

    public static int selector_action_button = 0x7f08020a;

    public static int selector_chat_background = 0x7f08020b;

    public static int selector_chat_icon = 0x7f08020c;

    public static int selector_chat_input_background = 0x7f08020d;

    public static int selector_chat_meal_button = 0x7f08020e;

    public static int selector_checkbox = 0x7f08020f;

    public static int selector_checkbox_white = 0x7f080210;

    public static int selector_food_option_background = 0x7f080211;

    public static int selector_meal_calories = 0x7f080212;

    public static int selector_nav_bar_history = 0x7f080213;

    public static int selector_nav_bar_log_meal = 0x7f080214;

    public static int selector_nav_bar_profile = 0x7f080215;

    public static int selector_nav_bar_today = 0x7f080216;

    public static int selector_navigation_tab_background = 0x7f080217;

    public static int selector_offer_background_v4 = 0x7f080218;

    public static int selector_onboarding_input = 0x7f080219;

    public static int selector_onboarding_input_white = 0x7f08021a;

    public static int selector_pin = 0x7f08021b;

    public static int selector_selector_arrow_open_details = 0x7f08021c;

    public static int selector_shape_rectangle_white_gradient_bittersweet_hot_pink = 0x7f08021d;

    public static int selector_toggle_background = 0x7f08021e;

    public static int selector_user_profile = 0x7f08021f;

    public static int shape_add_food = 0x7f080220;

    public static int shape_alert = 0x7f080221;

    public static int shape_bg_modal_style = 0x7f080222;

    public static int shape_bottom_sheet_background = 0x7f080223;

    public static int shape_bottom_sheet_background_payment = 0x7f080224;

    public static int shape_button_notification_big = 0x7f080225;

    public static int shape_button_notification_small = 0x7f080226;

    public static int shape_chat_button_action = 0x7f080227;

    public static int shape_chat_button_action_big = 0x7f080228;

    public static int shape_chat_button_action_blue = 0x7f080229;

    public static int shape_chat_button_disabled = 0x7f08022a;

    public static int shape_chat_button_text = 0x7f08022b;

    public static int shape_chat_button_voice = 0x7f08022c;

    public static int shape_chat_cursor = 0x7f08022d;

    public static int shape_chat_meal_button_active = 0x7f08022e;

    public static int shape_chat_meal_button_passive = 0x7f08022f;

    public static int shape_chat_message_incoming = 0x7f080230;

    public static int shape_chat_message_outgoing = 0x7f080231;

    public static int shape_chat_text_input = 0x7f080232;

    public static int shape_chat_text_input_disabled = 0x7f080233;

    public static int shape_chip = 0x7f080234;

    public static int shape_default_button = 0x7f080235;

    public static int shape_delete_meal = 0x7f080236;

    public static int shape_diet_preset = 0x7f080237;

    public static int shape_food_option_default = 0x7f080238;

    public static int shape_food_option_selected = 0x7f080239;

    public static int shape_gradient_onboarding = 0x7f08023a;

    public static int shape_indicator_active = 0x7f08023b;

    public static int shape_indicator_carbs = 0x7f08023c;

    public static int shape_indicator_fat = 0x7f08023d;

    public static int shape_indicator_onboarding_active = 0x7f08023e;

    public static int shape_indicator_onboarding_passive = 0x7f08023f;

    public static int shape_indicator_passive = 0x7f080240;

    public static int shape_indicator_protein = 0x7f080241;

    public static int shape_intake_item_background = 0x7f080242;

    public static int shape_meal_food_item_background = 0x7f080243;

    public static int shape_meal_progress_active = 0x7f080244;

    public static int shape_meal_progress_background = 0x7f080245;

    public static int shape_meal_progress_passive = 0x7f080246;

    public static int shape_navigation_background = 0x7f080247;

    public static int shape_navigation_background_passive = 0x7f080248;

    public static int shape_offer = 0x7f080249;

    public static int shape_offer_active_v4 = 0x7f08024a;

    public static int shape_offer_passive_v5 = 0x7f08024b;

    public static int shape_offer_sale_v4 = 0x7f08024c;

    public static int shape_onboarding_chat_message = 0x7f08024d;

    public static int shape_onboarding_input_disabled = 0x7f08024e;

    public static int shape_onboarding_input_disabled_white = 0x7f08024f;

    public static int shape_onboarding_input_enabled = 0x7f080250;

    public static int shape_onboarding_tip = 0x7f080251;

    public static int shape_onboarding_tip_button = 0x7f080252;

    public static int shape_onboarding_trial = 0x7f080253;

    public static int shape_permission = 0x7f080254;

    public static int shape_permission_white = 0x7f080255;

    public static int shape_picker_column_background = 0x7f080256;

    public static int shape_picker_indicator_big = 0x7f080257;

    public static int shape_picker_indicator_medium = 0x7f080258;

    public static int shape_picker_indicator_small = 0x7f080259;

    public static int shape_popup_chat_header = 0x7f08025a;

    public static int shape_progress_carb = 0x7f08025b;

    public static int shape_progress_fat = 0x7f08025c;

    public static int shape_progress_protein = 0x7f08025d;

    public static int shape_rectangle_chart_active = 0x7f08025e;

    public static int shape_rectangle_chart_inactive = 0x7f08025f;

    public static int shape_rectangle_gallery_round = 0x7f080260;

    public static int shape_rectangle_gradient_bittersweet_hot_pink_round = 0x7f080261;

    public static int shape_rectangle_gradient_bittersweet_round = 0x7f080262;

    public static int shape_rectangle_seashell_border_round = 0x7f080263;

    public static int shape_rectangle_white_radius_40_stroke_black_alpha = 0x7f080264;

    public static int shape_rectangle_white_radius_double_stroke_white_lilac = 0x7f080265;

    public static int shape_rectangle_white_radius_medium_stroke_white_lilac = 0x7f080266;

    public static int shape_rectangle_white_round = 0x7f080267;

    public static int shape_reminder_clock = 0x7f080268;

    public static int shape_reminder_clock_time = 0x7f080269;

    public static int shape_reminder_permission = 0x7f08026a;

    public static int shape_reminder_permission_white = 0x7f08026b;

    public static int shape_round_tan_hide_koromiko_gradient = 0x7f08026c;

    public static int shape_search_background = 0x7f08026d;

    public static int shape_serving_indicator = 0x7f08026e;

    public static int shape_splash_background = 0x7f08026f;

    public static int shape_suggested_assistant = 0x7f080270;

    public static int shape_suggested_food = 0x7f080271;

    public static int shape_switch_background = 0x7f080272;

    public static int shape_switch_background_active = 0x7f080273;

    public static int shape_switch_background_passive = 0x7f080274;

    public static int shape_text_input = 0x7f080275;

    public static int shape_time_picker_indicator = 0x7f080276;

    public static int shape_time_picker_selection = 0x7f080277;

    public static int shape_weight_chart_toggle = 0x7f080278;

    public static int shape_weight_chart_toggle_passive = 0x7f080279;

    public static int vertical_dash_line = 0x7f08027d;
  }

  public static final class font {
    private font() {}

    public static int dm_sans_bold = 0x7f090000;

    public static int dm_sans_extra_bold = 0x7f090001;

    public static int dm_sans_extra_light = 0x7f090002;

    public static int dm_sans_light = 0x7f090003;

    public static int dm_sans_medium = 0x7f090004;

    public static int dm_sans_regular = 0x7f090005;

    public static int dm_sans_semi_bold = 0x7f090006;

    public static int font_poppins_family = 0x7f090007;

    public static int poppins_bold = 0x7f090008;

    public static int poppins_extra_bold = 0x7f090009;

    public static int poppins_extra_light = 0x7f09000a;

    public static int poppins_light = 0x7f09000b;

    public static int poppins_medium = 0x7f09000c;

    public static int poppins_regular = 0x7f09000d;

    public static int poppins_semi_bold = 0x7f09000e;
  }

  public static final class id {
    private id() {}

    public static int barrierBottom = 0x7f0a005c;

    public static int barrier_end = 0x7f0a005d;

    public static int blurView = 0x7f0a0063;

    public static int btAddMeal = 0x7f0a0070;

    public static int btCancel = 0x7f0a0071;

    public static int btClose = 0x7f0a0072;

    public static int btContinue = 0x7f0a0073;

    public static int btDelete = 0x7f0a0074;

    public static int btEditLabel = 0x7f0a0075;

    public static int btLeft = 0x7f0a0076;

    public static int btLog = 0x7f0a0077;

    public static int btNext = 0x7f0a0078;

    public static int btPlaceholder = 0x7f0a0079;

    public static int btRecommend = 0x7f0a007a;

    public static int btRight = 0x7f0a007b;

    public static int btSkip = 0x7f0a007c;

    public static int bt_rev_backward = 0x7f0a007d;

    public static int bt_rev_forward = 0x7f0a007e;

    public static int btnIcon = 0x7f0a007f;

    public static int btnText = 0x7f0a0080;

    public static int btn_action = 0x7f0a0081;

    public static int chart = 0x7f0a0091;

    public static int circularProgressBar = 0x7f0a0096;

    public static int cpi_carbs_progress = 0x7f0a00b3;

    public static int cv_header = 0x7f0a00b9;

    public static int cv_meal = 0x7f0a00ba;

    public static int end = 0x7f0a00e5;

    public static int etBrandInput = 0x7f0a00ea;

    public static int etCaloriesInput = 0x7f0a00eb;

    public static int etCarbsInput = 0x7f0a00ec;

    public static int etChat = 0x7f0a00ed;

    public static int etFatInput = 0x7f0a00ee;

    public static int etNameInput = 0x7f0a00ef;

    public static int etProteinInput = 0x7f0a00f0;

    public static int etSearch = 0x7f0a00f1;

    public static int etServingAmountInput = 0x7f0a00f2;

    public static int etServingInput = 0x7f0a00f3;

    public static int etUsername = 0x7f0a00f4;

    public static int glCenter = 0x7f0a010b;

    public static int glEnd = 0x7f0a010c;

    public static int glFour = 0x7f0a010d;

    public static int glOne = 0x7f0a010e;

    public static int glThree = 0x7f0a010f;

    public static int glTwo = 0x7f0a0110;

    public static int groupChart = 0x7f0a0115;

    public static int groupGoPro = 0x7f0a0116;

    public static int groupNavigation = 0x7f0a0117;

    public static int groupPlaceholder = 0x7f0a0118;

    public static int groupRecent = 0x7f0a0119;

    public static int homeLayout = 0x7f0a0123;

    public static int icInfo = 0x7f0a0126;

    public static int imv_icon = 0x7f0a012f;

    public static int ivAddLogs = 0x7f0a0138;

    public static int ivAddWeight = 0x7f0a0139;

    public static int ivAppIcon = 0x7f0a013a;

    public static int ivArrow = 0x7f0a013b;

    public static int ivBack = 0x7f0a013c;

    public static int ivBackButton = 0x7f0a013d;

    public static int ivBackground = 0x7f0a013e;

    public static int ivBullet = 0x7f0a013f;

    public static int ivCamera = 0x7f0a0140;

    public static int ivCarbs = 0x7f0a0141;

    public static int ivCardMainIcon = 0x7f0a0142;

    public static int ivChart = 0x7f0a0143;

    public static int ivChatButton = 0x7f0a0144;

    public static int ivCheckmark = 0x7f0a0145;

    public static int ivClock = 0x7f0a0146;

    public static int ivClose = 0x7f0a0147;

    public static int ivCrown = 0x7f0a0148;

    public static int ivEnergy = 0x7f0a0149;

    public static int ivExpandedBackground = 0x7f0a014a;

    public static int ivFat = 0x7f0a014b;

    public static int ivFirst = 0x7f0a014c;

    public static int ivFork = 0x7f0a014d;

    public static int ivFourth = 0x7f0a014e;

    public static int ivHeader = 0x7f0a014f;

    public static int ivIcon = 0x7f0a0150;

    public static int ivLeftArrow = 0x7f0a0151;

    public static int ivLoader = 0x7f0a0152;

    public static int ivMainImage = 0x7f0a0153;

    public static int ivMealMainImg = 0x7f0a0154;

    public static int ivMic = 0x7f0a0155;

    public static int ivNoPayment = 0x7f0a0156;

    public static int ivNumberOne = 0x7f0a0157;

    public static int ivPin = 0x7f0a0158;

    public static int ivPremium = 0x7f0a0159;

    public static int ivProgressCheckmark = 0x7f0a015a;

    public static int ivProtein = 0x7f0a015b;

    public static int ivReminder = 0x7f0a015c;

    public static int ivRemove = 0x7f0a015d;

    public static int ivResultOne = 0x7f0a015e;

    public static int ivResultThree = 0x7f0a015f;

    public static int ivResultTwo = 0x7f0a0160;

    public static int ivRightArrow = 0x7f0a0161;

    public static int ivSearch = 0x7f0a0162;

    public static int ivSecond = 0x7f0a0163;

    public static int ivShowDetails = 0x7f0a0164;

    public static int ivShowOptions = 0x7f0a0165;

    public static int ivSwitchThumbBk = 0x7f0a0166;

    public static int ivSwitchThumbIcon = 0x7f0a0167;

    public static int ivSwitchThumbShadow = 0x7f0a0168;

    public static int ivThird = 0x7f0a0169;

    public static int ivTitle = 0x7f0a016a;

    public static int ivToggle = 0x7f0a016b;

    public static int ivWeightChart = 0x7f0a016c;

    public static int ivWeightChartLine = 0x7f0a016d;

    public static int ivWeightTitle = 0x7f0a016e;

    public static int iv_arrow = 0x7f0a016f;

    public static int iv_arrow_activity = 0x7f0a0170;

    public static int iv_arrow_calories_goal = 0x7f0a0171;

    public static int iv_arrow_carbs_goal = 0x7f0a0172;

    public static int iv_arrow_fat_goal = 0x7f0a0173;

    public static int iv_arrow_height = 0x7f0a0174;

    public static int iv_arrow_protein_goal = 0x7f0a0175;

    public static int iv_arrow_weight = 0x7f0a0176;

    public static int iv_arrow_weight_goal = 0x7f0a0177;

    public static int iv_background = 0x7f0a0178;

    public static int iv_icon = 0x7f0a0179;

    public static int iv_icon_activity = 0x7f0a017a;

    public static int iv_icon_calories_goal = 0x7f0a017b;

    public static int iv_icon_carbs_goal = 0x7f0a017c;

    public static int iv_icon_fat_goal = 0x7f0a017d;

    public static int iv_icon_height = 0x7f0a017e;

    public static int iv_icon_protein_goal = 0x7f0a017f;

    public static int iv_icon_weight = 0x7f0a0180;

    public static int iv_icon_weight_goal = 0x7f0a0181;

    public static int iv_robot = 0x7f0a0182;

    public static int iv_stars = 0x7f0a0183;

    public static int layout = 0x7f0a0188;

    public static int layoutEdit = 0x7f0a0189;

    public static int layoutExercise = 0x7f0a018a;

    public static int layoutIntakeTip = 0x7f0a018b;

    public static int layoutMain = 0x7f0a018c;

    public static int layoutMessageContent = 0x7f0a018d;

    public static int layoutOffer = 0x7f0a018e;

    public static int layoutPicker = 0x7f0a018f;

    public static int layoutPremiumLabel = 0x7f0a0190;

    public static int layoutTip = 0x7f0a0191;

    public static int layoutTipSmall = 0x7f0a0192;

    public static int layoutWeight = 0x7f0a0193;

    public static int ll_bar = 0x7f0a019e;

    public static int logWeightTip = 0x7f0a019f;

    public static int lpi_progress = 0x7f0a01a1;

    public static int lt_activity = 0x7f0a01a2;

    public static int lt_breakfast = 0x7f0a01a3;

    public static int lt_calories_goal = 0x7f0a01a4;

    public static int lt_carbs_goal = 0x7f0a01a5;

    public static int lt_dinner_time = 0x7f0a01a6;

    public static int lt_fat_goal = 0x7f0a01a7;

    public static int lt_give_feedback = 0x7f0a01a8;

    public static int lt_height = 0x7f0a01a9;

    public static int lt_lunch_time = 0x7f0a01aa;

    public static int lt_privacy = 0x7f0a01ab;

    public static int lt_protein_goal = 0x7f0a01ac;

    public static int lt_rate = 0x7f0a01ad;

    public static int lt_terms = 0x7f0a01ae;

    public static int lt_weight = 0x7f0a01af;

    public static int lt_weightLog = 0x7f0a01b0;

    public static int lt_weight_goal = 0x7f0a01b1;

    public static int mlSwitch = 0x7f0a01d1;

    public static int musv_height = 0x7f0a01f1;

    public static int musv_weigth = 0x7f0a01f2;

    public static int nav_host_fragment = 0x7f0a01f3;

    public static int pager = 0x7f0a0221;

    public static int pagerMeals = 0x7f0a0222;

    public static int pbOne = 0x7f0a022b;

    public static int pbThree = 0x7f0a022c;

    public static int pbTwo = 0x7f0a022d;

    public static int pb_cal = 0x7f0a022e;

    public static int pb_carbs = 0x7f0a022f;

    public static int pb_fat = 0x7f0a0230;

    public static int pb_protein = 0x7f0a0231;

    public static int picker = 0x7f0a0234;

    public static int pickerCarbs = 0x7f0a0235;

    public static int pickerFat = 0x7f0a0236;

    public static int pickerHours = 0x7f0a0237;

    public static int pickerMinutes = 0x7f0a0238;

    public static int pickerProtein = 0x7f0a0239;

    public static int progress_bar = 0x7f0a023e;

    public static int rvAssistantSuggestions = 0x7f0a024f;

    public static int rvBenefits = 0x7f0a0250;

    public static int rvCHat = 0x7f0a0251;

    public static int rvDietPresets = 0x7f0a0252;

    public static int rvExercises = 0x7f0a0253;

    public static int rvFood = 0x7f0a0254;

    public static int rvFoodPortions = 0x7f0a0255;

    public static int rvIntake = 0x7f0a0256;

    public static int rvMeals = 0x7f0a0257;

    public static int rvOptions = 0x7f0a0258;

    public static int rvRecent = 0x7f0a0259;

    public static int rvRecordedMeal = 0x7f0a025a;

    public static int rvResult = 0x7f0a025b;

    public static int rvRuler = 0x7f0a025c;

    public static int rvSearch = 0x7f0a025d;

    public static int rvServingBase = 0x7f0a025e;

    public static int rvServingType = 0x7f0a025f;

    public static int rvTypeOptions = 0x7f0a0260;

    public static int rv_daily_consumtion = 0x7f0a0261;

    public static int rv_details = 0x7f0a0262;

    public static int rv_height = 0x7f0a0263;

    public static int rv_hours = 0x7f0a0264;

    public static int rv_macronutrients = 0x7f0a0265;

    public static int rv_main_properties = 0x7f0a0266;

    public static int rv_minutes = 0x7f0a0267;

    public static int rv_portion_details = 0x7f0a0268;

    public static int rv_weight = 0x7f0a0269;

    public static int scale_bricks = 0x7f0a026e;

    public static int scale_decimal = 0x7f0a026f;

    public static int start = 0x7f0a02a1;

    public static int textViewEqual = 0x7f0a02c2;

    public static int textViewExercise = 0x7f0a02c3;

    public static int textViewFood = 0x7f0a02c4;

    public static int textViewGoal = 0x7f0a02c5;

    public static int textViewMinus = 0x7f0a02c6;

    public static int textViewPlus = 0x7f0a02c7;

    public static int textViewRemaining = 0x7f0a02c8;

    public static int textViewTitle = 0x7f0a02c9;

    public static int topSpace = 0x7f0a02dc;

    public static int tvAI = 0x7f0a02e7;

    public static int tvActual = 0x7f0a02e8;

    public static int tvAddLogs = 0x7f0a02e9;

    public static int tvAddLogsPlaceholder = 0x7f0a02ea;

    public static int tvAddWeight = 0x7f0a02eb;

    public static int tvAppName = 0x7f0a02ec;

    public static int tvAppVersion = 0x7f0a02ed;

    public static int tvBirthDateTitle = 0x7f0a02ee;

    public static int tvBrand = 0x7f0a02ef;

    public static int tvBrandLabel = 0x7f0a02f0;

    public static int tvBreakfast = 0x7f0a02f1;

    public static int tvButtonStep = 0x7f0a02f2;

    public static int tvButtonText = 0x7f0a02f3;

    public static int tvCalories = 0x7f0a02f4;

    public static int tvCaloriesLabel = 0x7f0a02f5;

    public static int tvCaloriesTotal = 0x7f0a02f6;

    public static int tvCaloriesUnit = 0x7f0a02f7;

    public static int tvCaloriesValue = 0x7f0a02f8;

    public static int tvCarbs = 0x7f0a02f9;

    public static int tvCarbsLabel = 0x7f0a02fa;

    public static int tvCarbsPercent = 0x7f0a02fb;

    public static int tvCarbsValue = 0x7f0a02fc;

    public static int tvCardSubtitle = 0x7f0a02fd;

    public static int tvCardTitle = 0x7f0a02fe;

    public static int tvChartLegendHorizontal = 0x7f0a02ff;

    public static int tvChartLegendVertical = 0x7f0a0300;

    public static int tvChartRange = 0x7f0a0301;

    public static int tvChartTitle = 0x7f0a0302;

    public static int tvChatHighlightMessage = 0x7f0a0303;

    public static int tvChatMessage = 0x7f0a0304;

    public static int tvClockTimeHour = 0x7f0a0305;

    public static int tvClockTimeHourAm = 0x7f0a0306;

    public static int tvComment = 0x7f0a0307;

    public static int tvDateFour = 0x7f0a0308;

    public static int tvDateOne = 0x7f0a0309;

    public static int tvDateThree = 0x7f0a030a;

    public static int tvDateTwo = 0x7f0a030b;

    public static int tvDetails = 0x7f0a030c;

    public static int tvDinner = 0x7f0a030d;

    public static int tvExerciseLabel = 0x7f0a030e;

    public static int tvFat = 0x7f0a030f;

    public static int tvFatLabel = 0x7f0a0310;

    public static int tvFatPercent = 0x7f0a0311;

    public static int tvFatValue = 0x7f0a0312;

    public static int tvFirst = 0x7f0a0313;

    public static int tvFoodCalories = 0x7f0a0314;

    public static int tvFoodCaloriesUnit = 0x7f0a0315;

    public static int tvFoodLabel = 0x7f0a0316;

    public static int tvFoodName = 0x7f0a0317;

    public static int tvFourth = 0x7f0a0318;

    public static int tvGenderTitle = 0x7f0a0319;

    public static int tvGoal = 0x7f0a031a;

    public static int tvGoalLabel = 0x7f0a031b;

    public static int tvGreeting = 0x7f0a031c;

    public static int tvGreetingFour = 0x7f0a031d;

    public static int tvGreetingOne = 0x7f0a031e;

    public static int tvGreetingThree = 0x7f0a031f;

    public static int tvGreetingTwo = 0x7f0a0320;

    public static int tvHourLabel = 0x7f0a0321;

    public static int tvIntakeLabel = 0x7f0a0322;

    public static int tvLabelGoal = 0x7f0a0323;

    public static int tvLabelMyDetails = 0x7f0a0324;

    public static int tvLabelReminders = 0x7f0a0325;

    public static int tvLabelSupport = 0x7f0a0326;

    public static int tvListening = 0x7f0a0327;

    public static int tvLoading = 0x7f0a0328;

    public static int tvLogsUnit = 0x7f0a0329;

    public static int tvLunch = 0x7f0a032a;

    public static int tvMacroCount = 0x7f0a032b;

    public static int tvMacroCountMessage = 0x7f0a032c;

    public static int tvMacroRatioCarbs = 0x7f0a032d;

    public static int tvMacroRatioFat = 0x7f0a032e;

    public static int tvMacroRatioProtein = 0x7f0a032f;

    public static int tvMainLabel = 0x7f0a0330;

    public static int tvMainMessage = 0x7f0a0331;

    public static int tvMainValue = 0x7f0a0332;

    public static int tvMax = 0x7f0a0333;

    public static int tvMealTypeTitle = 0x7f0a0334;

    public static int tvMeals = 0x7f0a0335;

    public static int tvMessage = 0x7f0a0336;

    public static int tvMessageOne = 0x7f0a0337;

    public static int tvMessageThree = 0x7f0a0338;

    public static int tvMessageTime = 0x7f0a0339;

    public static int tvMessageTwo = 0x7f0a033a;

    public static int tvMinutesLabel = 0x7f0a033b;

    public static int tvMonthlyNewPrice = 0x7f0a033c;

    public static int tvMonthlyTitle = 0x7f0a033d;

    public static int tvNameLabel = 0x7f0a033e;

    public static int tvNewValue = 0x7f0a033f;

    public static int tvNoMeal = 0x7f0a0340;

    public static int tvNoPaymentLabel = 0x7f0a0341;

    public static int tvNote = 0x7f0a0342;

    public static int tvOfferMessage = 0x7f0a0343;

    public static int tvOfferNewPrice = 0x7f0a0344;

    public static int tvOfferOldPrice = 0x7f0a0345;

    public static int tvOfferSubtitle = 0x7f0a0346;

    public static int tvOfferTitle = 0x7f0a0347;

    public static int tvOneLabel = 0x7f0a0348;

    public static int tvOneSubtitle = 0x7f0a0349;

    public static int tvOneTitle = 0x7f0a034a;

    public static int tvOneValue = 0x7f0a034b;

    public static int tvOneValueHighlight = 0x7f0a034c;

    public static int tvOneValueUnit = 0x7f0a034d;

    public static int tvOpenDetails = 0x7f0a034e;

    public static int tvOption = 0x7f0a034f;

    public static int tvOptionComment = 0x7f0a0350;

    public static int tvOptionalLabel = 0x7f0a0351;

    public static int tvPercent = 0x7f0a0352;

    public static int tvPercentSymbol = 0x7f0a0353;

    public static int tvPlaceholderText = 0x7f0a0354;

    public static int tvPlaceholderTextTwo = 0x7f0a0355;

    public static int tvPremiumLabelOne = 0x7f0a0356;

    public static int tvPremiumLabelTwo = 0x7f0a0357;

    public static int tvProgress = 0x7f0a0358;

    public static int tvProtein = 0x7f0a0359;

    public static int tvProteinLabel = 0x7f0a035a;

    public static int tvProteinPercent = 0x7f0a035b;

    public static int tvProteinValue = 0x7f0a035c;

    public static int tvRecentLabel = 0x7f0a035d;

    public static int tvRemainingLabel = 0x7f0a035e;

    public static int tvReminderExampleText = 0x7f0a035f;

    public static int tvRulerCurrentValue = 0x7f0a0360;

    public static int tvSecond = 0x7f0a0361;

    public static int tvServingAmountLabel = 0x7f0a0362;

    public static int tvServingLabel = 0x7f0a0363;

    public static int tvShowDetails = 0x7f0a0364;

    public static int tvSnacks = 0x7f0a0365;

    public static int tvSubtitle = 0x7f0a0366;

    public static int tvSwitch = 0x7f0a0367;

    public static int tvThird = 0x7f0a0368;

    public static int tvThreeLabel = 0x7f0a0369;

    public static int tvThreeSubtitle = 0x7f0a036a;

    public static int tvThreeTitle = 0x7f0a036b;

    public static int tvThreeValue = 0x7f0a036c;

    public static int tvThreeValueHighlight = 0x7f0a036d;

    public static int tvThreeValueUnit = 0x7f0a036e;

    public static int tvTime = 0x7f0a036f;

    public static int tvTimeAmPm = 0x7f0a0370;

    public static int tvTitle = 0x7f0a0371;

    public static int tvToggle = 0x7f0a0372;

    public static int tvTotalCaloriesLabel = 0x7f0a0373;

    public static int tvTotalCaloriesValue = 0x7f0a0374;

    public static int tvTotalLabel = 0x7f0a0375;

    public static int tvTotalLogsLabel = 0x7f0a0376;

    public static int tvTotalLogsValue = 0x7f0a0377;

    public static int tvTotalValue = 0x7f0a0378;

    public static int tvTrial = 0x7f0a0379;

    public static int tvTwoLabel = 0x7f0a037a;

    public static int tvTwoSubtitle = 0x7f0a037b;

    public static int tvTwoTitle = 0x7f0a037c;

    public static int tvTwoValue = 0x7f0a037d;

    public static int tvTwoValueHighlight = 0x7f0a037e;

    public static int tvTwoValueUnit = 0x7f0a037f;

    public static int tvWarning = 0x7f0a0380;

    public static int tvWeight = 0x7f0a0381;

    public static int tvWeightDaily = 0x7f0a0382;

    public static int tvWeightGoal = 0x7f0a0383;

    public static int tvWeightMaintain = 0x7f0a0384;

    public static int tvWeightMonthly = 0x7f0a0385;

    public static int tvWeightTitle = 0x7f0a0386;

    public static int tvYearlyNewPrice = 0x7f0a0387;

    public static int tvYearlyTitle = 0x7f0a0388;

    public static int tv_cal = 0x7f0a0389;

    public static int tv_cal_progress = 0x7f0a038a;

    public static int tv_carbs = 0x7f0a038b;

    public static int tv_carbs_label = 0x7f0a038c;

    public static int tv_carbs_progress = 0x7f0a038d;

    public static int tv_colon = 0x7f0a038e;

    public static int tv_daily_title = 0x7f0a038f;

    public static int tv_dot_carbs_goal = 0x7f0a0390;

    public static int tv_dot_fat_goal = 0x7f0a0391;

    public static int tv_dot_protein_goal = 0x7f0a0392;

    public static int tv_end = 0x7f0a0393;

    public static int tv_end_activity = 0x7f0a0394;

    public static int tv_end_calories_goal = 0x7f0a0395;

    public static int tv_end_carbs_goal = 0x7f0a0396;

    public static int tv_end_fat_goal = 0x7f0a0397;

    public static int tv_end_height = 0x7f0a0398;

    public static int tv_end_protein_goal = 0x7f0a0399;

    public static int tv_end_weight = 0x7f0a039a;

    public static int tv_end_weight_goal = 0x7f0a039b;

    public static int tv_fat = 0x7f0a039c;

    public static int tv_fat_progress = 0x7f0a039d;

    public static int tv_hydration_level = 0x7f0a039e;

    public static int tv_label = 0x7f0a039f;

    public static int tv_message = 0x7f0a03a0;

    public static int tv_message_four = 0x7f0a03a1;

    public static int tv_message_one = 0x7f0a03a2;

    public static int tv_message_three = 0x7f0a03a3;

    public static int tv_message_two = 0x7f0a03a4;

    public static int tv_middle_carbs_goal = 0x7f0a03a5;

    public static int tv_middle_fat_goal = 0x7f0a03a6;

    public static int tv_middle_protein_goal = 0x7f0a03a7;

    public static int tv_month = 0x7f0a03a8;

    public static int tv_name = 0x7f0a03a9;

    public static int tv_option1 = 0x7f0a03aa;

    public static int tv_option2 = 0x7f0a03ab;

    public static int tv_progress = 0x7f0a03ac;

    public static int tv_protein = 0x7f0a03ad;

    public static int tv_protein_progress = 0x7f0a03ae;

    public static int tv_time = 0x7f0a03af;

    public static int tv_time_to_record = 0x7f0a03b0;

    public static int tv_title = 0x7f0a03b1;

    public static int tv_title_activity = 0x7f0a03b2;

    public static int tv_title_calories_goal = 0x7f0a03b3;

    public static int tv_title_carbs_goal = 0x7f0a03b4;

    public static int tv_title_fat_goal = 0x7f0a03b5;

    public static int tv_title_height = 0x7f0a03b6;

    public static int tv_title_protein_goal = 0x7f0a03b7;

    public static int tv_title_weight = 0x7f0a03b8;

    public static int tv_title_weight_goal = 0x7f0a03b9;

    public static int tv_value = 0x7f0a03ba;

    public static int tv_water_amount = 0x7f0a03bb;

    public static int tv_week = 0x7f0a03bc;

    public static int vAddLogs = 0x7f0a03c3;

    public static int vAddWeight = 0x7f0a03c4;

    public static int vAdsPlaceholder = 0x7f0a03c5;

    public static int vArrow = 0x7f0a03c6;

    public static int vArrowDownEdge = 0x7f0a03c7;

    public static int vArrowEdge = 0x7f0a03c8;

    public static int vArrowUp = 0x7f0a03c9;

    public static int vBackground = 0x7f0a03ca;

    public static int vBottom = 0x7f0a03cb;

    public static int vBottomInset = 0x7f0a03cc;

    public static int vBubbleLoading = 0x7f0a03cd;

    public static int vButton = 0x7f0a03ce;

    public static int vButtonBackground = 0x7f0a03cf;

    public static int vButtonSpace = 0x7f0a03d0;

    public static int vCarbs = 0x7f0a03d1;

    public static int vCarbsPicker = 0x7f0a03d2;

    public static int vCardBackground = 0x7f0a03d3;

    public static int vChart = 0x7f0a03d4;

    public static int vChatBar = 0x7f0a03d5;

    public static int vCheckmark = 0x7f0a03d6;

    public static int vClickArea = 0x7f0a03d7;

    public static int vClickAreaTop = 0x7f0a03d8;

    public static int vClockTime = 0x7f0a03d9;

    public static int vClose = 0x7f0a03da;

    public static int vDateFour = 0x7f0a03db;

    public static int vDateOne = 0x7f0a03dc;

    public static int vDateThree = 0x7f0a03dd;

    public static int vDateTwo = 0x7f0a03de;

    public static int vDelete = 0x7f0a03df;

    public static int vDetails = 0x7f0a03e0;

    public static int vDigit = 0x7f0a03e1;

    public static int vDivider = 0x7f0a03e2;

    public static int vDividerBaseBottom = 0x7f0a03e3;

    public static int vDividerBaseTop = 0x7f0a03e4;

    public static int vDividerTypeBottom = 0x7f0a03e5;

    public static int vDividerTypeTop = 0x7f0a03e6;

    public static int vFat = 0x7f0a03e7;

    public static int vFatPicker = 0x7f0a03e8;

    public static int vFirst = 0x7f0a03e9;

    public static int vFoodListDivider = 0x7f0a03ea;

    public static int vFourth = 0x7f0a03eb;

    public static int vGoals = 0x7f0a03ec;

    public static int vGroupFood = 0x7f0a03ed;

    public static int vGroupLogs = 0x7f0a03ee;

    public static int vHeader = 0x7f0a03ef;

    public static int vHeaderBottom = 0x7f0a03f0;

    public static int vHeight = 0x7f0a03f1;

    public static int vIcon = 0x7f0a03f2;

    public static int vIconSpace = 0x7f0a03f3;

    public static int vIndicator = 0x7f0a03f4;

    public static int vIndicatorFirst = 0x7f0a03f5;

    public static int vIndicatorFourth = 0x7f0a03f6;

    public static int vIndicatorSecond = 0x7f0a03f7;

    public static int vIndicatorThird = 0x7f0a03f8;

    public static int vInput = 0x7f0a03f9;

    public static int vLoader = 0x7f0a03fa;

    public static int vMacroSpacer = 0x7f0a03fb;

    public static int vMainLayout = 0x7f0a03fc;

    public static int vMainPicker = 0x7f0a03fd;

    public static int vMainProgress = 0x7f0a03fe;

    public static int vMainProgressNonPremium = 0x7f0a03ff;

    public static int vMainProgressOverflow = 0x7f0a0400;

    public static int vMonthly = 0x7f0a0401;

    public static int vNavBarNormal = 0x7f0a0402;

    public static int vOnboarding = 0x7f0a0403;

    public static int vPageIndicator = 0x7f0a0404;

    public static int vPageProgress = 0x7f0a0405;

    public static int vPermission = 0x7f0a0406;

    public static int vPermissionBox = 0x7f0a0407;

    public static int vPickerYears = 0x7f0a0408;

    public static int vPlaceholder = 0x7f0a0409;

    public static int vPremiumLabel = 0x7f0a040a;

    public static int vProgress = 0x7f0a040b;

    public static int vProgressActive = 0x7f0a040c;

    public static int vProgressBar = 0x7f0a040d;

    public static int vProgressPassive = 0x7f0a040e;

    public static int vProtein = 0x7f0a040f;

    public static int vProteinPicker = 0x7f0a0410;

    public static int vReminders = 0x7f0a0411;

    public static int vScrollLayout = 0x7f0a0412;

    public static int vSearch = 0x7f0a0413;

    public static int vSecond = 0x7f0a0414;

    public static int vSecondaryProgress = 0x7f0a0415;

    public static int vShowOptions = 0x7f0a0416;

    public static int vSupport = 0x7f0a0417;

    public static int vSwitch = 0x7f0a0418;

    public static int vThird = 0x7f0a0419;

    public static int vTopInset = 0x7f0a041a;

    public static int vTrialBackground = 0x7f0a041b;

    public static int vUnitTitle = 0x7f0a041c;

    public static int vWeight = 0x7f0a041d;

    public static int vWeightCard = 0x7f0a041e;

    public static int vYearly = 0x7f0a041f;

    public static int vYearlySale = 0x7f0a0420;

    public static int v_bar = 0x7f0a0421;

    public static int v_chart_category = 0x7f0a0422;

    public static int v_chart_container = 0x7f0a0423;

    public static int v_daily_consumption = 0x7f0a0424;

    public static int v_details = 0x7f0a0425;

    public static int v_line_dash = 0x7f0a0426;

    public static int v_time_category = 0x7f0a0427;

    public static int v_toggle_details = 0x7f0a0428;

    public static int view = 0x7f0a042a;

    public static int viewMacronutrients = 0x7f0a042b;

    public static int vpReviews = 0x7f0a0434;

    public static int vp_onboarding = 0x7f0a0435;
  }

  public static final class integer {
    private integer() {}

    public static int default_time_animation = 0x7f0b0007;

    public static int fade_animation_long = 0x7f0b000a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0d001c;

    public static int activity_reminder = 0x7f0d001d;

    public static int add_new_food = 0x7f0d001e;

    public static int fragment_activity_onboarding = 0x7f0d0037;

    public static int fragment_ai_tip_onboarding = 0x7f0d0038;

    public static int fragment_app_review = 0x7f0d0039;

    public static int fragment_base_onboarding = 0x7f0d003a;

    public static int fragment_best_statement_onboarding = 0x7f0d003b;

    public static int fragment_bmr_onboarding = 0x7f0d003c;

    public static int fragment_chart_onboarding = 0x7f0d003d;

    public static int fragment_chat_tips = 0x7f0d003e;

    public static int fragment_custom_food = 0x7f0d003f;

    public static int fragment_diet_onboarding = 0x7f0d0040;

    public static int fragment_diet_preset = 0x7f0d0041;

    public static int fragment_edit_food = 0x7f0d0042;

    public static int fragment_exercise_adjustment = 0x7f0d0043;

    public static int fragment_exercise_confirmation = 0x7f0d0044;

    public static int fragment_exercise_list = 0x7f0d0045;

    public static int fragment_focus_onboarding = 0x7f0d0046;

    public static int fragment_food_options = 0x7f0d0047;

    public static int fragment_gender_onboarding = 0x7f0d0048;

    public static int fragment_goal_celebration_onboarding = 0x7f0d0049;

    public static int fragment_host_food_options = 0x7f0d004a;

    public static int fragment_intensity_onboarding = 0x7f0d004b;

    public static int fragment_intro_animation_onboarding = 0x7f0d004c;

    public static int fragment_intro_onboarding = 0x7f0d004d;

    public static int fragment_loading_onboarding = 0x7f0d004e;

    public static int fragment_macro_ratio_onboarding = 0x7f0d004f;

    public static int fragment_magic_pill_onboarding = 0x7f0d0050;

    public static int fragment_meal_count_onboarding = 0x7f0d0051;

    public static int fragment_meal_details = 0x7f0d0052;

    public static int fragment_meal_log = 0x7f0d0053;

    public static int fragment_meal_log_history = 0x7f0d0054;

    public static int fragment_meal_log_reminder = 0x7f0d0055;

    public static int fragment_not_paid_stats = 0x7f0d0056;

    public static int fragment_offer = 0x7f0d0057;

    public static int fragment_onboarding_activity = 0x7f0d0058;

    public static int fragment_onboarding_breakfast = 0x7f0d0059;

    public static int fragment_onboarding_calorie_goal = 0x7f0d005a;

    public static int fragment_onboarding_calorie_ratio = 0x7f0d005b;

    public static int fragment_onboarding_dinner = 0x7f0d005c;

    public static int fragment_onboarding_height = 0x7f0d005d;

    public static int fragment_onboarding_lunch = 0x7f0d005e;

    public static int fragment_onboarding_weight_goal = 0x7f0d005f;

    public static int fragment_payment_dialog = 0x7f0d0060;

    public static int fragment_payment_onboarding = 0x7f0d0061;

    public static int fragment_payment_short = 0x7f0d0062;

    public static int fragment_permission_onboarding = 0x7f0d0063;

    public static int fragment_preferred_diet_onboarding = 0x7f0d0064;

    public static int fragment_profile = 0x7f0d0065;

    public static int fragment_progress = 0x7f0d0066;

    public static int fragment_progress_onboarding = 0x7f0d0067;

    public static int fragment_progress_onboarding_v2 = 0x7f0d0068;

    public static int fragment_reason_onboarding = 0x7f0d0069;

    public static int fragment_reminder = 0x7f0d006a;

    public static int fragment_reminder_onboarding = 0x7f0d006b;

    public static int fragment_reminder_setup = 0x7f0d006c;

    public static int fragment_reminder_setup_breakfast = 0x7f0d006d;

    public static int fragment_reminder_setup_dinner = 0x7f0d006e;

    public static int fragment_reminder_setup_intro = 0x7f0d006f;

    public static int fragment_reminder_setup_lunch = 0x7f0d0070;

    public static int fragment_reminder_tip_onboarding = 0x7f0d0071;

    public static int fragment_reminder_weight_log = 0x7f0d0072;

    public static int fragment_reminder_weight_progress = 0x7f0d0073;

    public static int fragment_survey = 0x7f0d0074;

    public static int fragment_tip_one_onboarding = 0x7f0d0075;

    public static int fragment_tip_three_onboarding = 0x7f0d0076;

    public static int fragment_tip_two_onboarding = 0x7f0d0077;

    public static int fragment_today = 0x7f0d0078;

    public static int fragment_trial_onboarding = 0x7f0d0079;

    public static int fragment_user_goal_onboarding = 0x7f0d007a;

    public static int fragment_username_onboarding = 0x7f0d007b;

    public static int fragment_weight_goal_onboarding = 0x7f0d007c;

    public static int fragment_weight_log = 0x7f0d007d;

    public static int fragment_weight_log_time_setup = 0x7f0d007e;

    public static int fragment_weight_onboarding = 0x7f0d007f;

    public static int fragment_weight_tip_onboarding = 0x7f0d0080;

    public static int fragment_world_first_onboarding = 0x7f0d0081;

    public static int item_assistant_suggestion = 0x7f0d0084;

    public static int item_benefit = 0x7f0d0085;

    public static int item_chat_check_offer = 0x7f0d0086;

    public static int item_chat_date = 0x7f0d0087;

    public static int item_chat_food_suggestion = 0x7f0d0088;

    public static int item_chat_image_message = 0x7f0d0089;

    public static int item_chat_loader = 0x7f0d008a;

    public static int item_chat_meal_history = 0x7f0d008b;

    public static int item_chat_meal_recorded_incoming = 0x7f0d008c;

    public static int item_chat_meal_type_incoming = 0x7f0d008d;

    public static int item_chat_message_assistant = 0x7f0d008e;

    public static int item_chat_message_incoming = 0x7f0d008f;

    public static int item_chat_message_outgoing = 0x7f0d0090;

    public static int item_chat_multiple_vertical_serving = 0x7f0d0091;

    public static int item_chat_outgoing_loader = 0x7f0d0092;

    public static int item_chat_recommendation = 0x7f0d0093;

    public static int item_chat_recorded_meal = 0x7f0d0094;

    public static int item_chat_recorded_yesterday_meal = 0x7f0d0095;

    public static int item_chat_reminder_message_incoming = 0x7f0d0096;

    public static int item_chat_select_serving_incoming = 0x7f0d0097;

    public static int item_chat_yesterday_meals = 0x7f0d0098;

    public static int item_daily_consumption = 0x7f0d0099;

    public static int item_diet_preset = 0x7f0d009a;

    public static int item_diet_preset_onboarding = 0x7f0d009b;

    public static int item_exercise_option = 0x7f0d009c;

    public static int item_food_option = 0x7f0d009d;

    public static int item_intake_card = 0x7f0d009e;

    public static int item_intake_card_macro = 0x7f0d009f;

    public static int item_intake_summary = 0x7f0d00a0;

    public static int item_macronutrients = 0x7f0d00a1;

    public static int item_meal_details_portion = 0x7f0d00a2;

    public static int item_meal_recorded_food = 0x7f0d00a3;

    public static int item_meal_with_food = 0x7f0d00a4;

    public static int item_payment_review_v4 = 0x7f0d00a5;

    public static int item_recent_exercise = 0x7f0d00a6;

    public static int item_serving_picker = 0x7f0d00a7;

    public static int item_suggestion_food = 0x7f0d00a8;

    public static int item_suggestion_meal = 0x7f0d00a9;

    public static int item_time_picker = 0x7f0d00aa;

    public static int item_type_option = 0x7f0d00ab;

    public static int item_type_option_subtitle = 0x7f0d00ac;

    public static int layout_chat_bar = 0x7f0d00ad;

    public static int layout_exercise_logs = 0x7f0d00ae;

    public static int layout_loader = 0x7f0d00af;

    public static int layout_nav_bar = 0x7f0d00b0;

    public static int layout_notification_collapsed = 0x7f0d00b1;

    public static int layout_notification_expanded = 0x7f0d00b2;

    public static int layout_notification_permission_reminder = 0x7f0d00b3;

    public static int layout_offer = 0x7f0d00b4;

    public static int layout_permission = 0x7f0d00b5;

    public static int layout_progress_bar = 0x7f0d00b6;

    public static int layout_switch = 0x7f0d00b7;

    public static int layout_thick_nav_bar = 0x7f0d00b8;

    public static int layout_tip_box = 0x7f0d00b9;

    public static int layout_tip_box_small = 0x7f0d00ba;

    public static int layout_tip_intake_card = 0x7f0d00bb;

    public static int layout_weight_logs = 0x7f0d00bc;

    public static int view_bar_chart_line = 0x7f0d010b;

    public static int view_list_tile = 0x7f0d010c;

    public static int view_meal_details = 0x7f0d010d;

    public static int view_progress_bar_chart = 0x7f0d010e;

    public static int view_time_picker = 0x7f0d010f;

    public static int widget_measurement_units_switch_view = 0x7f0d0110;

    public static int widget_ruler_item = 0x7f0d0111;

    public static int widget_ruler_view = 0x7f0d0112;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;

    public static int ic_splash_main = 0x7f0f0003;
  }

  public static final class raw {
    private raw() {}

    public static int grey_dots = 0x7f110003;

    public static int incoming = 0x7f110004;

    public static int lottie_progress = 0x7f110005;

    public static int meal_log = 0x7f110006;

    public static int notification_sound = 0x7f110007;

    public static int sent = 0x7f110008;

    public static int white_dots = 0x7f110009;
  }

  public static final class string {
    private string() {}

    public static int FACEBOOK_APP_ID = 0x7f120000;

    public static int FACEBOOK_CLIENT_TOKEN = 0x7f120001;

    public static int GOOGLE_APPLICATION_ID = 0x7f120002;

    public static int _g = 0x7f120003;

    public static int _mg = 0x7f120004;

    public static int activity_level = 0x7f120020;

    public static int add = 0x7f120021;

    public static int add_food_button = 0x7f120022;

    public static int add_food_to_meal_message = 0x7f120023;

    public static int add_meal = 0x7f120024;

    public static int adjust_calories_goal = 0x7f120025;

    public static int alarm_and_reminders = 0x7f120026;

    public static int alarm_permission = 0x7f120027;

    public static int allow_permission = 0x7f120028;

    public static int already_premium = 0x7f120029;

    public static int am_lowercase = 0x7f12002a;

    public static int analyze_for_yesterday = 0x7f12002b;

    public static int app_name = 0x7f12002e;

    public static int app_review_default_review_negative = 0x7f12002f;

    public static int app_review_default_review_positive = 0x7f120030;

    public static int app_review_default_review_title = 0x7f120031;

    public static int app_review_negative_default_message = 0x7f120032;

    public static int app_review_negative_default_negative = 0x7f120033;

    public static int app_review_negative_default_positive = 0x7f120034;

    public static int app_review_negative_default_title = 0x7f120035;

    public static int app_review_positive_default_message = 0x7f120036;

    public static int app_review_positive_default_negative = 0x7f120037;

    public static int app_review_positive_default_positive = 0x7f120038;

    public static int app_review_positive_default_title = 0x7f120039;

    public static int assistant_message_daily_free_limit_reached = 0x7f12003b;

    public static int assistant_message_daily_free_limit_reached_spans_one = 0x7f12003c;

    public static int assistant_message_daily_free_limit_reached_spans_two = 0x7f12003d;

    public static int assistant_message_daily_premium_limit_reached = 0x7f12003e;

    public static int assistant_message_daily_premium_limit_reached_spans_one = 0x7f12003f;

    public static int assistant_message_daily_premium_limit_reached_spans_two = 0x7f120040;

    public static int audio_permission = 0x7f120041;

    public static int base_goal = 0x7f120042;

    public static int benefit_five = 0x7f120043;

    public static int benefit_four = 0x7f120044;

    public static int benefit_one = 0x7f120045;

    public static int benefit_six = 0x7f120046;

    public static int benefit_three = 0x7f120047;

    public static int benefit_two = 0x7f120048;

    public static int billed_annually = 0x7f120049;

    public static int blurred_history_screen_text_four = 0x7f12004a;

    public static int blurred_history_screen_text_one = 0x7f12004b;

    public static int blurred_history_screen_text_three = 0x7f12004c;

    public static int blurred_history_screen_text_two = 0x7f12004d;

    public static int blurred_history_title = 0x7f12004e;

    public static int breakfast_time = 0x7f120055;

    public static int calories_burned = 0x7f12005d;

    public static int calories_eaten = 0x7f12005e;

    public static int calories_goal = 0x7f12005f;

    public static int calories_label = 0x7f120060;

    public static int calories_remaining = 0x7f120061;

    public static int camera_permission = 0x7f120062;

    public static int carbs_label = 0x7f120063;

    public static int chart_calories = 0x7f120067;

    public static int chart_legend_pounds = 0x7f120068;

    public static int chart_legend_time = 0x7f120069;

    public static int chat_calories_format = 0x7f12006a;

    public static int chat_default_wrong_barcode_input = 0x7f12006b;

    public static int chat_default_wrong_image_input = 0x7f12006c;

    public static int chat_default_wrong_text_input = 0x7f12006d;

    public static int chat_hint = 0x7f12006e;

    public static int chat_intro_onboarding_main = 0x7f12006f;

    public static int chat_intro_onboarding_main_italic = 0x7f120070;

    public static int chat_offer_text = 0x7f120071;

    public static int check_offer = 0x7f120072;

    public static int cholesterol = 0x7f120073;

    public static int colon = 0x7f120075;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120076;

    public static int current_calorie_goal = 0x7f1200a1;

    public static int daily = 0x7f1200a2;

    public static int daily_consumption = 0x7f1200a3;

    public static int daily_intake = 0x7f1200a4;

    public static int day_trial = 0x7f1200a5;

    public static int default_web_client_id = 0x7f1200a6;

    public static int details = 0x7f1200a7;

    public static int dialog_error_recording_api = 0x7f1200a8;

    public static int dialog_error_recording_image_limit = 0x7f1200a9;

    public static int dialog_error_recording_network = 0x7f1200aa;

    public static int dialog_error_recording_text_limit = 0x7f1200ab;

    public static int dialog_error_recording_timeout = 0x7f1200ac;

    public static int dialog_error_recording_unknown = 0x7f1200ad;

    public static int diet_calories = 0x7f1200ae;

    public static int diet_fasting = 0x7f1200af;

    public static int diet_high_calories = 0x7f1200b0;

    public static int diet_keto = 0x7f1200b1;

    public static int diet_mass = 0x7f1200b2;

    public static int diet_preset_custom_subtitle = 0x7f1200b3;

    public static int diet_preset_custom_title = 0x7f1200b4;

    public static int diet_preset_fitness_subtitle = 0x7f1200b5;

    public static int diet_preset_fitness_title = 0x7f1200b6;

    public static int diet_preset_general_subtitle = 0x7f1200b7;

    public static int diet_preset_general_title = 0x7f1200b8;

    public static int diet_preset_keto_subtitle = 0x7f1200b9;

    public static int diet_preset_keto_title = 0x7f1200ba;

    public static int diet_preset_low_carb_subtitle = 0x7f1200bb;

    public static int diet_preset_low_carb_title = 0x7f1200bc;

    public static int diet_protein = 0x7f1200bd;

    public static int diet_strength = 0x7f1200be;

    public static int diet_vegetarian = 0x7f1200bf;

    public static int dietary_fiber = 0x7f1200c0;

    public static int dinner_time = 0x7f1200c1;

    public static int done = 0x7f1200c2;

    public static int done_saved = 0x7f1200c3;

    public static int edit_food_title = 0x7f1200c4;

    public static int edit_goal = 0x7f1200c5;

    public static int empty = 0x7f1200c6;

    public static int empty_food_name = 0x7f1200c7;

    public static int enabled_trial = 0x7f1200c8;

    public static int enter_here = 0x7f1200c9;

    public static int example_title = 0x7f1200cc;

    public static int exercise = 0x7f1200cd;

    public static int exercise_adjustment_title = 0x7f1200ce;

    public static int exercise_list_title = 0x7f1200cf;

    public static int exercise_logging_message = 0x7f1200d0;

    public static int fat_label = 0x7f1200d7;

    public static int for_which_meal = 0x7f1200d8;

    public static int for_which_yesterday_meal = 0x7f1200d9;

    public static int forward_slash = 0x7f1200da;

    public static int free = 0x7f1200db;

    public static int free_trial_price = 0x7f1200dc;

    public static int gain_weight_title = 0x7f1200dd;

    public static int gcm_defaultSenderId = 0x7f1200de;

    public static int give_feedback = 0x7f1200df;

    public static int give_permission = 0x7f1200e0;

    public static int go = 0x7f1200e1;

    public static int go_pro = 0x7f1200e2;

    public static int go_to_log_meals = 0x7f1200e3;

    public static int goals = 0x7f1200e4;

    public static int google_api_key = 0x7f1200e5;

    public static int google_app_id = 0x7f1200e6;

    public static int google_crash_reporting_api_key = 0x7f1200e7;

    public static int google_storage_bucket = 0x7f1200e8;

    public static int got_it = 0x7f1200e9;

    public static int grams_remaining = 0x7f1200ea;

    public static int great_job = 0x7f1200eb;

    public static int height = 0x7f1200ec;

    public static int hide_details = 0x7f1200ee;

    public static int history = 0x7f1200ef;

    public static int hour_label = 0x7f1200f0;

    public static int how_many_servings = 0x7f1200f1;

    public static int image_message_daily_free_limit_reached = 0x7f1200f3;

    public static int image_message_daily_free_limit_reached_spans_one = 0x7f1200f4;

    public static int image_message_daily_free_limit_reached_spans_two = 0x7f1200f5;

    public static int image_message_daily_premium_limit_reached = 0x7f1200f6;

    public static int image_message_daily_premium_limit_reached_spans_one = 0x7f1200f7;

    public static int image_message_daily_premium_limit_reached_spans_two = 0x7f1200f8;

    public static int intensity_bad_eating = 0x7f1200f9;

    public static int intensity_gaining = 0x7f1200fa;

    public static int intensity_losing = 0x7f1200fb;

    public static int intensity_not_sure = 0x7f1200fc;

    public static int intensity_one = 0x7f1200fd;

    public static int intensity_one_point_five = 0x7f1200fe;

    public static int intensity_point_five = 0x7f1200ff;

    public static int intensity_two = 0x7f120100;

    public static int intro_onboarding_cta = 0x7f120101;

    public static int intro_onboarding_title = 0x7f120102;

    public static int intro_second = 0x7f120103;

    public static int lets_go = 0x7f120105;

    public static int limited_offer_button = 0x7f120106;

    public static int log_for_yesterday = 0x7f120107;

    public static int log_meal = 0x7f120108;

    public static int log_meal_from_yesterday = 0x7f120109;

    public static int log_meals = 0x7f12010a;

    public static int log_my_meal = 0x7f12010b;

    public static int log_my_weight = 0x7f12010c;

    public static int lose_weight_title = 0x7f12010d;

    public static int lunch_time = 0x7f12010e;

    public static int macro_goal = 0x7f12011f;

    public static int macro_ratio_note = 0x7f120120;

    public static int macronutrients_carbs = 0x7f120121;

    public static int macronutrients_fat = 0x7f120122;

    public static int macronutrients_kcal = 0x7f120123;

    public static int macronutrients_protein = 0x7f120124;

    public static int macronutrients_undefined = 0x7f120125;

    public static int maintain_weight_title = 0x7f120126;

    public static int meal_action_cancel_edit = 0x7f12013d;

    public static int meal_daily_extra_macronutrient = 0x7f12013e;

    public static int meal_daily_macronutrient_completed = 0x7f12013f;

    public static int meal_daily_remaining_macronutrient = 0x7f120140;

    public static int meal_type_breakfast = 0x7f120141;

    public static int meal_type_dinner = 0x7f120142;

    public static int meal_type_lunch = 0x7f120143;

    public static int meal_type_snacks = 0x7f120144;

    public static int meals_placeholder_text_one = 0x7f120145;

    public static int meals_placeholder_text_two = 0x7f120146;

    public static int measurement_unit_capacity_ml = 0x7f120147;

    public static int measurement_unit_capacity_oz = 0x7f120148;

    public static int measurement_unit_energy_kcal = 0x7f120149;

    public static int measurement_unit_length_cm = 0x7f12014a;

    public static int measurement_unit_length_ft = 0x7f12014b;

    public static int measurement_unit_mass_g = 0x7f12014c;

    public static int measurement_unit_mass_kg = 0x7f12014d;

    public static int measurement_unit_mass_lbs = 0x7f12014e;

    public static int measurement_unit_undefined = 0x7f12014f;

    public static int minute_label = 0x7f120151;

    public static int month = 0x7f120152;

    public static int monthly = 0x7f120153;

    public static int monthly_title = 0x7f120154;

    public static int monthly_title_onboarding = 0x7f120155;

    public static int my_details = 0x7f120194;

    public static int next = 0x7f120198;

    public static int no_payment_now = 0x7f120199;

    public static int not_sure_yet = 0x7f12019a;

    public static int notification_alert_subtitle = 0x7f12019b;

    public static int notification_channel_description = 0x7f12019c;

    public static int notification_channel_id = 0x7f12019d;

    public static int notification_channel_name = 0x7f12019e;

    public static int offer_button = 0x7f1201a2;

    public static int offer_card_message = 0x7f1201a3;

    public static int offer_card_subtitle = 0x7f1201a4;

    public static int offer_card_title = 0x7f1201a5;

    public static int offer_four = 0x7f1201a6;

    public static int offer_one = 0x7f1201a7;

    public static int offer_screen_subtitle = 0x7f1201a8;

    public static int offer_three = 0x7f1201a9;

    public static int offer_two = 0x7f1201aa;

    public static int onboarding_activity_subtitle_light = 0x7f1201b2;

    public static int onboarding_activity_subtitle_moderate = 0x7f1201b3;

    public static int onboarding_activity_subtitle_none = 0x7f1201b4;

    public static int onboarding_activity_subtitle_super = 0x7f1201b5;

    public static int onboarding_activity_subtitle_very = 0x7f1201b6;

    public static int onboarding_activity_title = 0x7f1201b7;

    public static int onboarding_activity_title_light = 0x7f1201b8;

    public static int onboarding_activity_title_moderate = 0x7f1201b9;

    public static int onboarding_activity_title_none = 0x7f1201ba;

    public static int onboarding_activity_title_super = 0x7f1201bb;

    public static int onboarding_activity_title_very = 0x7f1201bc;

    public static int onboarding_ai_tip = 0x7f1201bd;

    public static int onboarding_birthdate_title = 0x7f1201be;

    public static int onboarding_bmr_legend = 0x7f1201bf;

    public static int onboarding_bmr_message = 0x7f1201c0;

    public static int onboarding_bmr_title = 0x7f1201c1;

    public static int onboarding_continue_action = 0x7f1201c2;

    public static int onboarding_estimated_progress_maintain = 0x7f1201c3;

    public static int onboarding_estimated_progress_plan = 0x7f1201c4;

    public static int onboarding_estimated_progress_plan_keep_weight = 0x7f1201c5;

    public static int onboarding_estimated_progress_title = 0x7f1201c6;

    public static int onboarding_focus = 0x7f1201c7;

    public static int onboarding_gain_goal_chart_title = 0x7f1201c8;

    public static int onboarding_gain_goal_message = 0x7f1201c9;

    public static int onboarding_gain_goal_message_pill = 0x7f1201ca;

    public static int onboarding_gain_goal_title = 0x7f1201cb;

    public static int onboarding_gain_goal_title_diet = 0x7f1201cc;

    public static int onboarding_gain_goal_title_intensity = 0x7f1201cd;

    public static int onboarding_gain_goal_title_pill = 0x7f1201ce;

    public static int onboarding_gain_goal_title_reason = 0x7f1201cf;

    public static int onboarding_gender_title = 0x7f1201d0;

    public static int onboarding_goal_celebration = 0x7f1201d1;

    public static int onboarding_goal_celebration_dinner_friends = 0x7f1201d2;

    public static int onboarding_goal_celebration_dinner_partner = 0x7f1201d3;

    public static int onboarding_goal_celebration_gift = 0x7f1201d4;

    public static int onboarding_goal_celebration_istagram = 0x7f1201d5;

    public static int onboarding_goal_title = 0x7f1201d6;

    public static int onboarding_greeting_one = 0x7f1201d7;

    public static int onboarding_greeting_our = 0x7f1201d8;

    public static int onboarding_greeting_three = 0x7f1201d9;

    public static int onboarding_greeting_two = 0x7f1201da;

    public static int onboarding_height_title = 0x7f1201db;

    public static int onboarding_lose_goal_chart_title = 0x7f1201dc;

    public static int onboarding_lose_goal_message = 0x7f1201dd;

    public static int onboarding_lose_goal_message_pill = 0x7f1201de;

    public static int onboarding_lose_goal_title = 0x7f1201df;

    public static int onboarding_lose_goal_title_diet = 0x7f1201e0;

    public static int onboarding_lose_goal_title_intensity = 0x7f1201e1;

    public static int onboarding_lose_goal_title_pill = 0x7f1201e2;

    public static int onboarding_lose_goal_title_reason = 0x7f1201e3;

    public static int onboarding_macro_ratio = 0x7f1201e4;

    public static int onboarding_maintain_goal_message_pill = 0x7f1201e5;

    public static int onboarding_maintain_goal_title = 0x7f1201e6;

    public static int onboarding_maintain_goal_title_diet = 0x7f1201e7;

    public static int onboarding_maintain_goal_title_intensity = 0x7f1201e8;

    public static int onboarding_maintain_goal_title_pill = 0x7f1201e9;

    public static int onboarding_maintain_goal_title_reason = 0x7f1201ea;

    public static int onboarding_meal_count = 0x7f1201eb;

    public static int onboarding_meal_types_afternoon_snack = 0x7f1201ec;

    public static int onboarding_meal_types_breakfast = 0x7f1201ed;

    public static int onboarding_meal_types_dinner = 0x7f1201ee;

    public static int onboarding_meal_types_evening_snack = 0x7f1201ef;

    public static int onboarding_meal_types_lunch = 0x7f1201f0;

    public static int onboarding_meal_types_snack = 0x7f1201f1;

    public static int onboarding_message_one = 0x7f1201f2;

    public static int onboarding_message_three = 0x7f1201f3;

    public static int onboarding_message_two = 0x7f1201f4;

    public static int onboarding_no_weight = 0x7f1201f5;

    public static int onboarding_payment_title = 0x7f1201f6;

    public static int onboarding_permission_tip = 0x7f1201f7;

    public static int onboarding_personalization = 0x7f1201f8;

    public static int onboarding_preferred_diet = 0x7f1201f9;

    public static int onboarding_preferred_diet_cooking = 0x7f1201fa;

    public static int onboarding_preferred_diet_hate_diets = 0x7f1201fb;

    public static int onboarding_preferred_diet_healthy = 0x7f1201fc;

    public static int onboarding_preferred_diet_not_sure = 0x7f1201fd;

    public static int onboarding_preferred_diet_small_meal = 0x7f1201fe;

    public static int onboarding_preferred_diet_whole_meal = 0x7f1201ff;

    public static int onboarding_reminder_set_tip = 0x7f120200;

    public static int onboarding_reminder_tip = 0x7f120201;

    public static int onboarding_reminder_tip_message = 0x7f120202;

    public static int onboarding_step_activity_option_1 = 0x7f120203;

    public static int onboarding_step_activity_option_1_title = 0x7f120204;

    public static int onboarding_step_activity_option_2 = 0x7f120205;

    public static int onboarding_step_activity_option_2_title = 0x7f120206;

    public static int onboarding_step_activity_option_3 = 0x7f120207;

    public static int onboarding_step_activity_option_3_title = 0x7f120208;

    public static int onboarding_step_activity_option_4 = 0x7f120209;

    public static int onboarding_step_activity_option_4_title = 0x7f12020a;

    public static int onboarding_step_activity_option_5 = 0x7f12020b;

    public static int onboarding_step_activity_option_5_title = 0x7f12020c;

    public static int onboarding_step_activity_undefined = 0x7f12020d;

    public static int onboarding_step_breakfast_option_1 = 0x7f12020e;

    public static int onboarding_step_gender_option_1 = 0x7f12020f;

    public static int onboarding_step_gender_option_2 = 0x7f120210;

    public static int onboarding_step_gender_undefined = 0x7f120211;

    public static int onboarding_step_weight_log_title = 0x7f120212;

    public static int onboarding_step_weight_title = 0x7f120213;

    public static int onboarding_tip_one_message = 0x7f120214;

    public static int onboarding_tip_one_title = 0x7f120215;

    public static int onboarding_tip_three_message = 0x7f120216;

    public static int onboarding_tip_three_title = 0x7f120217;

    public static int onboarding_tip_two_message = 0x7f120218;

    public static int onboarding_tip_two_title = 0x7f120219;

    public static int onboarding_trial_subtitle_one = 0x7f12021a;

    public static int onboarding_trial_subtitle_three = 0x7f12021b;

    public static int onboarding_trial_subtitle_two = 0x7f12021c;

    public static int onboarding_trial_tip = 0x7f12021d;

    public static int onboarding_trial_title_one = 0x7f12021e;

    public static int onboarding_trial_title_three = 0x7f12021f;

    public static int onboarding_trial_title_two = 0x7f120220;

    public static int onboarding_user_focus_eat_less = 0x7f120221;

    public static int onboarding_user_focus_good_habbits = 0x7f120222;

    public static int onboarding_user_focus_healthy = 0x7f120223;

    public static int onboarding_user_focus_keep_track = 0x7f120224;

    public static int onboarding_user_focus_physics = 0x7f120225;

    public static int onboarding_user_name_title = 0x7f120226;

    public static int onboarding_user_statement_can_not_remember = 0x7f120227;

    public static int onboarding_user_statement_first_time = 0x7f120228;

    public static int onboarding_user_statement_hard_remember = 0x7f120229;

    public static int onboarding_user_statement_not_sure = 0x7f12022a;

    public static int onboarding_user_statement_too_tedious = 0x7f12022b;

    public static int onboarding_weight_goal_title = 0x7f12022c;

    public static int onboarding_weight_tip = 0x7f12022d;

    public static int onboarding_weight_tip_message = 0x7f12022e;

    public static int onboarding_which_statement = 0x7f12022f;

    public static int onboarding_world_first_tip = 0x7f120230;

    public static int one_month = 0x7f120231;

    public static int one_year = 0x7f120232;

    public static int payment_review_mess_1 = 0x7f120238;

    public static int payment_review_mess_2 = 0x7f120239;

    public static int payment_review_mess_3 = 0x7f12023a;

    public static int payment_review_name_1 = 0x7f12023b;

    public static int payment_review_name_2 = 0x7f12023c;

    public static int payment_review_name_3 = 0x7f12023d;

    public static int payment_secured_first = 0x7f12023e;

    public static int payment_secured_second = 0x7f12023f;

    public static int payment_secured_small = 0x7f120240;

    public static int percent_symbol = 0x7f120241;

    public static int personalizing_message = 0x7f120242;

    public static int placeholder_add = 0x7f120243;

    public static int plus_kcal = 0x7f120244;

    public static int pm_lowercase = 0x7f120245;

    public static int post_meal_record = 0x7f120246;

    public static int potassium = 0x7f120247;

    public static int premium = 0x7f120248;

    public static int premium_users_message = 0x7f120249;

    public static int press_log_meal = 0x7f12024a;

    public static int previous_logs_title = 0x7f12024b;

    public static int privacy_policy = 0x7f12024c;

    public static int profile = 0x7f12024d;

    public static int profile_greeting = 0x7f12024e;

    public static int profile_greeting_no_name = 0x7f12024f;

    public static int profile_update_save = 0x7f120250;

    public static int project_id = 0x7f120251;

    public static int protein_label = 0x7f120252;

    public static int rate_app = 0x7f120253;

    public static int reason_attractive = 0x7f120254;

    public static int reason_energy = 0x7f120255;

    public static int reason_feeling_better = 0x7f120256;

    public static int reason_have_energy = 0x7f120257;

    public static int reason_healthier = 0x7f120258;

    public static int reason_less_issues = 0x7f120259;

    public static int reason_other = 0x7f12025a;

    public static int reason_overcome = 0x7f12025b;

    public static int reason_run_faster = 0x7f12025c;

    public static int recent_exercise = 0x7f12025d;

    public static int recommended = 0x7f12025e;

    public static int record = 0x7f12025f;

    public static int reminder_chat_big_message = 0x7f120260;

    public static int reminder_chat_message = 0x7f120261;

    public static int reminder_title_breakfast = 0x7f120262;

    public static int reminder_title_breakfast_span = 0x7f120263;

    public static int reminder_title_dinner = 0x7f120264;

    public static int reminder_title_dinner_span = 0x7f120265;

    public static int reminder_title_lunch = 0x7f120266;

    public static int reminder_title_lunch_span = 0x7f120267;

    public static int reminder_title_weight_log = 0x7f120268;

    public static int reminder_title_weight_log_span = 0x7f120269;

    public static int reminders = 0x7f12026a;

    public static int reminders_breakfast = 0x7f12026b;

    public static int reminders_dinner = 0x7f12026c;

    public static int reminders_intro = 0x7f12026d;

    public static int reminders_lunch = 0x7f12026e;

    public static int saturated_fat = 0x7f120276;

    public static int save_new_food = 0x7f120277;

    public static int search_hint = 0x7f120278;

    public static int select_all = 0x7f12027d;

    public static int serving_tip = 0x7f12027e;

    public static int servings_of = 0x7f12027f;

    public static int skip_offer = 0x7f120282;

    public static int sodium = 0x7f120283;

    public static int start_trial = 0x7f120284;

    public static int start_writing_about_your_meal = 0x7f120285;

    public static int start_your_free = 0x7f120286;

    public static int status_yesterday_almost_empty = 0x7f120288;

    public static int status_yesterday_empty = 0x7f120289;

    public static int status_yesterday_full = 0x7f12028a;

    public static int sugars = 0x7f12028b;

    public static int suggestion_coach_message = 0x7f12028c;

    public static int suggestion_coach_title = 0x7f12028d;

    public static int suggestion_meal_plan_message = 0x7f12028e;

    public static int suggestion_meal_plan_title = 0x7f12028f;

    public static int suggestion_menu_message = 0x7f120290;

    public static int suggestion_menu_title = 0x7f120291;

    public static int suggestion_recipe_message = 0x7f120292;

    public static int suggestion_recipe_title = 0x7f120293;

    public static int support = 0x7f120294;

    public static int survey_action = 0x7f120295;

    public static int survey_message = 0x7f120296;

    public static int survey_title = 0x7f120297;

    public static int tap_to_save = 0x7f120298;

    public static int terms_of_use = 0x7f120299;

    public static int text_message_daily_limit_reached = 0x7f12029a;

    public static int text_message_daily_premium_limit_reached = 0x7f12029b;

    public static int text_message_daily_premium_limit_reached_spans_one = 0x7f12029c;

    public static int text_message_daily_premium_limit_reached_spans_two = 0x7f12029d;

    public static int time_to_record = 0x7f12029e;

    public static int time_to_record_your_breakfast = 0x7f12029f;

    public static int tip_log_weight = 0x7f1202a0;

    public static int tip_onboarding_add_more_subtitle = 0x7f1202a1;

    public static int tip_onboarding_add_more_title = 0x7f1202a2;

    public static int tip_onboarding_barcode_subtitle = 0x7f1202a3;

    public static int tip_onboarding_barcode_title = 0x7f1202a4;

    public static int tip_onboarding_delete_meals_subtitle = 0x7f1202a5;

    public static int tip_onboarding_delete_meals_title = 0x7f1202a6;

    public static int tip_onboarding_delete_step_one_subtitle = 0x7f1202a7;

    public static int tip_onboarding_delete_step_one_title = 0x7f1202a8;

    public static int tip_onboarding_delete_step_two_subtitle = 0x7f1202a9;

    public static int tip_onboarding_delete_step_two_title = 0x7f1202aa;

    public static int tip_onboarding_edit_goal_subtitle = 0x7f1202ab;

    public static int tip_onboarding_edit_goal_title = 0x7f1202ac;

    public static int tip_onboarding_exercise_subtitle = 0x7f1202ad;

    public static int tip_onboarding_exercise_title = 0x7f1202ae;

    public static int tip_onboarding_meal_details_subtitle = 0x7f1202af;

    public static int tip_onboarding_meal_details_title = 0x7f1202b0;

    public static int tip_onboarding_meals_subtitle = 0x7f1202b1;

    public static int tip_onboarding_meals_title = 0x7f1202b2;

    public static int tip_onboarding_photo_subtitle = 0x7f1202b3;

    public static int tip_onboarding_photo_title = 0x7f1202b4;

    public static int tip_onboarding_today_subtitle = 0x7f1202b5;

    public static int tip_onboarding_today_title = 0x7f1202b6;

    public static int tip_onboarding_type_subtitle = 0x7f1202b7;

    public static int tip_onboarding_type_title = 0x7f1202b8;

    public static int tip_onboarding_voice_subtitle = 0x7f1202b9;

    public static int tip_onboarding_voice_title = 0x7f1202ba;

    public static int tip_onboarding_weight_subtitle = 0x7f1202bb;

    public static int tip_onboarding_weight_title = 0x7f1202bc;

    public static int to_continue = 0x7f1202bd;

    public static int today = 0x7f1202be;

    public static int today_goal_label = 0x7f1202bf;

    public static int today_intake = 0x7f1202c0;

    public static int today_intake_span = 0x7f1202c1;

    public static int total = 0x7f1202c2;

    public static int total_burned = 0x7f1202c3;

    public static int total_label = 0x7f1202c4;

    public static int track_intake = 0x7f1202c5;

    public static int trans_fat = 0x7f1202c6;

    public static int try_again = 0x7f1202c7;

    public static int try_again_onboarding = 0x7f1202c8;

    public static int type_here = 0x7f1202c9;

    public static int unlock_premium = 0x7f1202ca;

    public static int update_food_button = 0x7f1202cb;

    public static int url_privacy_policy = 0x7f1202cc;

    public static int url_term_of_service = 0x7f1202cd;

    public static int view_details = 0x7f1202ce;

    public static int view_meal_details = 0x7f1202cf;

    public static int warning_total_ratio = 0x7f1202d0;

    public static int we_are_different = 0x7f1202d2;

    public static int week = 0x7f1202d3;

    public static int weight = 0x7f1202d4;

    public static int weight_goal = 0x7f1202d5;

    public static int weight_log_time = 0x7f1202d6;

    public static int yearly_title = 0x7f1202d7;

    public static int yearly_title_onboarding = 0x7f1202d8;

    public static int yesterday_meals_overview_title = 0x7f1202d9;

    public static int yesterday_meals_overview_title_repeat = 0x7f1202da;

    public static int your_breakfast = 0x7f1202db;

    public static int your_diner = 0x7f1202dc;

    public static int your_lunch = 0x7f1202dd;
  }

  public static final class style {
    private style() {}

    public static int AppBottomSheetDialogTheme = 0x7f13000b;

    public static int AppModalStyle = 0x7f13000c;

    public static int AppSeekBarTheme = 0x7f13000d;

    public static int AutoSizeText = 0x7f13000e;

    public static int AutoSizeText_Body1ToCaption2 = 0x7f13000f;

    public static int AutoSizeText_Body2ToCaption2 = 0x7f130010;

    public static int AutoSizeText_Display1ToCaption = 0x7f130011;

    public static int AutoSizeText_Display3ToCaption = 0x7f130012;

    public static int AutoSizeText_Headline3ToCaption2 = 0x7f130013;

    public static int AutoSizeText_Headline4ToCaption2 = 0x7f130014;

    public static int AutoSizeText_HeadlineToCaption2 = 0x7f130015;

    public static int AutoSizeText_SubheadToCaption2 = 0x7f130016;

    public static int AutoSizeText_TitleToCaption = 0x7f130017;

    public static int Button_Default = 0x7f130134;

    public static int Button_Main = 0x7f130133;

    public static int CustomBottomSheetDialogTheme = 0x7f130138;

    public static int CustomBottomSheetStyle = 0x7f130139;

    public static int CustomCardViewStyle = 0x7f13013a;

    public static int CustomDialogFragmentTheme = 0x7f13013b;

    public static int NumberPickerTheme = 0x7f13015e;

    public static int RoundedCornersDialog = 0x7f13016e;

    public static int ServingPickerTheme = 0x7f130180;

    public static int ShapeAppearanceOverlay_card_custom_corners = 0x7f1301bf;

    public static int TextView_OnboardingOption = 0x7f13023d;

    public static int TextView_OnboardingResultsMonth = 0x7f13023e;

    public static int TextView_OnboardingResultsWeightQuantity = 0x7f13023f;

    public static int TextView_OnboardingResultsWeightUnit = 0x7f130240;

    public static int TextView_OnboardingTitle = 0x7f130241;

    public static int TextViewChat = 0x7f130242;

    public static int TextViewChat_Bold = 0x7f130243;

    public static int TextViewChat_Medium = 0x7f130244;

    public static int TextViewChat_NutritionInfo = 0x7f130245;

    public static int TextViewChat_SemiBold = 0x7f130246;

    public static int TextViewPayment = 0x7f130247;

    public static int TextViewPayment_Feature = 0x7f130248;

    public static int TextViewProgress = 0x7f130249;

    public static int Text_Highlight = 0x7f13024a;

    public static int Theme_AICalorieCounter = 0x7f13024b;

    public static int Theme_Splash = 0x7f1302b4;

    public static int TimePickerTheme = 0x7f13032a;

    public static int circularProgressBar = 0x7f1304a4;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CircularProgressBar = new int[]{0x7f040172, 0x7f040173, 0x7f040174, 0x7f040175, 0x7f040176, 0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017a, 0x7f04017b, 0x7f04017c, 0x7f04017d, 0x7f04017e, 0x7f04017f, 0x7f040180, 0x7f040181};

    public static int CircularProgressBar_cpb_background_progressbar_color = 0;

    public static int CircularProgressBar_cpb_background_progressbar_color_direction = 1;

    public static int CircularProgressBar_cpb_background_progressbar_color_end = 2;

    public static int CircularProgressBar_cpb_background_progressbar_color_start = 3;

    public static int CircularProgressBar_cpb_background_progressbar_width = 4;

    public static int CircularProgressBar_cpb_indeterminate_mode = 5;

    public static int CircularProgressBar_cpb_progress = 6;

    public static int CircularProgressBar_cpb_progress_direction = 7;

    public static int CircularProgressBar_cpb_progress_max = 8;

    public static int CircularProgressBar_cpb_progressbar_color = 9;

    public static int CircularProgressBar_cpb_progressbar_color_direction = 10;

    public static int CircularProgressBar_cpb_progressbar_color_end = 11;

    public static int CircularProgressBar_cpb_progressbar_color_start = 12;

    public static int CircularProgressBar_cpb_progressbar_width = 13;

    public static int CircularProgressBar_cpb_round_border = 14;

    public static int CircularProgressBar_cpb_start_angle = 15;

    public static int[] ListTile = new int[]{0x7f0404c7, 0x7f0404c8, 0x7f0404c9, 0x7f0404ca};

    public static int ListTile_tile_arrow_end_visible = 0;

    public static int ListTile_tile_end_text = 1;

    public static int ListTile_tile_icon = 2;

    public static int ListTile_tile_text = 3;

    public static int[] custom_page_indicator = new int[]{0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256};

    public static int custom_page_indicator_icon_active = 0;

    public static int custom_page_indicator_icon_height = 1;

    public static int custom_page_indicator_icon_margin = 2;

    public static int custom_page_indicator_icon_passive = 3;

    public static int custom_page_indicator_icon_width = 4;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150002;

    public static int layout_switch_scene = 0x7f150006;

    public static int network_security_config = 0x7f150007;

    public static int provider_paths = 0x7f150008;
  }
}
