/*
 * Binds a list of text lines into rows, one TextView per line, and styles a line as a heading when
 * its normalized text is a key in headingLevels. normalize() is the shared matching function:
 * lookups here go through it, and heading navigation elsewhere uses it to compare heading text
 * with displayed lines. a() reports the row count from lines, d() builds a LineViewHolder from the
 * item layout, and c() fills that holder for one position.
 */
package app.reader;

import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import com.example.accessiblereader.R;
import kotlin.text.StringsKt;

public final class LineAdapter extends r1.v0_2 {
    /**
     * Read by a() and c(); rows follow the order of this list.
     */
    public List lines;
    public float textSize;
    /**
     * Keys must already be in normalize() form, because c() looks lines up only through
     * normalize().
     */
    public Map headingLevels;

    /**
     * Trims, collapses each whitespace run to one space and lowercases with Locale.ROOT, so "
     * Chapter\t 1 " becomes "chapter 1"; ROOT keeps the result the same whatever the device
     * locale.
     */
    public static String normalize(String str) {
        String trimmed = StringsKt.trim(str).toString();
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        String replaceAll = compile.matcher(trimmed).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Row count equals the size of lines, and c() indexes rows the same way.
     */
    @Override
    public final int a() {
        return this.lines.size();
    }

    /**
     * Binds row i: sets the text, then derives size, weight, link handling and accessibility data
     * from the heading level of that line.
     */
    @Override
    public final void c(r1.v1_2 holder, int i) {
        float scale;
        String description;
        // Casts to the LineViewHolder type that d() creates.
        LineViewHolder lineViewHolder = (LineViewHolder) holder;
        String line = (String) this.lines.get(i);
        TextView textView = lineViewHolder.lineText;
        textView.setText(line);
        // A missing key means plain text; any level that is present marks the line as a heading,
        // even one outside 1 to 3.
        Integer level = (Integer) this.headingLevels.get(normalize(line));
        // Levels 1, 2 and 3 enlarge the text; with textSize 16, level 1 gives 16 * 1.25 = 20, and
        // any other level keeps 16.
        if (level != null && level.intValue() == 1) {
            scale = 1.25f;
        } else if (level != null && level.intValue() == 2) {
            scale = 1.15f;
        } else {
            if (level != null && level.intValue() == 3) {
                scale = 1.08f;
            } else {
                scale = 1.0f;
            }
        }
        textView.setTextSize(this.textSize * scale);
        // Style 1 is bold and 0 is normal; every property is set on each bind, so a reused view
        // does not keep an earlier line's heading look.
        textView.setTypeface(Typeface.create(Typeface.DEFAULT, level != null ? 1 : 0));
        // Lets links in the text respond to taps; it is set on every row whether or not the row
        // has links.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        boolean isHeading = level != null;
        // Marks the line as an accessibility heading through the compat property.
        androidx.core.view.ViewCompat.setAccessibilityHeading(textView, isHeading);
        if (level != null) {
            // Formatted from heading_level_content_description with the level and the line text as
            // its arguments.
            description = textView.getContext().getString(R.string.heading_level_content_description, level, line);
        } else {
            description = null;
        }
        // Null clears any description left on this view by an earlier heading.
        textView.setContentDescription(description);
    }

    @Override
    public final r1.v1_2 d(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with the parent for layout parameters but not attached to it.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_line, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new LineViewHolder(inflate);
    }
}
