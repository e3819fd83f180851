package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.HandWrittenBinding;

import xxk.qisanerer.dongshu.R;

/** Binding of layout_riddle_question.xml, written by hand in place of the data-binding compiler's output. */
public class LayoutRiddleQuestionBinding extends HandWrittenBinding {
    public final TextView tvIndex;
    public final TextView tvContent;

    public LayoutRiddleQuestionBinding(View root) {
        super(root);
        tvIndex = root.findViewById(R.id.tvIndex);
        tvContent = root.findViewById(R.id.tvContent);
    }
}
