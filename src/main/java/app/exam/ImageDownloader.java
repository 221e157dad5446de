/*
 * Fetches the images referenced in the stored questions' analysis text into an image folder under
 * the app's data directory. downloadImages creates the folder if needed. It then starts a
 * background thread that reads all TestPointQuestionData records and takes the img src attributes
 * out of each with Jsoup. Each image whose target file does not yet exist is requested through
 * RequestHelper. The static imageUrl and imagePath fields are overwritten for each image.
 * downloadCount is reset when the thread starts and raised by each successful request.
 */
package app.exam;

import android.util.Log;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;

import java.io.File;
import java.util.Iterator;

import org.jsoup.Jsoup;

/**
 * 试题图片下载工具类
 * 封装试题解析中图片的批量下载逻辑
 */
public class ImageDownloader {

    // 图片存储目录
    public static String imageDir = App.getContext().getApplicationInfo().dataDir + "/image";
    // 当前图片URL
    public static String imageUrl = "";
    // 下载计数器
    public static int downloadCount = 0;
    // 当前保存路径
    public static String imagePath = "";

    public static int setDownloadCount(int downloadCount) {
        return ImageDownloader.downloadCount = downloadCount;
    }

    /**
     * Post-increment: this returns the count as it was before one is added.
     */
    public static int incrementDownloadCount() {
        return downloadCount++;
    }

    /**
     * 启动后台线程下载所有题目图片
     * 图片已存在则跳过，不重复下载
     */
    public static void downloadImages(BaseActivity activity) {
        // 确保存储目录存在
        File file = new File(imageDir);
        if (!file.exists()) {
            file.mkdirs();
            Log.e("wy", "创建了skuimg文件夹");
        }

        new Thread() {
            @Override
            public void run() {
                super.run();
                // Starting each run from zero makes downloadCount count only this run's successful
                // downloads.
                setDownloadCount(0);
                // 读取数据库中的全部试题
                app.db.OrderedRealmCollectionImpl data = app.db.Realm.getDefaultInstance()
                        .where(TestPointQuestionData.class)
                        .findAll();

                // With no questions stored, the thread ends at once without writing the final log
                // line.
                if (data == null || data.size() == 0) return;

                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) == null) continue;
                    // 解析 img 标签
                    String html = "<html>\n" +
                            "<head><style>img {width:300px;}html {font-weight:bold;font-size:" + (com.blankj.utilcode.util.SizeUtils.sp2px(16f) * 480) + "px}</style>" +
                            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                            "</head><body>" + ((TestPointQuestionData) data.get(i)).getTextAnalysis() + "</body></html>";
                    // Jsoup parses the analysis text wrapped in a full HTML document, and only its
                    // img tags are used; the style sheet plays no part in downloading.
                    Iterator<org.jsoup.nodes.Element> iterator = Jsoup.parse(html).body().getElementsByTag("img").iterator();
                    while (iterator.hasNext()) {
                        org.jsoup.nodes.Element imgTag = iterator.next();
                        String src = imgTag.attr("src");
                        // 生成保存路径
                        String[] split = src.split("/");
                        // The file name is the last path segment with every '?' removed:
                        // ".../p/a.jpg?v=2" is saved as "a.jpgv=2", while the request keeps the
                        // address as written. split drops trailing empty segments, so a trailing
                        // slash still yields "a.jpg".
                        String imgName = split[split.length - 1].replace("?", "");
                        // Each image rewrites these shared fields before its request is made.
                        imageUrl = src;
                        imagePath = imageDir + "/" + imgName;
                        // 特殊URL兼容处理
                        if (imageUrl.equals("http://img.wangxiao.cn/bjupload/2016-09-26/15073d59-8b4a-445d-a918-c599fa9adcb0.jpg/")) {
                            imageUrl = "http://img.wangxiao.cn/bjupload/2016-09-26/15073d59-8b4a-445d-a918-c599fa9adcb0.jpg";
                        }
                        // 文件不存在时才下载
                        File imageFile = new File(imagePath);
                        // A file already at the target path is not requested again, so a repeated
                        // run fetches only images that are not yet saved.
                        if (!imageFile.exists()) {
                            Log.e("wy", "saveFilePath: 1     " + imageUrl);
                            Log.e("wy", "saveFilePath: 2      " + imagePath);
                            // 调用网络请求框架下载
                            RequestHelper.sendRequest(imageUrl, imagePath, imgName, new SimpleCallback<File>() {
                                @Override
                                public void onSuccess(File result) {
                                    super.onSuccess(result);
                                    // Only successful requests raise the count; errors are only
                                    // logged.
                                    incrementDownloadCount();
                                    Log.e("231313", "onSuccess:成功 ");
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    super.onError(ex, isOnCallback);
                                    Log.e("231313", "onSuccess:失败： " + ex.getMessage());
                                }
                            });

                        }
                    }
                }
                // This line is reached once the loop has gone through every question, whatever the
                // outcome of each request.
                Log.e("wy", "run: 下载图片成功");

            }
        }.start();
    }

}
