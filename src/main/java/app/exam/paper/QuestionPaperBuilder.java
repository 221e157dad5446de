/*
 * Assembles a mock exam paper from the question table and hands it to the caller, either as
 * question rows or as AnswerBean lists. buildExamPaper walks the chapters under a qualification
 * and, for each chapter, pulls practice questions from difficulty 3 down to 0. fillExamBatches or
 * fillSingleChoiceBatch sorts those questions by the shape of their answer into fixed quotas;
 * ProjectTitleChecker.isProjectTitle() decides which of the two applies. Shortfalls are topped up,
 * and the paper is ordered danxuan, duoxuan, then jianda. It is then recorded as ExamQuestionData
 * rows under examName and delivered through onLoaded. loadQuestionsAsAnswers wraps that callback
 * to turn questions into AnswerBean objects.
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
import java.util.List;
import java.util.Locale;

public class QuestionPaperBuilder {

    /**
     * onLoaded and onError are called from the first lambda given to Realm.getDefaultInstance().executeTransactionAsync. onSuccess and the
     * exception-message onError come from the second and third lambdas, so one build can reach a
     * caller through more than one method.
     */
    public interface QuestionCallback {
        void onSuccess();
        void onLoaded(TestPointQuestionData[] questions);
        void onError(String error);
    }

    /**
     * Loads the exam paper questions and converts them to answer beans.
     */
    public static void loadQuestionsWithCallback(String subjectId, String examName,
                                        ExamCallbacks.AnswerListCallback callback) {
        // Delegates unchanged, so this entry point and loadQuestionsAsAnswers behave identically.
        loadQuestionsAsAnswers(subjectId, examName, callback);
    }

    public static void loadQuestionsAsAnswers(String subjectId, String examName,
                                        ExamCallbacks.AnswerListCallback callback) {
        // Bridges QuestionCallback onto AnswerListCallback. onSuccess passes straight through,
        // onLoaded wraps each question in an AnswerBean in paper order, and error messages pass
        // through unchanged.
        buildExamPaper(subjectId, examName, new QuestionCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onLoaded(TestPointQuestionData[] questions) {
                // buildExamPaper sends an empty paper to onError itself, so this branch turns any
                // empty array that still reaches onLoaded into the same fixed no-questions error,
                // never an empty list.
                if (questions.length > 0) {
                    ArrayList<AnswerBean> answerList = new ArrayList<>();
                    for (TestPointQuestionData question : questions) {
                        answerList.add(new AnswerBean(question));
                    }
                    callback.onAnswersLoaded(answerList);
                } else {
                    callback.onError("当前题库无题");
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Two quota sets are used. In normal mode the targets are 70 danxuan, 40 duoxuan and 10
     * jianda, 120 in all. In project mode the targets are 50 danxuan and 10 duoxuan, 60 in all,
     * and extra danxuan are kept as spares. qualificationId must be non-null because it is
     * lowercased to match chapter ParentID and year SubjectID. examName is stored exactly as
     * given.
     */
    public static void buildExamPaper(String qualificationId, String examName, QuestionCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
                    // Chapter order decides which chapters fill the quotas first. The walk ends at
                    // the first chapter whose questions complete every quota, so later chapters
                    // may contribute nothing.
                    OrderedRealmCollectionImpl<ExamPointTreeData> chapters = ExamTreeRepository.getPointTreesByParent(qualificationId.toLowerCase(Locale.ROOT));
                    // examPaper stays empty during the chapter walk. It is filled only after the
                    // loop by appending the three type lists.
                    List<TestPointQuestionData> examPaper = new ArrayList<>();
                    List<TestPointQuestionData> singleChoice = new ArrayList<>();
                    // Single-choice questions left over once the single-choice quota is full
                    List<TestPointQuestionData> spareSingleChoice = new ArrayList<>();
                    List<TestPointQuestionData> multipleChoice = new ArrayList<>();
                    List<TestPointQuestionData> shortAnswer = new ArrayList<>();

                    // The label lets a fill call that reports every quota full end the whole
                    // chapter walk, not just the current difficulty step.
                    outerLoop:
                    for (ExamPointTreeData chapter : chapters) {
                        // The mode is read once per chapter and once more after the loop. Each
                        // chapter is queried in its own branch with that branch's fill method and
                        // quota checks.
                        if (!ProjectTitleChecker.isProjectTitle()) {
                            // Difficulty 3 questions
                            RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                            // Only practice rows (IsExamQuestion 0) are taken here. Within a
                            // chapter, difficulty 3 is queried first, so harder questions of an
                            // earlier chapter come before easier ones. Easier questions of that
                            // chapter still come before any question of a later chapter.
                            query.equalTo("ChapterID", chapter.getPointID());
                            query.equalTo("DifficultTestPointRate", 3);
                            query.equalTo("IsExamQuestion", 0);
                            RealmResults<TestPointQuestionData> results = query.findAll();
                            // Because && short-circuits, fillExamBatches runs only on a non-empty
                            // result. A true return means all three quotas are full and stops the
                            // walk.
                            if (results != null && results.size() != 0 && fillExamBatches(shortAnswer, spareSingleChoice, results, examPaper, singleChoice, multipleChoice))
                                break outerLoop;

                            // Difficulty 2 questions
                            if (shortAnswer.size() < 10 || singleChoice.size() < 70 || multipleChoice.size() < 40) {
                                // Each lower difficulty is queried only while at least one quota
                                // is short. The condition is the negation of the check at which
                                // fillExamBatches returns true.
                                RealmQuery<TestPointQuestionData> difficulty2Query = realm.where(TestPointQuestionData.class);
                                difficulty2Query.equalTo("ChapterID", chapter.getPointID());
                                difficulty2Query.equalTo("DifficultTestPointRate", 2);
                                difficulty2Query.equalTo("IsExamQuestion", 0);
                                RealmResults<TestPointQuestionData> difficulty2Questions = difficulty2Query.findAll();
                                if (difficulty2Questions != null && difficulty2Questions.size() != 0 && fillExamBatches(shortAnswer, spareSingleChoice, difficulty2Questions, examPaper, singleChoice, multipleChoice))
                                    break outerLoop;
                            }

                            // Difficulty 1 questions
                            if (shortAnswer.size() < 10 || singleChoice.size() < 70 || multipleChoice.size() < 40) {
                                // Difficulty 1 follows the same pattern: it is skipped once the
                                // 10/70/40 quotas are all met.
                                RealmQuery<TestPointQuestionData> difficulty1Query = realm.where(TestPointQuestionData.class);
                                difficulty1Query.equalTo("ChapterID", chapter.getPointID());
                                difficulty1Query.equalTo("DifficultTestPointRate", 1);
                                difficulty1Query.equalTo("IsExamQuestion", 0);
                                RealmResults<TestPointQuestionData> difficulty1Questions = difficulty1Query.findAll();
                                if (difficulty1Questions != null && difficulty1Questions.size() != 0 && fillExamBatches(shortAnswer, spareSingleChoice, difficulty1Questions, examPaper, singleChoice, multipleChoice))
                                    break outerLoop;
                            }

                            // Difficulty 0 questions with wrong rate filter
                            if (shortAnswer.size() < 10 || singleChoice.size() < 70 || multipleChoice.size() < 40) {
                                // Difficulty 0 is the last step per chapter and is narrowed by
                                // WrongRate as well as by chapter and practice flag.
                                RealmQuery<TestPointQuestionData> difficulty0Query = realm.where(TestPointQuestionData.class);
                                difficulty0Query.equalTo("ChapterID", chapter.getPointID());
                                difficulty0Query.equalTo("DifficultTestPointRate", 0);
                                difficulty0Query.equalTo("IsExamQuestion", 0);
                                // Realm's between includes both ends, so rates of 0.5 and 0.59
                                // qualify, while 0.595 and 0.6 do not.
                                difficulty0Query.between("WrongRate", 0.5, 0.59);
                                RealmResults<TestPointQuestionData> difficulty0Questions = difficulty0Query.findAll();
                                if (difficulty0Questions != null && difficulty0Questions.size() != 0 && fillExamBatches(shortAnswer, spareSingleChoice, difficulty0Questions, examPaper, singleChoice, multipleChoice))
                                    break outerLoop;
                            }
                        } else { // project title
                            // Difficulty 3 questions
                            RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                            // In project mode the difficulty-3 query likewise always runs, but the
                            // rows go to fillSingleChoiceBatch, which ignores jianda and panduan.
                            query.equalTo("ChapterID", chapter.getPointID());
                            query.equalTo("DifficultTestPointRate", 3);
                            query.equalTo("IsExamQuestion", 0);
                            RealmResults<TestPointQuestionData> results = query.findAll();
                            // A true return here means 50 danxuan and 10 duoxuan are held, which
                            // ends the chapter walk.
                            if (results != null && results.size() != 0 && fillSingleChoiceBatch(spareSingleChoice, results, examPaper, singleChoice, multipleChoice))
                                break outerLoop;

                            // Difficulty 2 questions
                            if (singleChoice.size() < 50 || multipleChoice.size() < 10) {
                                // The project-mode guard checks only the 50 danxuan and 10 duoxuan
                                // quotas; no jianda are ever collected in this mode.
                                RealmQuery<TestPointQuestionData> difficulty2Query = realm.where(TestPointQuestionData.class);
                                difficulty2Query.equalTo("ChapterID", chapter.getPointID());
                                difficulty2Query.equalTo("DifficultTestPointRate", 2);
                                difficulty2Query.equalTo("IsExamQuestion", 0);
                                RealmResults<TestPointQuestionData> difficulty2Questions = difficulty2Query.findAll();
                                if (difficulty2Questions != null && difficulty2Questions.size() != 0 && fillSingleChoiceBatch(spareSingleChoice, difficulty2Questions, examPaper, singleChoice, multipleChoice))
                                    break outerLoop;
                            }

                            // Difficulty 1 questions
                            if (singleChoice.size() < 50 || multipleChoice.size() < 10) {
                                RealmQuery<TestPointQuestionData> difficulty1Query = realm.where(TestPointQuestionData.class);
                                difficulty1Query.equalTo("ChapterID", chapter.getPointID());
                                difficulty1Query.equalTo("DifficultTestPointRate", 1);
                                difficulty1Query.equalTo("IsExamQuestion", 0);
                                RealmResults<TestPointQuestionData> difficulty1Questions = difficulty1Query.findAll();
                                if (difficulty1Questions != null && difficulty1Questions.size() != 0 && fillSingleChoiceBatch(spareSingleChoice, difficulty1Questions, examPaper, singleChoice, multipleChoice))
                                    break outerLoop;
                            }

                            // Difficulty 0 questions with wrong rate filter
                            if (singleChoice.size() < 50 || multipleChoice.size() < 10) {
                                // The filters match the same rows as the normal-mode difficulty-0
                                // query; only the order in which they are added differs.
                                RealmQuery<TestPointQuestionData> difficulty0Query = realm.where(TestPointQuestionData.class);
                                difficulty0Query.equalTo("ChapterID", chapter.getPointID());
                                difficulty0Query.equalTo("DifficultTestPointRate", 0);
                                difficulty0Query.between("WrongRate", 0.5, 0.59);
                                difficulty0Query.equalTo("IsExamQuestion", 0);
                                RealmResults<TestPointQuestionData> difficulty0Questions = difficulty0Query.findAll();
                                if (difficulty0Questions != null && difficulty0Questions.size() != 0 && fillSingleChoiceBatch(spareSingleChoice, difficulty0Questions, examPaper, singleChoice, multipleChoice))
                                    break outerLoop;
                            }
                        }
                    }

                    // Top up from the spare single-choice questions, or else from past exam questions
                    if (ProjectTitleChecker.isProjectTitle()) {
                        // Spare danxuan questions exist only once 50 danxuan are taken. This
                        // top-up lets them stand in for missing duoxuan places, up to 60 in total.
                        // Example: 50 danxuan, 6 duoxuan and 8 spares give
                        // topUpCount = min(8, 4) = 4, bringing the paper to 60.
                        if (multipleChoice.size() < 10 && multipleChoice.size() + singleChoice.size() < 60) {
                            // Spares are added to singleChoice, not multipleChoice, so on the
                            // final paper they sit among the danxuan questions while
                            // multipleChoice stays below 10.
                            if (spareSingleChoice.size() > 0) {
                                // Spares exist only when singleChoice already holds 50, and adding
                                // at most 10 minus the duoxuan count brings the total to at most
                                // 60.
                                int topUpCount = Math.min(spareSingleChoice.size(), 10 - multipleChoice.size());

                                for (int i = 0; i < topUpCount; i++) {
                                    if (multipleChoice.size() + singleChoice.size() == 60) {
                                        break;
                                    }
                                    singleChoice.add(spareSingleChoice.get(i));
                                }
                            }
                        }
                    } else {
                        // In normal mode any shortfall is filled from past-exam rows
                        // (IsExamQuestion 1). These are taken from chapters whose ChapterID equals
                        // the CurrentID of each year entry for this subject, under the same
                        // 10/70/40 quotas.
                        if (shortAnswer.size() < 10 || singleChoice.size() < 70 ||
                                multipleChoice.size() < 40) {
                            RealmQuery<ExamYearQuestionData> yearQuery = realm.where(ExamYearQuestionData.class);
                            // Matched against the lowercased qualificationId, the same key used to
                            // find the chapters.
                            yearQuery.equalTo("SubjectID", qualificationId.toLowerCase(Locale.ROOT));

                            RealmResults<ExamYearQuestionData> yearQuestions = yearQuery.findAll();

                            if (yearQuestions != null) {
                                if (yearQuestions.size() != 0) {
                                    // Year entries are processed in result order, and the first
                                    // entry whose questions complete every quota ends this loop.
                                    for (ExamYearQuestionData yearQuestion : yearQuestions) {
                                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                                        query.equalTo("ChapterID", yearQuestion.getCurrentID());
                                        query.equalTo("IsExamQuestion", 1);
                                        RealmResults<TestPointQuestionData> pastExamQuestions = query.findAll();
                                        if (pastExamQuestions != null) {
                                            if (pastExamQuestions.size() != 0) {
                                                // A plain break is enough here because there is only
                                                // one loop to leave.
                                                if
                                                (fillExamBatches(shortAnswer, spareSingleChoice, pastExamQuestions, examPaper, singleChoice, multipleChoice))
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    Log.e("2313123", "getNanTiGongKeImpl:1 " + singleChoice.size());
                    Log.e("2313123", "getNanTiGongKeImpl:2 " + multipleChoice.size());
                    Log.e("2313123", "getNanTiGongKeImpl:3 " + shortAnswer.size());

                    // The final order groups every danxuan first, then duoxuan, then jianda,
                    // whatever their chapter. panduan questions never appear because neither fill
                    // method keeps them.
                    examPaper.addAll(singleChoice);
                    examPaper.addAll(multipleChoice);
                    examPaper.addAll(shortAnswer);

                    // Each question is also recorded as an ExamQuestionData row with ExamName set
                    // to examName. loadExamQuestions reads such rows back by ExamName equal to
                    // qualificationId + targetExamName, so examName must be in that combined
                    // form for the paper to be found again.
                    if (examPaper.size() > 0) {
                        List<ExamQuestionData> rows = new ArrayList<>();
                        for (TestPointQuestionData question : examPaper) {
                            ExamQuestionData row = new ExamQuestionData();
                            row.setQuestionType(question.getType());
                            row.setIsExam(question.getIsExamQuestion());
                            row.setCurrentID(question.getCurrentID());
                            row.setExamName(examName);
                            rows.add(row);
                        }
                        // The rows are inserted with realm.insert inside the same transaction
                        // lambda that read the questions.
                        realm.insert(rows);
                        // The array keeps examPaper order, and loadQuestionsAsAnswers preserves
                        // that order when it builds its AnswerBean list.
                        callback.onLoaded(examPaper.toArray(new TestPointQuestionData[0]));
                    } else {
                        // An empty paper, for example when no chapter sits under the
                        // qualification, writes no ExamQuestionData rows and reports the fixed
                        // no-questions message.
                        callback.onError("当前题库无题");
                    }
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    /**
     * Sorts questions by answer type into the single-choice (50) and multiple-choice (10) quotas;
     * surplus single-choice questions go to {@code spareSingleChoice}. Returns true once both quotas are full.
     */
    public static boolean fillSingleChoiceBatch(List<TestPointQuestionData> spareSingleChoice,
                                             RealmResults<TestPointQuestionData> questions,
                                             List<TestPointQuestionData> examPaper,
                                             List<TestPointQuestionData> singleChoice,
                                             List<TestPointQuestionData> multipleChoice) {
        // Rows are examined in result order, and each goes to at most one list.
        for (TestPointQuestionData question : questions) {
            String answer = question.getAnswer();
            String questionType;

            // Types are classified as in QuestionDbHelper.getType, except that 暂无 also counts as
            // jianda here. For example "A" gives danxuan, "0" gives panduan and "ABD" gives
            // duoxuan.
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无")) {
                questionType = "jianda";
            } else if (answer.length() == 1) {
                questionType = (answer.contains("0") || answer.contains("1")) ? "panduan" : "danxuan";
            } else {
                questionType = "duoxuan";
            }

            // A danxuan question past the 50th goes to spareSingleChoice even once duoxuan is
            // full. Duoxuan beyond 10, and all jianda and panduan questions, are dropped.
            if (questionType.equals("danxuan")) {
                // Once singleChoice holds 50, every later danxuan goes to spareSingleChoice, so
                // spares build up across chapters and difficulty steps.
                if (singleChoice.size() < 50) {
                    singleChoice.add(question);
                } else {
                    spareSingleChoice.add(question);
                }
            }
            // The duoxuan quota is checked on its own, so duoxuan keep being collected after the
            // danxuan quota is full, and the other way round.
            if (multipleChoice.size() < 10) {
                if (questionType.equals("duoxuan")) {
                    multipleChoice.add(question);
                }
            }
            // Checked after each row, so the method stops as soon as both quotas fill and leaves
            // the rest of the result unread. For example, with 49 danxuan and 10 duoxuan held, one
            // more danxuan makes 50 and returns true. The == test holds because the guards above
            // never let a list pass its quota.
            if (singleChoice.size() == 50 && multipleChoice.size() == 10) {
                return true;
            }
        }
        // False means at least one quota is still open after every row, and buildExamPaper moves
        // on to the next difficulty or chapter.
        return false;
    }

    /**
     * Sorts questions by answer type into the short-answer (10), single-choice (70) and
     * multiple-choice (40) quotas. Returns true once all three quotas are full.
     */
    public static boolean fillExamBatches(List<TestPointQuestionData> shortAnswer,
                                       List<TestPointQuestionData> spareSingleChoice,
                                       RealmResults<TestPointQuestionData> questions,
                                       List<TestPointQuestionData> examPaper,
                                       List<TestPointQuestionData> singleChoice,
                                       List<TestPointQuestionData> multipleChoice) {
        // Rows are examined in result order. Each row is added to at most one list, and a panduan
        // row is never added.
        for (TestPointQuestionData question : questions) {
            String answer = question.getAnswer();
            String questionType;

            // Uses the same classification as fillSingleChoiceBatch, including 暂无 as jianda.
            if (answer == null || answer.length() == 0 || answer.equals(" ") || answer.equals("暂无")) {
                questionType = "jianda";
            } else if (answer.length() == 1) {
                questionType = (answer.contains("0") || answer.contains("1")) ? "panduan" : "danxuan";
            } else {
                questionType = "duoxuan";
            }

            // shortAnswer, singleChoice and multipleChoice receive jianda, danxuan and duoxuan.
            // Questions past a full quota are dropped.
            if (shortAnswer.size() < 10) {
                // Each quota is guarded on its own, so a full jianda list does not stop danxuan or
                // duoxuan from being collected.
                if (questionType.equals("jianda")) {
                    shortAnswer.add(question);
                }
            }
            if (singleChoice.size() < 70) {
                if (questionType.equals("danxuan")) {
                    singleChoice.add(question);
                }
            }
            if (multipleChoice.size() < 40) {
                if (questionType.equals("duoxuan")) {
                    multipleChoice.add(question);
                }
            }
            // Returns true only when all three lists are exactly full. For example, with 10
            // jianda, 70 danxuan and 39 duoxuan held, the next duoxuan completes the paper and
            // ends the caller's search.
            if (shortAnswer.size() == 10 && singleChoice.size() == 70 && multipleChoice.size() == 40) {
                return true;
            }
        }
        return false;
    }
}
