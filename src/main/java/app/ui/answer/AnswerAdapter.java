/*
 * Shows a list of AnswerBean questions in a RecyclerView, choosing a layout per question type.
 * setData swaps in the list, display flags and listener and refreshes everything; each bind passes
 * those same flags and listener to a QuizViewHolder and then asks it to draw.
 */
package app.ui.answer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.quiz.holder.QuizViewHolder;

import java.util.ArrayList;

/**
 * 答题页面的列表适配器
 */
public class AnswerAdapter extends RecyclerView.Adapter<QuizViewHolder> {

    /**
     * Starts empty so the list shows nothing before setData is called.
     */
    public ArrayList<AnswerBean> answers = new ArrayList<>();
    public boolean showCorrect;
    public boolean multiSelect;
    public boolean showAnswer;
    public AnswerActionListener listener;
    public boolean readOnly;
    public Context context;

    public AnswerAdapter(Context context){
        this.context = context;
    }

    public void setData(boolean showAnswer, boolean showCorrect, boolean multiSelect, boolean readOnly, ArrayList<AnswerBean> answers, AnswerActionListener listener) {
        this.showAnswer = showAnswer;
        this.showCorrect = showCorrect;
        // The caller's list is kept, not copied, so removeAnswer also edits that list.
        this.answers = answers;
        this.readOnly = readOnly;
        this.multiSelect = multiSelect;
        this.listener = listener;
        notifyDataSetChanged();
    }

    public void removeAnswer(String currentId) {
        for (AnswerBean answer : answers) {
            if (answer.getCurrentID().equals(currentId)) {
                // The break is needed: removing inside a for-each and then continuing would throw
                // ConcurrentModificationException.
                answers.remove(answer);
                break;
            }
        }
        // Refreshes even when no id matched; if ids repeat, only the first match is removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @NonNull
    @Override
    public QuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the item's layout, see getItemViewType. Type strings other than duoxuan and
        // jianda, including unknown ones, fall back to the danxuan layout.
        if(viewType == 1){
            return new QuizViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answer_duoxuan,parent,false));
        }else if(viewType == 2){
            return new QuizViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answer_jianda,parent,false));
        }else{
            return new QuizViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answer_danxuan,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QuizViewHolder holder, int position) {
        // bind hands the holder this item and the adapter's current flags before bindUI runs.
        holder.bind(context, answers.get(position), showAnswer, showCorrect, multiSelect, readOnly, listener);
        holder.bindUI();
    }

    /**
     * The view type names the item's layout (1 duoxuan, 2 jianda, 0 any other), so a holder is
     * reused only for a question of the same layout, whatever positions the items move to.
     */
    @Override
    public int getItemViewType(int position) {
        return answers.get(position).getType().equals("duoxuan") ? 1 : answers.get(position).getType().equals("jianda") ? 2 : 0;
    }

    /**
     * onAnswerSelected reports the chosen bean with whether it was correct; onCheckChanged reports
     * a selection toggle.
     */
    public interface AnswerActionListener {
        void onAnswerSelected(AnswerBean bean, boolean correct);

        void onCheckChanged(boolean selected);
    }
}
