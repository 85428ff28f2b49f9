package com.study.xuan.editor.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.study.xuan.editor.callback.onEditorEventListener;
import com.study.xuan.editor.model.RichModel;
import com.study.xuan.editor.model.SpanModel;
import com.study.xuan.editor.operate.RichBuilder;
import com.study.xuan.editor.operate.font.FontParam;
import com.study.xuan.editor.operate.font.FontParamBuilder;
import com.study.xuan.editor.operate.param.IParamManger;
import com.study.xuan.editor.operate.span.factory.IAbstractSpanFactory;
import com.study.xuan.editor.util.GlideHelper;
import com.zalviren.doctoronline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the xuan RichEditor library (com.study.xuan.editor): a small rich editor. On top a
 * panel (bold / italics / underline toggles, a photo button that fires
 * onEditorEventListener.onPhotoEvent); below it the content as blocks: text blocks are EditTexts
 * whose newly typed text takes the current style, photo blocks are ImageViews. getRichData()
 * gives the content as rows (one per text line, one per photo), refreshData() rebuilds it from
 * rows. The panel's ids (R.id.rich_*) are the app's, so tests and the driver can click them.
 */
public class Editor extends LinearLayout {
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_PHOTO = 1;
    private static final int BOLD = 1;
    private static final int ITALICS = 2;
    private static final int UNDERLINE = 4;

    private final IParamManger mManger = RichBuilder.getInstance().getManger();
    private final IAbstractSpanFactory mFactory = RichBuilder.getInstance().getFactory();
    // 新输入文字的样式
    private final FontParam mParam = new FontParam();
    private final ToggleButton mBoldBtn;
    private final ToggleButton mItalicsBtn;
    private final ToggleButton mUnderLineBtn;
    private final LinearLayout mBlocks;
    private onEditorEventListener mListener;

    public Editor(Context context) {
        this(context, null);
    }

