package com.zalviren.doctoronline;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalviren.doctoronline.web.ui.WebViewActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Steps the publish tests share: the main tabs, the "+" menu, picked files. */
final class PublishSteps {

    private PublishSteps() {
    }

    /** Taps a main tab by its label (the tab's row takes the click, not its text). */
    static void tab(Screens screens, String label) {
        clickRow(screens, screens.findText(label));
    }

    /** Opens the "+" menu and taps one of its entries (a view of the popup window). */
    static void plusMenu(Screens screens, String idName) {
        tab(screens, "发布");
        screens.click(idName);
    }

    /** Clicks the row that holds this view (rows take the click, not their parts). */
    static void clickRow(Screens screens, View part) {
        View v = part;
        // Stops at the top of the tree (null) instead of running past it.
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new IllegalArgumentException("no clickable row around " + part);
        }
        v.performClick();
        // Settle so whatever the click started is shown.
        screens.settle();
    }

    /** Clicks the row around the view without letting the screens move on (to read what it started). */
    static void clickRowOnly(View part) {
        View v = part;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** A private field of a screen (the pickers the screens keep). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only in the owner's own class. A field declared in a
            // superclass is not found and ends in IllegalStateException.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            // Needed to read a private field.
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address of the H5 page now shown. */
    static String webUrl(Screens screens) {
        return screens.activity().getIntent().getStringExtra(WebViewActivity.KEY_WEBURL);
    }

    /** The row view of a list's item, scrolled into view. */
    static View row(Screens screens, RecyclerView list, int position) {
        list.scrollToPosition(position);
        screens.settle();
        // Measured and laid out again at its current size so the row scrolled to gets a view
        // holder. Without this, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the row shows the view with this id (present, and it and its parents up to the row visible). */
    static boolean rowShows(View row, String idName) {
        // The id is looked up by name in the app's package.
        View v = row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()));
        if (v == null) {
            return false;
        }
        // The row's own visibility is not checked, only the views between it and the row.
        for (; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** A picture or video (by its name's type) to pick from the gallery: a small file in the app's files. */
    static File media(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The bytes are not real media. Only the name's extension tells the picker what kind
            // of file it is.
            out.write(("data of " + name).getBytes());
        }
        return f;
    }
}
