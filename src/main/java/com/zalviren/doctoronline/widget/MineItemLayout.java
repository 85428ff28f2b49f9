/*
 * A settings-style row whose label, optional left icon, optional right text, forward arrow and
 * bottom divider are set from XML attributes once, during construction. After that, only the right
 * text can change, through setRightText and setRightTextColor, and getRightText reads it back
 * trimmed.
 */
package com.zalviren.doctoronline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviren.doctoronline.R;

public class MineItemLayout extends RelativeLayout {

    private TextView tvLeft;
    private TextView tvRight;
    private ImageView ivNext;
    private View view;
    private boolean hasBottomLine;
    private boolean hasNext;
    private boolean hasLeftImg;
    private Drawable left_drawable;
    private String left_text;
    private ImageView ivLeft;
    private boolean hasRightText;
    private String right_text;
    private View line;

    public MineItemLayout(Context context) {
        this(context, null);
    }

    public MineItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the children here and returns this view; the views
        // are found before init so that init can configure them.
        view = View.inflate(context, R.layout.mine_item_layout, this);
        tvLeft = (TextView) view.findViewById(R.id.item_mine_left_tv);
        tvRight = (TextView) view.findViewById(R.id.item_mine_right_tv);
        ivNext = (ImageView) view.findViewById(R.id.item_mine_next_iv);
        ivLeft = (ImageView) view.findViewById(R.id.left_iv);
        line = view.findViewById(R.id.item_line);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemLayout);
        // The arrow, the right text and the divider are shown unless turned off in XML, while the
        // left icon is hidden unless turned on.
        hasNext = typedArray.getBoolean(R.styleable.MineItemLayout_has_mine_next, true);
        hasRightText = typedArray.getBoolean(R.styleable.MineItemLayout_has_mine_right_text, true);
        hasBottomLine = typedArray.getBoolean(R.styleable.MineItemLayout_has_bottom_line, true);
        hasLeftImg = typedArray.getBoolean(R.styleable.MineItemLayout_has_left_src, false);
        // The drawable is read whatever the flag says, but it is only applied when has_left_src is
        // true; with the flag on and no drawable set, the icon is visible but empty.
        left_drawable = typedArray.getDrawable(R.styleable.MineItemLayout_left_src);
        left_text = typedArray.getString(R.styleable.MineItemLayout_left_mine_text);
        right_text = typedArray.getString(R.styleable.MineItemLayout_right_mine_text);
        tvLeft.setText(left_text);
        ivNext.setVisibility(hasNext ? VISIBLE : GONE);
        line.setVisibility(hasBottomLine ? VISIBLE : GONE);
        if (hasLeftImg) {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageDrawable(left_drawable);
        } else {
            ivLeft.setVisibility(GONE);
        }
        // When has_mine_right_text is false the right text stays GONE, so a later setRightText
        // changes its text but nothing appears.
        if (hasRightText) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(right_text);
        } else {
            tvRight.setVisibility(GONE);
        }

    }

    public void setRightTextColor(int color){
        tvRight.setTextColor(color);
    }

    public void setRightText(String rightText){
        tvRight.setText(rightText);
    }

    public String getRightText() {
        // Whitespace is trimmed, so a right text of " 12 " reads as "12".
        return tvRight.getText().toString().trim();
    }
}
