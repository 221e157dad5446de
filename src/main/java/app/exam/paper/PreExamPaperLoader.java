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
     * Entry point for a pre-exam paper. It only delegates, so both methods share one callback
     * contract.
     */
    public static void startPreExam(String subjectId,String examName, ExamCallbacks.AnswerListCallback callback) {
        loadAnswerBeans(subjectId,examName, callback);
    }

    /**
     * Wraps each loaded question in an AnswerBean, keeping the order, and reports "当前题库无题" when
     * none came back.
     */
    public static void loadAnswerBeans(String subjectId,String examName, ExamCallbacks.AnswerListCallback callback) {
        loadPreExamQuestions(subjectId,examName, new LoadCallback() {
            @Override
            public void onQuestionsLoaded(TestPointQuestionData[] questions) {
                // Guards against an empty array, although the loader already reports an empty list
                // through onError instead of calling onQuestionsLoaded.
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
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    // Locale.ROOT keeps lowercasing independent of the device language, so an ID
                    // containing "I" still matches on a Turkish locale. A null subjectId throws
                    // here.
                    OrderedRealmCollectionImpl<ExamPointTreeData> examPointTreeData = ExamTreeRepository.getPointTreesByParent(subjectId.toLowerCase(Locale.ROOT));

                    // The final paper order is everything in singleChoiceList first, then
                    // multiChoiceList.
                    List<TestPointQuestionData> list = new ArrayList<>();

                    List<TestPointQuestionData> singleChoiceList = new ArrayList<>();
                    // In the project-title branch this holds single-choice items beyond the first
                    // 100, and the top-up later draws from it. In the other branch it is only
                    // passed along, because collectShortAnswer does not add to it.
                    List<TestPointQuestionData> simpleAnswerChlist = new ArrayList<>();
                    List<TestPointQuestionData> multiChoiceList = new ArrayList<>();
                    // Keys are the CurrentID values already taken. The map spans every point,
                    // every tier and the year questions, so a question enters multiChoiceList at
                    // most once.
                    HashMap<String,Integer> excludeMap = new HashMap<>();

                    // Points are visited in the order returned. A break in any tier below leaves
                    // this whole loop, not just the current point.
                    for (ExamPointTreeData data : examPointTreeData) {
                        // The same flag is read again after the loop. If it changed during a run,
                        // collection and the final step would follow different branches.
                        if (!ProjectTitleChecker.isProjectTitle()) {

                            // Each point tries real questions first, then bands of WrongRate.
                            // Earlier tiers fill the capped lists first, so reordering tiers
                            // changes which questions make the paper.
                            RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                            query.equalTo("ChapterID", data.getPointID());
                            query.equalTo("IsReal", 1);
                            query.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results = query.findAll();

                            if (results != null&&results.size()!=0&&collectShortAnswer(excludeMap,simpleAnswerChlist,results,list,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> query12 = realm.where(TestPointQuestionData.class);
                            query12.equalTo("ChapterID", data.getPointID());
                            query12.equalTo("IsReal", 0);
                            query12.between("WrongRate", 0.7, 0.79);
                            query12.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results12 = query12.findAll();
                            if (results12 != null&&results12.size()!=0&&collectShortAnswer(excludeMap,simpleAnswerChlist,results12,list,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> query3 = realm.where(TestPointQuestionData.class);
                            query3.equalTo("ChapterID", data.getPointID());
                            query3.equalTo("IsReal", 0);
                            query3.between("WrongRate", 0.6, 0.69);
                            query3.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results3 = query3.findAll();
                            if (results3 != null&&results3.size()!=0&&collectShortAnswer(excludeMap,simpleAnswerChlist,results3,list,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> query4 = realm.where(TestPointQuestionData.class);
                            query4.equalTo("ChapterID", data.getPointID());
                            query4.equalTo("IsReal", 0);
                            query4.between("WrongRate", 0.5, 0.59);
                            query4.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results4 = query4.findAll();
                            if (results4 != null&&results4.size()!=0&&collectShortAnswer(excludeMap,simpleAnswerChlist,results4,list,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> query5 = realm.where(TestPointQuestionData.class);
                            query5.equalTo("ChapterID", data.getPointID());
                            query5.equalTo("IsReal", 0);
                            query5.between("WrongRate", 0.4, 0.49);
                            query5.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results5 = query5.findAll();
                            if (results5 != null&&results5.size()!=0&&collectShortAnswer(excludeMap,simpleAnswerChlist,results5,list,singleChoiceList,multiChoiceList)) break;


                            RealmQuery<TestPointQuestionData> query6 = realm.where(TestPointQuestionData.class);
                            query6.equalTo("ChapterID", data.getPointID());
                            query6.equalTo("IsReal", 0);
                            query6.between("WrongRate", 0.0, 0.1);
                            query6.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results6 = query6.findAll();
                            if (results6 != null&&results6.size()!=0&&collectShortAnswer(excludeMap,simpleAnswerChlist,results6,list,singleChoiceList,multiChoiceList)) break;
                        } else {
                            Log.e("3133123", "getPreExamPressure: 1");
                            RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                            query.equalTo("ChapterID", data.getPointID());
                            query.equalTo("IsReal", 1);
                            query.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results = query.findAll();
                            if (results!= null&&results.size()!=0) {
                                Log.e("3133123", "getPreExamPressure: 2");
                                // All collection stops once 100 single-choice and 20 multi-choice
                                // questions are held.
                                if (collectSingleChoice(simpleAnswerChlist, results, list, singleChoiceList, multiChoiceList)) break;
                            }

                            RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                            query2.equalTo("ChapterID", data.getPointID());
                            query2.equalTo("IsReal", 0);
                            query2.between("WrongRate", 0.5, 0.59);
                            query2.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results2 = query2.findAll();
                            if (results2 != null&&results2.size()!=0&&collectSingleChoice(simpleAnswerChlist,results2,list,singleChoiceList,multiChoiceList)) break;

                            RealmQuery<TestPointQuestionData> query3 = realm.where(TestPointQuestionData.class);
                            query3.equalTo("ChapterID", data.getPointID());
                            query3.equalTo("IsReal", 0);
                            query3.between("WrongRate", 0.4, 0.49);
                            query3.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results3 = query3.findAll();
                            if (results3 != null&&results3.size()!=0&&collectSingleChoice(simpleAnswerChlist,results3,list,singleChoiceList,multiChoiceList)) break;

                            RealmQuery<TestPointQuestionData> query4 = realm.where(TestPointQuestionData.class);
                            query4.equalTo("ChapterID", data.getPointID());
                            query4.equalTo("IsReal", 0);
                            query4.between("WrongRate", 0.3, 0.39);
                            query4.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results4 = query4.findAll();
                            if (results4 != null&&results4.size()!=0&&collectSingleChoice(simpleAnswerChlist,results4,list,singleChoiceList,multiChoiceList)) break;

                            RealmQuery<TestPointQuestionData> query5 = realm.where(TestPointQuestionData.class);
                            query5.equalTo("ChapterID", data.getPointID());
                            query5.equalTo("IsReal", 0);
                            query5.between("WrongRate", 0.2, 0.29);
                            query5.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results5 = query5.findAll();
                            if (results5 != null&&results5.size()!=0&&collectSingleChoice(simpleAnswerChlist,results5,list,singleChoiceList,multiChoiceList)) break;

                            RealmQuery<TestPointQuestionData> query6 = realm.where(TestPointQuestionData.class);
                            query6.equalTo("ChapterID", data.getPointID());
                            query6.equalTo("IsReal", 0);
                            query6.between("WrongRate", 0.1, 0.19);
                            query6.equalTo("IsExamQuestion",  0);
                            RealmResults<TestPointQuestionData> results6 = query6.findAll();
                            if (results6 != null&&results6.size()!=0&&collectSingleChoice(simpleAnswerChlist,results6,list,singleChoiceList,multiChoiceList)) break;
                        }

                    }
                    if (ProjectTitleChecker.isProjectTitle()) {

                        // The top-up runs only when fewer than 20 multi-choice are held, the paper
                        // has fewer than 120 questions, and overflow exists. Example: 15 multi and
                        // 100 single give need 5, so up to 5 overflow items go into
                        // singleChoiceList, reaching 120.
                        if (multiChoiceList.size() < 20&&multiChoiceList.size()+singleChoiceList.size()<120 && !simpleAnswerChlist.isEmpty()) {
                            int need = 20 - multiChoiceList.size();
                            int canTake = Math.min(simpleAnswerChlist.size(), need);
                            for (int i = 0; i < canTake; i++) {
                                // Adding stops once the two lists total exactly 120. The loop
                                // still runs to canTake but skips the remaining items.
                                if (multiChoiceList.size()+singleChoiceList.size()!=120){
                                    singleChoiceList.add(simpleAnswerChlist.get(i));
                                }
                            }
                        }

                    } else {
                        // Outside the project-title branch, questions with IsExamQuestion 1 under
                        // the subject's year entries are added through the same dedup map.
                        RealmQuery<ExamYearQuestionData> yearQuery = realm.where(ExamYearQuestionData.class);
                        yearQuery.equalTo("SubjectID", subjectId.toLowerCase(Locale.ROOT));
                        OrderedRealmCollectionImpl<ExamYearQuestionData> yearQuestionData = yearQuery.findAll();

                        if (yearQuestionData != null && yearQuestionData.size() != 0) {
                            for (ExamYearQuestionData data2 : yearQuestionData) {
                                RealmQuery<TestPointQuestionData> yearQuery2 = realm.where(TestPointQuestionData.class);
                                yearQuery2.equalTo("ChapterID", data2.getCurrentID());
                                yearQuery2.equalTo("IsExamQuestion",  1);
                                RealmResults<TestPointQuestionData> results2 = yearQuery2.findAll();
                                if (results2 != null&&results2.size()!=0&&collectShortAnswer(excludeMap,simpleAnswerChlist,results2,list,singleChoiceList,multiChoiceList)) break;
                            }
                        }
                    }

                    // Single-choice items are appended before multi-choice ones, which fixes the
                    // order that callers and saved records see.
                    list.addAll(singleChoiceList);
                    Log.e("3133123", "getPreExamPressure:1 "+list.size());
                    list.addAll(multiChoiceList);
                    if (list.size() > 0) {

                        // Each chosen question is stored as an ExamQuestionData tagged with
                        // examName. Only Type, CurrentID and IsExam are copied from the source
                        // question.
                        List<ExamQuestionData> realmSavedData = new ArrayList<>();
                        for (TestPointQuestionData data : list) {
                            ExamQuestionData examQuestionData = new ExamQuestionData();
                            examQuestionData.setQuestionType(data.getType());
                            examQuestionData.setIsExam(data.getIsExamQuestion());
                            examQuestionData.setCurrentID(data.getCurrentID());
                            examQuestionData.setExamName(examName);
                            realmSavedData.add(examQuestionData);
                        }
                        realm.insert(realmSavedData);

                        callback.onQuestionsLoaded(list.toArray(new TestPointQuestionData[0]));
                    } else {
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
    public static boolean collectShortAnswer(HashMap<String,Integer> excludeMap,List<TestPointQuestionData> filt, RealmResults<TestPointQuestionData> results,
                                     List<TestPointQuestionData> allList,
                                     List<TestPointQuestionData> singles,
                                     List<TestPointQuestionData> multis) {
        for (TestPointQuestionData item : results) {
            String answer = item.getAnswer();
            String type;
            // Null, empty, a single space or "暂无" means a short answer. A single "0" or "1" means
            // true/false, and any other single character means single-choice. Longer answers are
            // multi-choice, so "1" gives panduan, "B" gives danxuan and "AB" gives duoxuan.
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无"))
                type = "jianda";
            else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) type = "panduan";
                else type = "danxuan";
            } else type = "duoxuan";

            // Only short-answer items are kept here. The cap of 30 is checked before the dedup
            // lookup, so once 30 are held every later item is dropped.
            if (multis.size() < 30 && type.equals("jianda")) {
                Integer current=excludeMap.get(item.getCurrentID());
                if (current==null){
                    // Only the presence of the key matters. The stored IsExamQuestion value is
                    // never read.
                    excludeMap.put(item.getCurrentID(),item.getIsExamQuestion());
                    multis.add(item);
                }
            }

            // This check runs after each item, so a scan can end partway through a result. singles
            // is never changed in this method.
            if (singles.size() == 30) {
                return true;
            }
        }
        return false;
    }

    /**
     * 单选题前 100 题放入 singles，其余放入 filt；多选题最多 20 题；两者都满时返回 true
     */
    public static boolean collectSingleChoice(List<TestPointQuestionData> filt, RealmResults<TestPointQuestionData> results,
                                               List<TestPointQuestionData> allList,
                                               List<TestPointQuestionData> singles,
                                               List<TestPointQuestionData> multis) {
        for (TestPointQuestionData item : results) {
            String answer = item.getAnswer();
            String type;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无"))
                type = "jianda";
            else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) type = "panduan";
                else type = "danxuan";
            } else type = "duoxuan";

            // True/false and short-answer items are ignored by this method.
            if (type.equals("danxuan")) {
                // Single-choice items beyond 100 go to filt instead of being dropped, which gives
                // the caller a pool for its top-up.
                if (singles.size() < 100) {
                    singles.add(item);
                } else {
                    filt.add(item);
                }
            }

            if (multis.size() < 20 && type.equals("duoxuan")) {
                multis.add(item);
            }

            // Each list stops growing at its cap, so both sizes can reach these exact values and
            // end the scan early.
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
        void onQuestionsLoaded(TestPointQuestionData[] questions);

        void onError(String errorMsg);

        void onSuccess();
    }
}
