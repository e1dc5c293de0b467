/*
 * Turns a DOCX stream into page texts, headings tied to page indexes, and web or mail links.
 * parseDocx peeks at the first eight bytes and sends encrypted files through parseEncrypted, which
 * needs a password; both paths end in parseZip. parseZip reads the document, styles and
 * relationship parts with readEntry and splits the document text into pages at page breaks. It
 * then finds each heading and link on a page by comparing text that normalizeText has stripped of
 * whitespace and lowercased. unescapeXml decodes entities in run text and link targets, and
 * EntityUnescaper supplies the replacement for each match.
 */
package docx;

import org.apache.poi.EncryptedDocumentException;

import app.reader.Hyperlink;
import app.reader.PageInfo;

import f9.k_2;
import f9.l_2;
import kotlin.text.StringsKt;

import i6.f_2;

import io.ktor.utils.io.internal.q_2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import lb.g_2;

import rb.j_2;

import w6.e0_2;


public abstract class DocxParser {
   // OLE2 compound file signature; files starting with it are handled as encrypted documents
   public static final byte[] encryptionHeader;
   // numeric character references such as &#65; or &#x41;
   public static final k_2 entityPattern;

   /**
    * Text without "&" comes back unchanged. Numeric references go first and the "&amp;" pair last.
    * Keep that order so an escaped ampersand is not decoded twice: "&amp;lt;" must end as "&lt;",
    * not "<".
    */
   public static final String unescapeXml(String text) {
      // The '&' check lets the common entity-free case return without running any replacement.
      if (!StringsKt.contains((CharSequence)text,'&',false)) {
         return text;
      } else {
         EntityUnescaper numericEntity = EntityUnescaper.numericEntity;
         // Example: "a &#x26;lt; b" first becomes "a &amp;lt; b", because EntityUnescaper escapes
         // a decoded '&'. The named steps leave it alone, since "&amp;lt;" holds no "&lt;", and
         // the last step gives "a &lt; b".
         return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(entityPattern.e((CharSequence)text,numericEntity), "&lt;", "<", false), "&gt;", ">", false), "&quot;", "\"", false), "&apos;", "'", false), "&amp;", "&", false);
      }
   }

   public static final String normalizeText(String value) {
           // Removing every whitespace run and lowercasing lets text match across the line breaks,
           // tabs and blank lines that parseZip puts into pages; "Chapter 1\nIntro" becomes
           // "chapter1intro".
           Pattern whitespace = Pattern.compile("\\s+");
           f_2.e(whitespace, "compile(...)");
           f_2.f(value, "input");
           String stripped = whitespace.matcher(value).replaceAll("");
           f_2.e(stripped, "replaceAll(...)");
           // Locale.ROOT keeps the result independent of the device locale, where Turkish rules,
           // for example, would lowercase 'I' to a dotless i.
           String lowered = stripped.toLowerCase(Locale.ROOT);
           f_2.e(lowered, "toLowerCase(...)");
           return lowered;
   }

   public static final ParsedDocx parseDocx(InputStream input, String password) throws IOException {
      // Buffering is what makes mark and reset possible, so the header can be peeked and then read
      // again.
      BufferedInputStream buffered = new BufferedInputStream(input);

      try {
         byte[] header = encryptionHeader;
         // mark(8) before the read and reset() after it let the chosen parser start again from the
         // first byte.
         buffered.mark(8);
         byte[] buffer = new byte[8];
         int read = buffered.read(buffer);
         buffered.reset();
         // A stream shorter than eight bytes, or whose first eight bytes differ from
         // encryptionHeader, is parsed as a plain ZIP.
         return read == 8 && Arrays.equals(buffer, header) ? parseEncrypted(buffered, password) : parseZip(buffered);
      } catch (PasswordRequiredException passwordMissing) {
         throw passwordMissing;
      } catch (WrongPasswordException passwordError) {
         throw passwordError;
      } catch (Exception error) {
         error.printStackTrace();
         throw new IOException("Unable to extract text from DOCX", error);
      }
   }

   /**
    * Opens the stream with j_2 and takes the decryptor from g_2's field f, then feeds the
    * decrypted stream to parseZip. In the finally blocks, the decrypted stream and the file system
    * are each passed to q_2.p together with any error that escaped.
    */
   public static final ParsedDocx parseEncrypted(BufferedInputStream input, String password) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
      // An encrypted file opened without a password is reported as PasswordRequiredException, not as
      // a wrong password.
      if (password == null) {
         throw new PasswordRequiredException();
      } else {
            j_2 fileSystem = new j_2((InputStream)input);
         Throwable fileSystemError = null;

         ParsedDocx result;
         try {
            lb.e_2 decryptor = (new g_2(fileSystem)).f;
            // A null decryptor is raised as EncryptedDocumentException, which parseDocx then wraps
            // into its generic IOException.
            if (decryptor == null) {
               throw new EncryptedDocumentException("Unsupported version");
            }

            // The check runs before any decryption, so when decryptor.b returns false the result
            // is WrongPasswordException and no ZIP parsing is attempted.
            if (!decryptor.b(password)) {
               throw new WrongPasswordException();
            }

            // the root directory node is created lazily
            if (fileSystem.E == null) {
               fileSystem.E = new rb.a_2(fileSystem.A.a(), fileSystem, null);
            }

            // Decryption reads from the root directory node, which is why the node must exist by
            // this point.
            InputStream decrypted = decryptor.a(fileSystem.E);
            Throwable decryptedError = null;

            try {
               f_2.c(decrypted);
               result = parseZip(decrypted);
            } catch (Throwable error) {
               decryptedError = error;
               throw error;
            } finally {
               q_2.p(decrypted, decryptedError);
            }
         } catch (Throwable error) {
            fileSystemError = error;
            throw error;
         } finally {
            q_2.p(fileSystem, fileSystemError);
         }

         return result;
      }
   }

   public static final ParsedDocx parseZip(InputStream input) throws IOException {
         // relsXml and stylesXml default to empty, so a package without those parts still parses.
         // It just gets no link targets and only name-based heading levels.
         String relsXml = "";
         String documentXml = null;
         ZipInputStream zip = new ZipInputStream(input);
         Throwable zipError = null;

         String stylesXml;
         try {
            stylesXml = "";

            for(ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
               String name = entry.getName();
               if (name != null) {
                  // The hash switch followed by equals picks out the three wanted part names;
                  // every other entry is skipped without being read.
                  switch (name.hashCode()) {
                     case -38064215:
                        if (name.equals("word/document.xml")) {
                           documentXml = readEntry(zip);
                        }
                        break;
                     case 1145839913:
                        if (name.equals("word/_rels/document.xml.rels")) {
                           relsXml = readEntry(zip);
                        }
                        break;
                     case 1261908272:
                        if (name.equals("word/styles.xml")) {
                           stylesXml = readEntry(zip);
                        }
                  }
               }

               zip.closeEntry();
               // The scan stops early only once all three parts hold text; a missing or empty
               // styles or rels part keeps it going to the end of the archive.
               if (documentXml != null && stylesXml.length() > 0 && relsXml.length() > 0) {
                  break;
               }
            }
         } catch (Throwable error) {
            zipError = error;
            throw error;
         } finally {
            q_2.p(zip, zipError);
         }

         // Without word/document.xml there is nothing to split into pages.
         if (documentXml == null) {
            throw new IOException("DOCX contains no readable text");
         }

         ArrayList pages = new ArrayList();
         // The alternatives are paragraph open and close, a text run with its content in group 1,
         // a rendered page break, an explicit page break, any other break, and a tab. The
         // space-or-'>' after "<w:p" and "<w:t" keeps tags such as <w:pPr> and <w:tab/> out of the
         // paragraph and text alternatives.
         k_2 tokenPattern = new k_2("<w:p(?: [^>]*)?>|</w:p>|<w:t(?: [^>]*)?>(.*?)</w:t>|<w:lastRenderedPageBreak[^>]*>|<w:br[^>]*type=\"page\"[^>]*>|<w:br(?:\\s[^>]*)?/?>|<w:tab\\s*/>", l_2.DOT_MATCHES_ALL);
         StringBuilder pageText = new StringBuilder();
         StringBuilder paragraphText = new StringBuilder();
         // Runs collect in paragraphText. A closed paragraph moves into pageText followed by a
         // blank line, and a page break moves the trimmed pageText into pages.
         for (Iterator iterator = k_2.b(tokenPattern, (CharSequence)documentXml).iterator(); iterator.hasNext();) {
            f9.i_2 match = (f9.i_2)iterator.next();
            String token = match.a.group();
            // Page breaks are tested before the plain <w:br branch because both start with
            // "<w:br". Example: <w:p><w:t>A</w:t><w:lastRenderedPageBreak/><w:t>B</w:t></w:p>
            // gives the pages "A" and "B".
            if (StringsKt.startsWith(token,"<w:lastRenderedPageBreak",false)
                  || StringsKt.startsWith(token,"<w:br",false) && StringsKt.contains((CharSequence)token,"type=\"page\"",false)) {
               // page break: close the open paragraph, then the current page
               if (paragraphText.length() > 0) {
                  pageText.append(paragraphText);
                  pageText.append("\n\n");
                  paragraphText.setLength(0);
               }

               // An empty page is never added, so back-to-back breaks, or a break at the very
               // start, produce no blank pages.
               if (pageText.length() > 0) {
                  String page = pageText.toString();
                  f_2.e(page, "toString(...)");
                  pages.add(StringsKt.trim(page).toString());
                  pageText.setLength(0);
               }
            } else if (StringsKt.startsWith(token,"</w:p>",false)) {
               if (paragraphText.length() > 0) {
                  pageText.append(paragraphText);
                  pageText.append("\n\n");
                  paragraphText.setLength(0);
               }
            } else if (StringsKt.startsWith(token,"<w:br",false)) {
               paragraphText.append('\n');
            } else if (StringsKt.startsWith(token,"<w:tab",false)) {
               paragraphText.append('\t');
            } else if (StringsKt.startsWith(token,"<w:t",false)) {
               // Group 1 is the run's inner text, possibly empty, which unescapeXml decodes.
               String textValue = unescapeXml((String)((f9.g_2)match.a()).get(1));
               if (textValue.length() > 0) {
                  paragraphText.append(textValue);
               }
            }
         }

         // A paragraph or page still open when the tokens run out is flushed the same way, so the
         // last page needs no closing break.
         if (paragraphText.length() > 0) {
            pageText.append(paragraphText);
            pageText.append("\n\n");
         }

         if (pageText.length() > 0) {
            String lastPage = pageText.toString();
            f_2.e(lastPage, "toString(...)");
            pages.add(StringsKt.trim(lastPage).toString());
         }

         // Thrown only when no paragraph collected any text, tab or break. A page holding only
         // whitespace is still added, as an empty string after trimming.
         if (pages.isEmpty()) {
            throw new IOException("DOCX contains no readable text");
         }

         // heading level per style id, from the outline level or a "headingN" style id
         LinkedHashMap headingLevels = new LinkedHashMap();
         // Group 1 holds the style's attributes and group 2 its body; a style without a w:styleId
         // is skipped.
         k_2 stylePattern = new k_2("<w:style\\b([^>]*)>(.*?)</w:style>", l_2.DOT_MATCHES_ALL);
         Pattern styleIdPattern = Pattern.compile("w:styleId=[\"']([^\"']+)[\"']");
         f_2.e(styleIdPattern, "compile(...)");
         Pattern outlinePattern = Pattern.compile("<w:outlineLvl\\b[^>]*w:val=[\"'](\\d+)[\"']");
         f_2.e(outlinePattern, "compile(...)");
         for (Iterator styles = k_2.b(stylePattern, (CharSequence)stylesXml).iterator(); styles.hasNext();) {
            f9.i_2 style = (f9.i_2)styles.next();
            CharSequence attributes = (CharSequence)((f9.g_2)style.a()).get(1);
            f9.i_2 idMatch = e0_2.h(styleIdPattern.matcher(attributes), 0, attributes);
            if (idMatch == null) {
               continue;
            }

            String styleId = (String)((f9.g_2)idMatch.a()).get(1);
            if (styleId == null) {
               continue;
            }

            CharSequence body = (CharSequence)((f9.g_2)style.a()).get(2);
            f9.i_2 outlineMatch = e0_2.h(outlinePattern.matcher(body), 0, body);
            String outlineValue;
            Integer outlineLevel;
            Integer level;
            // outline levels count from 0, heading levels from 1
            if (outlineMatch != null && (outlineValue = (String)((f9.g_2)outlineMatch.a()).get(1)) != null
                  && (outlineLevel = StringsKt.toIntOrNull(outlineValue)) != null) {
               level = outlineLevel.intValue() + 1;
            } else {
               level = null;
            }

            Pattern headingPattern = Pattern.compile("(?i)heading([1-9])");
            f_2.e(headingPattern, "compile(...)");
            Matcher nameMatcher = headingPattern.matcher(styleId);
            // matches() needs the whole id to fit, case-insensitively. So "Heading2" or "heading2"
            // gives 2, while "Heading2Char" or "Heading10" gives no level.
            f9.i_2 nameMatch = nameMatcher.matches() ? new f9.i_2(nameMatcher, styleId) : null;
            String levelDigit;
            Integer namedLevel;
            if (nameMatch != null && (levelDigit = (String)((f9.g_2)nameMatch.a()).get(1)) != null) {
               namedLevel = StringsKt.toIntOrNull(levelDigit);
            } else {
               namedLevel = null;
            }

            // The outline level takes precedence and the id name is only a fallback, so a style
            // "Heading3" with w:outlineLvl w:val="0" is stored as level 1.
            if (level == null) {
               level = namedLevel;
            }

            // Only styles with a level enter the map; its keys are the style ids that paragraphs
            // reference in w:pStyle.
            if (level != null) {
               headingLevels.put(styleId, e0_2.v(level, 1, 9));
            }
         }

         ArrayList headings = new ArrayList();
         // The \b after "<w:p" keeps <w:pPr> and similar tags from starting a paragraph match, and
         // the lazy body ends at the first </w:p>.
         k_2 paragraphPattern = new k_2("<w:p\\b[^>]*>(.*?)</w:p>", l_2.DOT_MATCHES_ALL);
         Pattern paragraphStylePattern = Pattern.compile("<w:pStyle\\b[^>]*w:val=[\"']([^\"']+)[\"']");
         f_2.e(paragraphStylePattern, "compile(...)");
         k_2 runTextPattern = new k_2("<w:t(?:\\s[^>]*)?>(.*?)</w:t>", l_2.DOT_MATCHES_ALL);
         // Each paragraph's w:pStyle value is looked up in headingLevels, falling back to the
         // heading-name pattern for ids not defined in styles.xml. Paragraphs with no style, or
         // with no level, are skipped.
         for (Iterator paragraphs = k_2.b(paragraphPattern, (CharSequence)documentXml).iterator(); paragraphs.hasNext();) {
            String paragraph = (String)((f9.g_2)((f9.i_2)paragraphs.next()).a()).get(1);
            f9.i_2 styleMatch = e0_2.h(paragraphStylePattern.matcher(paragraph), 0, paragraph);
            if (styleMatch == null) {
               continue;
            }

            String styleRef = (String)((f9.g_2)styleMatch.a()).get(1);
            if (styleRef == null) {
               continue;
            }

            Integer knownLevel = (Integer)headingLevels.get(styleRef);
            int headingLevel;
            if (knownLevel != null) {
               headingLevel = knownLevel;
            } else {
               Pattern headingPattern = Pattern.compile("(?i)heading([1-9])");
               f_2.e(headingPattern, "compile(...)");
               Matcher nameMatcher = headingPattern.matcher(styleRef);
               f9.i_2 nameMatch = nameMatcher.matches() ? new f9.i_2(nameMatcher, styleRef) : null;
               String levelDigit;
               Integer namedLevel;
               if (nameMatch != null && (levelDigit = (String)((f9.g_2)nameMatch.a()).get(1)) != null) {
                  namedLevel = StringsKt.toIntOrNull(levelDigit);
               } else {
                  namedLevel = null;
               }

               if (namedLevel == null) {
                  continue;
               }

               headingLevel = namedLevel;
            }

            // The heading text comes from the paragraph's <w:t> matches with
            // EntityUnescaper.textUnescaper and is trimmed; a paragraph with no text yields no
            // heading.
            String text = StringsKt.trim(e9.l_2.e1(k_2.b(runTextPattern, (CharSequence)paragraph), "", EntityUnescaper.textUnescaper, 30)).toString();
            if (text.length() != 0) {
               String normalizedText = normalizeText(text);
               // index of the first page containing the heading text, or -1
               int page = 0;
               Iterator pageIterator = pages.iterator();
               while(true) {
                  if (!pageIterator.hasNext()) {
                     page = -1;
                     break;
                  }

                  // Both sides go through normalizeText, so the heading "Intro Text" is found on a
                  // page containing "intro\ntext". When the text occurs on several pages, the
                  // first one wins.
                  if (StringsKt.contains((CharSequence)normalizeText((String)pageIterator.next()), (CharSequence)normalizedText, false)) {
                     break;
                  }

                  ++page;
               }

               // Headings whose text occurs on no page are dropped, unlike hyperlinks, which fall
               // back to page 0.
               if (page >= 0) {
                  int level = e0_2.v(headingLevel, 1, 9);
                  headings.add(new PageInfo(text, page, level));
               }
            }
         }

         HashSet seenHeadings = new HashSet();
         ArrayList uniqueHeadings = new ArrayList();
         for (Object item : headings) {
            PageInfo heading = (PageInfo)item;
            // Deduplication keys on text and page only and keeps the first heading. A second
            // identical heading on the same page is dropped even if its level differs.
            if (seenHeadings.add(new kotlin.Pair(heading.text, heading.page))) {
               uniqueHeadings.add(item);
            }
         }

         // relationship id -> external link target
         LinkedHashMap linkTargets = new LinkedHashMap();
         // Relationship tags are matched ignoring case, and group 1 holds their attributes.
         k_2 relationshipPattern = new k_2("<Relationship\\b([^>]*)/?>", l_2.IGNORE_CASE);
         Pattern relationshipIdPattern = Pattern.compile("\\bId=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
         f_2.e(relationshipIdPattern, "compile(...)");
         Pattern relationshipTargetPattern = Pattern.compile("\\bTarget=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
         f_2.e(relationshipTargetPattern, "compile(...)");
         for (Iterator relationships = k_2.b(relationshipPattern, (CharSequence)relsXml).iterator(); relationships.hasNext();) {
            String attributes = (String)((f9.g_2)((f9.i_2)relationships.next()).a()).get(1);
            f9.i_2 idMatch = e0_2.h(relationshipIdPattern.matcher(attributes), 0, attributes);
            if (idMatch == null) {
               continue;
            }

            String relationshipId = (String)((f9.g_2)idMatch.a()).get(1);
            if (relationshipId == null) {
               continue;
            }

            f9.i_2 targetMatch = e0_2.h(relationshipTargetPattern.matcher(attributes), 0, attributes);
            if (targetMatch != null) {
               String target = (String)((f9.g_2)targetMatch.a()).get(1);
               if (target == null || !StringsKt.startsWith(target, "https://", true) && !StringsKt.startsWith(target, "http://", true)
                     && !StringsKt.startsWith(target, "mailto:", true)) {
                  continue;
               }

               // Targets come from an XML attribute, so entities like "&amp;" in a query string
               // are decoded here.
               linkTargets.put(relationshipId, unescapeXml(target));
            }
         }

         ArrayList hyperlinks = new ArrayList();
         k_2 hyperlinkPattern = new k_2("<w:hyperlink\\b([^>]*)>(.*?)</w:hyperlink>", l_2.DOT_MATCHES_ALL);
         Pattern hyperlinkIdPattern = Pattern.compile("r:id=[\"']([^\"']+)[\"']");
         f_2.e(hyperlinkIdPattern, "compile(...)");
         k_2 hyperlinkTextPattern = new k_2("<w:t(?:\\s[^>]*)?>(.*?)</w:t>", l_2.DOT_MATCHES_ALL);
         // A hyperlink is kept only if its r:id names a kept relationship and its runs give
         // non-empty text; hyperlinks without an r:id are skipped.
         for (Iterator links = k_2.b(hyperlinkPattern, (CharSequence)documentXml).iterator(); links.hasNext();) {
            f9.i_2 link = (f9.i_2)links.next();
            CharSequence attributes = (CharSequence)((f9.g_2)link.a()).get(1);
            f9.i_2 idMatch = e0_2.h(hyperlinkIdPattern.matcher(attributes), 0, attributes);
            if (idMatch == null) {
               continue;
            }

            String relationshipId = (String)((f9.g_2)idMatch.a()).get(1);
            if (relationshipId == null) {
               continue;
            }

            String url = (String)linkTargets.get(relationshipId);
            if (url == null) {
               continue;
            }

            // Each <w:t> inside the link goes through EntityUnescaper.linkUnescaper, which decodes
            // it the same way as heading text.
            String text = StringsKt.trim(e9.l_2.e1(k_2.b(hyperlinkTextPattern, (CharSequence)((f9.g_2)link.a()).get(2)), "", EntityUnescaper.linkUnescaper, 30)).toString();
            if (text.length() == 0) {
               continue;
            }

            String normalizedText = normalizeText(text);
            int page = 0;
            Iterator pageIterator = pages.iterator();
            while(true) {
               if (!pageIterator.hasNext()) {
                  page = -1;
                  break;
               }

               // This is the same first-matching-page lookup used for headings.
               if (StringsKt.contains((CharSequence)normalizeText((String)pageIterator.next()), (CharSequence)normalizedText, false)) {
                  break;
               }

               ++page;
            }

            // links whose text is found on no page go to the first page
            int linkPage = page < 0 ? 0 : page;
            hyperlinks.add(new Hyperlink(text, url, linkPage));
         }

         HashSet seenLinks = new HashSet();
         ArrayList uniqueLinks = new ArrayList();
         for (Object item : hyperlinks) {
            Hyperlink hyperlink = (Hyperlink)item;
            // Keyed on URL and text, so a link repeated on later pages is kept only for its first
            // page.
            if (seenLinks.add(new kotlin.Pair(hyperlink.url, hyperlink.text))) {
               uniqueLinks.add(item);
            }
         }

         // Pages keep document order, and headings and links keep their document.xml order after
         // deduplication.
         return new ParsedDocx(pages, uniqueHeadings, uniqueLinks);
      }

   /**
    * Reads the current entry as UTF-8 until the entry ends. The reader is never closed, because
    * closing it would close the ZipInputStream and end the entry loop in parseZip.
    */
   public static final String readEntry(ZipInputStream zip) throws IOException {
          Reader reader = new BufferedReader(new InputStreamReader(zip, StandardCharsets.UTF_8));
          StringBuilder output = new StringBuilder();
          char[] buffer = new char[16384];

          while(true) {
             int read = reader.read(buffer);
             if (read < 0) {
                break;
             }

             output.append(buffer, 0, read);
             // The check runs after each append of up to 16384 chars, so the text can pass
             // 40,000,000 chars by at most one buffer before the IOException is thrown.
             if (output.length() > 40000000) {
                throw new IOException("DOCX document is too large");
             }
          }

          String text = output.toString();
          f_2.e(text, "toString(...)");
          return text;
   }

   static {
      // parseDocx compares this against the stream's first eight bytes.
      byte[] header = new byte[]{-48, -49, 17, -32, -95, -79, 26, -31};
      encryptionHeader = header;
      // Only a lowercase 'x' marks a hex reference, so "&#X41;" stays as written. Group 1, without
      // the "&#" and ";", is what EntityUnescaper.numericEntity parses.
      entityPattern = new k_2("&#(x[0-9a-fA-F]+|[0-9]+);");
   }
}
