package casino.meganfox.blackjack;

public final class R {
    public static final class array {
        public static final int dealers=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bet=0x7f020000;
        public static final int bonusgallery=0x7f020001;
        public static final int closed=0x7f020002;
        public static final int club1=0x7f020003;
        public static final int club10=0x7f020004;
        public static final int club11=0x7f020005;
        public static final int club12=0x7f020006;
        public static final int club13=0x7f020007;
        public static final int club2=0x7f020008;
        public static final int club3=0x7f020009;
        public static final int club4=0x7f02000a;
        public static final int club5=0x7f02000b;
        public static final int club6=0x7f02000c;
        public static final int club7=0x7f02000d;
        public static final int club8=0x7f02000e;
        public static final int club9=0x7f02000f;
        public static final int credit=0x7f020010;
        public static final int dbet=0x7f020011;
        public static final int deal=0x7f020012;
        public static final int diamond1=0x7f020013;
        public static final int diamond10=0x7f020014;
        public static final int diamond11=0x7f020015;
        public static final int diamond12=0x7f020016;
        public static final int diamond13=0x7f020017;
        public static final int diamond2=0x7f020018;
        public static final int diamond3=0x7f020019;
        public static final int diamond4=0x7f02001a;
        public static final int diamond5=0x7f02001b;
        public static final int diamond6=0x7f02001c;
        public static final int diamond7=0x7f02001d;
        public static final int diamond8=0x7f02001e;
        public static final int diamond9=0x7f02001f;
        public static final int doubled=0x7f020020;
        public static final int exit1=0x7f020021;
        public static final int fox1=0x7f020022;
        public static final int fox10=0x7f020023;
        public static final int fox11=0x7f020024;
        public static final int fox12=0x7f020025;
        public static final int fox13=0x7f020026;
        public static final int fox14=0x7f020027;
        public static final int fox15=0x7f020028;
        public static final int fox16=0x7f020029;
        public static final int fox17=0x7f02002a;
        public static final int fox2=0x7f02002b;
        public static final int fox3=0x7f02002c;
        public static final int fox4=0x7f02002d;
        public static final int fox5=0x7f02002e;
        public static final int fox6=0x7f02002f;
        public static final int fox7=0x7f020030;
        public static final int fox8=0x7f020031;
        public static final int fox9=0x7f020032;
        public static final int heart1=0x7f020033;
        public static final int heart10=0x7f020034;
        public static final int heart11=0x7f020035;
        public static final int heart12=0x7f020036;
        public static final int heart13=0x7f020037;
        public static final int heart2=0x7f020038;
        public static final int heart3=0x7f020039;
        public static final int heart4=0x7f02003a;
        public static final int heart5=0x7f02003b;
        public static final int heart6=0x7f02003c;
        public static final int heart7=0x7f02003d;
        public static final int heart8=0x7f02003e;
        public static final int heart9=0x7f02003f;
        public static final int hit=0x7f020040;
        public static final int ibet=0x7f020041;
        public static final int icon=0x7f020042;
        public static final int logo=0x7f020043;
        public static final int play=0x7f020044;
        public static final int spade1=0x7f020045;
        public static final int spade10=0x7f020046;
        public static final int spade11=0x7f020047;
        public static final int spade12=0x7f020048;
        public static final int spade13=0x7f020049;
        public static final int spade2=0x7f02004a;
        public static final int spade3=0x7f02004b;
        public static final int spade4=0x7f02004c;
        public static final int spade5=0x7f02004d;
        public static final int spade6=0x7f02004e;
        public static final int spade7=0x7f02004f;
        public static final int spade8=0x7f020050;
        public static final int spade9=0x7f020051;
        public static final int stand=0x7f020052;
        public static final int upgrade=0x7f020053;
    }
    public static final class id {
        public static final int ChangeDealer=0x7f07001d;
        public static final int Dbet=0x7f07001f;
        public static final int Deal1=0x7f07001c;
        public static final int Double1=0x7f07001b;
        public static final int Hit1=0x7f070019;
        public static final int Ibet=0x7f07001e;
        public static final int Stand1=0x7f07001a;
        public static final int adSpace=0x7f070005;
        public static final int begin1=0x7f070002;
        public static final int bet=0x7f070021;
        public static final int betini=0x7f070022;
        public static final int credit=0x7f070023;
        public static final int dealerArea=0x7f070015;
        public static final int dealerCards=0x7f070013;
        public static final int dimage1=0x7f070009;
        public static final int dimage2=0x7f07000a;
        public static final int dimage3=0x7f07000b;
        public static final int dimage4=0x7f07000c;
        public static final int dimage5=0x7f07000d;
        public static final int directions=0x7f070006;
        public static final int exit=0x7f070004;
        public static final int imagetotal=0x7f070007;
        public static final int ini=0x7f070020;
        public static final int logo=0x7f070001;
        public static final int message=0x7f070017;
        public static final int more=0x7f070003;
        public static final int pimage1=0x7f07000e;
        public static final int pimage2=0x7f07000f;
        public static final int pimage3=0x7f070010;
        public static final int pimage4=0x7f070011;
        public static final int pimage5=0x7f070012;
        public static final int playerArea=0x7f070016;
        public static final int playerCards=0x7f070014;
        public static final int unlock=0x7f070018;
        public static final int upgrade=0x7f070000;
        public static final int webview=0x7f070024;
        public static final int widget0=0x7f070008;
    }
    public static final class layout {
        public static final int list_dealers=0x7f030000;
        public static final int main=0x7f030001;
        public static final int main3=0x7f030002;
        public static final int web=0x7f030003;
    }
    public static final class raw {
        public static final int sound=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int blackjack=0x7f050001;
        public static final int change_dealer=0x7f050002;
        public static final int deal=0x7f050003;
        public static final int directions=0x7f050009;
        public static final int double_down=0x7f050006;
        public static final int exit=0x7f050008;
        public static final int hit=0x7f050004;
        public static final int needmore=0x7f05000a;
        public static final int play=0x7f050007;
        public static final int stand=0x7f050005;
    }
}
