/*
 * Turns the rich editor's rows into one HTML string for the server and parses that HTML back into
 * editor rows. toHtml writes each RichModel either as an img tag or as escaped text wrapped in b,
 * i and u tags, chosen from each SpanModel's code, and ends every row with <br>.
 * getRichDataFromHtml splits on <br> and lets Html.fromHtml find each text row's styled ranges.
 * handleStyle then reads the matching tags from the row's markup to rebuild the code and param.
 * The two parse methods share the static leftHtml, which walks forward through the current row's
 * markup one styled run at a time.
 */
package com.zalviren.doctoronline.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import com.study.xuan.editor.model.RichModel;
import com.study.xuan.editor.model.SpanModel;
import com.study.xuan.editor.operate.RichBuilder;
import com.study.xuan.editor.operate.font.FontParamBuilder;
import com.study.xuan.editor.operate.param.IParamManger;
import com.study.xuan.editor.operate.span.factory.IAbstractSpanFactory;
import com.study.xuan.editor.widget.Editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 富文本转换的共有类
 * 这个类的作用就是把编辑器里面的数据转成html数据 给服务器使用
 * 以及将服务器数据返回的html格式的源码数据转成编辑器的数据类型
 */

public class EditorToHtmlUtil {

    //匹配<b></b>标签
    private static final String REGEX_B = "<b[^>]*?>[\\s\\S]*?<\\/b>";

    /**
     * Remainder of the current row's markup during parsing: getRichDataFromHtml sets it to the
     * whole row and trims it to the next tag before each span, and handleStyle cuts it past the
     * closing tags it just matched.
     */
    private static String leftHtml = "";

    /**
     * Taken once from the RichBuilder instance when the class loads; handleStyle uses it to clone
     * a span's param for the row's new span.
     */
    private static IParamManger paramManager = RichBuilder.getInstance().getManger();

    /**
     * Also taken once at class load; it turns a code string such as 110000%0%0% into span objects
     * for both SpanModels that handleStyle builds.
     */
    private static IAbstractSpanFactory spanFactory = RichBuilder.getInstance().getFactory();

    /**
     * 给服务器提供具体的html的源代码,这样服务器就能够显示样式
     * @param richData
     * @return
     */
    public static String toHtml(List<RichModel> richData) {
        StringBuilder sb = new StringBuilder();

        // A single <p> wraps all rows and each row ends in <br>, the separator getRichDataFromHtml
        // splits on.
        sb.append("<p>");

        for (int i = 0; i < richData.size(); i++) {
            RichModel richModel = richData.get(i);
            String text = richModel.source;
            //处理图片
            if (((text.trim().startsWith("http:")) || (text.trim().startsWith("https:"))) && text.trim().endsWith(".png")) {
                // A row whose trimmed source starts with http: or https: and ends with .png is
                // written as an image; the leading space and the three spaces before src are what
                // getRichDataFromHtml strips when reading it back.
                text = text.trim();
                sb.append(" <img   src=\"" + encodeUrlAttribute(text) + "\">").append("<br>");
                continue;
            }
            List<SpanModel> spans = richModel.mParmas;
            //处理文字的个性化的span
            if (spans == null || spans.size() == 0) {
                // With no spans the whole row is escaped, so characters such as < and & in the
                // text are not read as markup.
                sb.append(TextUtils.htmlEncode(text));
                sb.append("<br>");
                continue;
            }

            // Plain text before, between and after the spans is written as it is.
            int written = 0;
            // Spans are taken in list order, and written marks the end of text already output.
            // Example: text "hello world" with one bold span 0-5 writes <b>hello</b>, written
            // becomes 5, and the tail " world" is added after the loop.
            for (int j = 0; j < spans.size(); j++) {
                SpanModel spanModel = spans.get(j);
                if (spanModel.getStart() > written) {
                    sb.append(TextUtils.htmlEncode(text.substring(written, spanModel.getStart())));
                }
                appendHtml(sb, text, spanModel);
                // Math.max keeps written from moving back when a span ends before an earlier one.
                written = Math.max(written, spanModel.getEnd());
            }
            if (written < text.length()) {
                sb.append(TextUtils.htmlEncode(text.substring(written)));
            }
            sb.append("<br>");
        }

        sb.append("</p>");
        LogCatUtil.e("gaohua", "sb.toString():" + sb.toString());
        return sb.toString();
    }

