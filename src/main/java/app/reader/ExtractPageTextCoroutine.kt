/*
 * Replaces the reader's web content with a native list of the text visible on the current page,
 * for screen readers. After a short pause it runs a script in the navigator that collects visible
 * lines, image alt text and link targets as JSON. It parses that JSON into ScreenReaderItem values
 * and builds a ScrollView of TextViews. The previous accessible ScrollView is removed from the
 * container and the new one is stored in activity.scrollView, so repeated calls swap the list
 * instead of stacking it. Preferences under ReaderPrefs set the text size and whether lines stay
 * separate or merge into one paragraph.
 */
package app.reader

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import com.example.accessiblereader.EpubReaderActivity
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONTokener
import com.example.accessiblereader.R

/**
 * Every early exit leaves the screen unchanged; a parse failure does not exit but ends up showing
 * only the page-position line.
 */
internal suspend fun extractPageTextCoroutine(activity: EpubReaderActivity) {
                    // There is a fixed 120 ms pause before the page is read. With no navigator the
                    // function returns and the views stay untouched.
                    delay(120)
                    val wv = activity.navigatorFragment ?: return
                    // The script reads headings, paragraphs, list items, table cells, divs and
                    // other blocks, plus links, buttons and images with alt text. It skips any
                    // block that contains another block or sits inside a control, so each text is
                    // reported once. Each word is measured with a Range and kept if one of its
                    // rects overlaps the viewport inset by 1 px. A word joins an existing line
                    // when their tops differ by less than 2 px, so a word at top 101.5 joins a
                    // line started at 100, while one at 102 opens a new line.
                    val js = """
                        (function() {
                          var body = document.body;
                          var width = window.innerWidth || document.documentElement.clientWidth;
                          var height = window.innerHeight || document.documentElement.clientHeight;
                          if (!body || !width || !height) return '[]';

                          var blockSelector = 'h1,h2,h3,h4,h5,h6,p,li,blockquote,pre,td,th,dt,dd,figcaption,address,div,section,article';
                          var interactiveSelector = 'a,button,input,select,textarea,[role="button"],[role="link"]';
                          var candidates = body.querySelectorAll(blockSelector + ',a,button,[role="button"],[role="link"],img[alt]');
                          var items = [];

                          function hasNestedBlock(element) {
                            return !!element.querySelector(blockSelector);
                          }

                          function textIsInNestedControl(textNode, root) {
                            var parent = textNode.parentElement;
                            while (parent && parent !== root) {
                              if (parent.matches(interactiveSelector)) return true;
                              parent = parent.parentElement;
                            }
                            return false;
                          }

                          function visibleLines(element, isInteractive) {
                            var walker = document.createTreeWalker(element, NodeFilter.SHOW_TEXT);
                            var lines = [];
                            var node;
                            while ((node = walker.nextNode())) {
                              if (!isInteractive && textIsInNestedControl(node, element)) continue;
                              var wordPattern = /\S+/g;
                              var match;
                              while ((match = wordPattern.exec(node.nodeValue || ''))) {
                                var range = document.createRange();
                                range.setStart(node, match.index);
                                range.setEnd(node, match.index + match[0].length);
                                var rects = range.getClientRects();
                                for (var j = 0; j < rects.length; j++) {
                                  var rect = rects[j];
                                  if (rect.width > 0 && rect.height > 0 && rect.right > 1 && rect.left < width - 1 && rect.bottom > 1 && rect.top < height - 1) {
                                    var line = null;
                                    for (var lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                                      if (Math.abs(lines[lineIndex].top - rect.top) < 2) {
                                        line = lines[lineIndex];
                                        break;
                                      }
                                    }
                                    if (!line) {
                                      line = { top: rect.top, text: '' };
                                      lines.push(line);
                                    }
                                    line.text += (line.text ? ' ' : '') + match[0];
                                    break;
                                  }
                                }
                                range.detach();
                              }
                            }
                            return lines.map(function(line) { return line.text.replace(/\s+/g, ' ').trim(); }).filter(Boolean);
                          }

                          for (var k = 0; k < candidates.length; k++) {
                            var element = candidates[k];
                            var isInteractive = element.matches(interactiveSelector);
                            // Avoid duplicate accessible text from wrapper sections and list items.
                            if (!isInteractive && hasNestedBlock(element)) continue;
                            // A block inside a control is left to the control, which reads its text.
                            if (!isInteractive && element.matches(blockSelector) && element.parentElement.closest(interactiveSelector)) continue;
                            var lines = [];
                            if (element.tagName.toLowerCase() === 'img') {
                              var imageRect = element.getBoundingClientRect();
                              if (imageRect.right > 1 && imageRect.left < width - 1 && imageRect.bottom > 1 && imageRect.top < height - 1) {
                                var alt = (element.getAttribute('alt') || '').trim();
                                if (alt) lines.push(alt);
                              }
                            } else {
                              lines = visibleLines(element, isInteractive);
                            }
                            for (var lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                              if (lines[lineIndex]) {
                                items.push({
                                  text: lines[lineIndex],
                                  heading: /^H[1-6]$/i.test(element.tagName),
                                  href: element.tagName.toLowerCase() === 'a' ? element.href : null
                                });
                              }
                            }
                          }
                          return JSON.stringify(items);
                        })()
                    """.trimIndent()

                    // The script returns '[]' for a missing body or zero viewport, otherwise an
                    // array of {text, heading, href} where heading is true for h1–h6 and href is
                    // set only on anchors; a null result from the navigator stops here.
                    val jsonString = wv.evaluateJavascript(js) ?: return
                    // The script result may arrive either as an array or as a JSON-encoded string.
                    val pageItems = runCatching {
                        // nextValue decodes one JSON value; a quoted string is parsed again as an
                        // array, anything else such as JSON null yields an empty array, and any
                        // exception makes the whole result an empty list.
                        val parsed = JSONTokener(jsonString).nextValue()
                        val array = when (parsed) {
                            is JSONArray -> parsed
                            is String -> JSONArray(parsed)
                            else -> JSONArray()
                        }
                        (0 until array.length()).mapNotNull { index ->
                            val item = array.optJSONObject(index) ?: return@mapNotNull null
                            // Entries that are not objects or whose trimmed text is empty are
                            // dropped, so no blank line becomes a focusable view.
                            val text = item.optString("text").trim()
                            if (text.isEmpty()) return@mapNotNull null
                            val heading = item.optBoolean("heading")
                            // optString returns the text "null" for a JSON null href and an empty
                            // string for a missing one, so both, like blank values, mean no link.
                            val href = item.optString("href").takeUnless { it.isBlank() || it == "null" }
                            ScreenReaderItem(text, href, heading)
                        }
                    }.getOrDefault(emptyList())
                    // The delay and the script call suspend, so the activity may have closed
                    // meanwhile; its views are then left alone.
                    if (activity.isFinishing || activity.isDestroyed) return

                    val container = activity.container
                    EpubReaderActivity.hideWebViewsFromAccessibility(container)
                    // Only the list stored by an earlier call is removed, so repeated runs keep a
                    // single accessible list in the container.
                    activity.scrollView?.let { container.removeView(it) }

                    val list = LinearLayoutCompat(activity)
                    list.orientation = LinearLayoutCompat.VERTICAL
                    list.setPadding(activity.dpToPx(16), activity.dpToPx(12), activity.dpToPx(16), activity.dpToPx(12))
                    // The layout itself is not reported to accessibility services, so focus goes
                    // to each line rather than to the group.
                    list.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                    // With no items from the page, a single line is shown instead, built from the
                    // page_x_of_y string with activity.currentPage and pageLocations.size (for
                    // example 3 and 10), so the list is never empty.
                    val accessibilityItems = pageItems.ifEmpty {
                        listOf(
                            ScreenReaderItem(
                                activity.getString(R.string.page_x_of_y, activity.currentPage, activity.pageLocations.size),
                                null,
                                false
                            )
                        )
                    }.let { items ->
                        if (activity.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).getBoolean("split_lines", true)) {
                            // split_lines defaults to true, which keeps one view per visible line.
                            items
                        } else if (items.any { it.href != null }) {
                            // With splitting off, any link keeps the items separate, because each
                            // link needs its own clickable view carrying its href.
                            items
                        } else {
                            // Otherwise the texts join with single spaces into one plain item:
                            // lines "Chapter 1" and "It was late" become "Chapter 1 It was late",
                            // and the heading styling is dropped.
                            listOf(
                                ScreenReaderItem(
                                    items.joinToString(" ") { it.text },
                                    null,
                                    false
                                )
                            )
                        }
                    }
                    // text_size defaults to 18 sp; headings get 1.2 times the base, so 18 becomes
                    // 21.6.
                    val baseTextSize = activity.getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).getFloat("text_size", 18f)
                    // The surface and on-surface theme colours fall back to white and black when
                    // the theme does not resolve them.
                    val backgroundColor = MaterialColors.getColor(activity, R.attr.colorSurface, Color.WHITE)
                    val textColor = MaterialColors.getColor(activity, R.attr.colorOnSurface, Color.BLACK)

                    accessibilityItems.forEach { pageItem ->
                        val lineView = TextView(activity).apply {
                            text = pageItem.text
                            setTextColor(textColor)
                            textSize = if (pageItem.heading) baseTextSize * 1.2f else baseTextSize
                            if (pageItem.heading) setTypeface(typeface, Typeface.BOLD)
                            setLineSpacing(0f, 1.25f)
                            setPadding(0, activity.dpToPx(6), 0, activity.dpToPx(6))
                            // Each line is focusable and important for accessibility, so a screen
                            // reader stops on it as one unit.
                            isFocusable = true
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            // Heading lines are flagged as headings, letting screen readers move
                            // between them.
                            ViewCompat.setAccessibilityHeading(this, pageItem.heading)
                            // Only items carrying an href get a click listener;
                            // ActionClickListener receives the activity, 0 and the item itself.
                            if (pageItem.href != null) {
                                isClickable = true
                                setOnClickListener(ActionClickListener(activity, 0, pageItem))
                            }
                        }
                        list.addView(lineView, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }

                    val accessibleScrollView = ScrollView(activity).apply {
                        // The scroll container takes no focus or clicks, leaving those to the
                        // lines, yet stays visible to accessibility services so they can scroll
                        // it.
                        isFocusable = false
                        isClickable = false
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        setBackgroundColor(backgroundColor)
                        addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    // Stored so the next call can find and remove this view.
                    activity.scrollView = accessibleScrollView
                    container.addView(accessibleScrollView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
