/*
 * Static helpers used across the app: random sampling, a persisted user id, clean-up of question
 * HTML and title codes, asset JSON loading, toasts, dates, version names, opening notification
 * settings and refreshing remote parameters. The ad checks read the library's review and
 * ad-display state, and isProUser builds on shouldShowAd. checkUpdate chains two asynchronous
 * requests and reports only the second one's result through ResultCallback. Preferences go through
 * PreferenceUtil, so the user id and the banAd and isAudit flags are shared with other classes.
 */
package app.exam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.muddzdev.styleabletoast.StyleableToast;
import com.vr9.cv62.tvl.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.regex.Pattern;

public class AppUtil {
    /**
     * Picks n distinct elements at random without changing the input. The result follows ascending
     * original index, because SparseArray keeps its keys sorted. n must not be negative, or the
     * ArrayList constructor throws.
     */
    public static <T> ArrayList<T> randomSample(final ArrayList<T> array,final  int n) {
        int length = array.size();

        // When n covers the whole list, the same list object is returned, not a copy.
        if (n >= length) {
            return array;
        }


        ArrayList<T> sample = new ArrayList<>(n);
        SparseArray<T> indices = new SparseArray<>(n);
        Random random = new Random();

        // Generate random indices within the array length
        while (indices.size() < n) {
            int randomIndex = random.nextInt(length);
            T randomElement = array.get(randomIndex);

            // A repeated index overwrites the same key, so the loop runs until n distinct indices
            // exist. Example: length 5, n 2 and draws 3, 3, 1 give keys 1 and 3 and the sample
            // array[1], array[3].
            indices.put(randomIndex, randomElement);
        }

        // Add elements to the sampled list using the randomly generated indices
        for (int i = 0; i < indices.size(); i++) {
            sample.add(indices.get(indices.keyAt(i)));
        }


        return sample;
    }

    public static String getOrCreateUserId(){
        // The id is created once and stored under userGameId; every later call returns the stored
        // value.
        if (PreferenceUtil.getString("userGameId","").equals("")){
            // The id is "user", a number from 0 to 9999, "a", a number from 0 to 999, then the
            // current millis as a float, which Java prints in E notation.
            String finalUserId = "user" +new Random().nextInt(10000) + "a" + new Random().nextInt(1000) +(float) System.currentTimeMillis();
            PreferenceUtil.put("userGameId",finalUserId);
            return finalUserId;
        }else {
            return PreferenceUtil.getString("userGameId","");
        }
    }