    /**
     * Tags are chosen from the first four characters of the span code; in the codes handleStyle
     * builds, the second, third and fourth characters flag bold, italic and underline. Example:
     * 111000%0%0% begins with 1110 and gives <b><i>text</i></b>. A code that matches none of the
     * seven prefixes appends nothing.
     */
    private static void appendHtml(StringBuilder sb, String text, SpanModel spanModel) {
        LogCatUtil.e("gaohua", "text:" + text + ",text-length:" + text.length() + "");
        LogCatUtil.e("gaohua", "start:" + spanModel.getStart() + ",end:" + spanModel.getEnd());
        boolean isBold = spanModel.code.startsWith("1100");
        boolean isItalics = spanModel.code.startsWith("1010");
        boolean isUnderLine = spanModel.code.startsWith("1001");
        boolean isBoldAndItalics = spanModel.code.startsWith("1110");
        boolean isBoldAndUnderLine = spanModel.code.startsWith("1101");
        boolean isItalicsAndUnderLine = spanModel.code.startsWith("1011");
        boolean allSelect = spanModel.code.startsWith("1111");

        // The seven prefixes differ within their first four characters, so at most one branch can
        // match and the order of the chain does not change the result.
        if (isBold) {
            sb.append("<b>" + TextUtils.htmlEncode(text.substring(spanModel.getStart(), spanModel.getEnd())) + "</b>");
        } else if (isItalics) {
            sb.append("<i>" + TextUtils.htmlEncode(text.substring(spanModel.getStart(), spanModel.getEnd())) + "</i>");
        } else if (isUnderLine) {
            sb.append("<u>" + TextUtils.htmlEncode(text.substring(spanModel.getStart(), spanModel.getEnd())) + "</u>");
        } else if (isBoldAndItalics) {
            sb.append("<b><i>" + TextUtils.htmlEncode(text.substring(spanModel.getStart(), spanModel.getEnd())) + "</i></b>");
        } else if (isBoldAndUnderLine) {
            sb.append("<b><u>" + TextUtils.htmlEncode(text.substring(spanModel.getStart(), spanModel.getEnd())) + "</u></b>");
        } else if (isItalicsAndUnderLine) {
            sb.append("<i><u>" + TextUtils.htmlEncode(text.substring(spanModel.getStart(), spanModel.getEnd())) + "</u></i>");
        } else if (allSelect) {
            sb.append("<b><i><u>" + TextUtils.htmlEncode(text.substring(spanModel.getStart(), spanModel.getEnd())) + "</u></i></b>");
        }
    }

    /**
     * Percent-encodes the quote and the angle brackets so the URL cannot end the quoted src value
     * or open a new tag.
     */
    private static String encodeUrlAttribute(String url) {
        return url.replace("\"", "%22").replace("<", "%3C").replace(">", "%3E");
    }


