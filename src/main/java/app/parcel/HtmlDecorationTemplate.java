/*
 * Models an HTML decoration as a layout, a width, an element and an optional stylesheet string,
 * with JSON output and value-style equality. The constructor always sets layout to BOXES and width
 * to WRAP, so only the element and the stylesheet can differ between instances. toJson writes the
 * layout, width and stylesheet, but never the element.
 */
package app.parcel;

import dom.Element;

import i6.f_2;

import json.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

public final class HtmlDecorationTemplate implements JsonConvertible {
   public static int count;
   public final LayoutType layout;
   public final WidthType width;
   public final Element element;
   public final String stylesheet;

   public HtmlDecorationTemplate(HtmlElement element, String stylesheet) {
      this.layout = LayoutType.BOXES;
      this.width = WidthType.WRAP;
      this.element = element;
      this.stylesheet = stylesheet;
   }

   @Override
   public JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("layout", this.layout.value);
      json.put("width", this.width.value);
      json.putOpt("stylesheet", this.stylesheet);
      return json;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof HtmlDecorationTemplate)) {
         return false;
      } else {
         HtmlDecorationTemplate template = (HtmlDecorationTemplate)other;
         if(this.layout != template.layout) {
            return false;
         } else if(this.width != template.width) {
            return false;
         } else if(!f_2.a(this.element, template.element)) {
            return false;
         } else if(!f_2.a(this.stylesheet, template.stylesheet)) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      // Combines the four fields with a multiplier of 31, giving ((layout*31 + width)*31 +
      // element)*31 + stylesheet, where a null stylesheet adds 0. The element is dereferenced
      // here, so it must be non-null, while the stylesheet may be null.
      int result = this.layout.hashCode() * 31;
      result = (this.width.hashCode() + result) * 31;
      result = (this.element.hashCode() + result) * 31;
      String stylesheet = this.stylesheet;
      int stylesheetHash;
      if(stylesheet == null) {
         stylesheetHash = 0;
      } else {
         stylesheetHash = stylesheet.hashCode();
      }

      return result + stylesheetHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("HtmlDecorationTemplate(layout=");
      builder.append(this.layout);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", element=");
      builder.append(this.element);
      builder.append(", stylesheet=");
      builder.append(this.stylesheet);
      builder.append(')');
      return builder.toString();
   }
}
