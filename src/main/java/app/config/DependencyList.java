/*
 * Keeps a fixed list of lines of Gradle build-script text as Java string constants. The class has
 * no methods, so any use of the list goes through its public static array.
 */
package app.config;

/**
 * Final and with no declared constructor, so it can't be subclassed, and Java still supplies a
 * public no-argument constructor; an instance carries no state of its own because the only field
 * is static.
 */
public final class DependencyList {

    /**
     * Only the array reference is final: any code can still overwrite single elements, and every
     * reader of the field would then see the change. Entries keep their leading spaces, so they
     * can be written out as indented lines unchanged. Blank lines between groups are only source
     * layout and add no empty entries; order follows the listing. Most entries name a library as
     * group, artifact and version in one quoted coordinate, a few use a parenthesised form or an
     * aar suffix, and the first pulls in every jar and aar file from a libs folder.
     */
    public static final String[] dependencies = {
        "    implementation fileTree(include: ['*.jar', '*.aar'], dir: 'libs')",

        "    implementation 'androidx.appcompat:appcompat:1.1.0'",

        "    implementation 'androidx.constraintlayout:constraintlayout:1.1.3'",

        "    implementation 'androidx.legacy:legacy-support-v4:1.0.0'",

        "    implementation 'com.google.android.material:material:1.2.1'",

        "    implementation 'com.google.code.gson:gson:2.8.9'",

        "    implementation 'androidx.multidex:multidex:2.0.1'",

        "    implementation 'androidx.recyclerview:recyclerview:1.1.0'",

        "    implementation 'com.jakewharton:butterknife:10.1.0'",

        "    implementation 'com.trello:rxlifecycle-components:0.6.1'",

        "    implementation 'com.github.bumptech.glide:glide:4.11.0'",
        "    implementation 'com.daimajia.easing:library:2.0@aar'",
        "    implementation 'com.daimajia.androidanimations:library:2.3@aar'",
        "    implementation 'com.alibaba:fastjson:1.2.56'",
        "    implementation 'com.github.goweii:AnyLayer:2.5.0'",
        "    implementation 'com.tencent.bugly:crashreport:3.4.4'",
        "    implementation 'com.tencent.bugly:nativecrashreport:3.9.2'",
        "    implementation 'com.muddzdev:styleabletoast:2.2.3'",

        "    implementation 'com.ms:Banner-androidx:2.3.17'",
        "    implementation 'jp.wasabeef:glide-transformations:4.1.0'",
        "    implementation 'com.yanzhenjie.recyclerview:support:1.3.2'",

        "    implementation 'com.gitee.dvoyages:Android_BafenyiSdk_cn:2.8.6'",
        "    implementation 'com.gitee.dvoyages:Android_BafenyiAd_cn:2.9.7'",

        "    implementation 'cn.jiguang.sdk:jcore:3.1.0'",
        "    implementation 'cn.jiguang.sdk:janalytics:2.1.4'",
        "    implementation 'cn.jiguang.sdk:jpush:4.4.0'",
        "    implementation 'com.huawei.hms:push:5.3.0.301'",
        "    implementation 'cn.jiguang.sdk.plugin:huawei:4.4.0'",
        "    implementation 'cn.jiguang.sdk.plugin:xiaomi:4.4.0'",
        "    implementation 'cn.jiguang.sdk.plugin:oppo:4.4.0'",
        "    implementation 'cn.jiguang.sdk.plugin:vivo:4.4.0'",
        "    implementation 'cn.jiguang.sdk.plugin:meizu:4.4.0'",
        "    implementation 'com.haibin:calendarview:3.6.8'",
        "    implementation 'com.github.open-android:WheelPicker:v1.0.0'",

        "    implementation 'com.github.smarxpan:NotchScreenTool:0.0.1'",

        "    implementation 'org.greenrobot:eventbus:3.2.0'",

        "    implementation ('com.bx:xmsdk:1.5.3.4')",

        "    implementation  'com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.5'",
        "    implementation 'org.jsoup:jsoup:1.14.1'",


        "    implementation 'pl.droidsonroids.gif:android-gif-drawable:1.2.19'",
        "    implementation 'com.pnikosis:materialish-progress:1.7'",
        "    implementation 'org.xutils:xutils:3.4.0'",
        "    implementation 'com.github.likaiyuan559:TouchEffects:0.4.1'",
        "    implementation 'com.plattysoft.leonids:LeonidsLib:1.3.2'",
        "    implementation 'com.ifadai:particlesmasher:1.0.1'",
        "        if (line.contains('implementation')) {"
};

}
