package com.welmenia.games;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f06003a;
        public static final int color1 = 0x7f060051;
        public static final int color2 = 0x7f060052;
        public static final int color3 = 0x7f060053;
        public static final int color3sf = 0x7f060054;
        public static final int ic_launcher_background = 0x7f0600b3;
        public static final int purple_200 = 0x7f0602c7;
        public static final int purple_500 = 0x7f0602c8;
        public static final int purple_700 = 0x7f0602c9;
        public static final int teal_200 = 0x7f0602dc;
        public static final int teal_700 = 0x7f0602dd;
        public static final int white = 0x7f060317;

        private color() {
        }
    }

    public static final class drawable {
        public static final int activate = 0x7f080082;
        public static final int ic_baseline_ac_unit_24 = 0x7f0801a2;
        public static final int ic_baseline_fact_check_24 = 0x7f0801a3;
        public static final int ic_launcher_background = 0x7f0801a8;
        public static final int ic_launcher_foreground = 0x7f0801a9;
        public static final int img = 0x7f0801b3;
        public static final int imgg = 0x7f0801b4;
        public static final int imggg = 0x7f0801b5;
        public static final int imgggg = 0x7f0801b6;
        public static final int wassss = 0x7f0802cd;

        private drawable() {
        }
    }

    public static final class font {
        public static final int limelight = 0x7f090000;

        private font() {
        }
    }

    public static final class id {
        public static final int aaffssddf = 0x7f0a0017;
        public static final int aghdfhkh = 0x7f0a005a;
        public static final int ashfgj = 0x7f0a00a3;
        public static final int bdfhj = 0x7f0a00b2;
        public static final int bdfjhd = 0x7f0a00b3;
        public static final int bfgjk = 0x7f0a00b7;
        public static final int bhk = 0x7f0a00b8;
        public static final int chjsaghgh = 0x7f0a00db;
        public static final int dfgrtu745623 = 0x7f0a0107;
        public static final int dfsg43qgearg = 0x7f0a0108;
        public static final int djaghjjj = 0x7f0a0111;
        public static final int easfdgfhjj = 0x7f0a011e;
        public static final int fhhkhk = 0x7f0a015e;
        public static final int fhjklllll = 0x7f0a015f;
        public static final int gdhfgj = 0x7f0a0176;
        public static final int hjlasfghlahdj = 0x7f0a0183;
        public static final int kdkjsshf = 0x7f0a0202;
        public static final int kjfdf = 0x7f0a0204;
        public static final int llakka = 0x7f0a0211;
        public static final int tvhgkl = 0x7f0a044b;

        private id() {
        }
    }

    public static final class layout {
        public static final int activi_main = 0x7f0d001c;
        public static final int activit_main = 0x7f0d001d;
        public static final int activity_main = 0x7f0d001f;
        public static final int activity_main_activityy = 0x7f0d0020;
        public static final int activity_main_activityyy = 0x7f0d0021;
        public static final int activity_main_activityyyy = 0x7f0d0022;
        public static final int alert_main = 0x7f0d0023;
        public static final int alert_mains = 0x7f0d0024;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_desc = 0x7f130055;
        public static final int app_desc2 = 0x7f130056;
        public static final int app_desc3n = 0x7f130057;
        public static final int app_name = 0x7f130058;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ChezGames = 0x7f140263;

        private style() {
        }
    }

    public static final class xml {
        public static final int pathsave = 0x7f160002;

        private xml() {
        }
    }
}