    /**
     * 解析服务器返回的html数据，然后得到显示在界面上的数据
     * @param html
     * @param editor
     * @return
     */
    public static List<RichModel> getRichDataFromHtml(String html, Editor editor) {
        List<RichModel> datas = new ArrayList<>();
        //以<br>标签为单位把字符串分割
        String[] split = html.replace("<p>", "").replace("</p>", "").split("<br>");
        for (int i = 0; i < split.length; i++) {
            if(!TextUtils.isEmpty(split[i])){


            RichModel richModel = new RichModel();
            //如果包含有src=,则说明是一个图片
            if (split[i].contains("src=")) {
                // Image rows: removes the exact prefix toHtml writes, every > and every quote,
                // then trims; type 1 and isNewSpan false mark the row as an image.
                String imageUrl = split[i].replace("<img   src=", "").replace(">", "").replace("\"", "").trim();
                richModel.source = imageUrl;
                richModel.type = 1;
                LogCatUtil.e("gaohua", "圖片:" + imageUrl);
                richModel.isNewSpan = false;
            } else {
                // Each row is wrapped in its own <p> so Html.fromHtml parses it alone;
                // richModel.source becomes the row's text without tags and with entities decoded.
                String rowHtml="<p>"+split[i]+"</p>";
                //假如解析成功了，那么样式就正常显示了
                Spanned spanned = Html.fromHtml(rowHtml);
                //求出余下的字段
                leftHtml = split[i];
                //根据spanned得到字符串源文件
                richModel.source = spanned.toString();
                richModel.isNewSpan = true;
                LogCatUtil.e("gaohua","spanned-toString:"+spanned.toString());
                // Html.fromHtml marks b, i and u as CharacterStyle spans, and nested tags give
                // several spans with the same start.
                List<CharacterStyle> spanList = Arrays.asList(spanned.getSpans(0, spanned.length(), CharacterStyle.class));
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spanned);
                // Only one span per start is kept because handleStyle reads the whole tag group,
                // such as <b><i>, from the markup. Example: "<b><i>hi</i></b> ok" gives bold and
                // italic spans both at 0-2; one is kept and handleStyle sets code 111000%0%0%.
                List<CharacterStyle> characterStyles = removeDuplicate(stringBuilder, spanList);
                LogCatUtil.e("gaohua", "html:" + split[i]);
                for (int j = 0; j < characterStyles.size(); j++) {
                    SpanModel spanModel = new SpanModel();
                    // Start and end are offsets in the tag-free text, the same offsets toHtml
                    // later cuts with substring.
                    int start = stringBuilder.getSpanStart(characterStyles.get(j));
                    int end = stringBuilder.getSpanEnd(characterStyles.get(j));
                    spanModel.start = start;
                    spanModel.end = end;
                    //样式前面还有普通文字时，从下一个标签起截取余下的html（文字里的<已转义）
                    int tagIndex = leftHtml.indexOf('<');
                    leftHtml = tagIndex < 0 ? "" : leftHtml.substring(tagIndex);
                    // Each span is paired with the next tag found in leftHtml, so spans are
                    // expected in the order their tags appear; when no tag is left, leftHtml is
                    // empty and handleStyle matches no branch.
                    handleStyle(richModel, spanModel, leftHtml, spanned.toString(), start, end, editor);
                    richModel.getSpanList().add(spanModel);
                }

            }
            datas.add(richModel);
            }
        }
        return datas;
    }

    /**
     * 该方法的作用是 删除起始位置重复的span，只保留同一起始位置的第一个
     * @param stringBuilder
     * @param list
     * @return
     */
    public static List<CharacterStyle> removeDuplicate(SpannableStringBuilder stringBuilder, List<CharacterStyle> list) {

        // Example: spans A, B and C starting at 0, 0 and 3 put B into newList, and removeAll
        // leaves A and C; which span survives follows the list's order.
        List<CharacterStyle> finalList = new ArrayList<>(list);
        List<CharacterStyle> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                int start_i = stringBuilder.getSpanStart(list.get(i));
                int start_j = stringBuilder.getSpanStart(list.get(j));
                if (start_i == start_j) {
                    newList.add(list.get(j));
                }
            }
        }
        finalList.removeAll(newList);

        return finalList;
    }


    /**
     *
     * @param richModel
     * @param spanModel
     * @param rowHtml 总共的html标签
     * @param result  去掉标签后的字符串
     * @param start 起始位置
     * @param end 结束位置
     * @param editor
     */
    private static void handleStyle(RichModel richModel, SpanModel spanModel, String rowHtml, String result, int start, int end, Editor editor) {
        LogCatUtil.e("gaohua", "rowHtml:" + rowHtml);

        // Longer tag groups are tested first because <b><i><u> also starts with <b><i> and with
        // <b>; testing <b> first would give bold only.
        if (rowHtml.startsWith("<b><i><u>")) {
            spanModel.code = "111100%0%0%";
            spanModel.param = new FontParamBuilder().isBold(true).isItalics(true).isUnderLine(true).build();
            spanModel.mSpans = spanFactory.createSpan(spanModel.code);
            int lastIndex = rowHtml.indexOf("</u></i></b>");
            // 12 is the length of </u></i></b>, so leftHtml resumes right after the closing group;
            // the 8 and 4 below are likewise the lengths of their closing groups.
            leftHtml = rowHtml.substring(lastIndex + 12);

        } else if (rowHtml.startsWith("<b><i>")) {
            spanModel.code = "111000%0%0%";
            spanModel.param = new FontParamBuilder().isBold(true).isItalics(true).build();
            spanModel.mSpans = spanFactory.createSpan(spanModel.code);
            int lastIndex = rowHtml.indexOf("</i></b>");
            leftHtml = rowHtml.substring(lastIndex + 8);

        } else if (rowHtml.startsWith("<b><u>")) {
            spanModel.code = "110100%0%0%";
            spanModel.param = new FontParamBuilder().isBold(true).isUnderLine(true).build();
            spanModel.mSpans = spanFactory.createSpan(spanModel.code);
            int lastIndex = rowHtml.indexOf("</u></b>");
            leftHtml = rowHtml.substring(lastIndex + 8);

        } else if (rowHtml.startsWith("<i><u>")) {
            spanModel.code = "101100%0%0%";
            spanModel.param = new FontParamBuilder().isItalics(true).isUnderLine(true).build();
            spanModel.mSpans = spanFactory.createSpan(spanModel.code);
            int lastIndex = rowHtml.indexOf("</u></i>");
            leftHtml = rowHtml.substring(lastIndex + 8);

        } else if (rowHtml.startsWith("<b>")) {
            spanModel.code = "110000%0%0%";
            spanModel.param = new FontParamBuilder().isBold(true).build();
            spanModel.mSpans = spanFactory.createSpan(spanModel.code);
            int lastIndex = rowHtml.indexOf("</b>");
            leftHtml = rowHtml.substring(lastIndex + 4);


        } else if (rowHtml.startsWith("<i>")) {
            spanModel.code = "101000%0%0%";
            spanModel.param = new FontParamBuilder().isItalics(true).build();
            spanModel.mSpans = spanFactory.createSpan(spanModel.code);
            int lastIndex = rowHtml.indexOf("</i>");
            leftHtml = rowHtml.substring(lastIndex + 4);

        } else if (rowHtml.startsWith("<u>")) {
            spanModel.code = "100100%0%0%";
            spanModel.param = new FontParamBuilder().isUnderLine(true).build();
            spanModel.mSpans = spanFactory.createSpan(spanModel.code);
            int lastIndex = rowHtml.indexOf("</u>");
            leftHtml = rowHtml.substring(lastIndex + 4);

        }

        // Every matched branch sets param; a second SpanModel is then built over the same range
        // from paramManager.cloneParam of that param and fresh spans from the factory, and it is
        // passed to richModel.setNewSpan.
        if (spanModel.param != null) {
            SpanModel newSpan = new SpanModel(paramManager.cloneParam(spanModel.param));
            newSpan.code = spanModel.code;
            newSpan.mSpans = spanFactory.createSpan(spanModel.code);
            newSpan.start = start;
            newSpan.end = end;
            LogCatUtil.e("gaohua", "newSpan:" + newSpan.toString());
            richModel.setNewSpan(newSpan);
        }

    }

}
