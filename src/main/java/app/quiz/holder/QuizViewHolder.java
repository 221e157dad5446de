/*
 * Renders one quiz question from an AnswerBean in a RecyclerView row: the question text with a
 * type icon, up to three question images, up to five options looked up by question ID, and an
 * analysis panel whose body is HTML shown in a WebView. The caller must run bind first, which
 * stores the context, answer, flags and listener, and then bindUI, which fills the views and
 * attaches click handlers; both read answer and context, so bindUI cannot run before bind. Option
 * taps go through onOptionSelected, which edits the answer's selection array, may record the
 * result and notify the listener, and then redraws through refreshOptions and updateAnswerState.
 * The panel height is shared state: parseExtraHeight is set from the WebView content height after
 * the page loads, then read by the jianda confirm button, animateParse and the page-finished
 * resize. The type strings "danxuan", "duoxuan", "panduan" and "jianda" choose layout, icons and
 * colouring throughout.
 */
package app.quiz.holder;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.TestPointOptionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.db.RealmResults;
import app.exam.AppUtil;
import app.exam.CenteredImageSpan;
import app.exam.paper.QuestionDbHelper;
import app.exam.paper.QuestionOptionQuery;
import app.ui.answer.AnswerAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import pl.droidsonroids.gif.GifImageView;

import java.util.ArrayList;

/**
 * State lives in public fields so the static helpers and the anonymous listeners and spans created
 * in bindUI can reach the current answer and views.
 */
