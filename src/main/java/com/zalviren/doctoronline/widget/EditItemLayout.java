/*
 * A labelled text-input row that inflates its own children, then reads XML attributes for the
 * label, the hint, a numeric input-type code and whether a side "get code" text is shown. Taps on
 * that side text are forwarded to an optional listener, which is looked up at click time. Callers
 * read the trimmed input with getContent and replace it with setContent, which also moves the
 * caret.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;

public class EditItemLayout extends LinearLayout {

    private View view;
    private TextView leftTv;
    private EditText contentEdt;
    private TextView getCodeTv;
    private boolean hasGetCode;
    private String left_text;
    private String hint_text;
    private int inputType;
    private OnGetCodeClickListener listener;

    public EditItemLayout(Context context) {
        this(context, null);
    }

    public EditItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children to this view and returns this
        // view, so the lookups below search its own children; they must run before init, which
        // writes to them.
        view = View.inflate(context, R.layout.edit_input_ll, this);
        leftTv = view.findViewById(R.id.edit_left_tv);
        getCodeTv = view.findViewById(R.id.edit_get_code_tv);
        contentEdt = view.findViewById(R.id.edit_content_edt);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditItemLayout);
        hasGetCode = typedArray.getBoolean(R.styleable.EditItemLayout_has_get_code, false);
        left_text = typedArray.getString(R.styleable.EditItemLayout_edit_left_text);
        hint_text = typedArray.getString(R.styleable.EditItemLayout_android_hint);
        // A missing attribute defaults to 1, which is plain text; any value outside 1 to 6 matches
        // no case, so the EditText keeps whatever input type the layout gave it.
        inputType = typedArray.getInt(R.styleable.EditItemLayout_edit_input_type, 1);
        // Every value is read before recycling, because the TypedArray must not be read after
        // recycle.
        typedArray.recycle();
        getCodeTv.setVisibility(hasGetCode ? VISIBLE : GONE);
        leftTv.setText(left_text);
        contentEdt.setHint(hint_text);
        switch (inputType) {
            case 1:
                contentEdt.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 2:
                contentEdt.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 3:
                // The password variation only applies when it is combined with a class, so code 3
                // gives masked text and code 5 gives a masked number pad.
                contentEdt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                break;
            case 4:
                contentEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 5:
                contentEdt.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
                break;
            case 6:
                contentEdt.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT);
                break;
        }
        // With no listener registered, a tap on the side text does nothing, and the listener can
        // be set before or after inflation.
        getCodeTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGetCodeClick();
            }
        });
    }

    public void setOnGetCodeClickListener(OnGetCodeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the inner view itself, so callers can change its text, its enabled state or its
     * visibility directly.
     */
    public TextView getCodeTv() {
        return getCodeTv;
    }

    public String getContent() {
        // Surrounding whitespace is dropped, so "  abc " comes back as "abc".
        return contentEdt.getText().toString().trim();
    }

    public void setContent(String content) {
        contentEdt.setText(content);
        // Moves the caret to the end of the new text; a null content throws when length() is
        // called.
        contentEdt.setSelection(content.length());
    }

    public interface OnGetCodeClickListener {
        void onGetCodeClick();
    }
}
