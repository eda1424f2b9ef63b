package com.gardetec.puzzle;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int alpha = 2130771980;

    public static int alphas1 = 2130771981;

    public static int rote = 2130772022;

    public static int scale = 2130772023;

    public static int splash_scale = 2130772024;

    private anim() {
    }
  }

  public static final class attr {
    public static int textStrokeColor = 2130969906;

    public static int textStrokeWidth = 2130969907;

    private attr() {
    }
  }

  public static final class color {
    public static int background = 2131099712;

    public static int black = 2131099717;

    public static int black_10 = 2131099718;

    public static int black_50 = 2131099719;

    public static int black_70 = 2131099720;

    public static int blue = 2131099721;

    public static int blue_color = 2131099722;

    public static int brown = 2131099729;

    public static int coin = 2131099742;

    public static int dark = 2131099754;

    public static int error = 2131099815;

    public static int gray = 2131099828;

    public static int green = 2131099829;

    public static int green_splash = 2131099830;

    public static int main_button = 2131100294;

    public static int main_color = 2131100295;

    public static int main_gray = 2131100296;

    public static int main_yellow = 2131100297;

    public static int monochrome100 = 2131100550;

    public static int monochrome20 = 2131100551;

    public static int monochrome5 = 2131100552;

    public static int monochrome50 = 2131100553;

    public static int monochrome8 = 2131100554;

    public static int monochrome80 = 2131100555;

    public static int orange = 2131100614;

    public static int orange10 = 2131100615;

    public static int orange50 = 2131100616;

    public static int purple_200 = 2131100625;

    public static int purple_500 = 2131100626;

    public static int purple_700 = 2131100627;

    public static int red = 2131100628;

    public static int second_button = 2131100631;

    public static int second_color = 2131100632;

    public static int selector_button_tint = 2131100637;

    public static int selector_text_color_button = 2131100638;

    public static int statusbar = 2131100639;

    public static int teal_200 = 2131100646;

    public static int teal_700 = 2131100647;

    public static int toolbar = 2131100648;

    public static int transparent = 2131100651;

    public static int type_gold = 2131100667;

    public static int type_standart = 2131100668;

    public static int white = 2131100669;

    public static int white_10 = 2131100670;

    public static int white_50 = 2131100671;

    private color() {
    }
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int size_0 = 2131166342;

    public static int size_1 = 2131166343;

    public static int size_12 = 2131166344;

    public static int size_16 = 2131166345;

    public static int size_2 = 2131166346;

    public static int size_24 = 2131166347;

    public static int size_32 = 2131166348;

    public static int size_4 = 2131166349;

    public static int size_40 = 2131166350;

    public static int size_48 = 2131166351;

    public static int size_56 = 2131166352;

    public static int size_64 = 2131166353;

    public static int size_72 = 2131166354;

    public static int size_8 = 2131166355;

    public static int size_85 = 2131166356;

    public static int text_big_size = 2131166359;

    public static int text_mini_size = 2131166361;

    public static int text_normal_size = 2131166362;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int background_gradient = 2131230986;

    public static int bg_loader = 2131230987;

    public static int border_edittext_focus_kit = 2131231115;

    public static int border_text = 2131231116;

    public static int btn1 = 2131231117;

    public static int btn2 = 2131231118;

    public static int button_error = 2131231128;

    public static int button_green = 2131231129;

    public static int button_main = 2131231130;

    public static int button_main_boarder = 2131231131;

    public static int edit_text_background_kit = 2131231205;

    public static int fon = 2131231286;

    public static int ic_back = 2131231328;

    public static int ic_launcher_background = 2131231338;

    public static int ic_launcher_foreground = 2131231339;

    public static int ic_no_internet = 2131231348;

    public static int ic_update = 2131231350;

    public static int main_button_gradient = 2131231374;

    public static int place = 2131231674;

    public static int place_false = 2131231675;

    public static int place_true = 2131231676;

    public static int placelose = 2131231677;

    public static int placewin = 2131231678;

    public static int progress_lvl = 2131231679;

    public static int s3 = 2131231680;

    public static int second_button_gradient = 2131231681;

    public static int splashs1 = 2131231682;

    public static int splashs2 = 2131231683;

    public static int start = 2131231684;

    private drawable() {
    }
  }

  public static final class font {
    public static int main_font = 2131296257;

    private font() {
    }
  }

  public static final class id {
    public static int bannerCas = 2131361979;

    public static int btnSkip = 2131362015;

    public static int btnStartUpdate = 2131362016;

    public static int button_send = 2131362036;

    public static int container = 2131362114;

    public static int content = 2131362116;

    public static int error = 2131362207;

    public static int input_login = 2131362392;

    public static int loading = 2131362543;

    public static int logo = 2131362547;

    public static int lvl = 2131362549;

    public static int lvlv = 2131362550;

    public static int nativeCas = 2131362788;

    public static int pagerFragments = 2131362845;

    public static int progress = 2131362866;

    public static int progressLevel = 2131362867;

    public static int quiz = 2131362871;

    public static int root = 2131362893;

    public static int s1 = 2131362898;

    public static int s2 = 2131362899;

    public static int start = 2131362976;

    public static int statusLoader = 2131362982;

    public static int tackContainer = 2131362995;

    public static int text = 2131363009;

    public static int textDescription = 2131363011;

    public static int textError = 2131363013;

    public static int textTitle = 2131363017;

    public static int variant1 = 2131363077;

    public static int variant2 = 2131363078;

    public static int viewProgressLoading = 2131363091;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_main = 2131558429;

    public static int fragment_auth = 2131558631;

    public static int fragment_force_update = 2131558632;

    public static int fragment_home = 2131558633;

    public static int fragment_quiz = 2131558634;

    public static int fragment_splash = 2131558635;

    public static int view_progress_loading = 2131558809;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_adaptive_back = 2131755009;

    public static int ic_launcher_adaptive_fore = 2131755010;

    public static int ic_launcher_round = 2131755011;

    public static int ic_launcher_round_adaptive_back = 2131755012;

    public static int ic_launcher_round_adaptive_fore = 2131755013;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int cas_settings21e = 2131886084;

    public static int lose = 2131886088;

    public static int splash = 2131886094;

    public static int win = 2131886095;

    private raw() {
    }
  }

  public static final class string {
    public static int answer = 2131951705;

    public static int answer_false = 2131951706;

    public static int answer_true = 2131951707;

    public static int app_name = 2131951709;

    public static int auth_login = 2131951725;

    public static int auth_title = 2131951726;

    public static int base_error = 2131951727;

    public static int cancel = 2131951783;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951796;

    public static int default_web_client_id = 2131951819;

    public static int error = 2131951844;

    public static int error_base = 2131951846;

    public static int error_connect_ads = 2131951847;

    public static int error_info_details_validate = 2131951849;

    public static int force_update_description = 2131951911;

    public static int force_update_start = 2131951912;

    public static int force_update_title = 2131951913;

    public static int gcm_defaultSenderId = 2131951921;

    public static int google_api_key = 2131951922;

    public static int google_app_id = 2131951923;

    public static int google_crash_reporting_api_key = 2131951924;

    public static int google_storage_bucket = 2131951925;

    public static int http_404_not_found = 2131951929;

    public static int level = 2131951947;

    public static int loading = 2131951948;

    public static int login_busy = 2131951951;

    public static int no_internet = 2131952116;

    public static int no_internet_description = 2131952117;

    public static int no_work_app = 2131952119;

    public static int no_work_app_description = 2131952120;

    public static int not_found_ref_404 = 2131952121;

    public static int pic_type_gold = 2131952140;

    public static int pic_type_normal = 2131952141;

    public static int project_id = 2131952142;

    public static int push_dialog_description = 2131952144;

    public static int push_dialog_title = 2131952145;

    public static int right_answer_format = 2131952146;

    public static int save = 2131952154;

    public static int score = 2131952155;

    public static int send = 2131952163;

    public static int send_fail = 2131952164;

    public static int send_success = 2131952165;

    public static int skip = 2131952168;

    public static int splash_error = 2131952169;

    public static int splash_item1 = 2131952170;

    public static int splash_item2 = 2131952171;

    public static int splash_item3 = 2131952172;

    public static int support_description = 2131952174;

    public static int update = 2131952290;

    public static int yes = 2131952296;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme_AP = 2132017197;

    public static int Big = 2132017475;

    public static int Body = 2132017477;

    public static int Button = 2132017478;

    public static int Button_Error = 2132017479;

    public static int Button_Main = 2132017480;

    public static int Button_True = 2132017481;

    public static int Button_White = 2132017482;

    public static int InputEditTextKit = 2132017536;

    public static int MainButton = 2132017540;

    public static int MainButtonText = 2132017541;

    public static int Mini = 2132017562;

    public static int MiniBold = 2132017563;

    public static int SecondButton = 2132017610;

    public static int SecondButtonText = 2132017611;

    public static int StatusFalse = 2132017675;

    public static int StatusIsYou = 2132017676;

    public static int StatusNormal = 2132017677;

    public static int StatusTrue = 2132017678;

    public static int TextInputLayoutKit = 2132017804;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] StrokedTextAttrs = { 2130969906, 2130969907 };

    public static int StrokedTextAttrs_textStrokeColor = 0;

    public static int StrokedTextAttrs_textStrokeWidth = 1;

    private styleable() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int network_security_config = 2132148230;

    private xml() {
    }
  }
}
