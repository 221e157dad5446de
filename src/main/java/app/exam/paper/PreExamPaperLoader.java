/*
 * Builds a practice exam paper from the question bank and saves it as exam-question rows tagged
 * with a name. loadPreExamQuestions walks a subject's knowledge-point trees inside one async Realm
 * transaction. For each point it queries questions in a fixed order of buckets: real questions
 * first, then wrong-rate bands from high to low. Each result goes to collectShortAnswer or
 * collectSingleChoice, which sort items into shared single, multi and spare lists;
 * ProjectTitleChecker.isProjectTitle() picks the collector and the bands. The lists are merged
 * into one paper, stored as ExamQuestionData rows and passed to a LoadCallback, which
 * loadAnswerBeans turns into AnswerBean lists.
 */
package app.exam.paper;

import android.util.Log;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.exam.ProjectTitleChecker;

import app.db.Realm;
import app.db.RealmResults;
import app.db.OrderedRealmCollectionImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 预备考试试卷生成器：按知识点顺序从题库收集题目，并保存为考试题目记录
 */
public class PreExamPaperLoader {

    /**
     * Behaves exactly as loadAnswerBeans, so both share the same empty-result and error handling.
     */
    public static void startPreExam(String subjectId,String examName, ExamCallbacks.AnswerListCallback callback) {
        loadAnswerBeans(subjectId,examName, callback);
    }

