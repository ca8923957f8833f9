/*
 * Handles a tap on one answer row of an AnswerAdapter by toggling that answer in the presenter's
 * selection state and then redrawing the whole list. The tapped row's text is matched against
 * adapter.answers to find its index. The index goes into presenter.usercurrentmcqanswers, and the
 * text and index are passed to putOptionValue; a second tap removes them again. After each change
 * the presenter's next control is set to unlocked, skip or locked through setCanGoNext and the
 * matching show method. adapter.mode "single" keeps at most one selection, while any other value
 * allows many.
 */
package app.course.widget;

import android.view.View;

import java.util.HashMap;
import java.util.TreeSet;

public class AnswerClickListener implements View.OnClickListener{

    public final AnswerAdapter adapter;
    public final AnswerAdapter.AnswerViewHolder holder;

    public AnswerClickListener(AnswerAdapter answerAdapter, AnswerAdapter.AnswerViewHolder holder) {
        this.adapter = answerAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // In "single" mode the method always returns inside this block, so the multi-select code
        // below is never reached.
        if(adapter.mode.equals("single")){
            // A tap on the already chosen answer deselects it and leaves nothing chosen, so next
            // becomes skip or locked depending on isSkippble().
            if(adapter.presenter.optionmap.containsKey(holder.text.getText())){
                for(int i=0;i<adapter.answers.length;i++){
                    if(adapter.answers[i].equals(holder.text.getText())){
                        adapter.presenter.usercurrentmcqanswers.remove(i);
                        adapter.presenter.optionmap.remove(adapter.answers[i]);
                        if(adapter.presenter.isSkippble()){
                            adapter.presenter.setCanGoNext(true);
                            adapter.presenter.showNextSkip();
                        }else{
                            adapter.presenter.setCanGoNext(false);
                            adapter.presenter.showNextLocked();
                        }
                        break;
                    }
                }
                // Every row is redrawn so the removed highlight disappears, and the return keeps
                // control out of the multi-select branch.
                adapter.notifyDataSetChanged();
                return;
            }else{
                // Single choice: a new selection replaces any previous one
                adapter.presenter.usercurrentmcqanswers = new TreeSet<>();
                adapter.presenter.optionmap = new HashMap<>();
                // If no answer text matches the tapped text, the selection stays empty and the
                // next control is left as it was.
                for(int i=0;i<adapter.answers.length;i++){
                    if(adapter.answers[i].equals(holder.text.getText())){
                        adapter.presenter.usercurrentmcqanswers.add(i);
                        adapter.presenter.putOptionValue(adapter.answers[i],i);
                        adapter.presenter.showNextUnlocked();
                        adapter.presenter.setCanGoNext(true);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
        // Multi-select: a tap on a chosen answer removes only that one, and a tap on an unchosen
        // one adds it, so the other selections are kept.
        if(adapter.presenter.optionmap.containsKey(holder.text.getText())){
            for(int i=0;i<adapter.answers.length;i++){
                if(adapter.answers[i].equals(holder.text.getText())){
                    adapter.presenter.usercurrentmcqanswers.remove(i);
                    adapter.presenter.optionmap.remove(adapter.answers[i]);
                    // Example: with answers 0 and 2 chosen, tapping 2 leaves {0}, so next stays
                    // unlocked; tapping 0 then empties the set, and next becomes skip or locked.
                    if(adapter.presenter.isSkippble() && adapter.presenter.usercurrentmcqanswers.isEmpty()){
                        adapter.presenter.setCanGoNext(true);
                        adapter.presenter.showNextSkip();
                    }else if(!adapter.presenter.usercurrentmcqanswers.isEmpty()){
                        adapter.presenter.setCanGoNext(true);
                        adapter.presenter.showNextUnlocked();
                    }else {
                        adapter.presenter.setCanGoNext(false);
                        adapter.presenter.showNextLocked();
                    }
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            return;
        }else{
            for(int i=0;i<adapter.answers.length;i++){
                if(adapter.answers[i].equals(holder.text.getText())){
                    adapter.presenter.usercurrentmcqanswers.add(i);
                    adapter.presenter.putOptionValue(adapter.answers[i],i);
                    adapter.presenter.showNextUnlocked();
                    adapter.presenter.setCanGoNext(true);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
