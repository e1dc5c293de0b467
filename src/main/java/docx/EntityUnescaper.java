package docx;

import f9.f_2;
import f9.g_2;
import f9.i_2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Kotlin-style function object that renders one regex match; the kind picks whether it decodes a
 * numeric reference or unescapes a run's text.
 */
public final class EntityUnescaper extends Lambda<Object> implements Function1<Object, Object> {
    public static final EntityUnescaper numericEntity = new EntityUnescaper(0);
    public static final EntityUnescaper textUnescaper = new EntityUnescaper(1);
    public static final EntityUnescaper linkUnescaper = new EntityUnescaper(2);

    // 0 decodes a numeric character reference, any other kind unescapes the text of a run
    public final int kind;
    public EntityUnescaper(int kind) {
        super(1);
      this.kind = kind;
    }

    /**
     * For kind 0, "&#x41;" and "&#65;" both give "A". A reference that cannot be parsed or is not
     * a valid code point stays as written.
     */
    public final CharSequence transform(f_2 it) {
          switch (kind) {
              case 0 : {
      i6.f_2.f(it,"match");
        i_2 matchResult = (i_2)it;
            String valueStr = (String)((g_2)matchResult.a()).get(1);
            Integer value;
            // Only a lowercase "x" marks hex, as the pattern in DocxParser allows only that.
            if (StringsKt.startsWith(valueStr,"x",false)) {
               String digits = valueStr.substring(1);
               i6.f_2.e(digits,"substring(...)");
               value = StringsKt.toIntOrNull(digits,16);
            } else {
               value = StringsKt.toIntOrNull(valueStr);
            }

            String result;
            if (value != null && Character.isValidCodePoint(value.intValue())) {
               char[] chars = Character.toChars(value);
               i6.f_2.e(chars,"toChars(...)");
               result = new String(chars);
               // An ampersand comes back escaped: unescapeXml's last step turns it into "&", so the
               // named steps before it cannot take it for the start of an entity.
               if (value.intValue() == '&') {
                  result = "&amp;";
               }
            } else {
               result = matchResult.a.group();
               i6.f_2.e(result,"group(...)");
            }

           return result;
              }
              // Kinds 1 and 2 behave alike; both unescape capture group 1 of a run-text match.
              case 1 : {
                  i6.f_2.f(it, "it");
                  return DocxParser.unescapeXml((String) ((g_2) ((i_2) it).a()).get(1));
              }
              default : {i6.f_2.f(it, "it");
      return DocxParser.unescapeXml((String) ((g_2) ((i_2) it).a()).get(1));
   }     }
}
    @Override
    public final Object invoke(final Object argument) {
          switch (kind) {
              case 0 : {
                  return transform((f_2)argument);
              }
              case 1 : {
                  return transform((f_2)argument);
              }
              default : {
                  return transform((f_2) argument);
              }
          }
    }
}
