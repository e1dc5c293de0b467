/*
 * Holds what DocxParser.parseZip returns: page strings, PageInfo headings and Hyperlink entries.
 * Equality and hashing use all three lists.
 */
package docx;

import java.util.ArrayList;
import java.util.List;

public final class ParsedDocx {
   public final List pages;
   public final List headings;
   public final List hyperlinks;

   public ParsedDocx(ArrayList pages, ArrayList headings, ArrayList hyperlinks) {
      this.pages = pages;
      this.headings = headings;
      this.hyperlinks = hyperlinks;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParsedDocx)) {
         return false;
      } else {
         ParsedDocx that = (ParsedDocx)other;
         if (!i6.f_2.a(this.pages, that.pages)) {
            return false;
         } else if (!i6.f_2.a(this.headings, that.headings)) {
            return false;
         } else {
            return i6.f_2.a(this.hyperlinks, that.hyperlinks);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The three list hashes combine as (pages*31 + headings)*31 + hyperlinks; hashes 1, 2 and 3
      // give (31+2)*31+3 = 1026.
      int pagesHash = this.pages.hashCode() * 31;
      int combined = (this.headings.hashCode() + pagesHash) * 31;
      return this.hyperlinks.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "ParsedDocx(pages=" + this.pages + ", headings=" + this.headings + ", hyperlinks=" + this.hyperlinks + ")";
   }
}
