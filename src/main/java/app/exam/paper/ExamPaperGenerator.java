/*
 * Builds exam papers for one subject from locally stored questions, all inside a single
 * asynchronous database transaction. Up to 100 multiple-choice questions come from the subject's
 * knowledge-point chapters and up to 400 single-choice questions come from its past-year chapters;
 * extra single-choice questions can top up the single-choice pool. The pools are then split into
 * papers of 40 single-choice and 10 multiple-choice slots, and one TestPager per paper and one
 * ExamQuestionData row per slot are inserted. The two collect methods infer each question's type
 * from its answer text and fill the shared pools through list arguments they change in place.
 * Results return through PaperCallback, and generatePaper and createPaper repackage them for a
 * QuestionPagerCallback.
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

public class ExamPaperGenerator {
    
    /**
     * Turns buildPaper's arrays into lists for the listener: each collected question becomes one
     * AnswerBean in the same order, and the pagers are copied in order. An empty question array is
     * reported through onError instead of as an empty load. onError and onSuccess are passed
     * through unchanged.
     */
    public static void generatePaper(final String parentId, final String examTypeName, final ExamCallbacks.QuestionPagerCallback listener) {
        buildPaper(parentId, examTypeName, new PaperCallback() {
            @Override
            public void onPaperLoaded(TestPointQuestionData[] questions, TestPager[] pagers) {
                if (questions.length > 0) {
                    ArrayList<AnswerBean> answers = new ArrayList<>();
                    for (int t = 0; t < questions.length; t++) {
                        answers.add(new AnswerBean(questions[t]));
                    }
                    ArrayList<TestPager> testPagers = new ArrayList<>();
                    for (TestPager pager : pagers) testPagers.add(pager);
                    listener.onPagersLoaded(answers, testPagers);
                } else {
                    listener.onError("当前题库无题");
                }
            }
            @Override
            public void onError(String message) {
                listener.onError(message);
            }
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }
        });
    }
    
    /**
     * Behaves exactly like generatePaper and adds nothing of its own.
     */
    public static void createPaper(final String parentId, final String examTypeName, final ExamCallbacks.QuestionPagerCallback listener) {
        generatePaper(parentId, examTypeName, listener);
    }
    
    // 收集题目、组卷并保存试卷
    public static void buildPaper(final String parentId, final String examTypeName, final PaperCallback callback) {
        // The queries, both inserts and the onPaperLoaded or onError call all run in the
        // transaction body. parentId is lowercased for the tree lookup and the SubjectID match,
        // but exam names and ParentID keep it as given. An exception thrown from the body reaches
        // callback.onError with its message, and callback::onSuccess is registered as the success
        // handler.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            //获取知识树
            OrderedRealmCollectionImpl<ExamPointTreeData> pointTreeByParent = ExamTreeRepository.getPointTreesByParent(parentId.toLowerCase(Locale.ROOT));
            // The collect methods receive this list but never add to it. It is filled only after
            // collection, from singleChoice and then multipleChoice.
            List<TestPointQuestionData> bankOfQuestions = new ArrayList<>();
            List<TestPointQuestionData> singleChoice = new ArrayList<>();
            // This list only gets items once singleChoice already holds 400, because
            // collectSingleChoice sends nothing here before that cap.
            List<TestPointQuestionData> spareSingleChoice = new ArrayList<>();
            List<TestPointQuestionData> multipleChoice = new ArrayList<>();
            if (pointTreeByParent != null && pointTreeByParent.size() != 0) {
                for (ExamPointTreeData data : pointTreeByParent) {
                    // Only questions with IsExamQuestion 0 are read for each knowledge point.
                    // collectMultiChoice keeps only those it classes as duoxuan, so no other
                    // question from these chapters enters any pool.
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", data.getPointID());
                    query.equalTo("IsExamQuestion", 0);
                    RealmResults<TestPointQuestionData> pointQuestions = query.findAll();
                    if (pointQuestions != null && pointQuestions.size() != 0) {
                        if (collectMultiChoice(spareSingleChoice, pointQuestions, bankOfQuestions, singleChoice, multipleChoice)) break;
                    }
                }
            }
            //获取历年真题
            RealmQuery<ExamYearQuestionData> yearQuery = realm.where(ExamYearQuestionData.class);
            // Past-year entries are matched by SubjectID, and each entry's CurrentID is then used
            // as the ChapterID for its questions.
            yearQuery.equalTo("SubjectID", parentId.toLowerCase(Locale.ROOT));
            OrderedRealmCollectionImpl<ExamYearQuestionData> yearQuestions = yearQuery.findAll();
            if (yearQuestions != null && yearQuestions.size() != 0) {
                for (ExamYearQuestionData data : yearQuestions) {
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", data.getCurrentID());
                    query.equalTo("IsExamQuestion", 1);
                    RealmResults<TestPointQuestionData> pastExamQuestions = query.findAll();
                    if (pastExamQuestions != null && pastExamQuestions.size() != 0) {
                        // Past-year questions (IsExamQuestion 1) feed only the single-choice pool.
                        // Anything past 400 goes to spareSingleChoice.
                        if (collectSingleChoice(spareSingleChoice, pastExamQuestions, bankOfQuestions, singleChoice, multipleChoice)) break;
                    }
                }
            }
            //补题
            if (multipleChoice.size() < 100 && multipleChoice.size() + singleChoice.size() < 500) {
                // Example: with 400 single, 60 multi and 70 spare, topUpCount is min(70, 40) = 40,
                // and all 40 are moved, which brings the total to 500. That leaves 440 single and
                // 60 multi. Spare is empty unless single is 400, so a top-up only ever pushes
                // singleChoice past 400.
                int topUpCount = Math.min(spareSingleChoice.size(), 100 - multipleChoice.size());
                for (int m = 0; m < topUpCount; m++) {
                    if (multipleChoice.size() + singleChoice.size() != 500) {
                        singleChoice.add(spareSingleChoice.get(m));
                    } else {
                        break;
                    }
                }
            }
            // Singles come before multiples, and generatePaper keeps this order when it builds its
            // AnswerBean list.
            bankOfQuestions.addAll(singleChoice);
            bankOfQuestions.addAll(multipleChoice);
            Log.e("3133123", "getPreExamPressure:1 " + singleChoice.size());
            Log.e("3133123", "getPreExamPressure:2 " + multipleChoice.size());
            Log.e("3133123", "getPreExamPressure:3 " + bankOfQuestions.size());
            int paperCount = 0;
            List<TestPager> papers = new ArrayList<>();
            if (bankOfQuestions.size() > 0) {
                List<ExamQuestionData> rows = new ArrayList<>();
                int slotCount;
                // With full pools, the single rows get names m/40+1 and the multi rows get m/10+1,
                // which gives ten papers of 40 plus 10. paperCount ends at 10 because of the last
                // single index, 399.
                if (singleChoice.size() == 400 && multipleChoice.size() == 100) {
                    paperCount = 0;
                    for (int m = 0; m < singleChoice.size(); m++) {
                        ExamQuestionData row = new ExamQuestionData();
                        row.setQuestionType("danxuan");
                        row.setIsExam(singleChoice.get(m).getIsExamQuestion());
                        row.setCurrentID(singleChoice.get(m).getCurrentID());
                        paperCount = m / 40 + 1;
                        row.setExamName(parentId + "独家密卷（" + paperCount + "）");
                        rows.add(row);
                    }
                    for (int m = 0; m < multipleChoice.size(); m++) {
                        ExamQuestionData row = new ExamQuestionData();
                        row.setQuestionType("duoxuan");
                        row.setIsExam(multipleChoice.get(m).getIsExamQuestion());
                        row.setCurrentID(multipleChoice.get(m).getCurrentID());
                        row.setExamName(parentId + "独家密卷（" + (m / 10 + 1) + "）");
                        rows.add(row);
                    }
                } else if (singleChoice.size() + multipleChoice.size() == 500) {
                    paperCount = 10;
                    for (int i = 0; i < paperCount * 40; i++) {
                        ExamQuestionData row = new ExamQuestionData();
                        row.setQuestionType("danxuan");
                        row.setIsExam(singleChoice.get(i).getIsExamQuestion());
                        row.setCurrentID(singleChoice.get(i).getCurrentID());
                        row.setExamName(parentId + "独家密卷（" + (i / 40 + 1) + "）");
                        rows.add(row);
                    }
                    for (int n = 0; n < paperCount * 10; n++) {
                        ExamQuestionData row = new ExamQuestionData();
                        row.setQuestionType("duoxuan");
                        // When n reaches multipleChoice.size(), the inner loop fills every
                        // remaining slot in one go and the break ends the outer loop, so each slot
                        // gets exactly one row.
                        if (n < multipleChoice.size()) {
                            row.setIsExam(multipleChoice.get(n).getIsExamQuestion());
                            row.setCurrentID(multipleChoice.get(n).getCurrentID());
                            row.setExamName(parentId + "独家密卷（" + (n / 10 + 1) + "）");
                            rows.add(row);
                        } else {
                            // 多选不足时用单选补齐
                            slotCount = paperCount * 10;
                            for (int m = multipleChoice.size(); m < slotCount; m++) {
                                ExamQuestionData fillerRow = new ExamQuestionData();
                                fillerRow.setQuestionType("danxuan");
                                // The index starts right after the 400 singles already used, and
                                // here it ends at 499 minus the multi count, which is the last
                                // element of singleChoice.
                                fillerRow.setIsExam(singleChoice.get(paperCount * 40 + m - multipleChoice.size()).getIsExamQuestion());
                                fillerRow.setCurrentID(singleChoice.get(paperCount * 40 + m - multipleChoice.size()).getCurrentID());
                                fillerRow.setExamName(parentId + "独家密卷（" + (m / 10 + 1) + "）");
                                rows.add(fillerRow);
                            }
                            break;
                        }
                    }
                } else {
                    // Each paper needs 40 single and 50 questions in total. Example: 130 single
                    // and 25 multi gives min(3, 3) = 3 papers, so 25 multi plus 5 fillers in
                    // slots 25 to 29, taken from single 120 to 124. Under 40 single gives 0
                    // papers and no rows.
                    paperCount = Math.min(singleChoice.size() / 40, (singleChoice.size() + multipleChoice.size()) / 50);
                    // paperCount is also limited by the total divided by 50, so the highest filler
                    // index, paperCount*50 minus the multi count minus 1, stays below
                    // singleChoice.size().
                    for (int i = 0; i < paperCount * 40; i++) {
                        ExamQuestionData row = new ExamQuestionData();
                        row.setQuestionType("danxuan");
                        row.setIsExam(singleChoice.get(i).getIsExamQuestion());
                        row.setCurrentID(singleChoice.get(i).getCurrentID());
                        row.setExamName(parentId + "独家密卷（" + (i / 40 + 1) + "）");
                        rows.add(row);
                    }
                    for (int n = 0; n < paperCount * 10; n++) {
                        ExamQuestionData row = new ExamQuestionData();
                        row.setQuestionType("duoxuan");
                        if (n < multipleChoice.size()) {
                            row.setIsExam(multipleChoice.get(n).getIsExamQuestion());
                            row.setCurrentID(multipleChoice.get(n).getCurrentID());
                            row.setExamName(parentId + "独家密卷（" + (n / 10 + 1) + "）");
                            rows.add(row);
                        } else {
                            // 多选不足时用单选补齐
                            slotCount = paperCount * 10;
                            for (int m = multipleChoice.size(); m < slotCount; m++) {
                                ExamQuestionData fillerRow = new ExamQuestionData();
                                fillerRow.setQuestionType("danxuan");
                                fillerRow.setIsExam(singleChoice.get(paperCount * 40 + m - multipleChoice.size()).getIsExamQuestion());
                                fillerRow.setCurrentID(singleChoice.get(paperCount * 40 + m - multipleChoice.size()).getCurrentID());
                                fillerRow.setExamName(parentId + "独家密卷（" + (m / 10 + 1) + "）");
                                rows.add(fillerRow);
                            }
                            break;
                        }
                    }
                }
                // Paper rows are numbered from 1 to match the "（k）" suffix on the question rows.
                // Question rows carry parentId as a prefix, while the paper row keeps it in
                // ParentID.
                for (int m = 1; m < paperCount + 1; m++) {
                    // A paper row carries no link to its question rows except the shared name
                    // text. A question row's ExamName is parentId followed by this paper's
                    // ExamName.
                    TestPager testPager = new TestPager();
                    testPager.setParentID(parentId);
                    testPager.setExamName("独家密卷（" + m + "）");
                    testPager.setExamTypeName(examTypeName);
                    papers.add(testPager);
                }
                Log.e("321313", "getHighFrequencyExamPoint: " + papers.size());
                // When paperCount is 0, both lists are empty and nothing is stored.
                realm.insert(papers);
                realm.insert(rows);
                Log.e("2131213", "getHighFrequencyExamPoint: " + papers.size());
                // The questions handed back are the whole collected bank, not only those placed on
                // papers. They can exist even when paperCount is 0.
                callback.onPaperLoaded(bankOfQuestions.toArray(new TestPointQuestionData[0]), papers.toArray(new TestPager[0]));
            } else {
                // This is reached only when both pools stayed empty. The body still returns
                // normally after this call, so an empty bank is not reported through the failure
                // handler.
                callback.onError("当前题库无题");
            }
        }, callback::onSuccess, e -> callback.onError(e.getMessage()));
    }
    
    /**
     * onPaperLoaded and onError are called from inside the transaction body, while onSuccess is
     * wired to the transaction's success handler. onSuccess therefore reflects the transaction
     * outcome, not whether any paper was produced.
     */
    public interface PaperCallback {
        void onPaperLoaded(TestPointQuestionData[] questions, TestPager[] pagers);
        void onError(String error);
        void onSuccess();
    }
    // 收集多选题，单选400道且多选100道时返回true
    public static boolean collectMultiChoice(List<TestPointQuestionData> spareSingleChoice, RealmResults<TestPointQuestionData> questions, List<TestPointQuestionData> bankOfQuestions, List<TestPointQuestionData> singleChoice, List<TestPointQuestionData> multipleChoice) {
        // Classification example: a null or empty answer, a single space or "暂无" gives jianda. A
        // single character that contains 0 or 1 gives panduan, and any other single character
        // gives danxuan. Two or more characters, such as "AB", give duoxuan.
        for (TestPointQuestionData question : questions) {
            boolean poolsFull = false;
            String answer = question.getAnswer();
            String type;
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
            // Only duoxuan questions are kept, and only while the pool is below 100. singleChoice,
            // spareSingleChoice and bankOfQuestions are left untouched, so this method returns
            // true only if singleChoice already held 400 when it was called.
            if (multipleChoice.size() < 100) {
                if (type.equals("duoxuan")) {
                    multipleChoice.add(question);
                }
            }
            // The check runs after every question, so the method returns as soon as both pools are
            // full and leaves the rest of the results unread.
            if (singleChoice.size() == 400 && multipleChoice.size() == 100) {
                poolsFull = true;
            }
            if (poolsFull) return true;
        }
        return false;
    }
    // 收集单选题，超出400道的放入spareSingleChoice，单选400道且多选100道时返回true
    public static boolean collectSingleChoice(List<TestPointQuestionData> spareSingleChoice, RealmResults<TestPointQuestionData> questions, List<TestPointQuestionData> bankOfQuestions, List<TestPointQuestionData> singleChoice, List<TestPointQuestionData> multipleChoice) {
        for (TestPointQuestionData question : questions) {
            boolean poolsFull = false;
            String answer = question.getAnswer();
            String type;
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
            // Only danxuan questions are kept here, never duoxuan. The first 400, in query order,
            // go to singleChoice; every later one goes to spareSingleChoice, which has no cap.
            if (type.equals("danxuan")) {
                if (singleChoice.size() < 400) {
                    singleChoice.add(question);
                } else {
                    spareSingleChoice.add(question);
                }
            }
            // multipleChoice is only read here, so it stays as the knowledge-point pass left it.
            // If that pass found fewer than 100, this never returns true, every past-year chapter
            // is scanned, and all further single-choice questions pile into spareSingleChoice.
            if (singleChoice.size() == 400 && multipleChoice.size() == 100) {
                poolsFull = true;
            }
            if (poolsFull) return true;
        }
        return false;
    }
}