public class QuizViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the question text, whose first character is replaced by a type icon span built in
     * buildAnswerLabel.
     */
    public TextView tvQuestion;
    /**
     * ivQuestion, ivQuestion2 and ivQuestion3 receive question images in order through
     * getOptionImage; bindUI only ever hides gifQuestion.
     */
    public ImageView ivQuestion;
    public ImageView ivQuestion2;
    public ImageView ivQuestion3;
    public GifImageView gifQuestion;

    /**
     * The five option rows, addressed by index 0 to 4 through getOptionView; a tap passes the same
     * index to onOptionSelected.
     */
    public TextView tvOptionA;
    public TextView tvOptionB;
    public TextView tvOptionC;
    public TextView tvOptionD;
    public TextView tvOptionE;

    /**
     * Option image views, visible only when that option's content holds an img tag; buildOption
     * loads the picture into them.
     */
    public ImageView ivOptionA;
    public ImageView ivOptionB;
    public ImageView ivOptionC;
    public ImageView ivOptionD;
    public ImageView ivOptionE;

    /**
     * Analysis panel, collapsed at 69dp and expanded at 124dp plus parseExtraHeight.
     */
    public ConstraintLayout clParse;
    public TextView tvParseTitle;
    public WebView webParseDesc;
    /**
     * Toggle row for the analysis panel; bind gives it a listener only when parseEnabled is true.
     */
    public ConstraintLayout clShowParse;
    public ImageView ivParseTips;
    public ImageView ivParse;
    public ImageView ivTips;
    /**
     * Confirm button used by the duoxuan and jianda types; it is null-checked before every use.
     */
    public TextView tvSure;

    /**
     * Scrolled to the bottom when the analysis opens and to the top when it closes.
     */
    public NestedScrollView svAnswer;

    public boolean parseEnabled;
    public boolean tipsEnabled;
    public Context context;
    public boolean reviewMode;
    public boolean highlightEnabled;
    /**
     * WebView content height, stored 300 ms after the analysis page finishes; it is 0 until then,
     * so early expansions use the base heights only.
     */
    public int parseExtraHeight;
    /**
     * Null until bind runs; every rendering method dereferences it.
     */
    public AnswerBean answer = null; // 当前答案

    /**
     * onAnswerSelected is guarded by a null check, but the onCheckChanged calls dereference this
     * directly, so bind must receive a non-null listener.
     */
    public AnswerAdapter.AnswerActionListener answerListener;


    /**
     * Resolves every child view once, so that rebinding a recycled row only rewrites content and
     * listeners.
     */
    public QuizViewHolder(@NonNull View itemView) {
        super(itemView);
        tvQuestion = itemView.findViewById(R.id.tv_tm);
        ivQuestion = itemView.findViewById(R.id.iv_tm);
        ivQuestion2 = itemView.findViewById(R.id.iv_tm2);
        ivQuestion3 = itemView.findViewById(R.id.iv_tm3);
        gifQuestion = itemView.findViewById(R.id.giv_tm);
        tvOptionA = itemView.findViewById(R.id.tv_option_a);
        tvOptionB = itemView.findViewById(R.id.tv_option_b);
        tvOptionC = itemView.findViewById(R.id.tv_option_c);
        tvOptionD = itemView.findViewById(R.id.tv_option_d);
        tvOptionE = itemView.findViewById(R.id.tv_option_e);

        ivOptionA = itemView.findViewById(R.id.iv_option_a);
        ivOptionB = itemView.findViewById(R.id.iv_option_b);
        ivOptionC = itemView.findViewById(R.id.iv_option_c);
        ivOptionD = itemView.findViewById(R.id.iv_option_d);
        ivOptionE = itemView.findViewById(R.id.iv_option_e);

        clParse = itemView.findViewById(R.id.cl_parse);
        tvParseTitle = itemView.findViewById(R.id.tv_parse_title);
        webParseDesc = itemView.findViewById(R.id.tv_parse_desc);

        clShowParse = itemView.findViewById(R.id.cl_show_parse);
        ivParseTips = itemView.findViewById(R.id.iv_parse_tips);
        ivParse = itemView.findViewById(R.id.iv_parse);
        ivTips = itemView.findViewById(R.id.iv_tips);
        tvSure = itemView.findViewById(R.id.tv_sure);
        svAnswer = itemView.findViewById(R.id.sv_answer);
    }


    /**
     * Fills the whole row from answer in order: question text, question images, options (except
     * jianda), panel state, option and confirm listeners, then the analysis HTML, and finally
     * collapses the tips image.
     */
    public void bindUI() {
        // getQuestionText is prefixed with "" so the label is always a String; buildAnswerLabel
        // adds the type icon and, when tipsEnabled, a clickable first character.
        tvQuestion.setText(buildAnswerLabel(answer.getType(), "" + getQuestionText()));
        Log.e("2432142341", "updateUI: " + getQuestionText());
        // LinkMovementMethod is what routes taps to the ClickableSpan that buildAnswerLabel places
        // on the icon; without it the tips toggle would not react.
        tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());


        // The test is a case-sensitive substring check on the raw content, so only a lowercase
        // "<img" shows the image views.
        if (!answer.getContent().contains("<img")) {
            ivQuestion.setVisibility(View.GONE);
            ivQuestion2.setVisibility(View.GONE);
            ivQuestion3.setVisibility(View.GONE);
            gifQuestion.setVisibility(View.GONE);
        } else {
            // 图片
            if (answer.getContent().contains(".png") || answer.getContent().contains(".jpg")) {
                // Reached only for .png or .jpg content. Other content with <img hides the question
                // image views and the gif in the else below.
                ivQuestion.setVisibility(View.VISIBLE);
                gifQuestion.setVisibility(View.GONE);
                // This wrapper is only parsed by Jsoup to collect img tags; its style is never
                // rendered in this branch.
                String content = "<html>\n" +
                        "<head><style>img {width:300px;}html {font-weight:bold;" +
                        "font-size:" + SizeUtils.sp2px(16.0F) * 480 + "px}</style>" +
                        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body>"
                        + answer.getContent() + "</body></html>";
                Document document = Jsoup.parse(content);
                // 获取所有img标签
                ArrayList<Element> imgList =  document.body().getElementsByTag("img");

                // Views are shown by image count: 0 or 1 image shows only ivQuestion, 2 adds
                // ivQuestion2, and 3 or more shows all three.
                if (imgList.size() <= 1) {
                    ivQuestion2.setVisibility(View.GONE);
                    ivQuestion3.setVisibility(View.GONE);
                } else if (imgList.size() <= 2) {
                    ivQuestion2.setVisibility(View.VISIBLE);
                    ivQuestion3.setVisibility(View.GONE);
                } else {
                    ivQuestion2.setVisibility(View.VISIBLE);
                    ivQuestion3.setVisibility(View.VISIBLE);
                }

                // Each src is reduced to its last path segment and appended to a fixed base, e.g.
                // "a/b/c.png" becomes base + "c.png". Index 2 and every higher index map to
                // ivQuestion3, so with four images the last one requested wins that view.
                for (int j = 0; j < imgList.size(); j++) {
                    Element element = imgList.get(j);
                    String src = element.attr("src");
                    String[] split = src.split("/");
                    String url = "http://media.example/ConstrutorBrushUp/timu/" + split[split.length - 1];
                    Log.e("1212122", "onSizeReady: " + url);
                    Glide.with(context).load(url).skipMemoryCache(false).into(getOptionImage(j));
                }

            } else {
                ivQuestion.setVisibility(View.GONE);
                ivQuestion2.setVisibility(View.GONE);
                ivQuestion3.setVisibility(View.GONE);
                gifQuestion.setVisibility(View.GONE);
            }
        }

        // jianda questions have no options, so their option rows keep whatever text they had.
        if (!answer.getType().equals("jianda")) {
            refreshOptions();
        }

        // Sets panel visibility and the correct-answer title before any interaction.
        updateAnswerState();

        // Every option click is ignored once answer.isAnswer() is true. A duoxuan answer is only
        // marked answered on confirm (1001), so its options stay tappable until then; in review
        // mode onOptionSelected never marks an answer, so taps keep toggling.
        tvOptionA.setOnClickListener(view -> {
            if (answer.isAnswer()) return;
            onOptionSelected(0);
        });

        tvOptionB.setOnClickListener(view -> {
            if (answer.isAnswer()) return;
            onOptionSelected(1);
        });

        tvOptionC.setOnClickListener(view -> {
            if (answer.isAnswer()) return;
            onOptionSelected(2);
        });

        tvOptionD.setOnClickListener(view -> {
            if (answer.isAnswer()) return;
            onOptionSelected(3);
        });

        tvOptionE.setOnClickListener(view -> {
            if (answer.isAnswer()) return;
            onOptionSelected(4);
        });

        // For duoxuan, confirm counts the selected options. With fewer than two selected, the
        // toast appears only while the isShowDxtTips preference is still true. The first such
        // press shows the toast and clears the flag; a later press with one selection submits
        // through onOptionSelected(1001).
        if (answer.getType().equals("duoxuan")) {

            // Returning here also skips the analysis WebView setup and the tips reset below.
            if (tvSure == null) return;
            tvSure.setVisibility(reviewMode ? View.GONE : View.VISIBLE);

            tvSure.setOnClickListener(view -> {

                boolean[] cur = answer.getCurrentAnswer();
                int count = 0;
                for (boolean b : cur) {
                    if (b) {
                        count += 1;
                    }
                }
                if (count < 2 && PreferenceUtil.getBoolean("isShowDxtTips", true)) {
                    ToastUtils.showShort("请至少选择两个答案");
                    PreferenceUtil.put("isShowDxtTips", false);
                    return;
                }
                // 1001 is a sentinel: onOptionSelected toggles no index and only submits the
                // current selection.
                onOptionSelected(1001);
            });
        }

        // For jianda, confirm toggles the analysis and marks the answer answered.
        // onCheckChanged(true) fires only when the panel opens outside review mode.
        if (answer.getType().equals("jianda")) {
            if (tvSure == null) return;

            tvSure.setVisibility(reviewMode ? View.GONE : View.VISIBLE);
            tvSure.setOnClickListener(view -> {
                answer.setShowParse(!answer.isShowParse());
                if (answer.isShowParse()) {
                    if (!reviewMode) {
                        answerListener.onCheckChanged(true);
                    }
                    clParse.setVisibility(View.VISIBLE);
                } else {
                    clParse.setVisibility(View.GONE);
                }
                answer.setAnswer(true);
                ViewGroup.LayoutParams layoutParams = clParse.getLayoutParams();
                // The height uses the stored parseExtraHeight, so before the WebView has finished
                // it is just 124dp.
                layoutParams.height = SizeUtils.dp2px(124.0F) + parseExtraHeight;
                clParse.setLayoutParams(layoutParams);
            });
        }


        // The font size is sp2px(16) * 480 / densityDpi with integer division. At font scale 1
        // this gives 48px both at 480 dpi (48 * 480 / 480) and at 320 dpi (32 * 480 / 320), so the
        // CSS size stays constant across densities.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        Log.e("2432142341", "setOptionText:3 " + answer.getTextAnalysis());

        String content = "<html>\n" +
                "<head><style>img {width:" + SizeUtils.dp2px(310.0F) + "px;}html {font-weight:bold;" +
                "font-size:" + SizeUtils.sp2px(16.0F) * 480 / metrics.densityDpi + "px}</style>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body>"
                + formatAnalysis(answer.getTextAnalysis()) + "</body></html>";

        // This parsed document, not the raw string, is what the WebView loads, so every edit below
        // must be made on its elements.
        Document document = Jsoup.parse(content);
        Log.e("2432142341", "setOptionText:3 " + answer.getCurrentID());
        // 获取所有img标签
        ArrayList<Element> imgList = document.body().getElementsByTag("img");
        // Only .jpg and .png sources are rewritten to the analysis image base plus their file
        // name; any other src is left as is.
        for (Element element :
                imgList) {
            String src = element.attr("src");
            if (src.contains(".jpg") || src.contains(".png")) {
                String[] split = src.split("/");
                element.attr("src", "http://media.example/ConstrutorBrushUp/jiexi/" + split[split.length - 1]);
            }
        }

        // The marker test runs on the raw wrapper string, before any element edits.
        if (content.contains("知识点") || content.contains("题库维护")) {
            Log.e("2432142341", "updateUI:44444 " + document.body().toString());


            // Handling depends on the paragraph count. With one or two paragraphs, each paragraph
            // holding either marker is trimmed by AppUtil.removeKnowledgeSection. With three or
            // more, a paragraph holding both markers is trimmed, and one holding just one marker
            // is removed from the document.
            ArrayList<Element> elements = document.body().getElementsByTag("p");
            if (elements.size() == 1) {
                Log.e("2432142341", "updateUI:66666 ");
                for (Element pElement :
                        elements) {
                    if (pElement.toString().contains("题库维护") ||pElement.toString().contains("知识点")) {
                        pElement.html(AppUtil.removeKnowledgeSection(pElement.html()));

                    }
                }
            } else if (elements.size() == 2) {
                Log.e("2432142341", "updateUI:5555 ");

                for (Element pElement :
                        elements) {
                    if (pElement.toString().contains("题库维护")||pElement.toString().contains("知识点")) {
                        pElement.html(AppUtil.removeKnowledgeSection(pElement.html()));
                    }
                }
            } else {
                for (Element element :
                        elements) {
                    Log.e("2432142341", "updateUI:333333 " + element.toString());
                    if (element.toString().contains("题库维护")
                    && element.toString().contains("知识点")) {
                        element.html(AppUtil.removeKnowledgeSection(element.html()));

                    }else if(element.toString().contains("题库维护") || element.toString().contains("知识点")) {
                            element.remove();
                    }
                }
            }

            // Second pass over the same paragraph list: it deletes the label texts following each
            // marker and a few fixed literals, whether or not the first pass already trimmed the
            // paragraph.
            for (Element element :
                    elements) {
                if (element.toString().contains("题库维护")) {
                    String html = element.html();
                    if (html.contains("题库维护老师：")) {
                        html = html.replace("题库维护老师：", "");
                    }
                    html = html.replace("题库维护老师","").replace("题库维护人" ,"")
                            .replace("(jdoe)" ,"");
                    element.html(html);
                }
                if (element.toString().contains("考查知识点")) {
                    String html = element.html();
                    if (html.contains("考查知识点：")) {
                        html = html.replace("考查知识点：", "");
                    }
                    html = html.replace("考查知识点", "").replaceAll("2K315012", "").replaceAll("2K314022", "");
                    element.html(html);
                }
            }

        }

        Log.e("2432142341", "setOptionText:4" + document.toString());


        // A wide viewport plus overview mode scales the page to the view width. A text zoom of 100
        // keeps the CSS font size as computed above, and caching is off for the loaded data.
        webParseDesc.getSettings().setUseWideViewPort(true); //自适应大小
        webParseDesc.getSettings().setLoadWithOverviewMode(true);
        webParseDesc.getSettings().setLoadsImagesAutomatically(true);
        webParseDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webParseDesc.getSettings().setDomStorageEnabled(true);
        webParseDesc.getSettings().setJavaScriptEnabled(true);
        webParseDesc.getSettings().setTextZoom(100);
        // A null base URL means the page has no origin of its own; images load from the absolute
        // URLs set above.
        webParseDesc.loadDataWithBaseURL(null, document.toString(), "text/html", "utf-8", null);
        webParseDesc.setBackgroundColor(Color.TRANSPARENT);


        // 300 ms after the page finishes, the content height is stored in parseExtraHeight and the
        // panel is resized. It becomes 124dp plus that height only for an answered jianda
        // question; every other case gets the collapsed 69dp.
        webParseDesc.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    setParseExtraHeight(QuizViewHolder.this, webParseDesc.getContentHeight());
                    ViewGroup.LayoutParams layoutParams = clParse.getLayoutParams();

                    layoutParams.height = SizeUtils.dp2px(69.0F);
                    // 答题情况
                    if (getAnswerOf(QuizViewHolder.this).getType().contains("jianda") && getAnswerOf(QuizViewHolder.this).isAnswer()) {
                        layoutParams.height = SizeUtils.dp2px(124.0F) + getParseExtraHeight(QuizViewHolder.this);
                    } else {
                        layoutParams.height = SizeUtils.dp2px(69.0F);
                    }

                    clParse.setLayoutParams(layoutParams);


                }, 300);

            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Links open inside this same WebView; returning true stops the system from handling
            // the URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Each bind collapses the tips image to 1px with no background; animateTipsHeight later
        // grows it when the icon span is tapped.
        ivTips.setBackground(null);
        ViewGroup.LayoutParams layoutParams = ivTips.getLayoutParams();
        layoutParams.height = 1;
        ivTips.setLayoutParams(layoutParams);
    }

    /**
     * Static accessor used from the WebViewClient callback.
     */
    public static int getParseExtraHeight(QuizViewHolder quizViewHolder) {
        return quizViewHolder.parseExtraHeight;
    }

    /**
     * Returns the stored value so callers can chain it; no other side effect.
     */
    public static int setParseExtraHeight(QuizViewHolder quizViewHolder, int height) {
        quizViewHolder.parseExtraHeight = height;
        return height;
    }

    /**
     * Must run before bindUI, because it sets the answer and context that bindUI reads. The toggle
     * listener is attached only when parseEnabled is true. It flips showParse, scrolls, hides the
     * first-time tip, rotates the arrow and animates the panel height.
     */
    public void bind(Context context, AnswerBean answer, boolean parseEnabled, boolean tipsEnabled, boolean highlightEnabled, boolean reviewMode, AnswerAdapter.AnswerActionListener answerListener) {
        this.parseEnabled = parseEnabled;
        this.tipsEnabled = tipsEnabled;
        this.context = context;
        this.reviewMode = reviewMode;
        this.highlightEnabled = highlightEnabled;
        this.answer = answer;
        this.answerListener = answerListener;
        if (parseEnabled) {
            clShowParse.setOnClickListener(view -> {
                answer.setShowParse(!answer.isShowParse());

                if (answer.isShowParse()) {
                    svAnswer.fullScroll(View.FOCUS_DOWN);
                } else {
                    svAnswer.fullScroll(View.FOCUS_UP);
                }

                // The preference is cleared before it is read, so from the first tap on, the tip
                // icon is hidden.
                PreferenceUtil.put("isShowParseTips", false);
                ivParseTips.setVisibility(PreferenceUtil.getBoolean("isShowParseTips", true) ? View.VISIBLE : View.GONE);

                rotateArrow(ivParse, answer.isShowParse());
                animateParse();
            });
        }

    }

    /**
     * The option is an index 0 to 4, below the length of getCurrentAnswer(), or the confirm
     * sentinel 1001. Worked example for a single-choice type: with [F,T,F,F], tapping 0 gives
     * [T,F,F,F], and tapping 0 again gives [F,F,F,F]. The tapped index is toggled first, then all
     * others are cleared.
     */
    public final void onOptionSelected(int option) {
        // 切换选中状态；非多选题时清除其他选项
        if (option != 1001) {
            if (answer.getType().equals("duoxuan")) {
                answer.getCurrentAnswer()[option] = !answer.getCurrentAnswer()[option];
            } else {
                answer.getCurrentAnswer()[option] = !answer.getCurrentAnswer()[option];
                for (int i = 0; i < answer.getCurrentAnswer().length; i++) {
                    if (i != option) {
                        answer.getCurrentAnswer()[i] = false;
                    }
                }
            }
        }
        // Outside review mode, a non-duoxuan tap or a duoxuan confirm copies the current selection
        // into the result, marks the answer answered, and reports correctness from
        // QuestionDbHelper.
        if (!reviewMode) {
            if (option == 1001 || !answer.getType().equals("duoxuan")) {
                answer.setAnswerResult(answer.getCurrentAnswer());
                answer.setAnswer(true);
                if (answerListener != null) {
                    answerListener.onAnswerSelected(answer, QuestionDbHelper.isAnswerCorrect(answer));
                }
            }
        }

        // jianda skips the option redraw because it has no option rows.
        if (answer.getType().equals("jianda" )) {
        } else {
            refreshOptions();
        }
        updateAnswerState();



        // In review mode the listener learns whether any option is currently selected, e.g. all
        // false after deselecting gives false.
        if (!answer.getType().equals("jianda" )) {
            if (reviewMode) {
                boolean isSelected = false;
                for (int i = 0; i < answer.getCurrentAnswer().length; i++) {
                    if (answer.getCurrentAnswer()[i]) {
                        isSelected = true;
                        break;
                    }
                }
                answerListener.onCheckChanged(isSelected);
            }
        }
        // Outside review mode, every call ends by reporting true, including plain duoxuan toggles
        // that did not submit.
        if (!reviewMode) {
            answerListener.onCheckChanged(true);
        }
    }


    /**
     * Rows A and B are always filled, and C, D and E are shown according to type. buildOption runs
     * its own query per option and returns null past the option count, so a missing option shows
     * as empty text.
     */
    public final void refreshOptions() {

        // 取查询结果来展示

        RealmResults optionResults = QuestionOptionQuery.getOptionsByQuestionId(answer.getCurrentID());
        // A null or empty result gives 0; the count only matters when it is exactly 5.
        int optionLength = 0;
        if (optionResults == null) {
            optionLength = 0;
        } else {
            if (optionResults.size() == 0) {
                optionLength = 0;
            }else{
                optionLength = optionResults.size();

            }
        }

        tvOptionA.setText(buildOption(0));
        tvOptionB.setText(buildOption(1));


        // danxuan and duoxuan show four rows, and other types show two; exactly five stored
        // options forces five rows. For example, panduan with 2 options hides C, D and E.
        int max = answer.getType().equals("danxuan") || answer.getType().equals("duoxuan") ? 4 : 2;
        if (optionLength == 5) {
            max = 5;
        }


        if (max > 2) {
            tvOptionC.setVisibility(View.VISIBLE);
            tvOptionC.setText(buildOption(2));
        } else {
            // INVISIBLE, not GONE, so the hidden rows keep their layout space.
            tvOptionC.setVisibility(View.INVISIBLE);

        }

        if (max > 3) {
            tvOptionD.setVisibility(View.VISIBLE);
            tvOptionD.setText(buildOption(3));
        } else {
            tvOptionD.setVisibility(View.INVISIBLE);
        }

        if (max > 4) {
            tvOptionE.setVisibility(View.VISIBLE);
            tvOptionE.setText(buildOption(4));
        } else {
            tvOptionE.setVisibility(View.INVISIBLE);
        }

        // The duoxuan confirm button is visible until the answer is recorded, and only outside
        // review mode.
        if (answer.getType().equals("duoxuan") && !reviewMode) {
            if (answer.isAnswer()) {
                if (tvSure != null) tvSure.setVisibility(View.GONE);
            } else {
                if (tvSure != null) tvSure.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Two fixed question IDs get hand-written plain text in place of their stored content. Every
     * other question is tag-stripped by AppUtil, then passed through Html.fromHtml and turned back
     * into a String.
     */
    public final String getQuestionText() {
        if (answer.getCurrentID().equals("6692dc77-7165-410d-869c-b0a98b6b4f1a")) {
            return "某技术方案现金流量表如下，若基准收益率为8%，则该方案财务净现值为（ ）万元。\n" +
                    "现金流量（万元） 第0年  第1年  第2年  第3年  第4年\n" +
                    "现金流入             1000  6000  3000  6000\n" +
                    "现金流出  3700  4000  2000  3000  2000";
        }
        if (answer.getCurrentID().equals("b8865db1-587a-473a-b338-2d039686046e")) {
            return "某设备目前实际价值为30000元，有关资料如下表所示，则该设备的经济寿命为（  ）年。\n" +
                    "继续使用年限（年） 1   2   3   4   5   6   7\n" +
                    "年末净残值（元） 15000 7500 3750 3000 2000 900 600\n" +
                    "年运行成本（元） 5000 6000 7000 9000 11500 14000 18200\n" +
                    "年平均使用成本（元） 20000 16750 14750 13500 13300 13600 14300";
        }

        return "" + Html.fromHtml(AppUtil.stripHtmlTags(answer.getContent()));
    }


    /**
     * 获取题目图片 ImageView
     */
    public final ImageView getOptionImage(int index) {
        // Despite the name, returns question image views: 0 gives ivQuestion, 1 gives ivQuestion2,
        // and every other index gives ivQuestion3.
        switch (index) {
            case 0:
                return ivQuestion;
            case 1:
                return ivQuestion2;
        }
        return ivQuestion3;
    }


    /**
     * With parseEnabled off, the panel is always INVISIBLE. When answered, jianda follows
     * showParse and every other type shows the panel. When unanswered, the panel is INVISIBLE,
     * keeping its space.
     */
    @SuppressLint("SetTextI18n")
    public final void updateAnswerState() {
        if (!parseEnabled) {
            ivParseTips.setVisibility(View.GONE);
            clParse.setVisibility(View.INVISIBLE);
            return;
        }
        if (answer.isAnswer()) {
            if (answer.getType().equals("jianda")) {
                if (answer.isShowParse()) {
                    clParse.setVisibility(View.VISIBLE);
                } else {
                    clParse.setVisibility(View.GONE);

                }
            } else {
                clParse.setVisibility(View.VISIBLE);
            }
            ivParseTips.setVisibility(PreferenceUtil.getBoolean("isShowParseTips", true) ? View.VISIBLE : View.GONE);
            // For panduan the stored answer "0" shows one label and any other value shows the
            // other; other types show the raw answer string, e.g. "AC".
            if (answer.getType().equals("panduan")) {
                tvParseTitle.setText("正确答案：" + (answer.getAnswer().equals("0") ? "错" : "对"));
            } else {
                tvParseTitle.setText("正确答案：" + answer.getAnswer());

            }
        } else {
            clParse.setVisibility(View.INVISIBLE);
            ivParseTips.setVisibility(View.GONE);
        }
    }

    /**
     * Index 4 and every other value fall through to option E.
     */
    public final TextView getOptionView(int opt) {
        switch (opt) {
            case 0:
                return tvOptionA;
            case 1:
                return tvOptionB;
            case 2:
                return tvOptionC;
            case 3:
                return tvOptionD;
            default:
                return tvOptionE;
        }
    }

    /**
     * Static accessor used by the ClickableSpan and WebViewClient callbacks.
     */
    public static AnswerBean getAnswerOf(QuizViewHolder quizViewHolder) {
        return quizViewHolder.answer;
    }

    /**
     * Static entry point used by the ClickableSpan in buildAnswerLabel.
     */
    public static void animateTipsFor(QuizViewHolder quizViewHolder) {
        quizViewHolder.animateTipsHeight();
    }

    /**
     * The caller flips showTips first. If showTips is now false, the image collapses from the full
     * height to 1 and loses its background. If true, it grows from 1 with a type-specific
     * background. The full height is (screenWidth - 20dp) / 335 * 77, or * 60 for panduan: on a
     * 1080px-wide screen at density 3 this is 1020 / 335 * 77 = 234px, or 182px for panduan.
     */
    public final void animateTipsHeight() {

        int start;
        int end;
        if (!answer.isShowTips()) {
            start = (int) (((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F)) / 335.0) * (answer.getType().equals("panduan") ? 60 : 77));
            end = 1;
            ivTips.setBackground(null);
        } else {
            start = 1;

            if (answer.getType().equals("danxuan")) {
                ivTips.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_answer_card_tip_danxuan));
            } else if (answer.getType().equals("panduan")) {
                ivTips.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_answer_card_tip_panduan));
            } else if (answer.getType().equals("duoxuan")) {
                ivTips.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_answer_card_tip_duoxuan));
            } else if (answer.getType().equals("jianda")) {
                ivTips.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_answer_card_tip_jianda));
            }
            end = (int) (((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F)) / 335.0) * (answer.getType().equals("panduan") ? 60 : 77));

        }


        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        // Each frame sets the height to value + 50, so the collapsed end is 51px, not the 1px that
        // bindUI sets. At value 1 the background is cleared 50 ms later; every other frame sets it
        // again by type.
        valueAnimator.addUpdateListener(animation -> {
            int curHeight = (int) animation.getAnimatedValue();
            if (curHeight == 1) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> ivTips.setBackground(null), 50);

            } else {
                if (answer.getType().equals("danxuan")) {
                    ivTips.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_answer_card_tip_danxuan));
                } else if (answer.getType().equals("panduan")) {
                    ivTips.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_answer_card_tip_panduan));
                } else if (answer.getType().equals("duoxuan")) {
                    ivTips.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_answer_card_tip_duoxuan));
                } else if (answer.getType().equals("jianda")) {
                    ivTips.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_answer_card_tip_jianda));
                }
            }
            ViewGroup.LayoutParams lp = ivTips.getLayoutParams();
            lp.height = curHeight + 50;
            ivTips.setLayoutParams(lp);
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * 格式化解析文本，空内容返回“略”
     */
    public final String formatAnalysis(String analysis) {
        if (analysis == null || analysis.length() == 0 || analysis.equals(" ")) return "略";
        String content = analysis;


        // 需要单独添加数据：
        if (content.contains("20140603170208_2069.jpg")) {
            return "1.【参考答案】 计划工期为190天。D工作的最迟结束时间为第100天。关键线路是①-②-④-⑧-⑨-⑩(或A→B→E→H→J)。【解题思路】该题的工期计算和关键线路的确定都比较简单，稍微有点难度的是计算D工作的最迟结束时间。其基本的知识是来自于施工管理考试用书，在专业实务中并未详细讲解。因此要回答好类似问题，需要熟悉相关的知识内容。【考点解析】按照线路持续时间最长的方法来找关键线路，可以找到多条线路，而其中最长的就是①-②-④-⑧-⑨-⑩(或A→B→E→H→J)，其线路时间是190天，就是工期。 根据\"最迟结束时间\"的定义：是在保证整个计划按期完成的前提下，本项工作必须结束的时间。因此需要从结束时间往前推，由于D工作后续线路有三条：E→H→J(90天)、E→I→J(80天)、G→I→J(60天)，根据定义，需要保证最长的90天，而总工期为190天，因此D工作的最迟结束时间为190-90=100天。 2.【参考答案】 属于较大设计变更，应由省级交通主管部门审批。砂井成孔的方法有：套管法、水冲成孔法和螺旋钻孔法三种。【解题思路】本题是关于设计变更的题目。包括变更级别判断、审批权限等。同时附加了砂井成孔的方法。既涉及管理，也涉及技术。【考点解析】根据《公路工程设计变更管理办法》的规定，有下列情形之一的属于较大设计变更：连续长度2km以上的路线方案调整的；连接线的标准和规模发生变化的；特殊不良地质路段处置方案发生变化的；路面结构类型、宽度和厚度发生变化的；大中桥的数量或结构形式发生变化的；隧道的数量或方案发生变化的；互通式立交的位置或方案发生变化的；分离式立交的数量发生变化的；监控、通信系统总体方案发生变化的；管理、养护和服务设施的数量和规模发生变化的；其他单项工程费用变化超过500万元的；超过施工图设计批准预算的。而题目中叙述的是软土地基处理方案的变化，所以属于较大设计变更。较大设计变更由省级交通主管部门负责审批。 砂井的成孔施工，可采用振动打桩机、柴油打桩机(冲击式和振动式)，以及下端装有活瓣钢桩靴的桩管将砂(含泥量不大于3%)或砂和角砾混合料(含泥量不大于5%)形成砂井。在施工时考虑避免\"缩颈\"和减少对土的扰动。具体方法有套管法(将带有活瓣管尖或套有混凝土端靴的套管沉到预定深度，然后在管内灌砂后，拔出套管，形成砂井。根据沉管工艺的不同，又分为静压沉管法、振动沉管法等)、水冲成孔法(通过专用喷头，在水压力作用下冲孔，成孔后清孔，再向孔内灌砂形成。适用于土质较好且均匀的砂性土)、螺旋钻成孔法(以动力螺旋钻钻孔，提钻后灌砂成砂柱。适用于陆上工程，砂井长度10m以内，且土质较好，不会出现缩颈、塌孔现象的软弱地基。) 3.【参考答案】 不正确。因为根据《公路工程施工分包管理办法》，项目管理机构的主要人员(包括安全管理人员)必须是本单位人员，因此乙公司的安全管理人员不能由甲公司安全管理人员兼任。【解题思路】本题为施工分包管理的问题。本题是根据交通部新颁布的《公路工程施工分包管理办法》的规定来命题的。考点在公路建设相关法律法规部分。【考点解析】除承包人设定的项目管理机构外，分包人也应当分别设立项目管理机构，对所承包或者分包工程的施工活动实施管理。 项目管理机构应当具有与承包或者分包工程的规模、技术复杂程度相适应的技术、经济管理人员，其中项目负责人和技术、财务、计量、质量、安全等主要管理人员必须是本单位人员。因此乙公司的安全管理人员不能由甲公司安全管理人员兼任。 4.【参考答案】 因为F工作的总时差为30天，所以35-30-5天。可以向业主提出5天的索赔工期。【解题思路】该题的时差的知识是来自于施工管理考试用书，在专业实务中并未详细讲解。因此要回答好类似问题，需要熟悉相关的知识内容。【考点解析】因为本网络的关键线路是A→B→E→H→J，结合图形分析，而F与E相差30天，而F与E的紧后工作中都包括了关键工作H，因此F工作的总时差就为30天。而因为业主原因，导致F工作停工35天，所以35-30=5天。可以向业主提出5天的索赔工期。 5.【参考答案】 不正确。因为丙公司只是乙公司的劳务合作单位而非分包人，根据《公路工程施工分包管理办法》，劳务合作工作不属于施工分包。因此，丙公司不能以分包人名义申请业绩证明。【解题思路】本题仍然为施工分包管理的问题。本题是根据交通运输部新颁布的《公路工程施工分包管理办法》的规定来命题的。考点在公路建设相关法律法规部分。【考点解析】根据相关规定，分包人有权与承包人共同享有分包工程业绩。分包人业绩证明由承包人与发包人共同出具。分包人以分包业绩证明承接工程的，发包人应当予以认可。分包人以分包业绩证明申报资质的，相关交通运输主管部门应当予以认可。 劳务合作不属于施工分包。劳务合作企业以分包人名义申请业绩证明的，承包人与发包人不得出具。因为丙公司只是乙公司的劳务合作单位而非分包人，而劳务合作工作不属于施工分包。因此，丙公司不能以分包人名义申请业绩证明。";
        }
        if (answer.getCurrentID().equals("8be2fd01-a0d4-4076-918f-81162a76ee07")) {
            content = content + "超过25℃。<br>(3)加强混凝土的潮湿养护，保持养护10～15d以上。。<br>5.单位工程划分不正确，本工程包括直立式堤头和斜坡式堤身两种不同的结构形式，按规定应划分为两个单位工程。";
        }
        // Removes one exact IMG tag for a fixed image address; any other spelling of that tag is
        // kept.
        if (content.contains("http://www.examda.com/jzs1/Files/sf/o6.jpg")) {
            content = content.replace("<IMG alt=\"\" src=\"http://www.examda.com/jzs1/Files/sf/o6.jpg\" border=0>", "");
        }
        // 白色背景改为透明
        if (content.contains("background-color:#ffffff")) {
            content = content.replace("background-color:#ffffff", "background-color:rgba(255,55,155,0.0)");
        }
        if (answer.getCurrentID().equals("ac59e4bb-370d-4942-a329-da81b6fc8f78")) {
            return "【参考答案】<br>    <br>    1．(1)B弃土场靠近古滑坡，易扰动古滑坡。<br>    <br>    (2)C弃土场位于水库尾端，易对水库造成污染。<br>    <br>    (3)弃方量大的路段分别靠近A、D弃土场，B、C弃土场运距较远。<br>    <br>    (4)B、C弃土场地处水田段或旱地段，占用耕地。<br>    <br>    2.<img src=\"http://img.wangxiao.cn/bjupload/2018-08-28/f53b5fbc-a6a6-4d69-8e24-2d79c21d62e2.png\" title=\"33.png\" />    <br>    3．大桥前后的土石分开调配，大桥前的土石方应在桥前处理。桥后的土石方在桥后处理，在横向调配后进行纵向调配，解决填缺，K3+410～K4+213挖余量大(21344m3)，且离A弃土场近，可将A弃土场弃满，剩余土方弃至D弃土场。<br>    <br>    纵向调运数量=5000×(1．16+0．03)=5950m3。<br>    <br>    挖余总数量=11948+4872+17284+4060=38164m3。<br>    <br>    A弃土场的弃土数量=15000×1．05=15750m3。<br>    <br>    D弃土场的弃土数量=38164-15750-5950=16464m3。<br>    <br>    4．(1)正确。<br>    <br>    (2)错误。“当路堤顶面施工至距上路床底面1m时”改为“当路堤顶面施工至距路床底面1m时”。<br>    <br>    (3)正确。<br>    <br>    (4)正确。";
        }
        if (answer.getCurrentID().equals("ee5635de-8ada-427d-a4fd-ce3bcc53e941")) {
            return "【参考答案】<br>    <br>    1．(1)路基挖方按原单价结算的工程量：60000×(1+25％)=75000m3。<br>    <br>    路基挖方按新单价结算的工程量：90000-75000=15000m3。<br>    <br>    路基挖方总价：75000×15+15000×14=1335000元。<br>    <br>    (2)边沟人工清淤挖运不予计价。<br>    <br>    理由：此项工作出现在207-1-d中，按照规定，已经列出的工程量清单，只是没有填写价格的，表明此部分工程量投标人已经考虑到，因为其未填写价格，可以视为其价格已经包含在其他项目中。<br>    <br>    <img src=\"http://img.wangxiao.cn/bjupload/2018-08-28/f97a411d-0765-4691-8e78-383ad17c7527.png\" title=\"3.png\" />    <br>    3．事件2中，承包商可以获得索赔补偿工期6d，无法获得窝工补偿(或窝工补偿为零)。<br>    <br>    事件3中，承包商可以索赔工期10d。<br>    <br>    4．业主可以向承包商索赔：重新检验费和监理加班费。";
        }


        // 数据处理
        if (content.contains("font-size:")) {
            if (answer.getCurrentID().equals("b6a28636-aa77-4901-9d7a-baeaab4373fe")) {
                return "参考答案<br>    <br>    1.需要编制专项施工方案，理由:该地质是以粉质粘土.中-强风化板为主，节理裂隙发育,围岩级别为Ⅴ级属于不良地质隧道。需要进行专家论证.审查,理由：该隧道围岩级别为Ⅴ级，其连续长度占总隧道长度10%以上且连续长度超过100m(该隧道长度为249m);隧道上部存在需要保护的建筑物地段(隧道顶地表附近有少量民房)。<br>    <br>    2.围护结构变形小,能够有效控制周围土体的变形和地表沉降,有利于保护邻近建筑物和构筑物;基坑底部土体稳定,隆起小,施工安全。<br>    <br>    3.A—水泥或者石灰稳定土,起防水.隔离的作用。B—锁脚锚杆,起加固.防止拱脚收缩和掉拱等作用。<br>    <br>    4.C—测量放线，D—回填碎石土。<br>    <br>    5.不正确。公路桥梁和隧道工程施工安全风险评估应遵循动态管理的原则,当工程设计方案.施工方案.工程地质.水文地质.施工队伍等发生重大变化时,应重新进行风险评估。该设计方案进行了变更,所以施工单位应该重新提交风险评估报告。<br>    <br>    6.④16Mn热轧型钢(I20a)是增加，⑤C20喷射混凝土是增加的，⑥φ6.5钢筋网是增加，⑦C30混凝土拱墙是增加。    <br>    费用合计：55.17-42.53+25.11+92.86+42.00+10.57+25.14=208.32万元";
            }
            int fontStart = 14;
            int fontEnd = 29;
            for (int i = fontStart; i < fontEnd; i++) {
                if (content.contains("font-size:" + i + "px")) {
                    content = content.replace("font-size:" + i + "px", "font-size:" + SizeUtils.sp2px(16.0F) + "px");
                }
            }
            return content;
        }
        return content;
    }

    /**
     * The text is four spaces plus the stripped option content, and the icon span covers the first
     * space. The option count comes from a fresh query, which this method uses without a null
     * check. Besides building the text, it sets tvOpt's colour and the option image view's
     * visibility and picture.
     */
    public final SpannableString buildOption(int opt) {
        TextView tvOpt = getOptionView(opt);

        RealmResults optionResults = QuestionOptionQuery.getOptionsByQuestionId(answer.getCurrentID());
        if (opt >= optionResults.size()) return null;

        SpannableString option = new SpannableString("    " +
                Html.fromHtml(AppUtil.stripHtmlTags(((TestPointOptionData) optionResults.get(opt)).getContent())));
        if (((TestPointOptionData) optionResults.get(opt)).getContent().contains("<img")) {
            // An option containing an image gets blank text with a line break, so the picture in
            // its image view carries the content.
            option = new SpannableString("    \n     ");
        }
        Drawable drawable = null;
        if (opt == 0) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_a);
        } else if (opt == 1) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_b);
        } else if (opt == 2) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_c);
        } else if (opt == 3) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_d);
        } else if (opt == 4) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_e);
        }

        // Once answered, colouring uses the submitted getAnswerResult(), not the live selection.
        // An option is correct when its letter occurs in the answer string: with answer "ACD",
        // option 2 maps to "C" and counts as correct.
        if (answer.isAnswer()) {
            tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_070517_100));
            // For duoxuan: selected and correct is green with the right mark; selected and wrong
            // is red with the error mark; unselected and correct keeps the dark colour with the
            // correct-letter icon; unselected and wrong keeps the plain letter icon.
            if (answer.getType().equals("duoxuan")) {
                if (answer.getAnswerResult()[opt]) {
                    // 选择的是正确的
                    if (answer.getAnswer().contains(getOptionLetter(answer.getType(), (opt)))) {
                        tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_009726_100));
                        drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_right);
                    } else {
                        tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_dc2121_100));
                        drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_error);
                    }
                } else {
                    // 没选的选项 分类：正确、错误
                    if (answer.getAnswer().contains(getOptionLetter(answer.getType(), (opt)))) {
                        tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_070517_100));
                        drawable = ContextCompat.getDrawable(context, getCorrectIconRes(opt));
                    } else {
                        tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_070517_100));
                        if (opt == 0) {
                            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_a);
                        } else if (opt == 1) {
                            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_b);
                        } else if (opt == 2) {
                            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_c);
                        } else if (opt == 3) {
                            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_d);
                        } else if (opt == 4) {
                            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_e);
                        }
                    }
                }

            } else if (answer.getType().equals("danxuan")) {
                if (answer.getAnswer().contains(getOptionLetter(answer.getType(), (opt)))) {
                    if (answer.getAnswerResult()[opt]) {
                        tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_009726_100));
                        drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_right);
                    }
                }
                // 选择的
                if (answer.getAnswerResult()[opt] && !answer.getAnswer().contains(getOptionLetter(answer.getType(), (opt)))) {
                    tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_dc2121_100));
                    drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_error);
                }
                if (!answer.getAnswerResult()[opt] && answer.getAnswer().contains(getOptionLetter(answer.getType(), (opt)))) {
                    tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_070517_100));
                    drawable = ContextCompat.getDrawable(context, getCorrectIconRes(opt));
                }
            } else {
                if (answer.getAnswer().contains(getOptionLetter(answer.getType(), (opt)))) {
                    tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_009726_100));
                    drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_right);
                }
                // 选择的
                if (answer.getAnswerResult()[opt] && !answer.getAnswer().contains(getOptionLetter(answer.getType(), (opt)))) {
                    tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_dc2121_100));
                    drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_error);
                }
                if (!answer.getAnswerResult()[opt] && answer.getAnswer().contains(getOptionLetter(answer.getType(), (opt)))) {
                    tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_070517_100));
                    drawable = ContextCompat.getDrawable(context, getCorrectIconRes(opt));
                }
            }

        } else {
            // Before answering, only the live selection matters: a selected option shows its
            // selected-letter icon.
            tvOpt.setTextColor(ContextCompat.getColor(context, R.color.color_070517_100));
            if (opt == 0 && answer.getCurrentAnswer()[opt]) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_select_a);
            }
            if (opt == 1 && answer.getCurrentAnswer()[opt]) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_select_b);
            }
            if (opt == 2 && answer.getCurrentAnswer()[opt]) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_select_c);
            }
            if (opt == 3 && answer.getCurrentAnswer()[opt]) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_select_d);
            }
            if (opt == 4 && answer.getCurrentAnswer()[opt]) {
                drawable = ContextCompat.getDrawable(context, R.mipmap.ic_option_select_e);
            }
        }


        // The icon is drawn at its intrinsic size over character 0.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            option.setSpan(new CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!((TestPointOptionData) optionResults.get(opt)).getContent().contains("<img")) {
            if (opt == 0) {
                ivOptionA.setVisibility(View.INVISIBLE);
            } else if (opt == 1) {
                ivOptionB.setVisibility(View.INVISIBLE);
            } else if (opt == 2) {
                ivOptionC.setVisibility(View.INVISIBLE);
            } else if (opt == 3) {
                ivOptionD.setVisibility(View.INVISIBLE);
            } else if (opt == 4) {
                ivOptionE.setVisibility(View.INVISIBLE);
            }
        } else {
            if (opt == 0) {
                ivOptionA.setVisibility(View.VISIBLE);
            } else if (opt == 1) {
                ivOptionB.setVisibility(View.VISIBLE);
            } else if (opt == 2) {
                ivOptionC.setVisibility(View.VISIBLE);
            } else if (opt == 3) {
                ivOptionD.setVisibility(View.VISIBLE);
            } else if (opt == 4) {
                ivOptionE.setVisibility(View.VISIBLE);
            }

            // 选择题需要替换img默认图
            String content = "<html>\n" +
                    "<head><style>img {height:" + SizeUtils.dp2px(60.0F) + "px;}html {font-weight:bold;" +
                    "font-size:" + SizeUtils.sp2px(16.0F) * 480 + "px}</style>" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body>"
                    + ((TestPointOptionData) optionResults.get(opt)).getContent() + "</body></html>";

            Document document = Jsoup.parse(content);
            // 获取所有img标签
            ArrayList<Element> elements = document.body().getElementsByTag("img");
            for (Element element :
                    elements) {
                String src = element.attr("src");
                String[] split = src.split("/");
                String url = "http://media.example/ConstrutorBrushUp/xuanxiang/" + split[split.length - 1];
                if (opt == 0) {
                    Glide.with(context).load(url).skipMemoryCache(false).into(ivOptionA);
                } else if (opt == 1) {
                    Glide.with(context).load(url).skipMemoryCache(false).into(ivOptionB);
                } else if (opt == 2) {
                    Glide.with(context).load(url).skipMemoryCache(false).into(ivOptionC);
                } else if (opt == 3) {
                    Glide.with(context).load(url).skipMemoryCache(false).into(ivOptionD);
                } else if (opt == 4) {
                    Glide.with(context).load(url).skipMemoryCache(false).into(ivOptionE);
                }
            }

        }

        return option;
    }

    /**
     * Index 4 and every other value fall through to the E icon.
     */
    public final int getCorrectIconRes(int optionIndex) {
        switch (optionIndex) {
            case 0:
                return R.mipmap.ic_option_correct_a;
            case 1:
                return R.mipmap.ic_option_correct_b;
            case 2:
                return R.mipmap.ic_option_correct_c;
            case 3:
                return R.mipmap.ic_option_correct_d;
        }
        return R.mipmap.ic_option_correct_e;
    }


    /**
     * The label is prefixed with two spaces, and the type icon span covers the first. An
     * unrecognised type gets the duoxuan icon.
     */
    public final SpannableString buildAnswerLabel(String type, String label) {
        SpannableString text = new SpannableString("  " + label);

        int highlightColor = ContextCompat.getColor(context, R.color.color_dc2121_100);
        text.setSpan(new ForegroundColorSpan(highlightColor), label.length() + 2
                , text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawable;
        if (type.equals("danxuan")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_danxuan);

        } else if (type.equals("panduan")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_panduan);

        } else if (type.equals("jianda")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_jianda);

        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_duoxuan);
        }

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        text.setSpan(new CenteredImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The tap target is the icon character only: it flips showTips on the answer and then
        // animates the tips image.
        if (tipsEnabled) {
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    getAnswerOf(QuizViewHolder.this).setShowTips(!getAnswerOf(QuizViewHolder.this).isShowTips());
                    QuizViewHolder.animateTipsFor(QuizViewHolder.this);
                }
            }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return text;
    }


    /**
     * answerType must be non-null, since a switch on a null String throws. For panduan, 0 gives
     * "0" and every other index gives "1". For other types, 0 to 3 give "A" to "D" and anything
     * else gives "E".
     */
    public final String getOptionLetter(String answerType, int optionIndex) {
        switch (answerType) {
            case "panduan":
                return (optionIndex == 0) ? "0" : "1";
            default:
                switch (optionIndex) {
                    case 0:
                        return "A";
                    case 1:
                        return "B";
                    case 2:
                        return "C";
                    case 3:
                        return "D";
                }
                return "E";
        }

    }

    /**
     * Expanding turns 0° to 180°; collapsing turns 180° to 360°, which looks the same as 0°. The
     * pivot comes from the current size, so a view not yet laid out turns around its top-left
     * corner.
     */
    public static void rotateArrow(ImageView arrowView, boolean expanded) {
        float pivotX = arrowView.getWidth() / 2f;
        float pivotY = arrowView.getHeight() / 2f;

        float fromDeg = expanded ? 0f : 180f;
        float toDeg = expanded ? 180f : 360f;

        RotateAnimation rotate = new RotateAnimation(
                fromDeg, toDeg,
                pivotX, pivotY
        );

        rotate.setDuration(500);        // 动画时长
        rotate.setFillAfter(true);      // 保持结束状态
        arrowView.startAnimation(rotate);
    }


    /**
     * Animates over 500 ms between 69dp and 124dp plus parseExtraHeight, in the direction given by
     * showParse, which the caller has already flipped.
     */
    public final void animateParse() {
        Log.i("weibo", "cl_parse_animation: " + SizeUtils.px2dp(parseExtraHeight));
        int start;
        int end;
        if (!answer.isShowParse()) {
            start = SizeUtils.dp2px(124.0F) + parseExtraHeight;
            end = SizeUtils.dp2px(69.0F);
        } else {
            start = SizeUtils.dp2px(69.0F);
            end = SizeUtils.dp2px(124.0F) + parseExtraHeight;
        }
        // Copied so the lambda can capture it. When the animation starts at 69dp (expanding),
        // every frame adds 40dp. At density 3 with an extra height of 300, expanding runs 327px to
        // 792px, while collapsing runs 672px down to 207px.
        int finalStart = start;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(animation -> {
            int curHeight = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams lp = clParse.getLayoutParams();
            lp.height = curHeight + ((finalStart == SizeUtils.dp2px(69.0F) ? SizeUtils.dp2px(40.0F) : 0));
            clParse.setLayoutParams(lp);
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

}
