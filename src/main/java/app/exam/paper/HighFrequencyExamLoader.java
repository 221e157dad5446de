/*
 * Builds up to ten papers for a subject from random samples of stored questions, saves them, and
 * reports the samples through a callback. buildHighFrequencyPaper does all of its work inside one
 * asynchronous database transaction. It pools single-choice past-exam questions from the subject's
 * year chapters and multi-choice non-exam questions from its point trees, then samples both pools.
 * It gives each placed question a paper name, inserts the pagers and question rows, and hands the
 * samples to a HighFrequencyPaperCallback. loadHighFrequencyAnswers adapts that callback to
 * ExamCallbacks.QuestionPagerCallback by wrapping each question in an AnswerBean.
 */
package app.exam.paper;

import android.util.Log;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.exam.AppUtil;

import app.db.Realm;
import app.db.OrderedRealmCollectionImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class HighFrequencyExamLoader {

    /**
     * Reports one build: onLoaded receives every sampled question together with the created
     * pagers, onError receives a message, and onSuccess marks the transaction's success lambda.
     */
    public interface HighFrequencyPaperCallback {
        void onLoaded(TestPointQuestionData[] questions, TestPager[] pagers);

        void onError(String message);

        void onSuccess();
    }

    /**
     * Gives the same result as loadHighFrequencyAnswers; it only forwards its arguments.
     */
    public static void loadHighFrequencyPaper(String parentId, String paperName,
                                              final ExamCallbacks.QuestionPagerCallback callback) {
        loadHighFrequencyAnswers(parentId, paperName, callback);
    }

    /**
     * Adapts the builder's arrays to lists. Each question becomes an AnswerBean in the same order
     * and pagers are copied one by one, while errors and success pass through unchanged.
     */
    public static void loadHighFrequencyAnswers(String parentId, String paperName,
                                                final ExamCallbacks.QuestionPagerCallback callback) {
        buildHighFrequencyPaper(parentId, paperName, new HighFrequencyPaperCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] questions, TestPager[] pagers) {
                // An empty array is reported through onError with the builder's own no-questions
                // message, instead of delivering empty lists.
                if (questions.length <= 0) {
                    callback.onError("当前题库无题");
                    return;
                }
                ArrayList<AnswerBean> answers = new ArrayList<>();
                for (TestPointQuestionData question : questions) {
                    answers.add(new AnswerBean(question));
                }
                ArrayList<TestPager> pagerList = new ArrayList<>();
                for (TestPager pager : pagers) {
                    pagerList.add(pager);
                }
                callback.onPagersLoaded(answers, pagerList);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    public static void buildHighFrequencyPaper(String parentId, String paperName,
                                               final HighFrequencyPaperCallback callback) {
        // The block queries, inserts and calls onLoaded or onError itself. The second lambda
        // reports onSuccess and the third forwards the failure message to onError, so a caller can
        // receive onLoaded and then onSuccess.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            List<TestPointQuestionData> result = new ArrayList<>();
            ArrayList<TestPointQuestionData> singleChoicePool = new ArrayList<>();
            ArrayList<TestPointQuestionData> unusedList = new ArrayList<>();
            ArrayList<TestPointQuestionData> multiChoicePool = new ArrayList<>();

            // Single-choice pool: for each year record whose SubjectID equals the lower-cased
            // parentId, take every 'danxuan' question with IsExamQuestion 1 whose ChapterID is
            // that record's CurrentID.
            RealmQuery<ExamYearQuestionData> query = realm.where(ExamYearQuestionData.class);
            query.equalTo("SubjectID", parentId.toLowerCase(Locale.ROOT));
            OrderedRealmCollectionImpl<ExamYearQuestionData> yearQuestions = query.findAll();
            if (yearQuestions != null && yearQuestions.size() != 0) {
                for (ExamYearQuestionData examYearQuestionData : yearQuestions) {
                    RealmQuery<TestPointQuestionData> singleChoiceQuery = realm.where(TestPointQuestionData.class);
                    singleChoiceQuery.equalTo("ChapterID", examYearQuestionData.getCurrentID());
                    singleChoiceQuery.equalTo("IsExamQuestion", 1);
                    singleChoiceQuery.equalTo("Type", "danxuan");
                    singleChoicePool.addAll(singleChoiceQuery.findAll());
                }
            }

            // Multi-choice pool: 'duoxuan' questions with IsExamQuestion 0 from each point under
            // the lower-cased parentId, matched by ChapterID against the point's PointID.
            OrderedRealmCollectionImpl<ExamPointTreeData> pointTrees = ExamTreeRepository.getPointTreesByParent(parentId.toLowerCase(Locale.ROOT));
            HashMap<String, String> allIds = new HashMap<>();
            for (ExamPointTreeData examPointTreeData : pointTrees) {
                RealmQuery<TestPointQuestionData> multiChoiceQuery = realm.where(TestPointQuestionData.class);
                multiChoiceQuery.equalTo("ChapterID", examPointTreeData.getPointID());
                multiChoiceQuery.equalTo("IsExamQuestion", 0);
                multiChoiceQuery.equalTo("Type", "duoxuan");
                OrderedRealmCollectionImpl<TestPointQuestionData> pointQuestions = multiChoiceQuery.findAll();
                if (pointQuestions != null && pointQuestions.size() != 0) {
                    multiChoicePool.addAll(pointQuestions);
                }
            }
            // Asks for 200 single-choice and 50 multi-choice questions; the code below also
            // handles samples smaller than those counts.
            ArrayList<TestPointQuestionData> pickedSingles = AppUtil.randomSample(singleChoicePool, 200);
            ArrayList<TestPointQuestionData> pickedMultis = AppUtil.randomSample(multiChoicePool, 50);
            // result lists the single-choice picks first, then the multi-choice picks. It is what
            // onLoaded receives, however many of its questions end up placed on papers.
            result.addAll(pickedSingles);
            result.addAll(pickedMultis);
            if (result.size() > 0) {
                List<ExamQuestionData> saveList = new ArrayList<>();
                List<TestPager> testPagers = new ArrayList<>();
                int paperCount = 0;
                // With full samples, single-choice question i goes to paper i / 20 + 1 (i = 37 →
                // paper 2) and multi-choice question i to paper i / 5 + 1 (i = 12 → paper 3).
                // paperCount ends at 10 from the last single-choice index, and the pager loop
                // relies on that.
                if (pickedSingles.size() == 200 && pickedMultis.size() == 50) {
                    for (int i = 0; i < pickedSingles.size(); i++) {
                        ExamQuestionData examQuestionData = new ExamQuestionData();
                        examQuestionData.setQuestionType("danxuan");
                        examQuestionData.setIsExam(pickedSingles.get(i).getIsExamQuestion());
                        examQuestionData.setCurrentID(pickedSingles.get(i).getCurrentID());
                        paperCount = (i / 20) + 1;
                        examQuestionData.setExamName(parentId + "模拟试卷（" + paperCount + "）");
                        saveList.add(examQuestionData);
                    }
                    // saveList holds all 200 single-choice rows before the 50 multi-choice rows,
                    // so the rows of one paper are not contiguous; only the exam name ties them
                    // together.
                    for (int i = 0; i < pickedMultis.size(); i++) {
                        ExamQuestionData examQuestionData = new ExamQuestionData();
                        examQuestionData.setQuestionType("duoxuan");
                        examQuestionData.setIsExam(pickedMultis.get(i).getIsExamQuestion());
                        examQuestionData.setCurrentID(pickedMultis.get(i).getCurrentID());
                        examQuestionData.setExamName(parentId + "模拟试卷（" + ((i / 5) + 1) + "）");
                        saveList.add(examQuestionData);
                    }
                } else {
                    // Partial samples: paperCount is the number of papers that can each get 20
                    // single-choice questions, further capped at 25 questions per paper overall.
                    // Example: 130 single and 30 multi give min(130 / 20, 160 / 25) = min(6, 6) =
                    // 6, while 90 single and 40 multi give min(4, 5) = 4.
                    int totalPicked = pickedSingles.size() + pickedMultis.size();
                    if (pickedSingles.size() + pickedMultis.size() == 250) {
                        paperCount = 10;
                    } else {
                        paperCount = Math.min(pickedSingles.size() / 20, totalPicked / 25);
                    }

                    // paperCount * 20 never exceeds pickedSingles.size(), so indices stay in range.
                    for (int i = 0; i < paperCount * 20; i++) {
                        ExamQuestionData examQuestionData = new ExamQuestionData();
                        examQuestionData.setQuestionType("danxuan");
                        examQuestionData.setIsExam(pickedSingles.get(i).getIsExamQuestion());
                        examQuestionData.setCurrentID(pickedSingles.get(i).getCurrentID());
                        examQuestionData.setExamName(parentId + "模拟试卷（" + ((i / 20) + 1) + "）");
                        saveList.add(examQuestionData);
                    }
                    // Multi-choice slots stop at paperCount * 5 or at the end of the sample,
                    // whichever comes first. With 4 papers and 40 multi-choice picks, only the
                    // first 20 are placed, each on paper i / 5 + 1.
                    for (int i = 0; i < paperCount * 5 && i < pickedMultis.size(); i++) {
                        ExamQuestionData examQuestionData = new ExamQuestionData();
                        examQuestionData.setQuestionType("duoxuan");
                        examQuestionData.setIsExam(pickedMultis.get(i).getIsExamQuestion());
                        examQuestionData.setCurrentID(pickedMultis.get(i).getCurrentID());
                        examQuestionData.setExamName(parentId + "模拟试卷（" + ((i / 5) + 1) + "）");
                        saveList.add(examQuestionData);
                    }
                    // Not enough multi-choice questions: fill the remaining slots with single-choice ones
                    if (paperCount * 5 > pickedMultis.size()) {
                        // They come after the paperCount * 20 placed ones. Example: 6 papers with
                        // 10 multi-choice questions fill slots 10 to 29, named papers 3 to 6, with
                        // pickedSingles 120 to 139. paperCount * 25 never exceeds both samples
                        // together, which keeps the index in range.
                        for (int i = pickedMultis.size(); i < paperCount * 5; i++) {
                            ExamQuestionData examQuestionData = new ExamQuestionData();
                            examQuestionData.setQuestionType("danxuan");
                            examQuestionData.setIsExam(pickedSingles.get(paperCount * 20 + i - pickedMultis.size()).getIsExamQuestion());
                            examQuestionData.setCurrentID(pickedSingles.get(paperCount * 20 + i - pickedMultis.size()).getCurrentID());
                            examQuestionData.setExamName(parentId + "模拟试卷（" + ((i / 5) + 1) + "）");
                            saveList.add(examQuestionData);
                        }
                    }

                }
                // With paperCount 0 (fewer than 20 single-choice picks), no pager and no question
                // row is saved, yet the sampled questions still reach onLoaded. Pager names omit
                // the parentId prefix that the question rows carry.
                for (int i = 1; i < paperCount + 1; i++) {
                    TestPager testPager = new TestPager();
                    testPager.setParentID(parentId);
                    testPager.setExamName("模拟试卷（" + i + "）");
                    testPager.setExamTypeName(paperName);
                    testPagers.add(testPager);
                }
                Log.e("321313", "getHighFrequencyExamPoint: "+testPagers.size() );
                realm.insert(testPagers);

                realm.insert(saveList);

                // onLoaded gets every sampled question, including picks beyond the paperCount * 25
                // placed on papers. For example, 90 single and 40 multi deliver 130 questions even
                // though only 100 rows are saved.
                callback.onLoaded(result.toArray(new TestPointQuestionData[0]), testPagers.toArray(new TestPager[0]));
            } else {
                // Reached only when both samples are empty. The block reports the error itself and
                // then returns normally, without throwing.
                callback.onError("当前题库无题");
            }


        }, () -> {
            callback.onSuccess();
        }, error -> {
            callback.onError(error.getMessage());
        });
    }
}
