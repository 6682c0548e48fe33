/*
 * Binding base for a layout with three Buttons, an EditText, a TextView and a nested
 * LayoutRiddleCommonQuesBinding for an included layout. The constructor sets each one once in a
 * final field, and code reaches the included views through quesLayout.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRiddleTwisterPlayBinding extends ViewDataBinding {
    public final Button btnAnswer;

    public final Button btnGo;

    public final Button btnNext;

    public final EditText etNum;

    public final LayoutRiddleCommonQuesBinding quesLayout;

    public final TextView tvAnswer;

    public FragmentRiddleTwisterPlayBinding(DataBindingComponent bindingComponent, View root, Button btnAnswer,
            Button btnGo, Button btnNext, EditText etNum, LayoutRiddleCommonQuesBinding quesLayout, TextView tvAnswer) {
        // With zero observed fields, every view change comes from code that uses these fields.
        super(bindingComponent, root, 0);
        this.btnAnswer = btnAnswer;
        this.btnGo = btnGo;
        this.btnNext = btnNext;
        this.etNum = etNum;
        this.quesLayout = quesLayout;
        this.tvAnswer = tvAnswer;
    }
}
