/*
 * Rebuilds publication model objects from an Android Parcel: accessibility data, contributors,
 * nodes, locators, metadata, collections, revisions and presentation settings. Composite types
 * read their fields in one fixed order. Nested values are delegated to other types' CREATOR
 * objects, so one call can consume a whole tree. Optional fields are prefixed by a presence int.
 * Free-form maps travel as JSON text that is parsed with AppUtils.jsonObjectToMap, and any failure
 * falls back to an empty map. newArray mirrors createFromParcel so that arrays and objects of one
 * code share a type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import kotlin.collections.MapsKt;

import data.Resource;
import org.readium.r2.shared.util.Timestamp;

import history.Revision;

import i6.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import timber.log.Timber;

import media.MediaType;

import model.Locator;
import model.LocatorText;
import model.Properties;
import model.PublicationProfile;
import model.Certification;
import model.ReadingProgression;
import model.Contributor;
import model.PrimaryAccessMode;
import model.PublicationCollection;
import model.AccessibilityProfile;
import model.Hazard;
import model.Feature;
import model.Metadata;
import model.Location;
import model.Locations;
import model.Node;
import model.Reference;
import model.Subject;
import model.AccessMode;
import model.Token;
import model.Uri2;
import model.Translation;
import model.LocalizedString;

import options.Mode;

import org.json.JSONObject;

import settings.Fit;
import settings.Presentation;
import settings.Overflow;
import settings.Orientation;
import settings.Spread;

/**
 * One creator class serves many parcelable types. The type code picks which object
 * createFromParcel builds and which array newArray makes. Codes 0 to 28 each name a type, and
 * every other code, negative ones included, falls through to Overflow.
 */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Set once at construction and read by both switches on every call, so one instance always
    * builds the same type.
    */
   public final int type;

   /**
    * No range check is done here; the code is only interpreted when a parcel is read or an array
    * is made.
    */
   public ParcelCreator(int type) {
      this.type = type;
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      // Stays empty unless a JSON map was written and could be parsed.
      Map jsonMap = MapsKt.emptyMap();
      switch(this.type) {
      // Cases 0, 6, 22, 25, 27, 28 and the default rebuild a value from its written name through
      // the type's valueOf, so the writer must store that exact name.
      case 0:
         f_2.f(parcel, "parcel");
         return WidthType.valueOf(parcel.readString());
      case 1: {
         f_2.f(parcel, "parcel");
         // Cases 1, 4, 5, 7, 11, 14 and 20 each read a single string and wrap it. A null written
         // there comes back as null and is passed on to the constructor as it is.
         String text = parcel.readString();
         return new AccessMode(text);
      }
      case 2: {
         f_2.f(parcel, "parcel");
         // All three fields are strings, so reading them in a different order than they were
         // written would swap the fields without raising any error.
         String first = parcel.readString();
         String second = parcel.readString();
         String third = parcel.readString();
         return new Certification(first, second, third);
      }
      case 3: {
         f_2.f(parcel, "parcel");
         // Accessibility is read as a counted set, an optional Certification, a string, then four
         // more counted sets. A LinkedHashSet keeps the written order and drops duplicates: with a
         // count of 3 and two equal entries the set holds 2, yet all 3 are still read. A negative
         // count makes the set constructor throw IllegalArgumentException before the loop runs.
         int identifierCount = parcel.readInt();
         LinkedHashSet identifiers = new LinkedHashSet<>(identifierCount);
         for(int index = 0; index != identifierCount; index++) {
            identifiers.add(AccessibilityProfile.CREATOR.createFromParcel(parcel));
         }

         Certification descriptor = parcel.readInt() == 0 ? null : Certification.CREATOR.createFromParcel(parcel);
         String text = parcel.readString();
         int tagCount = parcel.readInt();
         LinkedHashSet tags = new LinkedHashSet<>(tagCount);
         for(int index = 0; index != tagCount; index++) {
            tags.add(AccessMode.CREATOR.createFromParcel(parcel));
         }

         int flagSetCount = parcel.readInt();
         LinkedHashSet flagSets = new LinkedHashSet<>(flagSetCount);
         for(int index = 0; index != flagSetCount; index++) {
            // flagSets is a set of sets: each outer entry has its own count followed by that many
            // PrimaryAccessMode values. For example, ints 2, then 1 with one value, then 0, give
            // inner sets of sizes 1 and 0. Inner sets compare by content, so two equal inner sets
            // would collapse into one.
            int flagCount = parcel.readInt();
            LinkedHashSet flags = new LinkedHashSet<>(flagCount);
            for(int flagIndex = 0; flagIndex != flagCount; flagIndex++) {
               flags.add(PrimaryAccessMode.CREATOR.createFromParcel(parcel));
            }

            flagSets.add(flags);
         }

         int labelCount = parcel.readInt();
         LinkedHashSet labels = new LinkedHashSet<>(labelCount);
         for(int index = 0; index != labelCount; index++) {
            labels.add(Feature.CREATOR.createFromParcel(parcel));
         }

         int keywordCount = parcel.readInt();
         LinkedHashSet keywords = new LinkedHashSet<>(keywordCount);
         for(int index = 0; index != keywordCount; index++) {
            keywords.add(Hazard.CREATOR.createFromParcel(parcel));
         }

         return new Accessibility(identifiers, descriptor, text, tags, flagSets, labels, keywords);
      }
      case 4: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Feature(text);
      }
      case 5: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Hazard(text);
      }
      case 6:
         f_2.f(parcel, "parcel");
         return PrimaryAccessMode.valueOf(parcel.readString());
      case 7: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new AccessibilityProfile(text);
      }
      case 8: {
         f_2.f(parcel, "parcel");
         // The first LocalizedString is always present and only the second has a presence int, so the
         // same creator is used for both.
         Parcelable.Creator<LocalizedString> creator = LocalizedString.CREATOR;
         LocalizedString values = creator.createFromParcel(parcel);
         LocalizedString optionalValues = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
         String text = parcel.readString();
         // The strings go into a set, so repeated strings collapse. The Double that follows calls
         // readDouble only when its presence int is nonzero.
         int stringCount = parcel.readInt();
         LinkedHashSet strings = new LinkedHashSet<>(stringCount);
         for(int index = 0; index != stringCount; index++) {
            strings.add(parcel.readString());
         }

         Double number = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         // Contributor ends with its Node list, and each Node.CREATOR call consumes its whole
         // Node, however much of the parcel that takes.
         int nodeCount = parcel.readInt();
         ArrayList nodes = new ArrayList<>(nodeCount);
         for(int index = 0; index != nodeCount; index++) {
            nodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         return new Contributor(values, optionalValues, text, strings, number, nodes);
      }
      case 9: {
         f_2.f(parcel, "parcel");
         // readParcelable reads the written class name and resolves it with the given class
         // loader, so that loader must see the class. A null written here comes back as null.
         Location location = parcel.readParcelable(Uri2.class.getClassLoader());
         return new Uri2(location);
      }
      case 10: {
         f_2.f(parcel, "parcel");
         // Same form as the previous case, using the class loader of Reference.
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
         // The Uri2 is mandatory and is read with no presence int, while the MediaType after it
         // has one.
         Uri2 uri = Uri2.CREATOR.createFromParcel(parcel);
         MediaType mediaType = parcel.readInt() == 0 ? null : MediaType.CREATOR.createFromParcel(parcel);
         String text = parcel.readString();
         int stringCount = parcel.readInt();
         LinkedHashSet strings = new LinkedHashSet<>(stringCount);
         for(int index = 0; index != stringCount; index++) {
            strings.add(parcel.readString());
         }

         Properties attributes = Properties.CREATOR.createFromParcel(parcel);
         // Two optional Integers and two optional Doubles follow, each behind its own presence
         // int. Ints 1, 42, 0 make the first Integer 42 and the second null, and no value int is
         // read for the null.
         Integer firstInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Integer secondInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         // createStringArrayList reads a count and then that many strings, so it keeps order and
         // duplicates, unlike the string set above.
         ArrayList<String> stringList = parcel.createStringArrayList();
         int nodeCount = parcel.readInt();
         // Both node lists hold Nodes read through Node.CREATOR, so a tree is rebuilt to whatever
         // depth was written. The first list is passed to the constructor before the second,
         // matching the read order.
         ArrayList nodes = new ArrayList<>(nodeCount);
         for(int index = 0; index != nodeCount; index++) {
            nodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         int otherNodeCount = parcel.readInt();
         ArrayList otherNodes = new ArrayList<>(otherNodeCount);
         for(int index = 0; index != otherNodeCount; index++) {
            otherNodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         return new Node(uri, mediaType, text, strings, attributes, firstInt, secondInt, firstDouble, secondDouble, stringList, nodes, otherNodes);
      }
      case 13: {
         f_2.f(parcel, "parcel");
         // Builds a map from a string key to a Translation in written order. A repeated key keeps
         // its first position but ends up with the later Translation: keys en, fr, en give two
         // entries, with en holding the third value.
         int valueCount = parcel.readInt();
         LinkedHashMap map = new LinkedHashMap<>(valueCount);
         for(int index = 0; index != valueCount; index++) {
            map.put(parcel.readString(), Translation.CREATOR.createFromParcel(parcel));
         }

         return new LocalizedString(map);
      }
      case 14: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new Translation(text);
      }
      case 15: {
         f_2.f(parcel, "parcel");
         // Only the MediaType, Locations and LocatorText are read with no presence int, so the
         // writer must always write them. The first field may still come back null through
         // readParcelable.
         Resource resource = parcel.readParcelable(Locator.class.getClassLoader());
         MediaType mediaType = MediaType.CREATOR.createFromParcel(parcel);
         String text = parcel.readString();
         Locations metrics = Locations.CREATOR.createFromParcel(parcel);
         LocatorText attribution = LocatorText.CREATOR.createFromParcel(parcel);
         return new Locator(resource, mediaType, text, metrics, attribution);
      }
      case 16: {
         f_2.f(parcel, "parcel");
         // Locations is a string list and three optional numbers, then a JSON string. readString
         // consumes that string before parsing, so a parse error does not move the parcel
         // position. The map then stays empty, as it does when null was written, and the error is
         // logged through Timber with no message.
         ArrayList<String> strings = parcel.createStringArrayList();
         Double firstDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         Integer integer = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         Double secondDouble = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         try {
            String json = parcel.readString();
            jsonMap = json != null ? AppUtils.jsonObjectToMap(new JSONObject(json)) : jsonMap;
         } catch(Exception e) {
            Timber.e((String) null, new Object[0]);
         }

         return new Locations(strings, firstDouble, integer, secondDouble, jsonMap);
      }
      case 17: {
         f_2.f(parcel, "parcel");
         String first = parcel.readString();
         String second = parcel.readString();
         String third = parcel.readString();
         return new LocatorText(first, second, third);
      }
      case 18: {
         f_2.f(parcel, "parcel");
         // Metadata opens with two strings and a set of PublicationProfile values. Then come three
         // optional LocalizedStrings, two optional Timestamps and an optional Accessibility, each
         // with its own presence int.
         String firstText = parcel.readString();
         String secondText = parcel.readString();
         int categoryCount = parcel.readInt();
         LinkedHashSet categories = new LinkedHashSet<>(categoryCount);
         for(int index = 0; index != categoryCount; index++) {
            categories.add(PublicationProfile.CREATOR.createFromParcel(parcel));
         }

         LocalizedString firstValues = parcel.readInt() == 0 ? null : LocalizedString.CREATOR.createFromParcel(parcel);
         LocalizedString secondValues = parcel.readInt() == 0 ? null : LocalizedString.CREATOR.createFromParcel(parcel);
         LocalizedString thirdValues = parcel.readInt() == 0 ? null : LocalizedString.CREATOR.createFromParcel(parcel);
         Timestamp firstTimestamp = parcel.readInt() == 0 ? null : Timestamp.CREATOR.createFromParcel(parcel);
         Timestamp secondTimestamp = parcel.readInt() == 0 ? null : Timestamp.CREATOR.createFromParcel(parcel);
         Accessibility profile = parcel.readInt() == 0 ? null : Accessibility.CREATOR.createFromParcel(parcel);
         ArrayList<String> strings = parcel.createStringArrayList();
         int sectionCount = parcel.readInt();
         ArrayList sections = new ArrayList<>(sectionCount);
         for(int index = 0; index != sectionCount; index++) {
            sections.add(Subject.CREATOR.createFromParcel(parcel));
         }

         // The thirteen Contributor lists share one shape and differ only by position. Their order here
         // must match both the writer and the Metadata constructor.
         int count1 = parcel.readInt();
         ArrayList entries1 = new ArrayList<>(count1);
         for(int index = 0; index != count1; index++) {
            entries1.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count2 = parcel.readInt();
         ArrayList entries2 = new ArrayList<>(count2);
         for(int index = 0; index != count2; index++) {
            entries2.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count3 = parcel.readInt();
         ArrayList entries3 = new ArrayList<>(count3);
         for(int index = 0; index != count3; index++) {
            entries3.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count4 = parcel.readInt();
         ArrayList entries4 = new ArrayList<>(count4);
         for(int index = 0; index != count4; index++) {
            entries4.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count5 = parcel.readInt();
         ArrayList entries5 = new ArrayList<>(count5);
         for(int index = 0; index != count5; index++) {
            entries5.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count6 = parcel.readInt();
         ArrayList entries6 = new ArrayList<>(count6);
         for(int index = 0; index != count6; index++) {
            entries6.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count7 = parcel.readInt();
         ArrayList entries7 = new ArrayList<>(count7);
         for(int index = 0; index != count7; index++) {
            entries7.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count8 = parcel.readInt();
         ArrayList entries8 = new ArrayList<>(count8);
         for(int index = 0; index != count8; index++) {
            entries8.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count9 = parcel.readInt();
         ArrayList entries9 = new ArrayList<>(count9);
         for(int index = 0; index != count9; index++) {
            entries9.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count10 = parcel.readInt();
         ArrayList entries10 = new ArrayList<>(count10);
         for(int index = 0; index != count10; index++) {
            entries10.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count11 = parcel.readInt();
         ArrayList entries11 = new ArrayList<>(count11);
         for(int index = 0; index != count11; index++) {
            entries11.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count12 = parcel.readInt();
         ArrayList entries12 = new ArrayList<>(count12);
         for(int index = 0; index != count12; index++) {
            entries12.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         int count13 = parcel.readInt();
         ArrayList entries13 = new ArrayList<>(count13);
         for(int index = 0; index != count13; index++) {
            entries13.add(Contributor.CREATOR.createFromParcel(parcel));
         }

         // After the contributor lists come an optional ReadingProgression, a string, an optional
         // Double and an optional Integer, in that order.
         ReadingProgression documentType = parcel.readInt() == 0 ? null : ReadingProgression.CREATOR.createFromParcel(parcel);
         String thirdText = parcel.readString();
         Double number = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
         Integer integer = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
         // Each group is a key, its own count and that many contributors. With groups (a, [x])
         // then (a, [y, z]) the map keeps one key a holding [y, z].
         int groupCount = parcel.readInt();
         LinkedHashMap entryMap = new LinkedHashMap<>(groupCount);
         for(int index = 0; index != groupCount; index++) {
            String key = parcel.readString();
            int entryCount = parcel.readInt();
            ArrayList entries = new ArrayList<>(entryCount);
            for(int entryIndex = 0; entryIndex != entryCount; entryIndex++) {
               entries.add(Contributor.CREATOR.createFromParcel(parcel));
            }

            entryMap.put(key, entries);
         }

         // This string is the last field read for a Metadata, so a failed parse here leaves nothing
         // later misaligned.
         try {
            String json = parcel.readString();
            if(json != null) {
               jsonMap = AppUtils.jsonObjectToMap(new JSONObject(json));
            }
         } catch(Exception e) {
            Timber.e((String) null, new Object[0]);
         }

         return new Metadata(firstText, secondText, categories, firstValues, secondValues, thirdValues, firstTimestamp, secondTimestamp, profile, strings, sections, entries1, entries2, entries3, entries4, entries5,
               entries6, entries7, entries8, entries9, entries10, entries11, entries12, entries13, documentType, thirdText, number, integer,
               entryMap, jsonMap);
      }
      case 19:
         f_2.f(parcel, "parcel");
         try {
            // Properties carries only a JSON object as text. Null or unparsable text yields an
            // empty map instead of failing the read.
            String json = parcel.readString();
            if(json != null) {
               jsonMap = AppUtils.jsonObjectToMap(new JSONObject(json));
            }
         } catch(Exception e) {
            Timber.e((String) null, new Object[0]);
         }

         return new Properties(jsonMap);
      case 20: {
         f_2.f(parcel, "parcel");
         String text = parcel.readString();
         return new PublicationProfile(text);
      }
      case 21: {
         f_2.f(parcel, "parcel");
         try {
            // Here the JSON comes first, whereas in Locations and Metadata it comes last. Because
            // readString consumes the text before parsing, a bad string still leaves the node list
            // and the groups aligned.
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

         // Groups map a key to a list of child collections, each list prefixed by its own count. A
         // repeated key keeps only the last group's list.
         int groupCount = parcel.readInt();
         LinkedHashMap groupMap = new LinkedHashMap<>(groupCount);
         for(int index = 0; index != groupCount; index++) {
            String key = parcel.readString();
            int childCount = parcel.readInt();
            ArrayList children = new ArrayList<>(childCount);
            for(int childIndex = 0; childIndex != childCount; childIndex++) {
               // Children are read with PublicationCollection.CREATOR, so the nesting is as deep as the data.
               children.add(PublicationCollection.CREATOR.createFromParcel(parcel));
            }

            groupMap.put(key, children);
         }

         return new PublicationCollection(jsonMap, nodes, groupMap);
      }
      case 22:
         f_2.f(parcel, "parcel");
         return ReadingProgression.valueOf(parcel.readString());
      case 23: {
         f_2.f(parcel, "parcel");
         // Subject begins like Contributor: a mandatory LocalizedString and an optional one behind
         // a presence int, then two strings and a Node list.
         Parcelable.Creator<LocalizedString> creator = LocalizedString.CREATOR;
         LocalizedString values = creator.createFromParcel(parcel);
         LocalizedString optionalValues = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
         String firstText = parcel.readString();
         String secondText = parcel.readString();
         int nodeCount = parcel.readInt();
         ArrayList nodes = new ArrayList<>(nodeCount);
         for(int index = 0; index != nodeCount; index++) {
            nodes.add(Node.CREATOR.createFromParcel(parcel));
         }

         return new Subject(values, optionalValues, firstText, secondText, nodes);
      }
      case 24: {
         f_2.f(parcel, "parcel");
         String first = parcel.readString();
         String second = parcel.readString();
         // The optional Long sits between the second and third strings, and readLong is called
         // only when its presence int is nonzero.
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
         // Each optional Boolean takes two ints, a presence int and then the value, where any
         // nonzero value means true. Ints 1, 0 give FALSE, ints 1, 5 give TRUE, and a single 0
         // gives null and reads nothing more.
         Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         Boolean secondFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
         // The five optional settings follow in a fixed order, each read by its own CREATOR behind
         // a presence int.
         Fit fit = parcel.readInt() == 0 ? null : Fit.CREATOR.createFromParcel(parcel);
         Orientation orientation = parcel.readInt() == 0 ? null : Orientation.CREATOR.createFromParcel(parcel);
         Overflow overflow = parcel.readInt() == 0 ? null : Overflow.CREATOR.createFromParcel(parcel);
         Spread spread = parcel.readInt() == 0 ? null : Spread.CREATOR.createFromParcel(parcel);
         Mode mode = parcel.readInt() == 0 ? null : Mode.CREATOR.createFromParcel(parcel);
         return new Presentation(firstFlag, secondFlag, fit, orientation, overflow, spread, mode);
      }
      case 27:
         f_2.f(parcel, "parcel");
         return Fit.valueOf(parcel.readString());
      case 28:
         f_2.f(parcel, "parcel");
         return Orientation.valueOf(parcel.readString());
      // Every code outside 0 to 28 lands here, so an unexpected code still reads an Overflow name
      // instead of failing on the code itself.
      default:
         f_2.f(parcel, "parcel");
         return Overflow.valueOf(parcel.readString());
      }
   }

   /**
    * Returns an array whose runtime component type matches what createFromParcel builds for the
    * same code, so callers may cast it, for example to AccessMode[]. This switch must change together
    * with the one above. A negative size throws NegativeArraySizeException.
    */
   @Override
   public Object[] newArray(int size) {
      Object[] array;
      // Each case number names the same type as in createFromParcel: code 18 makes a
      // Metadata[size] here and builds a Metadata there, and code 12 does the same for Node.
      switch(this.type) {
      case 0:
         array = new WidthType[size];
         // The cast to Object[] changes nothing at runtime, because every typed array already is
         // an Object[], so callers still get the typed array.
         return (Object[])array;
      case 1:
         array = new AccessMode[size];
         return (Object[])array;
      case 2:
         array = new Certification[size];
         return (Object[])array;
      case 3:
         array = new Accessibility[size];
         return (Object[])array;
      case 4:
         array = new Feature[size];
         return (Object[])array;
      case 5:
         array = new Hazard[size];
         return (Object[])array;
      case 6:
         array = new PrimaryAccessMode[size];
         return (Object[])array;
      case 7:
         array = new AccessibilityProfile[size];
         return (Object[])array;
      case 8:
         array = new Contributor[size];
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
         array = new LocalizedString[size];
         return (Object[])array;
      case 14:
         array = new Translation[size];
         return (Object[])array;
      case 15:
         array = new Locator[size];
         return (Object[])array;
      case 16:
         array = new Locations[size];
         return (Object[])array;
      case 17:
         array = new LocatorText[size];
         return (Object[])array;
      case 18:
         array = new Metadata[size];
         return (Object[])array;
      case 19:
         array = new Properties[size];
         return (Object[])array;
      case 20:
         array = new PublicationProfile[size];
         return (Object[])array;
      case 21:
         array = new PublicationCollection[size];
         return (Object[])array;
      case 22:
         array = new ReadingProgression[size];
         return (Object[])array;
      case 23:
         array = new Subject[size];
         return (Object[])array;
      case 24:
         array = new Revision[size];
         return (Object[])array;
      case 25:
         array = new Mode[size];
         return (Object[])array;
      // Fit, Orientation and Mode, which Presentation holds, have their own codes here (27, 28 and
      // 25), and Overflow is the default.
      case 26:
         array = new Presentation[size];
         return (Object[])array;
      case 27:
         array = new Fit[size];
         return (Object[])array;
      case 28:
         array = new Orientation[size];
         return (Object[])array;
      // As in createFromParcel, every unlisted code maps to Overflow.
      default:
         array = new Overflow[size];
         return (Object[])array;
      }
   }
}