    /**
     * Adapts the LoadCallback of loadPreExamQuestions to an AnswerListCallback. Questions become
     * AnswerBeans in the same order, and errors and success are forwarded unchanged.
     */
    public static void loadAnswerBeans(String subjectId,String examName, ExamCallbacks.AnswerListCallback callback) {
        loadPreExamQuestions(subjectId,examName, new LoadCallback() {
            @Override
            public void onQuestionsLoaded(TestPointQuestionData[] questions) {
                // loadPreExamQuestions only calls onQuestionsLoaded with a non-empty array, so
                // this is a second check that gives the same message as its own empty case.
                if (questions.length <= 0) {
                    callback.onError("当前题库无题");
                    return;
                }

                ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                for (TestPointQuestionData data : questions) {
                    answerBeans.add(new AnswerBean(data));
                }
                callback.onAnswersLoaded(answerBeans);
            }

            @Override
            public void onError(String errorMsg) {
                callback.onError(errorMsg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * 在 Realm 事务中按知识点收集题目，保存为考试题目记录后回调题目数组
     */
    public static void loadPreExamQuestions(String subjectId,String examName, LoadCallback callback) {
        // The first lambda is the transaction body, the second forwards success, and the third
        // turns a thrown error into onError with its message. onQuestionsLoaded and the
        // empty-paper onError are called from inside the body, not from the success handler.
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    // Subject ids are lower-cased with Locale.ROOT here and in the year query, so
                    // lookups do not depend on the device locale; a Turkish locale, for example,
                    // lower-cases "I" differently.
                    OrderedRealmCollectionImpl<ExamPointTreeData> examPointTreeData = ExamTreeRepository.getPointTreesByParent(subjectId.toLowerCase(Locale.ROOT));

                    // paper is passed to the collectors as allList but only receives items at the
                    // merge after the loop.
                    List<TestPointQuestionData> paper = new ArrayList<>();

                    // These lists are shared by every collector call across all points, so the
                    // caps inside the collectors (100 singles, 20 or 30 multis) apply to the whole
                    // paper, not to each point.
                    List<TestPointQuestionData> singleChoiceList = new ArrayList<>();
                    List<TestPointQuestionData> spareSingleChoiceList = new ArrayList<>();
                    List<TestPointQuestionData> multiChoiceList = new ArrayList<>();
                    // Maps the CurrentID of each short-answer item already taken, so the same item
                    // met again in a later bucket or in the past-exam pass is skipped.
                    HashMap<String,Integer> excludeMap = new HashMap<>();

                    // Every break below leaves this whole loop, not just the current point, so
                    // once a collector reports full no further points are queried.
                    for (ExamPointTreeData data : examPointTreeData) {
                        if (!ProjectTitleChecker.isProjectTitle()) {

                            // Real questions (IsReal 1) that are not past-exam items come first;
                            // the bands after them only add what the caps still allow.
                            RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                            query.equalTo("ChapterID", data.getPointID());
                            query.equalTo("IsReal", 1);
                            query.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results = query.findAll();

                            if (results != null&&results.size()!=0&&collectShortAnswer(excludeMap,spareSingleChoiceList,results,paper,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> wrongRate70sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate70sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate70sQuery.equalTo("IsReal", 0);
                            // Bands run from 0.7–0.79 downward, so higher wrong-rate items fill
                            // the 30 short-answer slots first. between is inclusive at both ends,
                            // so both 0.7 and 0.79 match.
                            wrongRate70sQuery.between("WrongRate", 0.7, 0.79);
                            wrongRate70sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate70sQuestions = wrongRate70sQuery.findAll();
                            if (wrongRate70sQuestions != null&&wrongRate70sQuestions.size()!=0&&collectShortAnswer(excludeMap,spareSingleChoiceList,wrongRate70sQuestions,paper,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> wrongRate60sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate60sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate60sQuery.equalTo("IsReal", 0);
                            wrongRate60sQuery.between("WrongRate", 0.6, 0.69);
                            wrongRate60sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate60sQuestions = wrongRate60sQuery.findAll();
                            if (wrongRate60sQuestions != null&&wrongRate60sQuestions.size()!=0&&collectShortAnswer(excludeMap,spareSingleChoiceList,wrongRate60sQuestions,paper,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> wrongRate50sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate50sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate50sQuery.equalTo("IsReal", 0);
                            wrongRate50sQuery.between("WrongRate", 0.5, 0.59);
                            wrongRate50sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate50sQuestions = wrongRate50sQuery.findAll();
                            if (wrongRate50sQuestions != null&&wrongRate50sQuestions.size()!=0&&collectShortAnswer(excludeMap,spareSingleChoiceList,wrongRate50sQuestions,paper,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> wrongRate40sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate40sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate40sQuery.equalTo("IsReal", 0);
                            wrongRate40sQuery.between("WrongRate", 0.4, 0.49);
                            wrongRate40sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate40sQuestions = wrongRate40sQuery.findAll();
                            if (wrongRate40sQuestions != null&&wrongRate40sQuestions.size()!=0&&collectShortAnswer(excludeMap,spareSingleChoiceList,wrongRate40sQuestions,paper,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> lowWrongRateQuery = realm.where(TestPointQuestionData.class);
                            lowWrongRateQuery.equalTo("ChapterID", data.getPointID());
                            lowWrongRateQuery.equalTo("IsReal", 0);
                            lowWrongRateQuery.between("WrongRate", 0.0, 0.1);
                            lowWrongRateQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> lowWrongRateQuestions = lowWrongRateQuery.findAll();
                            if (lowWrongRateQuestions != null&&lowWrongRateQuestions.size()!=0&&collectShortAnswer(excludeMap,spareSingleChoiceList,lowWrongRateQuestions,paper,singleChoiceList,multiChoiceList)) break;
                        } else {
                            Log.e("3133123", "getPreExamPressure: 1");
                            // Same real-question pass as the other branch, but fed to
                            // collectSingleChoice, which fills up to 100 single-choice and 20
                            // multiple-choice items.
                            RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                            query.equalTo("ChapterID", data.getPointID());
                            query.equalTo("IsReal", 1);
                            query.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results = query.findAll();
                            if (results!= null&&results.size()!=0) {
                                Log.e("3133123", "getPreExamPressure: 2");
                                if (collectSingleChoice(spareSingleChoiceList, results, paper, singleChoiceList, multiChoiceList)) break;
                            }

                            // Bands here run from 0.5–0.59 down to 0.1–0.19. Each is queried only
                            // if the earlier buckets did not fill both caps.
                            RealmQuery<TestPointQuestionData> wrongRate50sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate50sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate50sQuery.equalTo("IsReal", 0);
                            wrongRate50sQuery.between("WrongRate", 0.5, 0.59);
                            wrongRate50sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate50sQuestions = wrongRate50sQuery.findAll();
                            if (wrongRate50sQuestions != null&&wrongRate50sQuestions.size()!=0&&collectSingleChoice(spareSingleChoiceList,wrongRate50sQuestions,paper,singleChoiceList,multiChoiceList)) break;

                            RealmQuery<TestPointQuestionData> wrongRate40sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate40sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate40sQuery.equalTo("IsReal", 0);
                            wrongRate40sQuery.between("WrongRate", 0.4, 0.49);
                            wrongRate40sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate40sQuestions = wrongRate40sQuery.findAll();
                            if (wrongRate40sQuestions != null&&wrongRate40sQuestions.size()!=0&&collectSingleChoice(spareSingleChoiceList,wrongRate40sQuestions,paper,singleChoiceList,multiChoiceList)) break;

                            RealmQuery<TestPointQuestionData> wrongRate30sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate30sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate30sQuery.equalTo("IsReal", 0);
                            wrongRate30sQuery.between("WrongRate", 0.3, 0.39);
                            wrongRate30sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate30sQuestions = wrongRate30sQuery.findAll();
                            if (wrongRate30sQuestions != null&&wrongRate30sQuestions.size()!=0&&collectSingleChoice(spareSingleChoiceList,wrongRate30sQuestions,paper,singleChoiceList,multiChoiceList)) break;

                            RealmQuery<TestPointQuestionData> wrongRate20sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate20sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate20sQuery.equalTo("IsReal", 0);
                            wrongRate20sQuery.between("WrongRate", 0.2, 0.29);
                            wrongRate20sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate20sQuestions = wrongRate20sQuery.findAll();
                            if (wrongRate20sQuestions != null&&wrongRate20sQuestions.size()!=0&&collectSingleChoice(spareSingleChoiceList,wrongRate20sQuestions,paper,singleChoiceList,multiChoiceList)) break;

                            RealmQuery<TestPointQuestionData> wrongRate10sQuery = realm.where(TestPointQuestionData.class);
                            wrongRate10sQuery.equalTo("ChapterID", data.getPointID());
                            wrongRate10sQuery.equalTo("IsReal", 0);
                            wrongRate10sQuery.between("WrongRate", 0.1, 0.19);
                            wrongRate10sQuery.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> wrongRate10sQuestions = wrongRate10sQuery.findAll();
                            if (wrongRate10sQuestions != null&&wrongRate10sQuestions.size()!=0&&collectSingleChoice(spareSingleChoiceList,wrongRate10sQuestions,paper,singleChoiceList,multiChoiceList)) break;
                        }

                    }
                    // After the loop, the project branch fills missing multiple-choice slots with
                    // spare single-choice items, and the other branch adds past-exam short-answer
                    // items.
                    if (ProjectTitleChecker.isProjectTitle()) {

                        // The top-up runs only when multis are short of 20, the total is below 120
                        // and spares exist. Example: 12 multis, 100 singles and 3 spares give need
                        // 8 and canTake 3, so singles grows to 103 and the paper has 115 items.
                        if (multiChoiceList.size() < 20&&multiChoiceList.size()+singleChoiceList.size()<120 && !spareSingleChoiceList.isEmpty()) {
                            int need = 20 - multiChoiceList.size();
                            int canTake = Math.min(spareSingleChoiceList.size(), need);
                            for (int i = 0; i < canTake; i++) {
                                // Adding stops once singles plus multis reach 120. Spares are
                                // taken from the front of the list, in the order they were
                                // collected.
                                if (multiChoiceList.size()+singleChoiceList.size()!=120){
                                    singleChoiceList.add(spareSingleChoiceList.get(i));
                                }
                            }
                        }

                    } else {
                        // Past-exam questions are found through the subject's ExamYearQuestionData
                        // rows: each row's CurrentID is used as the ChapterID of questions with
                        // IsExamQuestion 1.
                        RealmQuery<ExamYearQuestionData> yearQuery = realm.where(ExamYearQuestionData.class);
                        yearQuery.equalTo("SubjectID", subjectId.toLowerCase(Locale.ROOT));
                        OrderedRealmCollectionImpl<ExamYearQuestionData> yearQuestionData = yearQuery.findAll();

                        if (yearQuestionData != null && yearQuestionData.size() != 0) {
                            for (ExamYearQuestionData yearQuestion : yearQuestionData) {
                                RealmQuery<TestPointQuestionData> pastExamQuery = realm.where(TestPointQuestionData.class);
                                pastExamQuery.equalTo("ChapterID", yearQuestion.getCurrentID());
                                pastExamQuery.equalTo("IsExamQuestion",  1);
                                RealmResults<TestPointQuestionData> pastExamQuestions = pastExamQuery.findAll();
                                // Reuses excludeMap and multis, so past-exam short-answer items
                                // only fill what is left of the 30 slots and skip any CurrentID
                                // already taken.
                                if (pastExamQuestions != null&&pastExamQuestions.size()!=0&&collectShortAnswer(excludeMap,spareSingleChoiceList,pastExamQuestions,paper,singleChoiceList,multiChoiceList)) break;
                            }
                        }
                    }

                    // The paper holds all single-choice items first, then the multi list. In the
                    // non-project path singleChoiceList is never filled, so that paper holds only
                    // short-answer items.
                    paper.addAll(singleChoiceList);
                    Log.e("3133123", "getPreExamPressure:1 "+paper.size());
                    paper.addAll(multiChoiceList);
                    if (paper.size() > 0) {

                        // Each chosen question is stored as an ExamQuestionData tagged with
                        // examName. Only Type, CurrentID and IsExam are copied from the source
                        // question.
                        List<ExamQuestionData> rows = new ArrayList<>();
                        for (TestPointQuestionData data : paper) {
                            ExamQuestionData examQuestionData = new ExamQuestionData();
                            examQuestionData.setQuestionType(data.getType());
                            examQuestionData.setIsExam(data.getIsExamQuestion());
                            examQuestionData.setCurrentID(data.getCurrentID());
                            examQuestionData.setExamName(examName);
                            rows.add(examQuestionData);
                        }
                        // Rows are inserted in paper order within this transaction body before the
                        // callback below runs.
                        realm.insert(rows);

                        // The array keeps the paper's order, singles first and then multis.
                        callback.onQuestionsLoaded(paper.toArray(new TestPointQuestionData[0]));
                    } else {
                        // Reached when no point or past-exam query produced an item the collectors
                        // kept, including when the point tree list is empty.
                        callback.onError("当前题库无题");
                    }
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );

    }


    /**
     * 收集简答题到 multis（按 CurrentID 去重，最多 30 题）；singles 达到 30 题时返回 true
     */
    public static boolean collectShortAnswer(HashMap<String,Integer> excludeMap,List<TestPointQuestionData> spare, RealmResults<TestPointQuestionData> results,
                                     List<TestPointQuestionData> allList,
                                     List<TestPointQuestionData> singles,
                                     List<TestPointQuestionData> multis) {
        // Each item is classified by its answer text. Null, empty, a single space or "暂无" means
        // short answer; a single "0" or "1" means true/false; any other single character means
        // single choice; two or more characters mean multiple choice. Example: "B" is single
        // choice and "ABD" is multiple choice.
        for (TestPointQuestionData item : results) {
            String answer = item.getAnswer();
            String type;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无"))
                type = "jianda";
            else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) type = "panduan";
                else type = "danxuan";
            } else type = "duoxuan";

            // Only short-answer items are kept here, and other types are ignored. The first item
            // with a given CurrentID is kept, and its IsExamQuestion value is stored as the map
            // value.
            if (multis.size() < 30 && type.equals("jianda")) {
                if (excludeMap.get(item.getCurrentID())==null){
                    excludeMap.put(item.getCurrentID(),item.getIsExamQuestion());
                    multis.add(item);
                }
            }

            // singles is only read here, so the result depends on what the caller put into it
            // earlier. The check runs after each item, so a singles list already at 30 returns
            // true after the first item.
            if (singles.size() == 30) {
                return true;
            }
        }
        // false lets the caller go on to the next bucket.
        return false;
    }

    /**
     * 单选题前 100 题放入 singles，其余放入 spare；多选题最多 20 题；两者都满时返回 true
     */
    public static boolean collectSingleChoice(List<TestPointQuestionData> spare, RealmResults<TestPointQuestionData> results,
                                               List<TestPointQuestionData> allList,
                                               List<TestPointQuestionData> singles,
                                               List<TestPointQuestionData> multis) {
        // Uses the same answer-based classification as collectShortAnswer; true/false and
        // short-answer items are ignored here.
        for (TestPointQuestionData item : results) {
            String answer = item.getAnswer();
            String type;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无"))
                type = "jianda";
            else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) type = "panduan";
                else type = "danxuan";
            } else type = "duoxuan";

            if (type.equals("danxuan")) {
                // Single-choice items beyond 100 go to spare instead of being dropped, which gives
                // the caller a pool for its top-up.
                if (singles.size() < 100) {
                    singles.add(item);
                } else {
                    spare.add(item);
                }
            }

            // Multiple-choice items past 20 are dropped rather than kept as spares.
            if (multis.size() < 20 && type.equals("duoxuan")) {
                multis.add(item);
            }

            // The caps above keep both sizes at or below their limits, so == means both are full
            // and the caller breaks out of the point loop. Example: with 99 singles and 20 multis,
            // the next single-choice item makes this true.
            if (singles.size() == 100 && multis.size() == 20) {
                return true;
            }
        }
        return false;
    }


    /**
     * 加载回调接口
     */
    public interface LoadCallback {
        /**
         * Receives the merged paper, singles first and then multis.
         */
        void onQuestionsLoaded(TestPointQuestionData[] questions);

        /**
         * Receives either the fixed empty-bank message or the message of the exception thrown in
         * the transaction.
         */
        void onError(String errorMsg);

        /**
         * Forwarded from the transaction's success handler.
         */
        void onSuccess();
    }
}
