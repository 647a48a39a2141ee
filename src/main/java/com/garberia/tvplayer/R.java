package com.garberia.tvplayer;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099686;
        public static final int colorAccent = 2131099703;
        public static final int colorPrimary = 2131099704;
        public static final int colorPrimaryDark = 2131099705;
        public static final int color_info = 2131099706;
        public static final int color_pop = 2131099707;
        public static final int color_pop_rate = 2131099708;
        public static final int color_progressBackground = 2131099709;
        public static final int color_progressTint = 2131099710;
        public static final int color_searching_list = 2131099711;
        public static final int color_text_list = 2131099712;
        public static final int purple_200 = 2131100414;
        public static final int purple_500 = 2131100415;
        public static final int purple_700 = 2131100416;
        public static final int teal_200 = 2131100429;
        public static final int teal_700 = 2131100430;
        public static final int white = 2131100433;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg = 2131230854;
        public static final int btn_back = 2131230855;
        public static final int btn_channels = 2131230856;
        public static final int btn_channels_click = 2131230857;
        public static final int btn_contact_us = 2131230862;
        public static final int btn_content = 2131230863;
        public static final int btn_download = 2131230864;
        public static final int btn_empty = 2131230865;
        public static final int btn_fb = 2131230866;
        public static final int btn_insta = 2131230867;
        public static final int btn_matchs = 2131230868;
        public static final int btn_matchs_click = 2131230869;
        public static final int btn_privacy = 2131230870;
        public static final int btn_share = 2131230875;
        public static final int btn_twitter = 2131230876;
        public static final int btn_yb = 2131230877;
        public static final int error = 2131230902;
        public static final int happy_girl_wearing_headphones_removebg_preview = 2131230984;
        public static final int ic_add = 2131230985;
        public static final int ic_allshadow = 2131230986;
        public static final int ic_app = 2131230987;
        public static final int ic_back = 2131230989;
        public static final int ic_bar = 2131230990;
        public static final int ic_button_bg = 2131230991;
        public static final int ic_cast = 2131230992;
        public static final int ic_channel = 2131230993;
        public static final int ic_commentary = 2131230996;
        public static final int ic_drawer = 2131230997;
        public static final int ic_eplay_10 = 2131230998;
        public static final int ic_forward_10 = 2131230999;
        public static final int ic_home = 2131231000;
        public static final int ic_launcher_background = 2131231002;
        public static final int ic_launcher_foreground = 2131231003;
        public static final int ic_list = 2131231004;
        public static final int ic_match = 2131231008;
        public static final int ic_menu = 2131231009;
        public static final int ic_more = 2131231010;
        public static final int ic_more_menu = 2131231011;
        public static final int ic_password = 2131231016;
        public static final int ic_pause = 2131231017;
        public static final int ic_play = 2131231018;
        public static final int ic_pop = 2131231019;
        public static final int ic_pub_bg = 2131231020;
        public static final int ic_rate = 2131231021;
        public static final int ic_search = 2131231022;
        public static final int ic_settings = 2131231024;
        public static final int ic_splach = 2131231025;
        public static final int ic_version_exit = 2131231026;
        public static final int ic_view = 2131231027;
        public static final int ivvvv = 2131231028;
        public static final int league_ic = 2131231029;
        public static final int league_name = 2131231030;
        public static final int loading_img = 2131231031;
        public static final int logo = 2131231032;
        public static final int match_bg = 2131231044;
        public static final int match_end = 2131231045;
        public static final int match_null = 2131231046;
        public static final int match_start = 2131231047;
        public static final int match_time = 2131231048;
        public static final int menu_bg = 2131231059;
        public static final int team1 = 2131231110;
        public static final int team1_bg = 2131231111;
        public static final int team2 = 2131231112;
        public static final int team2_bg = 2131231113;
        public static final int video_loading = 2131231117;

        private drawable() {
        }
    }

    public static final class font {
        public static final int droidkufi = 2131296256;
        public static final int font = 2131296257;
        public static final int highland = 2131296258;
        public static final int myfont = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int Banner = 2131361795;
        public static final int btn_add = 2131361899;
        public static final int btn_quality = 2131361900;
        public static final int btn_save = 2131361901;
        public static final int btn_video = 2131361902;
        public static final int delete = 2131361952;
        public static final int dialog_quality = 2131361961;
        public static final int exo_duration = 2131362006;
        public static final int exo_ffwd = 2131362010;
        public static final int exo_pause = 2131362021;
        public static final int exo_play = 2131362022;
        public static final int exo_progress_placeholder = 2131362028;
        public static final int exo_rew = 2131362030;
        public static final int hd_quality = 2131362075;
        public static final int imageView15 = 2131362089;
        public static final int lq_quality = 2131362112;
        public static final int mainLinear = 2131362114;
        public static final int more = 2131362153;
        public static final int more_menu = 2131362154;
        public static final int player_view = 2131362219;
        public static final int privacy_policy = 2131362223;
        public static final int sd_quality = 2131362248;
        public static final int toolbar = 2131362353;
        public static final int toolbarlayout = 2131362354;
        public static final int user_agent = 2131362371;
        public static final int video_card = 2131362373;
        public static final int video_link = 2131362375;
        public static final int video_recycleview = 2131362376;
        public static final int video_title = 2131362377;
        public static final int youtube_player_view = 2131362399;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_player = 2131558430;
        public static final int activity_splash = 2131558431;
        public static final int costum_controller = 2131558439;
        public static final int video_item = 2131558537;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu = 2131689472;
        public static final int more = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_background = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int _1080p_hd = 2131951616;
        public static final int _360p = 2131951617;
        public static final int _720p = 2131951618;
        public static final int about_us = 2131951646;
        public static final int activate = 2131951647;
        public static final int activation_code = 2131951648;
        public static final int add_url = 2131951649;
        public static final int app_name = 2131951651;
        public static final int channel_name = 2131951666;
        public static final int choose_quality = 2131951670;
        public static final int contact_us = 2131951690;
        public static final int contact_us_txt = 2131951691;
        public static final int delete = 2131951693;
        public static final int download_now = 2131951694;
        public static final int edit = 2131951695;
        public static final int exit_disc = 2131951698;
        public static final int exit_title = 2131951699;
        public static final int facebook = 2131951754;
        public static final int hd_quality = 2131951758;
        public static final int instagram = 2131951761;
        public static final int live_channels = 2131951763;
        public static final int login = 2131951764;
        public static final int low_quality = 2131951765;
        public static final int match_time = 2131951781;
        public static final int new_version_available = 2131951869;
        public static final int no = 2131951870;
        public static final int notice = 2131951871;
        public static final int notice_text = 2131951872;
        public static final int privacy_policy = 2131951888;
        public static final int privacy_policy_text = 2131951889;
        public static final int privacy_text = 2131951890;
        public static final int quality = 2131951891;
        public static final int save = 2131951899;
        public static final int title = 2131951907;
        public static final int today_matchs = 2131951908;
        public static final int twitter = 2131951909;
        public static final int url = 2131951910;
        public static final int user_agent = 2131951911;
        public static final int video_link = 2131951912;
        public static final int video_title = 2131951913;
        public static final int watch_now = 2131951914;
        public static final int yes = 2131951916;
        public static final int youtube = 2131951917;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_YTVPlayer = 2132017808;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
