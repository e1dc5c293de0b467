package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import kotlin.collections.MapsKt;

import data.Resource;
import net.elrarix.Timestamp;

import history.Revision;

import i6.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import timber.log.Timber;

import media.MediaType;

import model.Asset;
import model.Attribution;
import model.Attributes;
import model.Category;
import model.Descriptor;
import model.DocumentType;
import model.Entry;
import model.Flag;
import model.Group;
import model.Identifier;
import model.Keyword;
import model.Label;
import model.Listing;
import model.Location;
import model.Metrics;
import model.Node;
import model.Reference;
import model.Section;
import model.Tag;
import model.Token;
import model.Uri2;
import model.Value;
import model.ValueMap;

import options.Mode;

import org.json.JSONObject;

import settings.Alignment;
import settings.Settings;
import settings.Size;
import settings.Spacing;
import settings.Style;

/**
 * One creator class serves many parcelable types. The type code picks which object
 * createFromParcel builds and which array newArray makes. Codes 0 to 28 each name a type, and
 * every other code, negative ones included, falls through to Size.
 */
public final class ParcelCreator implements Parcelable.Creator {
   public final int type;

   /**
    * The code is fixed at construction, so one instance always yields the same type.
    */
   public ParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Fields are read strictly in the order the matching writer wrote them, and reading one too
    * many or too few shifts every later field. An optional field is a presence int, followed by
    * the value only when that int is non-zero. A 0 yields null and consumes nothing more.
    */
   @Override
   public Object createFromParcel(Parcel parcel) {
      // Stays empty unless a JSON map was written and could be parsed.
      Map jsonMap = MapsKt.emptyMap();
      // The JSON fallback map is shared by the cases that parse JSON, so each of them returns it
      // unchanged when no usable string was read.
      switch(this.type) {
      case 0:
         f_2.f(parcel, "parcel");
         // Enums travel by constant name. A name that matches no constant throws
         // IllegalArgumentException, and a null string throws NullPointerException.
         return WidthType.valueOf(parcel.readString());
      case 1: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Tag(text);
      }
      case 2: {
         f_2.f(parcel, "parcel");
         String first = parcel.readString();
         String second = parcel.readString();
         String third = parcel.readString();
         return new Descriptor(first, second, third);
      }
      case 3: {
         f_2.f(parcel, "parcel");
         // Each collection starts with its element count. A negative count makes the LinkedHashSet
         // or ArrayList constructor throw IllegalArgumentException before any element is read.
         int identifierCount = parcel.readInt();
         // LinkedHashSet keeps the written order. Equal elements collapse to one, yet each one is
         // still read, so the parcel stays aligned.
         LinkedHashSet identifiers = new LinkedHashSet<>(identifierCount);
         for(int index = 0; index != identifierCount; index++) {
            identifiers.add(Identifier.CREATOR.createFromParcel(parcel));
         }

         Descriptor descriptor = parcel.readInt() == 0 ? null : Descriptor.CREATOR.createFromParcel(parcel);
         String text = parcel.readString();
         int tagCount = parcel.readInt();
         LinkedHashSet tags = new LinkedHashSet<>(tagCount);
         for(int index = 0; index != tagCount; index++) {
            tags.add(Tag.CREATOR.createFromParcel(parcel));
         }

         // Each outer element carries its own inner count. For example, an outer count of 2
         // followed by inner counts 1 and 3 reads four Flags in all.
         int flagSetCount = parcel.readInt();
         LinkedHashSet flagSets = new LinkedHashSet<>(flagSetCount);
         for(int index = 0; index != flagSetCount; index++) {
            int flagCount = parcel.readInt();
            LinkedHashSet flags = new LinkedHashSet<>(flagCount);
            for(int flagIndex = 0; flagIndex != flagCount; flagIndex++) {
               flags.add(Flag.CREATOR.createFromParcel(parcel));
            }

            flagSets.add(flags);
         }

         int labelCount = parcel.readInt();
         LinkedHashSet labels = new LinkedHashSet<>(labelCount);
         for(int index = 0; index != labelCount; index++) {
            labels.add(Label.CREATOR.createFromParcel(parcel));
         }

         int keywordCount = parcel.readInt();
         LinkedHashSet keywords = new LinkedHashSet<>(keywordCount);
         for(int index = 0; index != keywordCount; index++) {
            keywords.add(Keyword.CREATOR.createFromParcel(parcel));
         }

         return new Profile(identifiers, descriptor, text, tags, flagSets, labels, keywords);
      }
      case 4: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Label(text);
      }
      case 5: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Keyword(text);
      }
      case 6:
         f_2.f(parcel, "parcel");
         return Flag.valueOf(parcel.readString());
      case 7: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Identifier(text);
      }
      case 8: {
         f_2.f(parcel, "parcel");
         // The first ValueMap is always present and only the second has a presence int, so the
         // same creator is used for both.
         Parcelable.Creator<ValueMap> creator = ValueMap.CREATOR;
         ValueMap values = creator.createFromParcel(parcel);
         ValueMap optionalValues = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
         String text = parcel.readString();
         int stringCount = parcel.readInt();
         LinkedHashSet strings = new LinkedHashSet<>(stringCount);
         for(int index = 0; index != stringCount; index++) {
            strings.add(parcel.readString());
         }

         // An absent number comes back as null, which is distinct from 0.0.
         Double number = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         int nodeCount = parcel.readInt();
         ArrayList nodes = new ArrayList<>(nodeCount);
         for(int index = 0; index != nodeCount; index++) {
            nodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         return new Entry(values, optionalValues, text, strings, number, nodes);
      }
      case 9: {
         f_2.f(parcel, "parcel");
         // readParcelable reads the written class name first and resolves it with this class
         // loader. A null written in place of the object comes back as null.
         Location location = parcel.readParcelable(Uri2.class.getClassLoader());
         return new Uri2(location);
      }
      case 10: {
         f_2.f(parcel, "parcel");
         Resource resource = parcel.readParcelable(Reference.class.getClassLoader());
         return new Reference(resource);
      }
      case 11: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Token(text);
      }
      case 12: {
         f_2.f(parcel, "parcel");
         Uri2 uri = Uri2.CREATOR.createFromParcel(parcel);
         MediaType mediaType = parcel.readInt() == 0 ? null : MediaType.CREATOR.createFromParcel(parcel);
         String text = parcel.readString();
         int stringCount = parcel.readInt();
         LinkedHashSet strings = new LinkedHashSet<>(stringCount);
         for(int index = 0; index != stringCount; index++) {
            strings.add(parcel.readString());
         }

         Attributes attributes = Attributes.CREATOR.createFromParcel(parcel);
         // Each of the four optional numbers has its own presence int, so this block reads between
         // four and eight values.
         Integer firstInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer secondInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         // createStringArrayList returns null rather than an empty list when a negative length was
         // written.
         ArrayList<String> stringList = parcel.createStringArrayList();
         int nodeCount = parcel.readInt();
         ArrayList nodes = new ArrayList<>(nodeCount);
         for(int index = 0; index != nodeCount; index++) {
            nodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         // Two node lists of the same element type are read back to back, so only their position
         // tells them apart.
         int otherNodeCount = parcel.readInt();
         ArrayList otherNodes = new ArrayList<>(otherNodeCount);
         for(int index = 0; index != otherNodeCount; index++) {
            otherNodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         return new Node(uri, mediaType, text, strings, attributes, firstInt, secondInt, firstDouble, secondDouble, stringList, nodes, otherNodes);
      }
      case 13: {
         f_2.f(parcel, "parcel");
         int valueCount = parcel.readInt();
         // A repeated key replaces the earlier value but keeps the earlier position in the map.
         // Both values are still read from the parcel.
         LinkedHashMap map = new LinkedHashMap<>(valueCount);
         for(int index = 0; index != valueCount; index++) {
            map.put(parcel.readString(), Value.CREATOR.createFromParcel(parcel));
         }

         return new ValueMap(map);
      }
      case 14: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Value(text);
      }
      case 15: {
         f_2.f(parcel, "parcel");
         Resource resource = parcel.readParcelable(Asset.class.getClassLoader());
         MediaType mediaType = MediaType.CREATOR.createFromParcel(parcel);
         String text = parcel.readString();
         Metrics metrics = Metrics.CREATOR.createFromParcel(parcel);
         Attribution attribution = Attribution.CREATOR.createFromParcel(parcel);
         return new Asset(resource, mediaType, text, metrics, attribution);
      }
      case 16: {
         f_2.f(parcel, "parcel");
         ArrayList<String> strings = parcel.createStringArrayList();
         Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         Integer integer = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         // Any exception while parsing is caught and the fallback map is kept, so one malformed
         // string does not fail the whole object.
         try {
            String json = parcel.readString();
            jsonMap = json != null ? AppUtils.jsonObjectToMap(new JSONObject(json)) : jsonMap;
         } catch(Exception e) {
            Timber.e((String) null, new Object[0]);
         }

         return new Metrics(strings, firstDouble, integer, secondDouble, jsonMap);
      }
      case 17: {
         f_2.f(parcel, "parcel");
         String first = parcel.readString();
         String second = parcel.readString();
         String third = parcel.readString();
         return new Attribution(first, second, third);
      }
      case 18: {
         f_2.f(parcel, "parcel");
         String firstText = parcel.readString();
         String secondText = parcel.readString();
         int categoryCount = parcel.readInt();
         LinkedHashSet categories = new LinkedHashSet<>(categoryCount);
         for(int index = 0; index != categoryCount; index++) {
            categories.add(Category.CREATOR.createFromParcel(parcel));
         }

         ValueMap firstValues = parcel.readInt() == 0 ? null : ValueMap.CREATOR.createFromParcel(parcel);
         ValueMap secondValues = parcel.readInt() == 0 ? null : ValueMap.CREATOR.createFromParcel(parcel);
         ValueMap thirdValues = parcel.readInt() == 0 ? null : ValueMap.CREATOR.createFromParcel(parcel);
         Timestamp firstTimestamp = parcel.readInt() == 0 ? null : Timestamp.CREATOR.createFromParcel(parcel);
         Timestamp secondTimestamp = parcel.readInt() == 0 ? null : Timestamp.CREATOR.createFromParcel(parcel);
         Profile profile = parcel.readInt() == 0 ? null : Profile.CREATOR.createFromParcel(parcel);
         ArrayList<String> strings = parcel.createStringArrayList();
         int sectionCount = parcel.readInt();
         ArrayList sections = new ArrayList<>(sectionCount);
         for(int index = 0; index != sectionCount; index++) {
            sections.add(Section.CREATOR.createFromParcel(parcel));
         }

         // The thirteen Entry lists share one shape and differ only by position. Their order here
         // must match both the writer and the Listing constructor.
         int count1 = parcel.readInt();
         ArrayList entries1 = new ArrayList<>(count1);
         for(int index = 0; index != count1; index++) {
            entries1.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count2 = parcel.readInt();
         ArrayList entries2 = new ArrayList<>(count2);
         for(int index = 0; index != count2; index++) {
            entries2.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count3 = parcel.readInt();
         ArrayList entries3 = new ArrayList<>(count3);
         for(int index = 0; index != count3; index++) {
            entries3.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count4 = parcel.readInt();
         ArrayList entries4 = new ArrayList<>(count4);
         for(int index = 0; index != count4; index++) {
            entries4.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count5 = parcel.readInt();
         ArrayList entries5 = new ArrayList<>(count5);
         for(int index = 0; index != count5; index++) {
            entries5.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count6 = parcel.readInt();
         ArrayList entries6 = new ArrayList<>(count6);
         for(int index = 0; index != count6; index++) {
            entries6.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count7 = parcel.readInt();
         ArrayList entries7 = new ArrayList<>(count7);
         for(int index = 0; index != count7; index++) {
            entries7.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count8 = parcel.readInt();
         ArrayList entries8 = new ArrayList<>(count8);
         for(int index = 0; index != count8; index++) {
            entries8.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count9 = parcel.readInt();
         ArrayList entries9 = new ArrayList<>(count9);
         for(int index = 0; index != count9; index++) {
            entries9.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count10 = parcel.readInt();
         ArrayList entries10 = new ArrayList<>(count10);
         for(int index = 0; index != count10; index++) {
            entries10.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count11 = parcel.readInt();
         ArrayList entries11 = new ArrayList<>(count11);
         for(int index = 0; index != count11; index++) {
            entries11.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count12 = parcel.readInt();
         ArrayList entries12 = new ArrayList<>(count12);
         for(int index = 0; index != count12; index++) {
            entries12.add(Entry.CREATOR.createFromParcel(parcel));
         }

         int count13 = parcel.readInt();
         ArrayList entries13 = new ArrayList<>(count13);
         for(int index = 0; index != count13; index++) {
            entries13.add(Entry.CREATOR.createFromParcel(parcel));
         }

         // These optional fields follow all thirteen lists, so any list added or removed above
         // moves them.
         DocumentType documentType = parcel.readInt() == 0 ? null : DocumentType.CREATOR.createFromParcel(parcel);
         String thirdText = parcel.readString();
         Double number = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         Integer integer = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         // Each map key is followed by its own list count. A repeated key replaces the earlier
         // list.
         int groupCount = parcel.readInt();
         LinkedHashMap entryMap = new LinkedHashMap<>(groupCount);
         for(int index = 0; index != groupCount; index++) {
            String key = parcel.readString();
            int entryCount = parcel.readInt();
            ArrayList entries = new ArrayList<>(entryCount);
            for(int entryIndex = 0; entryIndex != entryCount; entryIndex++) {
               entries.add(Entry.CREATOR.createFromParcel(parcel));
            }

            entryMap.put(key, entries);
         }

         // This string is the last field read for a Listing, so a failed parse here leaves nothing
         // later misaligned.
         try {
            String json = parcel.readString();
            if(json != null) {
               jsonMap = AppUtils.jsonObjectToMap(new JSONObject(json));
            }
         } catch(Exception e) {
            Timber.e((String) null, new Object[0]);
         }

         return new Listing(firstText, secondText, categories, firstValues, secondValues, thirdValues, firstTimestamp, secondTimestamp, profile, strings, sections, entries1, entries2, entries3, entries4, entries5,
               entries6, entries7, entries8, entries9, entries10, entries11, entries12, entries13, documentType, thirdText, number, integer,
               entryMap, jsonMap);
      }
      case 19:
         f_2.f(parcel, "parcel");
         try {
            String json = parcel.readString();
            if(json != null) {
               jsonMap = AppUtils.jsonObjectToMap(new JSONObject(json));
            }
         } catch(Exception e) {
            Timber.e((String) null, new Object[0]);
         }

         return new Attributes(jsonMap);
      case 20: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Category(text);
      }
      case 21: {
         f_2.f(parcel, "parcel");
         // The string is consumed before it is parsed, so a malformed one still leaves the nodes
         // and groups below aligned.
         try {
            String json = parcel.readString();
            if(json != null) {
               jsonMap = AppUtils.jsonObjectToMap(new JSONObject(json));
            }
         } catch(Exception e) {
            Timber.e((String) null, new Object[0]);
         }

         int nodeCount = parcel.readInt();
         ArrayList nodes = new ArrayList<>(nodeCount);
         for(int index = 0; index != nodeCount; index++) {
            nodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         int groupCount = parcel.readInt();
         LinkedHashMap groupMap = new LinkedHashMap<>(groupCount);
         for(int index = 0; index != groupCount; index++) {
            String key = parcel.readString();
            int childCount = parcel.readInt();
            ArrayList children = new ArrayList<>(childCount);
            for(int childIndex = 0; childIndex != childCount; childIndex++) {
               // Children are read with Group.CREATOR, so the nesting is as deep as the data.
               children.add(Group.CREATOR.createFromParcel(parcel));
            }

            groupMap.put(key, children);
         }

         return new Group(jsonMap, nodes, groupMap);
      }
      case 22:
         f_2.f(parcel, "parcel");
         return DocumentType.valueOf(parcel.readString());
      case 23: {
         f_2.f(parcel, "parcel");
         Parcelable.Creator<ValueMap> creator = ValueMap.CREATOR;
         ValueMap values = creator.createFromParcel(parcel);
         ValueMap optionalValues = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
         String firstText = parcel.readString();
         String secondText = parcel.readString();
         int nodeCount = parcel.readInt();
         ArrayList nodes = new ArrayList<>(nodeCount);
         for(int index = 0; index != nodeCount; index++) {
            nodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         return new Section(values, optionalValues, firstText, secondText, nodes);
      }
      case 24: {
         f_2.f(parcel, "parcel");
         String first = parcel.readString();
         String second = parcel.readString();
         // A presence int guards the Long as well. Removing it would read the long from the wrong
         // offset.
         Long number = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
         String third = parcel.readString();
         String fourth = parcel.readString();
         return new Revision(first, second, number, third, fourth);
      }
      case 25:
         f_2.f(parcel, "parcel");
         return Mode.valueOf(parcel.readString());
      case 26: {
         f_2.f(parcel, "parcel");
         // Each Boolean takes two ints: presence first, then the value, where any non-zero value
         // means true.
         Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         Alignment alignment = parcel.readInt() == 0 ? null : Alignment.CREATOR.createFromParcel(parcel);
         Spacing spacing = parcel.readInt() == 0 ? null : Spacing.CREATOR.createFromParcel(parcel);
         Size size = parcel.readInt() == 0 ? null : Size.CREATOR.createFromParcel(parcel);
         Style style = parcel.readInt() == 0 ? null : Style.CREATOR.createFromParcel(parcel);
         Mode mode = parcel.readInt() == 0 ? null : Mode.CREATOR.createFromParcel(parcel);
         return new Settings(firstFlag, secondFlag, alignment, spacing, size, style, mode);
      }
      case 27:
         f_2.f(parcel, "parcel");
         return Alignment.valueOf(parcel.readString());
      case 28:
         f_2.f(parcel, "parcel");
         return Spacing.valueOf(parcel.readString());
      // Every code outside 0 to 28 lands here, so an unexpected code still reads a Size name
      // instead of failing on the code itself.
      default:
         f_2.f(parcel, "parcel");
         return Size.valueOf(parcel.readString());
      }
   }

   /**
    * Returns an array whose runtime component type matches what createFromParcel builds for the
    * same code, so callers may cast it, for example to Tag[]. This switch must change together
    * with the one above. A negative size throws NegativeArraySizeException.
    */
   @Override
   public Object[] newArray(int size) {
      Object[] array;
      switch(this.type) {
      case 0:
         array = new WidthType[size];
         return (Object[])array;
      case 1:
         array = new Tag[size];
         return (Object[])array;
      case 2:
         array = new Descriptor[size];
         return (Object[])array;
      case 3:
         array = new Profile[size];
         return (Object[])array;
      case 4:
         array = new Label[size];
         return (Object[])array;
      case 5:
         array = new Keyword[size];
         return (Object[])array;
      case 6:
         array = new Flag[size];
         return (Object[])array;
      case 7:
         array = new Identifier[size];
         return (Object[])array;
      case 8:
         array = new Entry[size];
         return (Object[])array;
      case 9:
         array = new Uri2[size];
         return (Object[])array;
      case 10:
         array = new Reference[size];
         return (Object[])array;
      case 11:
         array = new Token[size];
         return (Object[])array;
      case 12:
         array = new Node[size];
         return (Object[])array;
      case 13:
         array = new ValueMap[size];
         return (Object[])array;
      case 14:
         array = new Value[size];
         return (Object[])array;
      case 15:
         array = new Asset[size];
         return (Object[])array;
      case 16:
         array = new Metrics[size];
         return (Object[])array;
      case 17:
         array = new Attribution[size];
         return (Object[])array;
      case 18:
         array = new Listing[size];
         return (Object[])array;
      case 19:
         array = new Attributes[size];
         return (Object[])array;
      case 20:
         array = new Category[size];
         return (Object[])array;
      case 21:
         array = new Group[size];
         return (Object[])array;
      case 22:
         array = new DocumentType[size];
         return (Object[])array;
      case 23:
         array = new Section[size];
         return (Object[])array;
      case 24:
         array = new Revision[size];
         return (Object[])array;
      case 25:
         array = new Mode[size];
         return (Object[])array;
      case 26:
         array = new Settings[size];
         return (Object[])array;
      case 27:
         array = new Alignment[size];
         return (Object[])array;
      case 28:
         array = new Spacing[size];
         return (Object[])array;
      // As in createFromParcel, every unlisted code maps to Size.
      default:
         array = new Size[size];
         return (Object[])array;
      }
   }
}
