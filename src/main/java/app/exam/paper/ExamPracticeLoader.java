/*
 * Builds high-frequency practice sets from locally stored questions and hands them to callers
 * through callbacks. Both builders run inside one asynchronous transaction. They walk the
 * subject's knowledge-point tree, query questions by wrong rate one tier at a time, and pass each
 * batch to a bucket-filling helper that caps each question type and reports when every cap is
 * reached. The mixed builder takes 60 single-choice, 30 multiple-choice and 10 short-answer
 * questions and can fall back to past exam questions; the paged builder takes 300 single-choice
 * and 100 multiple-choice questions and splits them into numbered papers. Chosen questions are
 * stored as ExamQuestionData rows (and, for papers, TestPager rows) before the outer loaders turn
 * them into AnswerBean lists for the listener.
 */
package app.exam.paper;

import android.util.Log;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.db.Realm;
import app.db.RealmResults;
import app.db.OrderedRealmCollectionImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A holder of static methods with no fields; all working data lives in local lists created per
 * call, so separate calls share nothing but the database.
 */
public class ExamPracticeLoader {

    /**
     * Adapts the mixed builder's result into AnswerBean objects, wrapping each question in order;
     * onAnswersLoaded or onError is called from inside the transaction block, while onSuccess and
     * the exception path come from the handlers passed after the block.
     */
    public static void loadPracticeAnswers(String subjectId, String type, ExamCallbacks.AnswerListCallback listener) {
        getHighFrequencyPointPractice(subjectId, type, new QuestionCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] items) {
                // An empty array is reported with the same fixed no-questions message the builder
                // uses.
                if (items.length > 0) {
                    ArrayList<AnswerBean> answerList = new ArrayList<>();
                    for (TestPointQuestionData item : items) {
                        answerList.add(new AnswerBean(item));
                    }
                    listener.onAnswersLoaded(answerList);
                } else {
                    listener.onError("当前题库无题");
                }
            }

            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg);
            }
        });

    }

    /**
     * Pure pass-through to loadPracticeAnswers with identical arguments.
     */
    public static void forwardPracticeAnswers(String subjectId, String type, ExamCallbacks.AnswerListCallback listener) {
        loadPracticeAnswers(subjectId, type, listener);
    }

    /**
     * 获取高频考点练习
     */
    public static void getHighFrequencyPointPractice(String subjectId, String type, QuestionCallback callback) {

        // Everything in this block runs as one transaction body, so the inserts at the end and the
        // onLoaded or onError call happen inside it, separately from the success and error
        // handlers passed after the block.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            // Point lookup uses the lower-cased subject id, with Locale.ROOT so the result does
            // not depend on the device language; the past-exam query further down lowercases the
            // same way.
            OrderedRealmCollectionImpl<ExamPointTreeData> pointTrees = ExamTreeRepository.getPointTreesByParent(subjectId.toLowerCase(Locale.ROOT)
            );

            // modelList is passed to the helper but stays empty until the buckets are appended to
            // it at the end.
            List<TestPointQuestionData> modelList = new ArrayList<>();
            List<TestPointQuestionData> danxuanList = new ArrayList<>();
            List<TestPointQuestionData> jiandaList = new ArrayList<>();
            List<TestPointQuestionData> duoxuanList = new ArrayList<>();

            // With no points, every tier is skipped and only the past-exam fallback below can
            // supply questions.
            if (null != pointTrees && pointTrees.size() != 0) {
                for (ExamPointTreeData entity : pointTrees) {

                    // First tier: non-exam questions of the point with a wrong rate from 0.4 to
                    // 0.49; each later tier searches another rate band.
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", entity.getPointID())
                            .between("WrongRate", 0.4, 0.49)
                            .equalTo("IsExamQuestion", 0);
                    RealmResults<TestPointQuestionData> results = query.findAll();

                    if (null != results && results.size() != 0) {
                        // A true result means all three buckets are full, so the remaining points
                        // of this tier are not queried; because every later tier and the fallback
                        // are guarded by the same shortage check, none of them runs either.
                        if (fillMixedBuckets(jiandaList, results, modelList, danxuanList, duoxuanList)) {
                            break;
                        }
                    }

                }

                // Runs the next band only while at least one bucket is below its cap. The tiers go
                // 0.5–0.59, 0.6–0.69, 0.7–0.79, then the low and high bands restricted to IsReal
                // 1.
                if (danxuanList.size() < 60 || duoxuanList.size() < 30 || jiandaList.size() < 10) {
                    for (ExamPointTreeData entity : pointTrees) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", entity.getPointID())
                                .between("WrongRate", 0.5, 0.59)
                                .equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();

                        if (null != results && results.size() != 0) {
                            if (fillMixedBuckets(jiandaList, results, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }

                if (danxuanList.size() < 60 || duoxuanList.size() < 30 || jiandaList.size() < 10) {
                    for (ExamPointTreeData entity : pointTrees) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", entity.getPointID())
                                .between("WrongRate", 0.6, 0.69)
                                .equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();
                        if (null != results && results.size() != 0) {
                            if (fillMixedBuckets(jiandaList, results, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }

                if (danxuanList.size() < 60 || duoxuanList.size() < 30 || jiandaList.size() < 10) {
                    for (ExamPointTreeData entity : pointTrees) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", entity.getPointID())
                                .between("WrongRate", 0.7, 0.79)
                                .equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();
                        if (null != results && results.size() != 0) {
                            if (fillMixedBuckets(jiandaList, results, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }

                // From here on the queries also require IsReal equal to 1, first for wrong rates
                // from 0.0 to 0.39, then from 0.8 to 1.0.
                if (danxuanList.size() < 60 || duoxuanList.size() < 30 || jiandaList.size() < 10) {
                    for (ExamPointTreeData entity : pointTrees) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", entity.getPointID())
                                .between("WrongRate", 0.0, 0.39)
                                .equalTo("IsReal", 1)
                                .equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();
                        if (null != results && results.size() != 0) {
                            if (fillMixedBuckets(jiandaList, results, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }

                if (danxuanList.size() < 60 || duoxuanList.size() < 30 || jiandaList.size() < 10) {
                    for (ExamPointTreeData entity : pointTrees) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", entity.getPointID())
                                .between("WrongRate", 0.8, 1.0)
                                .equalTo("IsReal", 1)
                                .equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();
                        if (null != results && results.size() != 0) {
                            if (fillMixedBuckets(jiandaList, results, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }
            }
            // Past-exam fallback, placed outside the point check so it also runs when the tree is
            // empty. Each ExamYearQuestionData of the subject supplies a ChapterID through its
            // CurrentID, and only questions flagged IsExamQuestion 1 are taken, which none of the
            // tiers above select.
            if (danxuanList.size() < 60 || duoxuanList.size() < 30 || jiandaList.size() < 10) {
                RealmQuery<ExamYearQuestionData> query = realm.where(ExamYearQuestionData.class);
                query.equalTo("SubjectID", subjectId.toLowerCase(Locale.ROOT));
                OrderedRealmCollectionImpl<ExamYearQuestionData> results = query.findAll();
                if (null != results && results.size() != 0) {
                    for (ExamYearQuestionData entity : results) {

                        RealmQuery<TestPointQuestionData> pastExamQuery = realm.where(TestPointQuestionData.class);
                        pastExamQuery.equalTo("ChapterID", entity.getCurrentID())
                                .equalTo("IsExamQuestion", 1);
                        RealmResults<TestPointQuestionData> pastExamQuestions = pastExamQuery.findAll();
                        if (null != pastExamQuestions && pastExamQuestions.size() != 0) {
                            if (fillMixedBuckets(jiandaList, pastExamQuestions, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }
            }
            // Final order is all single-choice, then multiple-choice, then short-answer, at most
            // 60 + 30 + 10 = 100 questions; the onLoaded array follows this order.
            modelList.addAll(danxuanList);
            modelList.addAll(duoxuanList);
            modelList.addAll(jiandaList);
            // Logs the three bucket sizes at error level for diagnosis; they have no effect on the
            // result.
            Log.e("42134", "getHighFrequencyExamPointPractice: 1" + danxuanList.size());
            Log.e("42134", "getHighFrequencyExamPointPractice: 2" + duoxuanList.size());
            Log.e("42134", "getHighFrequencyExamPointPractice: 3" + jiandaList.size());
            // An empty result means no bucket got anything; the error callback gets the fixed
            // no-questions message and nothing is inserted.
            if (modelList.size() > 0) {
                List<ExamQuestionData> questions = new ArrayList<>();
                for (TestPointQuestionData entity : modelList) {
                    ExamQuestionData question = new ExamQuestionData();
                    // Every stored ExamQuestionData gets the question's own type and the caller's
                    // type as its exam name.
                    question.setQuestionType(entity.getType());
                    question.setIsExam(entity.getIsExamQuestion());
                    question.setCurrentID(entity.getCurrentID());
                    question.setExamName(type);
                    questions.add(question);
                }
                // Stores one record per chosen question in the same transaction, before the
                // callback sees the array.
                realm.insert(questions);
                callback.onLoaded(modelList.toArray(new TestPointQuestionData[0]));
            }else {
                callback.onError("当前题库无题");
            }
        }, () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage()));

    }

    /**
     * Sorts results into up to 60 single-choice, 30 multiple-choice and 10 short-answer
     * questions; returns true once all three buckets are full.
     */
    public static boolean fillMixedBuckets(List<TestPointQuestionData> jiandaList,
                                           RealmResults<TestPointQuestionData> results,
                                           List<TestPointQuestionData> modelList,
                                           List<TestPointQuestionData> danxuanList,
                                           List<TestPointQuestionData> duoxuanList) {
        // Each result must have a non-null type, since equals is called on it; a type other than
        // the three known strings is skipped. The lists are changed in place, so the caller's
        // buckets carry over from one call and tier to the next.
        for (TestPointQuestionData entity : results) {
            if (jiandaList.size() < 10 && entity.getType().equals("jianda")) {
                jiandaList.add(entity);
            }
            if (duoxuanList.size() < 30 && entity.getType().equals("duoxuan")) {
                duoxuanList.add(entity);
            }
            if (danxuanList.size() < 60 && entity.getType().equals("danxuan")) {
                danxuanList.add(entity);
            }
            // Checked after every entity so scanning stops at the exact item that fills the last
            // bucket. Example: at 60, 30 and 9, a short-answer item makes 10 and the method
            // returns true without looking at later results. Sizes never pass the caps, so
            // equality is enough.
            if (danxuanList.size() == 60 && duoxuanList.size() == 30 && jiandaList.size() == 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取分页高频考点练习
     */
    public static void forwardPagerPractice(Realm realmContext, String subjectId, String type, ExamCallbacks.QuestionPagerCallback listener) {
        // Delegates with subject, type and listener only; realmContext is not passed on.
        loadHighFrequencyPagers(subjectId, type, listener);
    }

    /**
     * Same adapter shape as loadPracticeAnswers but for the paged builder: answers become
     * AnswerBean objects and the pager array is copied into a list in the same order.
     */
    public static void loadHighFrequencyPagers(String subjectId, String type, ExamCallbacks.QuestionPagerCallback listener) {
        getHighFrequencyPagerPractice(subjectId, type, new PagerCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] items, TestPager[] pagers) {
                if (items.length > 0) {
                    ArrayList<AnswerBean> answerList = new ArrayList<>();
                    for (TestPointQuestionData item : items) {
                        answerList.add(new AnswerBean(item));
                    }
                    // pagers can be empty while items is not, when no single-choice question was
                    // found; the listener then gets an empty pager list.
                    ArrayList<TestPager> pagerList = new ArrayList<>();
                    for (TestPager pager : pagers) {
                        pagerList.add(pager);
                    }
                    listener.onPagersLoaded(answerList, pagerList);
                } else {
                    listener.onError("当前题库无题");
                }
            }


            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onError(String msg) {
                listener.onError(msg);
            }
        });

    }

    /**
     * Paged variant of the mixed builder. It takes only single- and multiple-choice questions with
     * caps of 300 and 100, uses four wrong-rate tiers from 0.4 to 0.79 with no IsReal tiers and no
     * past-exam fallback, and then numbers the questions into papers of 15 single-choice plus 5
     * multiple-choice questions.
     */
    public static void getHighFrequencyPagerPractice(String subjectId, String type, PagerCallback callback) {

        // As in the mixed builder, the block calls onLoaded or onError itself, apart from the two
        // handlers passed after it.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            OrderedRealmCollectionImpl<ExamPointTreeData> pointTrees = ExamTreeRepository.getPointTreesByParent(subjectId.toLowerCase(Locale.ROOT)
            );

            // spareDanxuanList gathers single-choice questions found after the 300 cap, for the
            // top-up step below.
            List<TestPointQuestionData> modelList = new ArrayList<>();
            List<TestPointQuestionData> danxuanList = new ArrayList<>();
            List<TestPointQuestionData> spareDanxuanList = new ArrayList<>();
            List<TestPointQuestionData> duoxuanList = new ArrayList<>();

            // Only four tiers run here, so a subject whose questions all lie outside 0.4 to 0.79
            // yields nothing.
            if (null != pointTrees && pointTrees.size() != 0) {
                for (ExamPointTreeData entity : pointTrees) {

                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", entity.getPointID())
                            .between("WrongRate", 0.4, 0.49)
                            .equalTo("IsExamQuestion", 0);
                    RealmResults<TestPointQuestionData> results = query.findAll();

                    if (null != results && results.size() != 0) {
                        if (fillPagerBuckets(spareDanxuanList, results, modelList, danxuanList, duoxuanList)) {
                            break;
                        }
                    }

                }

                // Short-answer questions play no part in this check or in fillPagerBuckets, so
                // only these two counts steer the tiers.
                if (danxuanList.size() < 300 || duoxuanList.size() < 100) {
                    for (ExamPointTreeData entity : pointTrees) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", entity.getPointID())
                                .between("WrongRate", 0.5, 0.59)
                                .equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();

                        if (null != results && results.size() != 0) {
                            if (fillPagerBuckets(spareDanxuanList, results, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }

                if (danxuanList.size() < 300 || duoxuanList.size() < 100) {
                    for (ExamPointTreeData entity : pointTrees) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", entity.getPointID())
                                .between("WrongRate", 0.6, 0.69)
                                .equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();
                        if (null != results && results.size() != 0) {
                            if (fillPagerBuckets(spareDanxuanList, results, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }

                if (danxuanList.size() < 300 || duoxuanList.size() < 100) {
                    for (ExamPointTreeData entity : pointTrees) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", entity.getPointID())
                                .between("WrongRate", 0.7, 0.79)
                                .equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();
                        if (null != results && results.size() != 0) {
                            if (fillPagerBuckets(spareDanxuanList, results, modelList, danxuanList, duoxuanList)) {
                                break;
                            }
                        }
                    }
                }
            }
            // Make up for missing multiple-choice questions with surplus single-choice ones, up to 400 in total
            if (duoxuanList.size() < 100 && duoxuanList.size() + danxuanList.size() < 400) {
                // Surplus single-choice questions stand in for missing multiple-choice ones.
                // spareDanxuanList only gets entries once danxuanList holds 300, so this adds
                // something only when the single-choice bucket is full. Example: 300 single, 70
                // multiple and 50 surplus give topUpCount = min(50, 30) = 30, which brings the total
                // to exactly 400.
                int topUpCount = Math.min(spareDanxuanList.size(), 100 - duoxuanList.size());
                // Spares are taken in the order they were found, so the earliest surplus questions
                // are used first.
                for (int i = 0; i < topUpCount; i++) {
                    // Guards the 400 total on each step; since topUpCount is at most 100 minus the
                    // multiple-choice count and the single-choice bucket starts at 300, the total
                    // never goes above 400 here.
                    if (duoxuanList.size() + danxuanList.size() != 400) {
                        danxuanList.add(spareDanxuanList.get(i));
                    }
                }
            }
            // After a top-up danxuanList can hold more than 300 entries; all of them come before
            // the multiple-choice questions in modelList.
            modelList.addAll(danxuanList);
            modelList.addAll(duoxuanList);
            List<TestPager> testPagers = new ArrayList<>();
            if (modelList.size() > 0) {
                List<ExamQuestionData> questions = new ArrayList<>();
                int paperCount = 0;
                // Full case: 15 single-choice and 5 multiple-choice questions per paper, papers 1
                // to 20. Multiple-choice index i goes to paper i / 5 + 1, so index 99 lands on
                // paper 20.
                if (danxuanList.size() == 300 && duoxuanList.size() == 100) {
                    for (int i = 0; i < danxuanList.size(); i++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("danxuan");
                        question.setIsExam(danxuanList.get(i).getIsExamQuestion());
                        question.setCurrentID(danxuanList.get(i).getCurrentID());
                        // 15 single-choice questions go to each paper, so 300 give papers 1 to 20.
                        // paperCount ends as the last paper number, and that number sets how many
                        // TestPager rows the loop further down creates.
                        paperCount = (i / 15) + 1;
                        question.setExamName(subjectId + "高频考点试题汇编" + paperCount);
                        questions.add(question);
                    }
                    // Multiple-choice numbering uses its own index, five per paper.
                    for (int i = 0; i < duoxuanList.size(); i++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("duoxuan");
                        question.setIsExam(duoxuanList.get(i).getIsExamQuestion());
                        question.setCurrentID(duoxuanList.get(i).getCurrentID());
                        question.setExamName(subjectId + "高频考点试题汇编" + ((i / 5) + 1));
                        questions.add(question);
                    }

                } else {
                    // Short case: the first single-choice questions, up to 300, are numbered as in
                    // the full case, 15 per paper. Example: 100 of them give papers 1 to 7, so
                    // paperCount is 7.
                    for (int i = 0; i < 300 && i < danxuanList.size(); i++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("danxuan");
                        question.setIsExam(danxuanList.get(i).getIsExamQuestion());
                        question.setCurrentID(danxuanList.get(i).getCurrentID());
                        paperCount = (i / 15) + 1;
                        question.setExamName(subjectId + "高频考点试题汇编" + paperCount);
                        questions.add(question);
                    }
                    // Multiple-choice questions are still numbered five per paper, which can reach
                    // paper numbers above paperCount; no TestPager is created for those numbers.
                    for (int i = 0; i < duoxuanList.size(); i++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("duoxuan");
                        question.setIsExam(duoxuanList.get(i).getIsExamQuestion());
                        question.setCurrentID(duoxuanList.get(i).getCurrentID());
                        question.setExamName(subjectId + "高频考点试题汇编" + ((i / 5) + 1));
                        questions.add(question);
                    }
                    // Top-up single-choice questions take the multiple-choice slots after the real
                    // ones. Example: 70 multiple-choice and 30 extras give (300 + 70 − 300) / 5 +
                    // 1 = 15 for index 300 and (329 + 70 − 300) / 5 + 1 = 20 for index 329,
                    // filling papers 15 to 20 with five each.
                    for (int i = 300; i < danxuanList.size(); i++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("danxuan");
                        question.setIsExam(danxuanList.get(i).getIsExamQuestion());
                        question.setCurrentID(danxuanList.get(i).getCurrentID());
                        question.setExamName(subjectId + "高频考点试题汇编" + (((i + duoxuanList.size() - 300) / 5) + 1));
                        questions.add(question);
                    }
                }
                // One TestPager is created for each single-choice paper number from 1 to
                // paperCount. If there are no single-choice questions, paperCount stays 0 and no
                // pager is created.
                for (int i = 1; i < paperCount + 1; i++) {
                    TestPager pager = new TestPager();
                    pager.setParentID(subjectId);
                    pager.setExamName("高频考点试题汇编" + i);
                    pager.setExamTypeName(type);
                    testPagers.add(pager);
                }
                // Pagers and question rows are stored in the same transaction, pagers first.
                realm.insert(testPagers);
                realm.insert(questions);
                // The returned items follow modelList order, not paper order; the paper each
                // question belongs to is held only in the stored ExamQuestionData names.
                callback.onLoaded(modelList.toArray(new TestPointQuestionData[0]),
                        testPagers.toArray(new TestPager[0]));
            } else {
                callback.onError("当前题库无题");
            }
        }, () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage()));
    }

    /**
     * Collects up to 300 single-choice and 100 multiple-choice questions; single-choice
     * questions beyond 300 go to the first list. Returns true once both buckets are full.
     */
    public static boolean fillPagerBuckets(List<TestPointQuestionData> spareDanxuanList,
                                           RealmResults<TestPointQuestionData> results,
                                           List<TestPointQuestionData> modelList,
                                           List<TestPointQuestionData> danxuanList,
                                           List<TestPointQuestionData> duoxuanList) {
        // Same in-place bucket rules as fillMixedBuckets, and types must again be non-null. Unlike
        // that method, it never drops a single-choice question, because once the cap is hit they
        // move to the spare list.
        for (TestPointQuestionData entity : results) {
            // Single-choice questions past the 300th go to spareDanxuanList, which has no cap.
            if (entity.getType().equals("danxuan")) {
                if (danxuanList.size() < 300) {
                    danxuanList.add(entity);
                } else {
                    spareDanxuanList.add(entity);
                }
            }
            if (duoxuanList.size() < 100 && entity.getType().equals("duoxuan")) {
                duoxuanList.add(entity);
            }
            // Equality is enough since neither bucket grows past its cap; once this returns true
            // the caller stops scanning points for the current tier.
            if (danxuanList.size() == 300 && duoxuanList.size() == 100) {
                return true;
            }
        }
        return false;
    }

    /**
     * Contract used by the mixed builder: onLoaded receives a non-empty array from within the
     * transaction block, onError receives either the no-questions message or an exception message,
     * and onSuccess is wired to the transaction's success handler.
     */
    public interface QuestionCallback {
        void onLoaded(TestPointQuestionData[] items);

        void onSuccess();

        void onError(String msg);
    }

    /**
     * Same contract as QuestionCallback with the created pagers added; the pager array holds one
     * entry per single-choice paper number.
     */
    public interface PagerCallback {
        void onLoaded(TestPointQuestionData[] items, TestPager[] pagers);

        void onSuccess();

        void onError(String msg);
    }

}
