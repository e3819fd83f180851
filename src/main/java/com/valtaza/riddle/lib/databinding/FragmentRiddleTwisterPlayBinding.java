/*
 * Holds typed view references for the brain-twister play screen: the question panel, the answer
 * text, the answer and next buttons, and a position field with its go button. Each view is found
 * by id once, in the constructor.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of fragment_riddle_twister_play.xml, written by hand in place of the data-binding compiler's output. */
public class FragmentRiddleTwisterPlayBinding extends HandWrittenBinding {
    public final LayoutRiddleQuestionBinding includeQuestion;
    public final TextView tvAnswer;
    public final Button btnAnswer;
    public final Button btnNext;
    public final EditText etPos;
    public final Button btnGo;

    public FragmentRiddleTwisterPlayBinding(View root) {
        super(root);
        // The included panel's root gets its own binding, which finds tvIndex and tvContent under
        // that root.
        includeQuestion = new LayoutRiddleQuestionBinding(root.findViewById(R.id.includeQuestion));
        tvAnswer = root.findViewById(R.id.tvAnswer);
        btnAnswer = root.findViewById(R.id.btnAnswer);
        btnNext = root.findViewById(R.id.btnNext);
        etPos = root.findViewById(R.id.etPos);
        btnGo = root.findViewById(R.id.btnGo);
    }
}