    // Removes all HTML tags; returns an empty string on failure
    public static String stripHtmlTags(String html) {
        try {
            // Removes every run from < to the next >, so "<p>a</p>" becomes "a". A null argument
            // ends up in the catch.
            return Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(html).replaceAll("");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isProUser(){
        // True when the library state turns ads off, or when the isPro flag is set.
        return  !AppUtil.shouldShowAd() || PreferenceUtil.getBoolean("isPro",false);
    }
    /**
     * Cuts a knowledge-point section out of a question's explanation text, working one character
     * at a time.
     */
    public static String removeKnowledgeSection(String str) {
        String resultStr  = "";
        boolean existMatch = false;
        // Splitting on the empty string gives one element per character.
        String[] strings = str.split("");
        if(str.contains("【")){
            String currentString = "";
            boolean addToResult = true;

            // Text outside 【...】 is kept and bracketed text goes into currentString, which is
            // never reset. Output therefore stops once all bracketed text seen so far contains
            // 知识点. Example: "a【知识点】b" keeps "a", appends "</p>" at the third character after 【,
            // and returns "a</p>".
            for (String string : strings) {
                if (string.equals("【")) {
                    addToResult = false;
                }

                if (addToResult) {
                    resultStr += string;
                } else {
                    currentString += string;
                }

                if (currentString.contains("知识点")) {
                    // 截取结尾标签
                    resultStr += "</p>";
                    break;
                }

                if (string.equals("】")) {
                    addToResult = true;
                }
            }
            // Every "gx" left in the kept text is removed.
            resultStr = resultStr.replace("gx","");

        }else{
            boolean canAdd = true;

            for (String s : strings) {
                if (canAdd) {
                    resultStr += s;
                }

                if (!resultStr.contains("【知识点】") && !resultStr.contains("【考查知识点】") && !resultStr.contains("【知识点")) {
                    if (resultStr.contains("【题库维护老师") ) {
                        // 截取掉从知识点开始到当前字符的部分
                        canAdd = false;
                        existMatch = true;
                        resultStr = resultStr.substring(0, resultStr.length() - 7);
                    }
                    if (resultStr.contains("【题库维护人") ) {
                        // 截取掉从知识点开始到当前字符的部分
                        canAdd = false;
                        existMatch = true;
                        resultStr = resultStr.substring(0, resultStr.length() - 6);
                    }
                    if (s.equals("】")&& resultStr.contains("难易程度")) {
                        if(existMatch){
                            resultStr = resultStr.substring(0, resultStr.length() - 1);
                            canAdd = true;
                        }

                    }
                } else if(resultStr.contains("【知识点】")){
                    // 截取掉从知识点开始到当前字符的部分
                    resultStr = resultStr.substring(0, resultStr.length() - 5);
                    canAdd = false;
                }else if(resultStr.contains("【考查知识点】")){
                    resultStr = resultStr.substring(0, resultStr.length() - 7);
                    canAdd = false;
                }

                if (s.equals(">")) {
                    canAdd = true;
                }
            }
        }

        Log.e("2432142341", "removeKnowleage: " + resultStr);

        return resultStr;
    }
    /**
     * Ads show only outside review state and while the library's ad-display state is on.
     */
    public static boolean shouldShowAd(){
        return !BFYMethod.isReviewState() && BFYMethod.isShowAdState();
    }

    /**
     * An empty string makes substring throw StringIndexOutOfBoundsException.
     */
    public static String firstChar(String text){
        return text.substring(0,1);
    }

    public static void showToast(Context context, String msg) {
        StyleableToast.makeText(context, msg, Toast.LENGTH_LONG, R.style.mytoast).show();
    }
    public static String formatDate(long millis){
        // Uses the device's default time zone. A new formatter is made per call, so concurrent
        // callers never share one.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    public static String removeTitleCode(String str){
        // These two titles pass through unchanged. Every other branch cuts at fixed character
        // offsets, so the title must be long enough or substring throws. Example for the final
        // default: "12345678AB" returns "AB".
        if(str.equals("综合练习") || str.equals("知识点过时真题")){
            return str;
        }else if(str.contains("市政公用工程施工技术")){
            // Keeps characters 8 to 17 and everything from index 26, dropping the first 8 and the
            // span 18 to 25.
            return str.substring(8, 18)+str.substring(26, str.length());
        }else{
            Log.e("23133", "RemoveTitleCode: "+ str );
            if( str.contains("市政公用工程项目施工相关法规与标准")){
                if( str.contains("1K430000")){
                    return str.substring(10);
                }else{
                    // Keeps characters 8 to 22, adds a slash, then appends everything from index
                    // 31.
                    return str.substring(8, 23)+"/"+str.substring( 31, str.length());
                }
            }
        }
        return str.substring(8, str.length());
    }

    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * ".json" is appended to name and the lines are joined with no separators. On an IOException,
     * whatever was read so far, possibly nothing, is returned.
     */
    public static String loadJsonFromAssets(String name, Context context) {
        // 将JSON数据填充到StringBuilder对象中
        StringBuilder json = new StringBuilder();

        try (InputStream in = context.getAssets().open(name + ".json");
             BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = br.readLine()) != null) {
                json.append(line);
            }
        } catch (IOException e) {
            Log.e("3123131", "loadJsonFromStream: "+e.toString() );
            e.printStackTrace();
        }
        return json.toString();
    }


    public static void openNotificationSettings(Activity activity) {
        PreferenceUtil.put("banAd", true);
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // On 5.0 and above, the app's notification page opens with both the standard extras
            // and the app_package/app_uid extras. 4.4 gets the app details page, and anything
            // older gets the general settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 0);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { // 4.4
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + pkg));
                activity.startActivityForResult(intent, 0);
            } else {
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
            }
        } catch (Exception e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        }

    }

    /**
     * Builds a JSON object with the two keys gdt_id and tt_id.
     */
    public static String getAdConfigJson() {
        return "{\"gdt_id\":\"" + "" +
                "\",\"tt_id\":\"" + "YOUR_TT_APP_ID"
                + "\"}";
    }

    /**
     * Returns an empty string if the package cannot be found.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void checkUpdate(final app.exam.AppUtil.ResultCallback callback) {
        // Read before any request is made, so parameters fetched by this call do not affect it.
        final boolean noUpdateVersion = (BFYConfig.getOtherParamsForKey("update_version", "").equals(""));
        // The server timestamp is fetched first; if that fails, device time in seconds (millis /
        // 1000) is used instead. Either way, the callback receives getParams's success flag.
        BFYRequest.getTimeStamp(new BFYRequestListener.TimeStampResult() {
            @Override
            public void onResult(boolean getTimeStampSucceed, String timeStamp) {
                if (getTimeStampSucceed) {
                    BFYRequest.getParams(timeStamp, BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                        @Override
                        public void onResult(boolean succeed) {
                            Log.e("asfafa0", "asd= "+BFYConfig.getOtherParamsForKey("isNeedAmend",""));
                            callback.onResult(succeed);

                            // isAudit is cleared only when update_version was blank; otherwise it
                            // is left as it was.
                            if (noUpdateVersion) {
                                PreferenceUtil.put("isAudit", false);
                            }
                        }
                    });
                } else {
                    BFYRequest.getParams(String.valueOf(System.currentTimeMillis() / 1000), BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                        @Override
                        public void onResult(boolean succeed) {
                            callback.onResult(succeed);
                            if (noUpdateVersion) {
                                PreferenceUtil.put("isAudit", false);
                            }
                        }
                    });
                }
            }
        });
    }
}