    public Editor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Editor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(HORIZONTAL);
        mBoldBtn = createToggle(R.id.rich_bold, "B");
        mBoldBtn.setTypeface(Typeface.DEFAULT_BOLD);
        mBoldBtn.setOnCheckedChangeListener((button, checked) -> mParam.isBold = checked);
        panel.addView(mBoldBtn);
        mItalicsBtn = createToggle(R.id.rich_italics, "I");
        mItalicsBtn.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        mItalicsBtn.setOnCheckedChangeListener((button, checked) -> mParam.isItalics = checked);
        panel.addView(mItalicsBtn);
        mUnderLineBtn = createToggle(R.id.rich_underline, "U");
        mUnderLineBtn.setPaintFlags(mUnderLineBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mUnderLineBtn.setOnCheckedChangeListener((button, checked) -> mParam.isUnderLine = checked);
        panel.addView(mUnderLineBtn);
        Button photoBtn = new Button(context);
        photoBtn.setId(R.id.rich_photo);
        photoBtn.setText("图片");
        photoBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPhotoEvent();
            }
        });
        panel.addView(photoBtn);
        addView(panel);
        mBlocks = new LinearLayout(context);
        mBlocks.setOrientation(VERTICAL);
        addView(mBlocks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private ToggleButton createToggle(int id, String label) {
        ToggleButton button = new ToggleButton(getContext());
        button.setId(id);
        button.setTextOn(label);
        button.setTextOff(label);
        button.setChecked(false);
        return button;
    }

    public void setOnEditorEventListener(onEditorEventListener listener) {
        mListener = listener;
    }

    /**
     * Starts editing: puts in the first text block when there is no content yet and focuses the
     * first block.
     */
    public void startMarkDownTask() {
        if (mBlocks.getChildCount() == 0) {
            mBlocks.addView(createTextBlock(""));
        }
        mBlocks.getChildAt(0).requestFocus();
    }

    // 内容区就是编辑器自己
    public Editor getRichEditor() {
        return this;
    }

    /**
     * Puts the photos in after the focused block (at the end when none has focus), followed by a
     * text block to go on typing in.
     */
    public void addPhoto(List<String> paths) {
        View focused = mBlocks.getFocusedChild();
        int index = focused == null ? mBlocks.getChildCount() : mBlocks.indexOfChild(focused) + 1;
        for (String path : paths) {
            mBlocks.addView(createPhotoBlock(path), index++);
        }
        View next = index < mBlocks.getChildCount() ? mBlocks.getChildAt(index) : null;
        if (!(next instanceof EditText)) {
            next = createTextBlock("");
            mBlocks.addView(next, index);
        }
        next.requestFocus();
    }

    /**
     * The content as rows: each non-empty line of a text block is a text row with its styled runs
     * in order, each photo a photo row.
     */
    public List<RichModel> getRichData() {
        List<RichModel> datas = new ArrayList<>();
        for (int i = 0; i < mBlocks.getChildCount(); i++) {
            View block = mBlocks.getChildAt(i);
            if (block instanceof EditText) {
                addTextRows(datas, ((EditText) block).getText());
            } else {
                RichModel model = new RichModel();
                model.type = TYPE_PHOTO;
                model.source = ((PhotoBlock) block).mPath;
                datas.add(model);
            }
        }
        return datas;
    }

    /**
     * Rebuilds the content from rows: consecutive text rows share one text block (a line each),
     * each photo row is a photo block; a text block always ends the content. When the last row is
     * text ending in a styled run (isNewSpan / newSpan), typing goes on in that style.
     */
    public void refreshData(List<RichModel> datas) {
        mBlocks.removeAllViews();
        SpannableStringBuilder text = null;
        for (RichModel model : datas) {
            if (model.type == TYPE_PHOTO) {
                if (text != null) {
                    mBlocks.addView(createTextBlock(text));
                    text = null;
                }
                mBlocks.addView(createPhotoBlock(model.source));
            } else {
                if (text == null) {
                    text = new SpannableStringBuilder();
                } else {
                    text.append('\n');
                }
                appendRow(text, model);
            }
        }
        mBlocks.addView(createTextBlock(text == null ? "" : text));

        FontParam param = new FontParam();
        RichModel last = datas.isEmpty() ? null : datas.get(datas.size() - 1);
        if (last != null && last.type != TYPE_PHOTO && last.isNewSpan && last.newSpan != null
                && last.newSpan.param != null && last.newSpan.end >= rowText(last).length()) {
            param = mManger.cloneParam(last.newSpan.param);
        }
        mBoldBtn.setChecked(param.isBold);
        mItalicsBtn.setChecked(param.isItalics);
        mUnderLineBtn.setChecked(param.isUnderLine);
    }

    // 行的文字（去掉 Html 段落留下的行尾换行）
    private static String rowText(RichModel model) {
        String row = model.source == null ? "" : model.source;
        int end = row.length();
        while (end > 0 && row.charAt(end - 1) == '\n') {
            end--;
        }
        return row.substring(0, end);
    }

    private void appendRow(SpannableStringBuilder text, RichModel model) {
        String row = rowText(model);
        int offset = text.length();
        text.append(row);
        for (SpanModel span : model.getSpanList()) {
            int start = Math.min(span.start, row.length());
            int end = Math.min(span.end, row.length());
            if (start >= end) {
                continue;
            }
            List<Object> spans = span.mSpans != null ? span.mSpans : mFactory.createSpan(span.code);
            for (Object o : spans) {
                text.setSpan(o, offset + start, offset + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void addTextRows(List<RichModel> datas, Editable text) {
        int length = text.length();
        // 每个字的样式位：粗体 / 斜体 / 下划线
        int[] styles = new int[length];
        for (StyleSpan span : text.getSpans(0, length, StyleSpan.class)) {
            int bits = ((span.getStyle() & Typeface.BOLD) != 0 ? BOLD : 0)
                    | ((span.getStyle() & Typeface.ITALIC) != 0 ? ITALICS : 0);
            markStyle(styles, text.getSpanStart(span), text.getSpanEnd(span), bits);
        }
        for (UnderlineSpan span : text.getSpans(0, length, UnderlineSpan.class)) {
            markStyle(styles, text.getSpanStart(span), text.getSpanEnd(span), UNDERLINE);
        }
        int lineStart = 0;
        while (lineStart < length) {
            int lineEnd = text.toString().indexOf('\n', lineStart);
            if (lineEnd < 0) {
                lineEnd = length;
            }
            if (lineEnd > lineStart) {
                datas.add(createTextRow(text.subSequence(lineStart, lineEnd).toString(), styles, lineStart));
            }
            lineStart = lineEnd + 1;
        }
    }

    private static void markStyle(int[] styles, int start, int end, int bits) {
        for (int i = start; i < end; i++) {
            styles[i] |= bits;
        }
    }

    private RichModel createTextRow(String row, int[] styles, int offset) {
        RichModel model = new RichModel();
        model.type = TYPE_TEXT;
        model.source = row;
        int i = 0;
        while (i < row.length()) {
            int style = styles[offset + i];
            int j = i;
            while (j < row.length() && styles[offset + j] == style) {
                j++;
            }
            if (style != 0) {
                FontParam param = new FontParamBuilder().isBold((style & BOLD) != 0)
                        .isItalics((style & ITALICS) != 0).isUnderLine((style & UNDERLINE) != 0).build();
                model.getSpanList().add(createSpanModel(param, i, j));
            }
            i = j;
        }
        List<SpanModel> spans = model.getSpanList();
        if (!spans.isEmpty() && spans.get(spans.size() - 1).end == row.length()) {
            SpanModel last = spans.get(spans.size() - 1);
            model.setNewSpan(createSpanModel(mManger.cloneParam(last.param), last.start, last.end));
            model.isNewSpan = true;
        }
        return model;
    }

    private SpanModel createSpanModel(FontParam param, int start, int end) {
        SpanModel span = new SpanModel(param);
        span.code = param.getCode();
        span.mSpans = mFactory.createSpan(span.code);
        span.start = start;
        span.end = end;
        return span;
    }

    private EditText createTextBlock(CharSequence text) {
        EditText editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        editText.setHint("请输入内容");
        editText.setText(text);
        editText.addTextChangedListener(new StyleWatcher());
        editText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return editText;
    }

    private ImageView createPhotoBlock(String path) {
        ImageView imageView = new PhotoBlock(getContext(), path);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int height = (int) (180 * getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        GlideHelper.INSTANCE.loadImage(getContext(), imageView, path);
        return imageView;
    }

    // 图片块：记住图片的路径（view 的 tag 归 Glide 用）
    private static class PhotoBlock extends ImageView {
        private final String mPath;

        PhotoBlock(Context context, String path) {
            super(context);
            mPath = path;
        }
    }

    /**
     * Gives newly typed text the current style: the style spans around it are cut so they do not
     * cover it, then the current style's spans are laid on it.
     */
    private class StyleWatcher implements TextWatcher {
        private int mStart;
        private int mCount;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mStart = start;
            mCount = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mCount == 0) {
                return;
            }
            int from = mStart;
            int to = mStart + mCount;
            mCount = 0;
            for (Object span : s.getSpans(from, to, Object.class)) {
                if (!(span instanceof StyleSpan) && !(span instanceof UnderlineSpan)) {
                    continue;
                }
                int spanStart = s.getSpanStart(span);
                int spanEnd = s.getSpanEnd(span);
                if (spanEnd <= from || spanStart >= to) {
                    continue;
                }
                s.removeSpan(span);
                if (spanStart < from) {
                    s.setSpan(span, spanStart, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (spanEnd > to) {
                    Object rest = span instanceof StyleSpan ? new StyleSpan(((StyleSpan) span).getStyle()) : new UnderlineSpan();
                    s.setSpan(rest, to, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            for (Object span : mFactory.createSpan(mParam.getCode())) {
                s.setSpan(span, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
