package app.exam.paper;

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
 * Builds a practice paper from test-point questions, reading a fixed sequence of pools per point
 * until per-type quotas are met. It saves one ExamQuestionData row per chosen question under
 * paperName.
 */
public class PointQuestionLoader {

    /**
     * buildPointQuestions calls onLoaded only with at least one question. onError receives either
     * "当前题库无题" or the failure's message.
     */
    public interface PointQuestionCallback {
        void onLoaded(TestPointQuestionData[] questions);

        void onError(String message);

        void onSuccess();
    }

    public static void fetchPointAnswers(String parentId, String paperName, final ExamCallbacks.AnswerListCallback callback) {
        fetchPointAnswerBeans(parentId, paperName, callback);
    }

    /**
     * Wraps each built question in an AnswerBean, keeping the order: single-choice, then
     * multi-choice, then short-answer.
     */
    public static void fetchPointAnswerBeans(String parentId, String paperName, final ExamCallbacks.AnswerListCallback callback) {
        buildPointQuestions(parentId, paperName, new PointQuestionCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] questions) {
                // buildPointQuestions never passes an empty array to onLoaded; this guard keeps
                // one from reaching onAnswersLoaded anyway.
                if (questions.length <= 0) {
                    callback.onError("当前题库无题");
                    return;
                }
                ArrayList<AnswerBean> answers = new ArrayList<>();
                for (TestPointQuestionData question : questions) {
                    answers.add(new AnswerBean(question));
                }
                callback.onAnswersLoaded(answers);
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

    /**
     * parentId must be non-null. It is lower-cased with Locale.ROOT so matching does not depend on
     * the device locale. Quotas depend on ProjectTitleChecker: normally 60 single-choice, 35
     * multi-choice and 5 short-answer; for a project title, 70 single-choice and 10 multi-choice
     * with no short answers.
     */
    public static void buildPointQuestions(String parentId, String paperName, final PointQuestionCallback callback) {
        // The first lambda selects, saves and reports. The second forwards onSuccess, and the
        // third passes the error's message to onError.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            List<TestPointQuestionData> result = new ArrayList<>();
            List<TestPointQuestionData> singleChoices = new ArrayList<>();
            List<TestPointQuestionData> multiChoices = new ArrayList<>();
            List<TestPointQuestionData> spareSingleChoices = new ArrayList<>();
            List<TestPointQuestionData> shortAnswers = new ArrayList<>();
            // Every picked CurrentID is recorded here. A question matching several pools, such as
            // one with wrong rate 0.65 and difficulty 3, is then taken only once across pools and
            // points.
            HashMap<String, String> allIds = new HashMap<>();

            OrderedRealmCollectionImpl<ExamPointTreeData> pointTrees = ExamTreeRepository.getPointTreesByParent(parentId.toLowerCase(Locale.ROOT));
            for (ExamPointTreeData examPointTreeData : pointTrees) {
                RealmResults<TestPointQuestionData> all2 = null;
                // Per point, pools are tried in this order: wrong rate 0.60–0.69, then 0.70–0.79,
                // then DifficultTestPointRate 3, then 2, and last real questions (IsReal 1). Every
                // pool but the last requires IsReal 0, and all of them exclude exam questions.
                if (!ProjectTitleChecker.isProjectTitle()){
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", examPointTreeData.getPointID());
                    query.between("WrongRate", 0.60, 0.69);
                    query.equalTo("IsReal", 0);
                    query.equalTo("IsExamQuestion", 0);
                    all2 = query.findAll();
                    if (all2 != null && all2.size() != 0) {
                        if (pickBalancedQuestions(allIds, shortAnswers, all2, result, singleChoices, multiChoices)) {
                            // All three quotas are full, so no further points are read.
                            break;
                        }

                    }
                    // Each later pool is queried only while some quota is still short.
                    if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                        RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                        query2.equalTo("ChapterID", examPointTreeData.getPointID());
                        query2.between("WrongRate", 0.7, 0.79);
                        query2.equalTo("IsReal", 0);
                        query2.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> query2All = query2.findAll();
                        if (query2All != null && query2All.size() != 0) {
                            if (pickBalancedQuestions(allIds, shortAnswers, query2All, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                        RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                        query2.equalTo("ChapterID", examPointTreeData.getPointID());
                        query2.equalTo("DifficultTestPointRate", 3);
                        query2.equalTo("IsReal", 0);
                        query2.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> query2All = query2.findAll();
                        if (query2All != null && query2All.size() != 0) {
                            if (pickBalancedQuestions(allIds, shortAnswers, query2All, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                        RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                        query2.equalTo("ChapterID", examPointTreeData.getPointID());
                        query2.equalTo("DifficultTestPointRate", 2);
                        query2.equalTo("IsReal", 0);
                        query2.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> query2All = query2.findAll();
                        if (query2All != null && query2All.size() != 0) {
                            if (pickBalancedQuestions(allIds, shortAnswers, query2All, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                        RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                        query2.equalTo("ChapterID", examPointTreeData.getPointID());
                        query2.equalTo("IsReal", 1);
                        query2.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> query2All = query2.findAll();
                        if (query2All != null && query2All.size() != 0) {
                            if (pickBalancedQuestions(allIds, shortAnswers, query2All, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                }else {
                    // This branch has no IsReal filter and no real-question pool. Single-choice
                    // questions found after the first 70 are kept as spares.
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", examPointTreeData.getPointID());
                    query.between("WrongRate", 0.60, 0.69);
                    query.equalTo("IsExamQuestion", 0);
                    all2 = query.findAll();
                    if (all2 != null && all2.size() != 0) {
                        if (pickQuestionsWithLimit(allIds, spareSingleChoices, all2, result, singleChoices, multiChoices)) {
                            break;
                        }
                    }
                    if (singleChoices.size() < 70 || multiChoices.size() < 10) {
                        RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                        query2.equalTo("ChapterID", examPointTreeData.getPointID());
                        query2.between("WrongRate", 0.7, 0.79);
                        query2.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> query2All = query2.findAll();
                        if (query2All != null && query2All.size() != 0) {
                            if (pickQuestionsWithLimit(allIds, spareSingleChoices, query2All, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 70 || multiChoices.size() < 10) {
                        RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                        query2.equalTo("ChapterID", examPointTreeData.getPointID());
                        query2.equalTo("DifficultTestPointRate", 3);
                        query2.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> query2All = query2.findAll();
                        if (query2All != null && query2All.size() != 0) {
                            if (pickQuestionsWithLimit(allIds, spareSingleChoices, query2All, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 70 || multiChoices.size() < 10) {
                        RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                        query2.equalTo("ChapterID", examPointTreeData.getPointID());
                        query2.equalTo("DifficultTestPointRate", 2);
                        query2.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> query2All = query2.findAll();
                        if (query2All != null && query2All.size() != 0) {
                            if (pickQuestionsWithLimit(allIds, spareSingleChoices, query2All, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                }

            }
            if (ProjectTitleChecker.isProjectTitle()){
                // Spare single-choice questions top up the paper when multi-choice stays below 10,
                // up to 80 questions in all. Example: 70 single, 4 multi and 9 spares give min(9,
                // 6) = 6 tries, reaching 76 single and 80 in total. A spare whose ID is already in
                // allIds is skipped, so fewer may be added.
                if (multiChoices.size() < 10 && multiChoices.size() + singleChoices.size() < 80 && spareSingleChoices.size() > 0) {
                    int min = Math.min(spareSingleChoices.size(), 10 - multiChoices.size());

                    for (int i2 = 0; i2 < min; i2++) {
                        if (multiChoices.size() + singleChoices.size() == 80) {
                            break;
                        }
                        if (allIds.get(spareSingleChoices.get(i2).getCurrentID()) == null) {
                            allIds.put(spareSingleChoices.get(i2).getCurrentID(), "0");
                            singleChoices.add(spareSingleChoices.get(i2));
                        }
                    }
                }
            }else {
                // If quotas are still short after all points, draw from the subject's year-exam
                // questions (IsExamQuestion 1), using the same quotas and the same ID set.
                if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                    RealmQuery<ExamYearQuestionData> query = realm.where(ExamYearQuestionData.class);
                    query.equalTo("SubjectID", parentId.toLowerCase(Locale.ROOT));
                    OrderedRealmCollectionImpl<ExamYearQuestionData> dataList = query.findAll();
                    if (dataList != null && dataList.size() != 0) {
                        for (ExamYearQuestionData examYearQuestionData : dataList) {
                            RealmQuery<TestPointQuestionData> query2 = realm.where(TestPointQuestionData.class);
                            query2.equalTo("ChapterID", examYearQuestionData.getCurrentID());
                            query2.equalTo("IsExamQuestion", 1);
                            RealmResults<TestPointQuestionData> query2All = query2.findAll();
                            if (query2All != null && query2All.size() != 0) {
                                if (pickBalancedQuestions(allIds, shortAnswers, query2All, result, singleChoices, multiChoices)) {
                                    // Stops reading year entries once all quotas are full.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // This order becomes the order of the saved rows and of the array passed to onLoaded.
            result.addAll(singleChoices);
            result.addAll(multiChoices);
            result.addAll(shortAnswers);
            if (result.size() > 0) {
                List<ExamQuestionData> saveList = new ArrayList<>();
                for (TestPointQuestionData r : result
                ) {
                    ExamQuestionData examQuestionData = new ExamQuestionData();
                    examQuestionData.setQuestionType(r.getType());
                    examQuestionData.setIsExam(r.getIsExamQuestion());
                    examQuestionData.setCurrentID(r.getCurrentID());
                    examQuestionData.setExamName(paperName);
                    saveList.add(examQuestionData);
                }
                // One row per picked question, all named paperName, is saved before the array is
                // reported.
                realm.insert(saveList);

                TestPointQuestionData[] array = result.toArray(new TestPointQuestionData[0]);

                callback.onLoaded(array);
            } else {
                callback.onError("当前题库无题");
            }


        }, () -> {
            callback.onSuccess();
        }, error -> {
            callback.onError(error.getMessage());
        });
    }

    // Sorts questions by answer form; true once 60 single-choice, 35 multi-choice and 5 short-answer questions are collected.
    public static boolean pickBalancedQuestions(HashMap<String, String> allIds,
                                                List<TestPointQuestionData> shortAnswers,
                                                RealmResults<TestPointQuestionData> source,
                                                List<TestPointQuestionData> result,
                                                List<TestPointQuestionData> singleChoices,
                                                List<TestPointQuestionData> multiChoices) {
        // The type comes from the answer text. Null, empty, a single space or "暂无" means
        // short-answer. A single "0" or "1" means true/false. Any other single character, e.g.
        // "B", means single-choice, and two or more, e.g. "ACD", means multi-choice. True/false
        // questions are never collected.
        for (TestPointQuestionData next : source) {
            String answer = next.getAnswer();
            String tmpType = null;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无")) {
                tmpType = "jianda";
            } else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) {
                    tmpType = "panduan";
                } else {
                    tmpType = "danxuan";
                }
            } else {
                tmpType = "duoxuan";
            }
            // Each list grows only while under its cap, so the sizes stop exactly at 60, 35 and 5,
            // and the equality check below can be reached.
            if (singleChoices.size() < 60 && tmpType.equals("danxuan")) {
                if (allIds.get(next.getCurrentID()) == null) {
                    allIds.put(next.getCurrentID(), "0");
                    singleChoices.add(next);
                }
            }

            if (multiChoices.size() < 35 && tmpType.equals("duoxuan")) {
                if (allIds.get(next.getCurrentID()) == null) {
                    allIds.put(next.getCurrentID(), "0");
                    multiChoices.add(next);
                }
            }


            if (shortAnswers.size() < 5 && tmpType.equals("jianda")) {
                if (allIds.get(next.getCurrentID()) == null) {
                    allIds.put(next.getCurrentID(), "0");
                    shortAnswers.add(next);
                }
            }

            // Returning as soon as every cap is hit leaves the rest of source unread.
            if (singleChoices.size() == 60 && multiChoices.size() == 35 && shortAnswers.size() == 5) {
                return true;
            }
        }
        return false;
    }

    // True once 70 single-choice and 10 multi-choice questions are collected; further single-choice questions go to spare.
    public static boolean pickQuestionsWithLimit(HashMap<String, String> allIds,
                                                 List<TestPointQuestionData> spare,
                                                 RealmResults<TestPointQuestionData> source,
                                                 List<TestPointQuestionData> result,
                                                 List<TestPointQuestionData> singleChoices,
                                                 List<TestPointQuestionData> multiChoices) {
        for (TestPointQuestionData next : source) {
            String answer = next.getAnswer();
            String tmpType = null;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无")) {
                tmpType = "jianda";
            } else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) {
                    tmpType = "panduan";
                } else {
                    tmpType = "danxuan";
                }
            } else {
                tmpType = "duoxuan";
            }
            // Single-choice questions past 70 go to spare with no ID check, so spare may repeat
            // questions already picked. The top-up in buildPointQuestions checks allIds before
            // using them.
            if (tmpType.equals("danxuan")) {
                if (singleChoices.size() < 70) {
                    if (allIds.get(next.getCurrentID()) == null) {
                        allIds.put(next.getCurrentID(), "0");
                        singleChoices.add(next);
                    }
                } else {
                    spare.add(next);
                }
            }
            if (multiChoices.size() < 10 && tmpType.equals("duoxuan")) {
                if (allIds.get(next.getCurrentID()) == null) {
                    allIds.put(next.getCurrentID(), "0");
                    multiChoices.add(next);
                }
            }

            // Both caps are reached exactly because each list grows only while below its cap.
            if (singleChoices.size() == 70 && multiChoices.size() == 10) {
                return true;
            }
        }
        return false;
    }
}
