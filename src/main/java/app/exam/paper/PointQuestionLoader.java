/*
 * Assembles a paper for a subject from stored questions, saves a row per chosen question under the
 * given paper name, and reports the questions through a callback. buildPointQuestions walks the
 * subject's point trees in one asynchronous transaction, querying question tiers for each point in
 * a fixed order. It passes each result to a picker that sorts questions by their answer and fills
 * capped per-type lists. Both pickers share allIds, so no question ID is chosen twice.
 * ProjectTitleChecker decides the mode: 60 single, 35 multi and 5 short-answer questions with a
 * past-exam fallback, or 70 single and 10 multi-choice with a spare top-up.
 */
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

public class PointQuestionLoader {

    /**
     * onLoaded receives the chosen questions, onError receives a message, and onSuccess marks the
     * transaction's success lambda.
     */
    public interface PointQuestionCallback {
        void onLoaded(TestPointQuestionData[] questions);

        void onError(String message);

        void onSuccess();
    }

    /**
     * Only forwards to fetchPointAnswerBeans.
     */
    public static void fetchPointAnswers(String parentId, String paperName, final ExamCallbacks.AnswerListCallback callback) {
        fetchPointAnswerBeans(parentId, paperName, callback);
    }

    /**
     * Wraps each question in an AnswerBean, keeping their order, and reports an empty array as the
     * no-questions error rather than as an empty list.
     */
    public static void fetchPointAnswerBeans(String parentId, String paperName, final ExamCallbacks.AnswerListCallback callback) {
        buildPointQuestions(parentId, paperName, new PointQuestionCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] questions) {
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

    public static void buildPointQuestions(String parentId, String paperName, final PointQuestionCallback callback) {
        // The block collects, inserts and calls onLoaded or onError itself. The second lambda
        // reports onSuccess, and the third forwards the failure message to onError.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // result stays empty until the three lists are appended after the loop. The pickers
            // receive it but never add to it.
            List<TestPointQuestionData> result = new ArrayList<>();
            List<TestPointQuestionData> singleChoices = new ArrayList<>();
            List<TestPointQuestionData> multiChoices = new ArrayList<>();
            List<TestPointQuestionData> spareSingleChoices = new ArrayList<>();
            List<TestPointQuestionData> shortAnswers = new ArrayList<>();
            // allIds maps each chosen question's CurrentID to a placeholder, and only a null
            // lookup matters. It stops a question that matches several tiers, for example
            // WrongRate 0.65 and DifficultTestPointRate 3, from being chosen twice.
            HashMap<String, String> allIds = new HashMap<>();

            OrderedRealmCollectionImpl<ExamPointTreeData> pointTrees = ExamTreeRepository.getPointTreesByParent(parentId.toLowerCase(Locale.ROOT));
            // Every tier for one point is tried before the next point is queried, so points
            // earlier in the list fill the quotas first. A picker returning true breaks out of
            // this point loop, not just out of the current tier.
            for (ExamPointTreeData examPointTreeData : pointTrees) {
                RealmResults<TestPointQuestionData> wrongRate60sQuestions = null;
                // Default mode: quotas of 60 single, 35 multi and 5 short-answer questions. Every
                // tier takes only questions with IsExamQuestion 0 and IsReal 0, except the last,
                // which takes IsReal 1.
                if (!ProjectTitleChecker.isProjectTitle()){
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", examPointTreeData.getPointID());
                    // First tier: WrongRate from 0.60 to 0.69 inclusive. It needs no quota check,
                    // because the picker that fills the last quota returns true and ends the loop,
                    // so this line is never reached with full quotas.
                    query.between("WrongRate", 0.60, 0.69);
                    query.equalTo("IsReal", 0);
                    query.equalTo("IsExamQuestion", 0);
                    wrongRate60sQuestions = query.findAll();
                    // An empty tier is skipped, and control falls through to the quota check of
                    // the next tier.
                    if (wrongRate60sQuestions != null && wrongRate60sQuestions.size() != 0) {
                        if (pickBalancedQuestions(allIds, shortAnswers, wrongRate60sQuestions, result, singleChoices, multiChoices)) {
                            break;
                        }

                    }
                    // Later tiers run only while some quota is short, in this order: WrongRate 0.7
                    // to 0.79, then DifficultTestPointRate 3, then 2, then the point's IsReal 1
                    // questions.
                    if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                        RealmQuery<TestPointQuestionData> wrongRate70sQuery = realm.where(TestPointQuestionData.class);
                        wrongRate70sQuery.equalTo("ChapterID", examPointTreeData.getPointID());
                        wrongRate70sQuery.between("WrongRate", 0.7, 0.79);
                        wrongRate70sQuery.equalTo("IsReal", 0);
                        wrongRate70sQuery.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> wrongRate70sQuestions = wrongRate70sQuery.findAll();
                        if (wrongRate70sQuestions != null && wrongRate70sQuestions.size() != 0) {
                            if (pickBalancedQuestions(allIds, shortAnswers, wrongRate70sQuestions, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                        RealmQuery<TestPointQuestionData> difficulty3Query = realm.where(TestPointQuestionData.class);
                        difficulty3Query.equalTo("ChapterID", examPointTreeData.getPointID());
                        difficulty3Query.equalTo("DifficultTestPointRate", 3);
                        difficulty3Query.equalTo("IsReal", 0);
                        difficulty3Query.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> difficulty3Questions = difficulty3Query.findAll();
                        if (difficulty3Questions != null && difficulty3Questions.size() != 0) {
                            if (pickBalancedQuestions(allIds, shortAnswers, difficulty3Questions, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                        RealmQuery<TestPointQuestionData> difficulty2Query = realm.where(TestPointQuestionData.class);
                        difficulty2Query.equalTo("ChapterID", examPointTreeData.getPointID());
                        difficulty2Query.equalTo("DifficultTestPointRate", 2);
                        difficulty2Query.equalTo("IsReal", 0);
                        difficulty2Query.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> difficulty2Questions = difficulty2Query.findAll();
                        if (difficulty2Questions != null && difficulty2Questions.size() != 0) {
                            if (pickBalancedQuestions(allIds, shortAnswers, difficulty2Questions, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                        RealmQuery<TestPointQuestionData> realQuery = realm.where(TestPointQuestionData.class);
                        realQuery.equalTo("ChapterID", examPointTreeData.getPointID());
                        realQuery.equalTo("IsReal", 1);
                        realQuery.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> realQuestions = realQuery.findAll();
                        if (realQuestions != null && realQuestions.size() != 0) {
                            if (pickBalancedQuestions(allIds, shortAnswers, realQuestions, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                }else {
                    // Project-title mode runs the same first four tiers without the IsReal filter,
                    // using pickQuestionsWithLimit toward 70 single and 10 multi-choice questions.
                    // It has no short-answer quota and no IsReal 1 tier.
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", examPointTreeData.getPointID());
                    query.between("WrongRate", 0.60, 0.69);
                    query.equalTo("IsExamQuestion", 0);
                    wrongRate60sQuestions = query.findAll();
                    if (wrongRate60sQuestions != null && wrongRate60sQuestions.size() != 0) {
                        if (pickQuestionsWithLimit(allIds, spareSingleChoices, wrongRate60sQuestions, result, singleChoices, multiChoices)) {
                            break;
                        }
                    }
                    // The tier guard checks only the two project quotas. Single-choice questions
                    // found after the first 70 keep flowing into spareSingleChoices in any tier
                    // that still runs for multi-choice.
                    if (singleChoices.size() < 70 || multiChoices.size() < 10) {
                        RealmQuery<TestPointQuestionData> wrongRate70sQuery = realm.where(TestPointQuestionData.class);
                        wrongRate70sQuery.equalTo("ChapterID", examPointTreeData.getPointID());
                        wrongRate70sQuery.between("WrongRate", 0.7, 0.79);
                        wrongRate70sQuery.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> wrongRate70sQuestions = wrongRate70sQuery.findAll();
                        if (wrongRate70sQuestions != null && wrongRate70sQuestions.size() != 0) {
                            if (pickQuestionsWithLimit(allIds, spareSingleChoices, wrongRate70sQuestions, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 70 || multiChoices.size() < 10) {
                        RealmQuery<TestPointQuestionData> difficulty3Query = realm.where(TestPointQuestionData.class);
                        difficulty3Query.equalTo("ChapterID", examPointTreeData.getPointID());
                        difficulty3Query.equalTo("DifficultTestPointRate", 3);
                        difficulty3Query.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> difficulty3Questions = difficulty3Query.findAll();
                        if (difficulty3Questions != null && difficulty3Questions.size() != 0) {
                            if (pickQuestionsWithLimit(allIds, spareSingleChoices, difficulty3Questions, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                    if (singleChoices.size() < 70 || multiChoices.size() < 10) {
                        RealmQuery<TestPointQuestionData> difficulty2Query = realm.where(TestPointQuestionData.class);
                        difficulty2Query.equalTo("ChapterID", examPointTreeData.getPointID());
                        difficulty2Query.equalTo("DifficultTestPointRate", 2);
                        difficulty2Query.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> difficulty2Questions = difficulty2Query.findAll();
                        if (difficulty2Questions != null && difficulty2Questions.size() != 0) {
                            if (pickQuestionsWithLimit(allIds, spareSingleChoices, difficulty2Questions, result, singleChoices, multiChoices)) {
                                break;
                            }
                        }
                    }
                }

            }
            // Both follow-ups below can change the lists only when the point loop ran out without
            // a picker returning true, since true means every quota is already full.
            if (ProjectTitleChecker.isProjectTitle()){
                // Spare single-choice questions top up the paper when multi-choice stays below 10,
                // up to 80 questions in all. Example: 70 single, 4 multi and 9 spares give
                // topUpCount = min(9, 6) = 6 tries, reaching 76 single and 80 in total. A spare
                // whose ID is already in allIds is skipped, so fewer may be added.
                if (multiChoices.size() < 10 && multiChoices.size() + singleChoices.size() < 80 && spareSingleChoices.size() > 0) {
                    int topUpCount = Math.min(spareSingleChoices.size(), 10 - multiChoices.size());

                    for (int i = 0; i < topUpCount; i++) {
                        // The total is rechecked on each pass because the 80-question cap can be
                        // reached before all topUpCount tries are used.
                        if (multiChoices.size() + singleChoices.size() == 80) {
                            break;
                        }
                        // Spares can repeat a question or hold one already chosen, so this lookup
                        // decides; a spare that is skipped still uses up one of the tries.
                        if (allIds.get(spareSingleChoices.get(i).getCurrentID()) == null) {
                            allIds.put(spareSingleChoices.get(i).getCurrentID(), "0");
                            singleChoices.add(spareSingleChoices.get(i));
                        }
                    }
                }
            }else {
                // Past-exam fallback: questions flagged IsExamQuestion 1 from the chapters named
                // by the subject's year records. They go through the same picker and allIds, so
                // they only fill what the point tiers left short.
                if (singleChoices.size() < 60 || multiChoices.size() < 35 || shortAnswers.size() < 5) {
                    RealmQuery<ExamYearQuestionData> query = realm.where(ExamYearQuestionData.class);
                    query.equalTo("SubjectID", parentId.toLowerCase(Locale.ROOT));
                    OrderedRealmCollectionImpl<ExamYearQuestionData> yearQuestions = query.findAll();
                    if (yearQuestions != null && yearQuestions.size() != 0) {
                        for (ExamYearQuestionData examYearQuestionData : yearQuestions) {
                            RealmQuery<TestPointQuestionData> pastExamQuery = realm.where(TestPointQuestionData.class);
                            pastExamQuery.equalTo("ChapterID", examYearQuestionData.getCurrentID());
                            pastExamQuery.equalTo("IsExamQuestion", 1);
                            RealmResults<TestPointQuestionData> pastExamQuestions = pastExamQuery.findAll();
                            if (pastExamQuestions != null && pastExamQuestions.size() != 0) {
                                if (pickBalancedQuestions(allIds, shortAnswers, pastExamQuestions, result, singleChoices, multiChoices)) {
                                    // Leaves the year loop once all three quotas are full.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // The paper lists all single-choice questions, then multi-choice, then short-answer,
            // whatever order they were found in. A full default build gives 60 + 35 + 5 = 100
            // questions. Project mode gives at most 80 with no short answers, since its picker
            // never fills shortAnswers.
            result.addAll(singleChoices);
            result.addAll(multiChoices);
            result.addAll(shortAnswers);
            if (result.size() > 0) {
                List<ExamQuestionData> saveList = new ArrayList<>();
                for (TestPointQuestionData question : result
                ) {
                    ExamQuestionData examQuestionData = new ExamQuestionData();
                    // The row's type comes from the stored Type field, not from the answer-based
                    // type the pickers used to sort the question.
                    examQuestionData.setQuestionType(question.getType());
                    examQuestionData.setIsExam(question.getIsExamQuestion());
                    examQuestionData.setCurrentID(question.getCurrentID());
                    // Every row carries paperName, so all rows of one build share one exam name.
                    examQuestionData.setExamName(paperName);
                    saveList.add(examQuestionData);
                }
                realm.insert(saveList);

                callback.onLoaded(result.toArray(new TestPointQuestionData[0]));
            } else {
                // Reached when no source produced a single-choice, multi-choice or short-answer
                // question; the block returns normally after reporting the error.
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
        // The answer decides the type. Null, empty, a single space or '暂无' mean 'jianda'; one
        // character containing 0 or 1 means 'panduan'; any other single character means 'danxuan';
        // anything longer means 'duoxuan'. For example, 'B' is 'danxuan', 'ACD' is 'duoxuan' and
        // '1' is 'panduan'. '暂无' is tested before the length check, so its two characters do not
        // make it 'duoxuan'.
        for (TestPointQuestionData question : source) {
            String answer = question.getAnswer();
            String type = null;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无")) {
                type = "jianda";
            } else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) {
                    type = "panduan";
                } else {
                    type = "danxuan";
                }
            } else {
                type = "duoxuan";
            }
            // 'panduan' questions match none of the three lists and are dropped. A question is
            // added only while its list is below the cap and its ID is not yet in allIds. The ID
            // is recorded only on adding, so a skipped question leaves no trace.
            if (singleChoices.size() < 60 && type.equals("danxuan")) {
                if (allIds.get(question.getCurrentID()) == null) {
                    allIds.put(question.getCurrentID(), "0");
                    singleChoices.add(question);
                }
            }

            if (multiChoices.size() < 35 && type.equals("duoxuan")) {
                if (allIds.get(question.getCurrentID()) == null) {
                    allIds.put(question.getCurrentID(), "0");
                    multiChoices.add(question);
                }
            }


            if (shortAnswers.size() < 5 && type.equals("jianda")) {
                if (allIds.get(question.getCurrentID()) == null) {
                    allIds.put(question.getCurrentID(), "0");
                    shortAnswers.add(question);
                }
            }

            // Checked after each question. Because one question adds to at most one list, the
            // quotas cannot become full without this returning true at that question. Running out
            // of source returns false, so the caller tries the next tier.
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
        for (TestPointQuestionData question : source) {
            String answer = question.getAnswer();
            String type = null;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无")) {
                type = "jianda";
            } else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) {
                    type = "panduan";
                } else {
                    type = "danxuan";
                }
            } else {
                type = "duoxuan";
            }
            // A 'danxuan' question goes to singleChoices only while that list holds fewer than 70
            // and its ID is new; a repeat ID before then is simply skipped. Once there are 70,
            // every 'danxuan' question goes to spare with no allIds check or record, so spare may
            // repeat questions. The top-up step later filters them.
            if (type.equals("danxuan")) {
                if (singleChoices.size() < 70) {
                    if (allIds.get(question.getCurrentID()) == null) {
                        allIds.put(question.getCurrentID(), "0");
                        singleChoices.add(question);
                    }
                } else {
                    spare.add(question);
                }
            }
            // 'jianda' and 'panduan' questions are ignored here, and multi-choice stops at 10.
            if (multiChoices.size() < 10 && type.equals("duoxuan")) {
                if (allIds.get(question.getCurrentID()) == null) {
                    allIds.put(question.getCurrentID(), "0");
                    multiChoices.add(question);
                }
            }

            // Checked after every question, so the point loop stops as soon as both caps are met.
            // Any spares collected by then go unused, because the top-up needs fewer than 10
            // multi-choice questions.
            if (singleChoices.size() == 70 && multiChoices.size() == 10) {
                return true;
            }
        }
        return false;
    }
}
