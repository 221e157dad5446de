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
     * Turns the paper arrays into lists for the listener. An empty question array is reported as
     * an error instead of as an empty result.
     */
    public static void generatePaper(final String examIcon, final String examName, final ExamCallbacks.QuestionPagerCallback listener) {
        buildPaper(examIcon, examName, new PaperCallback() {
            @Override
            public void onPaperLoaded(TestPointQuestionData[] questions, TestPager[] pagers) {
                if (questions.length > 0) {
                    ArrayList<AnswerBean> askBeanList = new ArrayList<>();
                    for (int t = 0; t < questions.length; t++) {
                        askBeanList.add(new AnswerBean(questions[t]));
                    }
                    ArrayList<TestPager> testPagers = new ArrayList<>();
                    for (TestPager p : pagers) testPagers.add(p);
                    listener.onPagersLoaded(askBeanList, testPagers);
                } else {
                    listener.onError("当前题库无题");
                }
            }
            @Override
            public void onError(String e) {
                listener.onError(e);
            }
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }
        });
    }
    
    public static void createPaper(final String examIcon, final String examName, final ExamCallbacks.QuestionPagerCallback listener) {
        generatePaper(examIcon, examName, listener);
    }
    
    // 收集题目、组卷并保存试卷
    public static void buildPaper(final String examIcon, final String examName, final PaperCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(realm1 -> {
            //获取知识树
            OrderedRealmCollectionImpl<ExamPointTreeData> pointTreeByParent = ExamTreeRepository.getPointTreesByParent(examIcon.toLowerCase(Locale.ROOT));
            List<TestPointQuestionData> BankOfQuestions = new ArrayList<>();
            List<TestPointQuestionData> singleChoice = new ArrayList<>();
            List<TestPointQuestionData> oversold = new ArrayList<>();
            List<TestPointQuestionData> multipleChoice = new ArrayList<>();
            if (pointTreeByParent != null && pointTreeByParent.size() != 0) {
                for (ExamPointTreeData data : pointTreeByParent) {
                    RealmQuery<TestPointQuestionData> query = realm1.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", data.getPointID());
                    query.equalTo("IsExamQuestion", 0);
                    RealmResults<TestPointQuestionData> TestPointQuestionData = query.findAll();
                    if (TestPointQuestionData != null && TestPointQuestionData.size() != 0) {
                        // Knowledge-tree questions (IsExamQuestion 0) feed only the
                        // multiple-choice pool.
                        if (collectMultiChoice(oversold, TestPointQuestionData, BankOfQuestions, singleChoice, multipleChoice)) break;
                    }
                }
            }
            //获取历年真题
            RealmQuery<ExamYearQuestionData> examYearQuestionDataRealmQuery = realm1.where(ExamYearQuestionData.class);
            examYearQuestionDataRealmQuery.equalTo("SubjectID", examIcon.toLowerCase(Locale.ROOT));
            OrderedRealmCollectionImpl<ExamYearQuestionData> YearQuestions = examYearQuestionDataRealmQuery.findAll();
            if (YearQuestions != null && YearQuestions.size() != 0) {
                for (ExamYearQuestionData data : YearQuestions) {
                    RealmQuery<TestPointQuestionData> query = realm1.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", data.getCurrentID());
                    query.equalTo("IsExamQuestion", 1);
                    RealmResults<TestPointQuestionData> questionData = query.findAll();
                    if (questionData != null && questionData.size() != 0) {
                        // Past-year questions (IsExamQuestion 1) feed only the single-choice pool.
                        // Anything past 400 goes to oversold.
                        if (collectSingleChoice(oversold, questionData, BankOfQuestions, singleChoice, multipleChoice)) break;
                    }
                }
            }
            //补题
            if (multipleChoice.size() < 100 && multipleChoice.size() + singleChoice.size() < 500) {
                int minLen = Math.min(oversold.size(), 100 - multipleChoice.size());
                for (int m = 0; m < minLen; m++) {
                    if (multipleChoice.size() + singleChoice.size() != 500) {
                        singleChoice.add(oversold.get(m));
                    } else {
                        break;
                    }
                }
            }
            BankOfQuestions.addAll(singleChoice);
            BankOfQuestions.addAll(multipleChoice);
            Log.e("3133123", "getPreExamPressure:1 " + singleChoice.size());
            Log.e("3133123", "getPreExamPressure:2 " + multipleChoice.size());
            Log.e("3133123", "getPreExamPressure:3 " + BankOfQuestions.size());
            int PaperQuantity = 0;
            List<TestPager> PaperList = new ArrayList<>();
            if (BankOfQuestions.size() > 0) {
                List<ExamQuestionData> questionData = new ArrayList<>();
                int gneralQuantity;
                // Ten full papers. Single-choice index m goes to paper m/40+1, and multiple-choice
                // index m goes to paper m/10+1.
                if (singleChoice.size() == 400 && multipleChoice.size() == 100) {
                    PaperQuantity = 0;
                    for (int m = 0; m < singleChoice.size(); m++) {
                        ExamQuestionData questionData1 = new ExamQuestionData();
                        questionData1.setQuestionType("danxuan");
                        questionData1.setIsExam(singleChoice.get(m).getIsExamQuestion());
                        questionData1.setCurrentID(singleChoice.get(m).getCurrentID());
                        PaperQuantity = m / 40 + 1;
                        questionData1.setExamName(examIcon + "独家密卷（" + PaperQuantity + "）");
                        questionData.add(questionData1);
                    }
                    for (int m = 0; m < multipleChoice.size(); m++) {
                        ExamQuestionData questionData1 = new ExamQuestionData();
                        questionData1.setQuestionType("duoxuan");
                        questionData1.setIsExam(multipleChoice.get(m).getIsExamQuestion());
                        questionData1.setCurrentID(multipleChoice.get(m).getCurrentID());
                        questionData1.setExamName(examIcon + "独家密卷（" + (m / 10 + 1) + "）");
                        questionData.add(questionData1);
                    }
                } else if (singleChoice.size() + multipleChoice.size() == 500) {
                    PaperQuantity = 10;
                    for (int i = 0; i < PaperQuantity * 40; i++) {
                        ExamQuestionData questionData1 = new ExamQuestionData();
                        questionData1.setQuestionType("danxuan");
                        questionData1.setIsExam(singleChoice.get(i).getIsExamQuestion());
                        questionData1.setCurrentID(singleChoice.get(i).getCurrentID());
                        questionData1.setExamName(examIcon + "独家密卷（" + (i / 40 + 1) + "）");
                        questionData.add(questionData1);
                    }
                    for (int n = 0; n < PaperQuantity * 10; n++) {
                        ExamQuestionData questionData1 = new ExamQuestionData();
                        questionData1.setQuestionType("duoxuan");
                        if (n < multipleChoice.size()) {
                            questionData1.setIsExam(multipleChoice.get(n).getIsExamQuestion());
                            questionData1.setCurrentID(multipleChoice.get(n).getCurrentID());
                            questionData1.setExamName(examIcon + "独家密卷（" + (n / 10 + 1) + "）");
                            questionData.add(questionData1);
                        } else {
                            // 多选不足时用单选补齐
                            gneralQuantity = PaperQuantity * 10;
                            for (int m = multipleChoice.size(); m < gneralQuantity; m++) {
                                ExamQuestionData questionData2 = new ExamQuestionData();
                                questionData2.setQuestionType("danxuan");
                                questionData2.setIsExam(singleChoice.get(PaperQuantity * 40 + m - multipleChoice.size()).getIsExamQuestion());
                                questionData2.setCurrentID(singleChoice.get(PaperQuantity * 40 + m - multipleChoice.size()).getCurrentID());
                                questionData2.setExamName(examIcon + "独家密卷（" + (m / 10 + 1) + "）");
                                questionData.add(questionData2);
                            }
                            break;
                        }
                    }
                } else {
                    // Each paper needs 40 single and 50 questions in total. Example: 130 single
                    // and 25 multi gives min(3, 3) = 3 papers, so 25 multi plus 5 fillers in
                    // slots 25 to 29, taken from single 120 to 124. Under 40 single gives 0
                    // papers and no rows.
                    PaperQuantity = Math.min(singleChoice.size() / 40, (singleChoice.size() + multipleChoice.size()) / 50);
                    for (int i = 0; i < PaperQuantity * 40; i++) {
                        ExamQuestionData questionData1 = new ExamQuestionData();
                        questionData1.setQuestionType("danxuan");
                        questionData1.setIsExam(singleChoice.get(i).getIsExamQuestion());
                        questionData1.setCurrentID(singleChoice.get(i).getCurrentID());
                        questionData1.setExamName(examIcon + "独家密卷（" + (i / 40 + 1) + "）");
                        questionData.add(questionData1);
                    }
                    for (int n = 0; n < PaperQuantity * 10; n++) {
                        ExamQuestionData questionData1 = new ExamQuestionData();
                        questionData1.setQuestionType("duoxuan");
                        if (n < multipleChoice.size()) {
                            questionData1.setIsExam(multipleChoice.get(n).getIsExamQuestion());
                            questionData1.setCurrentID(multipleChoice.get(n).getCurrentID());
                            questionData1.setExamName(examIcon + "独家密卷（" + (n / 10 + 1) + "）");
                            questionData.add(questionData1);
                        } else {
                            // 多选不足时用单选补齐
                            gneralQuantity = PaperQuantity * 10;
                            for (int m = multipleChoice.size(); m < gneralQuantity; m++) {
                                ExamQuestionData questionData2 = new ExamQuestionData();
                                questionData2.setQuestionType("danxuan");
                                questionData2.setIsExam(singleChoice.get(PaperQuantity * 40 + m - multipleChoice.size()).getIsExamQuestion());
                                questionData2.setCurrentID(singleChoice.get(PaperQuantity * 40 + m - multipleChoice.size()).getCurrentID());
                                questionData2.setExamName(examIcon + "独家密卷（" + (m / 10 + 1) + "）");
                                questionData.add(questionData2);
                            }
                            break;
                        }
                    }
                }
                // Paper rows are numbered from 1 to match the "（k）" suffix on the question rows.
                // Question rows carry examIcon as a prefix, while the paper row keeps it in
                // ParentID.
                for (int m = 1; m < PaperQuantity + 1; m++) {
                    TestPager testPager = new TestPager();
                    testPager.setParentID(examIcon);
                    testPager.setExamName("独家密卷（" + m + "）");
                    testPager.setExamTypeName(examName);
                    PaperList.add(testPager);
                }
                Log.e("321313", "getHighFrequencyExamPoint: " + PaperList.size());
                realm1.insert(PaperList);
                realm1.insert(questionData);
                Log.e("2131213", "getHighFrequencyExamPoint: " + PaperList.size());
                // The questions handed back are the whole collected bank, not only those placed on
                // papers. They can exist even when PaperQuantity is 0.
                callback.onPaperLoaded(BankOfQuestions.toArray(new TestPointQuestionData[0]), PaperList.toArray(new TestPager[0]));
            } else {
                callback.onError("当前题库无题");
            }
        }, callback::onSuccess, e -> callback.onError(e.getMessage()));
    }
    
    public interface PaperCallback {
        void onPaperLoaded(TestPointQuestionData[] questions, TestPager[] pagers);
        void onError(String error);
        void onSuccess();
    }
    // 收集多选题，单选400道且多选100道时返回true
    public static boolean collectMultiChoice(List<TestPointQuestionData> oversold, RealmResults<TestPointQuestionData> TestPointQuestionData, List<TestPointQuestionData> singleChoice, List<TestPointQuestionData> singleChoice1, List<TestPointQuestionData> multipleChoice) {
        for (TestPointQuestionData ds : TestPointQuestionData) {
            boolean b = false;
            String answer = ds.getAnswer();
            String panDuan;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无")) {
                panDuan = "jianda";
            } else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) {
                    panDuan = "panduan";
                } else {
                    panDuan = "danxuan";
                }
            } else {
                panDuan = "duoxuan";
            }
            if (multipleChoice.size() < 100) {
                if (panDuan.equals("duoxuan")) {
                    multipleChoice.add(ds);
                }
            }
            // Returns true once both pools are full, and the caller then stops scanning further
            // chapters.
            if (singleChoice1.size() == 400 && multipleChoice.size() == 100) {
                b = true;
            }
            if (b) return true;
        }
        return false;
    }
    // 收集单选题，超出400道的放入oversold，单选400道且多选100道时返回true
    public static boolean collectSingleChoice(List<TestPointQuestionData> oversold, RealmResults<TestPointQuestionData> TestPointQuestionData, List<TestPointQuestionData> singleChoice, List<TestPointQuestionData> singleChoice1, List<TestPointQuestionData> multipleChoice) {
        for (TestPointQuestionData ds : TestPointQuestionData) {
            boolean b = false;
            String answer = ds.getAnswer();
            String panDuan;
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无")) {
                panDuan = "jianda";
            } else if (answer.length() == 1) {
                if (answer.contains("0") || answer.contains("1")) {
                    panDuan = "panduan";
                } else {
                    panDuan = "danxuan";
                }
            } else {
                panDuan = "duoxuan";
            }
            if (panDuan.equals("danxuan")) {
                if (singleChoice1.size() < 400) {
                    singleChoice1.add(ds);
                } else {
                    oversold.add(ds);
                }
            }
            if (singleChoice1.size() == 400 && multipleChoice.size() == 100) {
                b = true;
            }
            if (b) return true;
        }
        return false;
    }
}
