/*
 * A single Kotlin Function1 whose behaviour is chosen by the int mode fixed at construction, with
 * target and arg as the two captured values that each branch casts to its own types. invoke
 * switches on mode and either does the work inline or hands off to resolveDescriptor, addChangelog
 * or onError, which switch on the same mode again. Modes 3 and 4 fill a LinearLayout with
 * release-note views through MainActivity helpers. Modes 2, 6, 15 and 16 release or cancel
 * something when given a Throwable. The other modes resolve declarations by name, copy header
 * values or fill date-time format fields. Mode 7 has a case in invoke but no constructor here sets
 * it.
 */
package app.changelog;

import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.reader.ReleaseNotes;

import com.example.accessiblereader.MainActivity;

import f7.u0_2;

import kotlinx.coroutines.Job;

import i7.s0_2;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u8.a1_2;
import u8.f1_2;

import com.example.accessiblereader.R;

import app.net.KotlinClassAndHeaderChecks;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument lambda shared by several call sites; {@code mode} selects the body that runs.
 */
public final class ChangelogLambda extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Picks the branch in invoke and in the helper methods. It is final, so one instance always
     * runs the same branch. A value with no case of its own falls into the default branch of
     * whichever switch reads it.
     */
    public final int mode;

    /**
     * First captured value, cast differently per mode: MainActivity in modes 3 and 4, a Job in
     * mode 2, a Runnable in mode 15, a Mutex owner token in the onError default branch.
     */
    public final Object target;

    /**
     * Second captured value: the notes String in mode 4, a List of ReleaseNotes in mode 3, and a
     * CancellationSignal in mode 2, where it may be null.
     */
    public final Object arg;

    /**
     * Fixes mode 4, so invoke sends the LinearLayout to the default branch of addChangelog, which
     * casts arg back to the String passed here.
     */
    public ChangelogLambda(MainActivity activity, String entries) {
        super(1);
        this.mode = 4;
        this.target = activity;
        this.arg = entries;
    }

    /**
     * Serves modes 9 and 14. Mode 9 checks three sources on holder in a fixed order, and any other
     * mode uses the map lookup in the default branch. A name that no source yields gives null, not
     * an exception.
     */
    public final f7.f_2 resolveDescriptor(d8.f_2 name) {
        int m = mode;
        Object t = target;
        Object arg = this.arg;
        switch (m) {
            case 9: {
                i6.f_2.f(name, "name");
                r7.o_2 holder = (r7.o_2) arg;
                f7.f_2 descriptor = null;
                // The checks run as if / else-if / else. A name found in the first set never
                // reaches the second set or the map, even when the class load below finds nothing
                // and null is returned.
                boolean contains = ((Set) holder.r.invoke()).contains(name);
                f7.f_2 parent = holder.n;
                if (contains) {
                    q7.f_2 context = (q7.f_2) t;
                    k7.b_2 classFinder = ((q7.a_2) context.b).b;
                    d8.b_2 parentId = k8.e_2.f(parent);
                    i6.f_2.c(parentId);
                    d8.b_2 classId = parentId.d(name);
                    classFinder.getClass();
                    d8.c_2 packagePart = classId.g();
                    i6.f_2.e(packagePart, "getPackageFqName(...)");
                    // Builds a binary class name by swapping '.' for '$' in the relative name. For
                    // example, relative name Outer.Inner under package a.b gives a.b.Outer$Inner.
                    // When packagePart.d() is true, the relative name is used alone with no
                    // package prefix.
                    String relativeName = StringsKt.replace(classId.h().b(), '.', '$', false);
                    String rawClassName = !packagePart.d() ? packagePart.b() + "." + relativeName : relativeName;
                    Class clazz = i6.f_2.a0(classFinder.a, rawClassName);
                    // If the class cannot be loaded by that name, binding stays null and the
                    // method returns null.
                    l7.q_2 binding = clazz != null ? new l7.q_2(clazz) : null;
                    if (binding != null) {
                        r7.i_2 cls = new r7.i_2(context, parent, binding, null);
                        ((n7.q_2) ((q7.a_2) context.b).s).getClass();
                        descriptor = cls;
                    }

                } else if (((Set) holder.s.invoke()).contains(name)) {
                    q7.f_2 context = (q7.f_2) t;
                    e6.c_2 declarations = w6.e0_2.H();
                    l8.a_2 provider = (l8.a_2) ((q7.a_2) context.b).x;
                    provider.c(context, parent, name, declarations);
                    d6.e_2 set = w6.e0_2.n(declarations);
                    // The count from set.c() picks the result. Zero gives null, one gives the sole
                    // element, and two or more throw IllegalStateException listing the whole set.
                    descriptor = switch (set.c()) {
                        case 0 ->
                            null;
                        case 1 ->
                            (f7.f_2) kotlin.collections.CollectionsKt.single(set);
                        default ->
                            throw new IllegalStateException("Multiple classes with same name are generated: " + set
                                    .toString());

                    };
                } else {
                    // A name missing from this map leaves descriptor null. The descriptor built
                    // below takes its value lazily through t8.l_2, which wraps r7.n_2 over holder.
                    l7.w_2 binding = (l7.w_2) ((Map) holder.t.invoke()).get(name);
                    if (binding != null) {
                        q7.f_2 context = (q7.f_2) t;
                        t8.u_2 storage = context.b();
                        r7.n_2 compute = new r7.n_2(holder, 2);
                        t8.q_2 storageManager = (t8.q_2) storage;
                        storageManager.getClass();
                        t8.l_2 lazyValue = new t8.l_2(storageManager, compute);
                        descriptor = i7.u_2.H0(context.b(), holder.n, name, lazyValue, w6.e0_2.x0(context, binding),
                                ((k7.f_2) ((q7.a_2) context.b).j).a(binding));
                    }

                }

                return descriptor;

            }
            // Looks the name up in the map held by entries.a. No entry means null is returned.
            // Otherwise a descriptor is built from the container, with the declaration captured in
            // a b1.n_2 for later evaluation.
            default: {
                i6.f_2.f(name, "name");
                q2.n_2 entries = (q2.n_2) arg;
                y7.t_2 declaration = (y7.t_2) ((Map) entries.a).get(
                        name);
                f7.f_2 property = null;
                if (declaration != null) {
                    s8.i_2 container = (s8.i_2) t;
                    property = i7.u_2.H0(container.G.a.a, container, name, (t8.s_2) entries.c,
                            new s8.a_2(container.G.a.a, new b1.n_2(container, 17, declaration)), u0_2.a);
                }

                return property;

            }

        }

    }

    /**
     * Mode 3 renders a list of ReleaseNotes, one heading and item block per version. The default
     * branch, reached by mode 4, renders a single "what's new" heading followed by the items
     * parsed from the arg String.
     */
    public final void addChangelog(LinearLayout notesLayout) {
        Object notes = arg;
        switch (mode) {
            case 3: {
                i6.f_2.f(notesLayout, "$this$notesScrollView");
                List cachedNotes = (List) notes;
                // An empty list still shows something: a single text view with the changelog_empty
                // string.
                if (!cachedNotes.isEmpty()) {
                    MainActivity activity = (MainActivity) target;
                    int index = 0;
                    for (Object item : cachedNotes) {
                        if (index < 0) {
                            w6.e0_2.O0();
                            throw null;
                        }
                        ReleaseNotes releaseNotes = (ReleaseNotes) item;
                        // A divider goes before every entry except the first, so n entries give n
                        // - 1 dividers. Each divider is 1dp tall with 12dp of margin above and
                        // below.
                        if (index > 0) {
                            View divider = new View(activity);
                            divider.setBackgroundColor(855638016);
                            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.dpToPx(1));
                            dividerParams.topMargin = activity.dpToPx(12);
                            dividerParams.bottomMargin = activity.dpToPx(12);
                            divider.setLayoutParams(dividerParams);
                            notesLayout.addView(divider);
                        }

                        // The heading is a fixed prefix joined to the entry's versionName, styled
                        // at 17sp bold with 8dp of bottom padding.
                        String versionLabel = android.support.v4.media.e_2.i("AccessibleReader ", releaseNotes.versionName);
                        TextView versionText = activity.createTextView(versionLabel);
                        versionText.setTextSize(17.0f);
                        // Keeps the current typeface family.
                        versionText.setTypeface(versionText.getTypeface(), Typeface.BOLD);
                        versionText.setPadding(0, 0, 0, activity.dpToPx(8));
                        notesLayout.addView(versionText);
                        // pickLocalized chooses between the English and Ukrainian texts. If the
                        // chosen text is blank (empty or whitespace only), the changelog_empty
                        // string is shown instead, so each version still gets a body.
                        String notesText = activity.pickLocalized(releaseNotes.english, releaseNotes.ukrainian);
                        if (StringsKt.isBlank(notesText)) {
                            String string = activity.getString(R.string.changelog_empty);
                            i6.f_2.e(string, "getString(...)");
                            notesText = string;
                        }

                        MainActivity.addChangelogItems(activity, notesLayout, notesText);
                        // The counter only decides whether a divider is drawn. It moves up after
                        // the entry is added, so the second entry is the first to get a divider.
                        index++;
                    }

                } else {
                    MainActivity activity = (MainActivity) target;
                    String string = activity.getString(R.string.changelog_empty);
                    i6.f_2.e(string, "getString(...)");
                    TextView emptyText = activity.createTextView(string);
                    notesLayout.addView(emptyText);
                }

                return;
            }
            // The heading uses the same 17sp bold style and 8dp padding as the version headings in
            // mode 3. The item text comes straight from arg, with no blank check.
            default: {
                i6.f_2.f(notesLayout, "$this$notesScrollView");
                MainActivity activity = (MainActivity) target;
                String string = activity.getString(R.string.whats_new);
                i6.f_2.e(string, "getString(...)");
                TextView headerText = activity.createTextView(string);
                headerText.setTextSize(17.0f);
                headerText.setTypeface(headerText.getTypeface(), Typeface.BOLD);
                headerText.setPadding(0, 0, 0, activity.dpToPx(8));
                notesLayout.addView(headerText);
                MainActivity.addChangelogItems(activity, notesLayout, (String) notes);
                return;
            }

        }

    }

    /**
     * Only mode 6 looks at the Throwable, and it does nothing when it is null. Modes 15 and 2 act
     * whatever the argument is. Mode 16 and any other unlisted mode reach the default branch,
     * which unlocks a Mutex.
     */
    public final void onError(Throwable e) {
        int m = mode;
        Object t = target;
        Object arg = this.arg;
        switch (m) {
            case 6:
                if (e != null) {
                    ((z4.d_2) arg).E.D(l5.b_2.e);
                }
                return;

            case 15:
                ((i9.d_2) arg).x.removeCallbacks((Runnable) t);
                return;

            case 2:
                // The signal is optional here. It is cancelled before the Job, and the Job is then
                // cancelled with a null cause.
                CancellationSignal cancellationSignal = (CancellationSignal) arg;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) t).cancel((java.util.concurrent.CancellationException) null);
                return;

            default:
                ((kotlinx.coroutines.sync.Mutex) arg).unlock(t);
                return;

        }

    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int m = mode;
        boolean matches = true;
        Object found = null;
        Object t = target;
        Object arg = this.arg;
        switch (m) {
            case 2:
                onError((Throwable) p1);
                return unit;
            case 3:
                addChangelog((LinearLayout) p1);
                return unit;
            case 4:
                addChangelog((LinearLayout) p1);
                return unit;
            case 5: {
                i6.f_2.f(p1, "$this$null");
                // Chains two callbacks on the same argument. The optional earlier one in arg runs
                // first, then the one in target.
                Function1<Object, Object> previous = (Function1<Object, Object>) arg;
                if (previous != null) {
                    previous.invoke(p1);
                }

                ((Function1<Object, Object>) t).invoke(p1);
                return unit;
            }
            case 6:
                onError((Throwable) p1);
                return unit;
            case 7: {
                m5.o_2 headersBuilder = (m5.o_2) p1;
                i6.f_2.f(headersBuilder, "$this$buildHeaders");
                // Copies arg's values into the headers builder first, then the values from
                // target.c(), so entries from target are added after those from arg.
                r5.n_2 values = (m5.n_2) arg;
                i6.f_2.f(values, "stringValues");
                values.b(new d5.k_2(headersBuilder, 2));
                r5.n_2 stringValues = ((n5.f_2) t).c();
                i6.f_2.f(stringValues, "stringValues");
                stringValues.b(new d5.k_2(headersBuilder, 2));
                return unit;
            }
            case 8: {
                d8.f_2 accessorName = (d8.f_2) p1;
                i6.f_2.f(accessorName, "accessorName");
                i7.p_2 property = (s0_2) arg;
                List accessors;
                // If the requested accessor name equals the property's own name, the result is a
                // one-element list holding that property. Otherwise it joins r7.o_2.w results
                // ahead of r7.o_2.v results for that name.
                if (i6.f_2.a(property.getName(), accessorName)) {
                    accessors = w6.e0_2.e0(property);
                } else {
                    r7.o_2 holder = (r7.o_2) t;
                    ArrayList getters = r7.o_2.v(holder, accessorName);
                    accessors = kotlin.collections.CollectionsKt.plus(r7.o_2.w(holder, accessorName), getters);
                }

                return accessors;
            }
            case 9:
                return resolveDescriptor((d8.f_2) p1);
            case 10: {
                r7.r_2 request = (r7.r_2) p1;
                i6.f_2.f(request, "request");
                r7.v_2 scope = (r7.v_2) arg;
                d8.c_2 packageFqName = scope.o.z;
                d8.f_2 requestName = request.a;
                // Mode 10 builds the class id from the package fragment's fq name and the
                // requested simple name, then looks for Kotlin metadata in one of two ways.
                d8.b_2 classId = new d8.b_2(packageFqName, requestName);
                q7.f_2 scopeContext = scope.b;
                u7.g_2 javaClassFromRequest = request.b;
                w7.w_2 metadata;
                // With a Java class in the request, the class is loaded by its internal name and
                // read as a Kotlin class. Without one, the finder is asked directly by class id.
                // Either path can leave metadata null.
                if (javaClassFromRequest != null) {
                    w7.x_2 finder = ((q7.a_2) ((q7.f_2) t).b).c;
                    i6.f_2.f(((q7.a_2) scopeContext.b).d.c().c, "<this>");
                    c8.g_2 version = c8.g_2.g;
                    k7.d_2 reflectFinder = (k7.d_2) finder;
                    reflectFinder.getClass();
                    i6.f_2.f(version, "jvmMetadataVersion");
                    String internalName = ((l7.q_2) javaClassFromRequest).d().b();
                    Class clazz = i6.f_2.a0(reflectFinder.a, internalName);
                    if (clazz != null) {
                        k7.c_2 kotlinClass = KotlinClassAndHeaderChecks.readKotlinClass(clazz);
                        if (kotlinClass != null) {
                            metadata = new w7.w_2(kotlinClass);
                        } else {
                            metadata = null;
                        }
                    } else {
                        metadata = null;
                    }

                } else {
                    w7.x_2 finder = ((q7.a_2) ((q7.f_2) t).b).c;
                    i6.f_2.f(((q7.a_2) scopeContext.b).d.c().c, "<this>");
                    c8.g_2 version = c8.g_2.g;
                    metadata = ((k7.d_2) finder).a(classId, version);
                }

                w7.b0_2 header = metadata != null ? metadata.x : null;
                d8.b_2 kotlinClassId = header != null ? l7.d_2.a(((k7.c_2) header).a) : null;
                // Only top-level, non-local classes are looked up here.
                if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                    // The result starts as r7.t_2.b. It becomes r7.s_2 when a CLASS header
                    // deserializes to a descriptor, and r7.u_2.b when the header kind is anything
                    // other than CLASS.
                    jb.b_2 result = r7.t_2.b;
                    if (header != null) {
                        k7.c_2 reflectClass = (k7.c_2) header;
                        if (reflectClass.b.a == x7.a_2.CLASS) {
                            w7.o_2 deserializer = ((q7.a_2) scopeContext.b).d;
                            deserializer.getClass();
                            q8.g_2 classData = deserializer.f(header);
                            f7.f_2 deserialized;
                            if (classData == null) {
                                deserialized = null;
                            } else {
                                q8.m_2 components = deserializer.c();
                                d8.b_2 deserializedId = l7.d_2.a(reflectClass.a);
                                deserialized = components.t.a(deserializedId, classData);
                            }

                            if (deserialized != null) {
                                result = new r7.s_2(deserialized);
                            }

                        } else {
                            result = r7.u_2.b;
                        }

                    }

                    // An r7.s_2 yields its descriptor, and r7.u_2 yields null. Only r7.t_2 falls
                    // through to the Java-class lookup. Any other result type throws.
                    if (result instanceof r7.s_2) {
                        found = ((r7.s_2) result).b;
                    } else if (!(result instanceof r7.u_2)) {
                        if (!(result instanceof r7.t_2)) {
                            throw new b1.c0_2(0);
                        }

                        // With no Java class in the request, the class is loaded by its '$'-joined
                        // binary name, the same way as in resolveDescriptor.
                        if (javaClassFromRequest == null) {
                            k7.b_2 classFinder = ((q7.a_2) ((q7.f_2) t).b).b;
                            classFinder.getClass();
                            d8.c_2 classPackage = classId.g();
                            i6.f_2.e(classPackage, "getPackageFqName(...)");
                            String relativeName = StringsKt.replace(classId.h().b(), '.', '$', false);
                            String rawClassName = !classPackage.d() ? classPackage.b() + "." + relativeName : relativeName;
                            Class simpleClass = i6.f_2.a0(classFinder.a, rawClassName);
                            if (simpleClass != null) {
                                javaClassFromRequest = new l7.q_2(simpleClass);
                            } else {
                                javaClassFromRequest = null;
                            }

                        }

                        u7.r_2[] kinds = u7.r_2.$VALUES;
                        d8.c_2 javaFqName;
                        if (javaClassFromRequest != null) {
                            javaFqName = ((l7.q_2) javaClassFromRequest).d();
                        } else {
                            javaFqName = null;
                        }

                        // A Java descriptor is created only when the class's parent fq name equals
                        // this package fragment's name. A class found elsewhere leaves the result
                        // null.
                        if (javaFqName != null && !javaFqName.d()) {
                            d8.c_2 parentFqName = javaFqName.e();
                            i7.i0_2 packageFragment = scope.o;
                            if (i6.f_2.a(parentFqName, packageFragment.z)) {
                                q7.f_2 context = (q7.f_2) t;
                                r7.i_2 javaDescriptor = new r7.i_2(context, packageFragment, javaClassFromRequest, null);
                                ((n7.q_2) ((q7.a_2) context.b).s).getClass();
                                found = javaDescriptor;
                            }

                        }

                    }

                }

                return found;
            }
            case 11: {
                // Lookup order: arg's map entry for the index if present, then the target array
                // element if the index is in bounds, then the constant v7.c_2.e. For example,
                // index 5 with no map entry and an array of length 3 returns v7.c_2.e.
                int index = ((Number) p1).intValue();
                v7.r_2 mapping = (v7.r_2) arg;
                v7.c_2 entry;
                if (mapping != null) {
                    Map entries = mapping.a;
                    if (entries != null) {
                        entry = (v7.c_2) entries.get(index);
                        if (entry != null) {
                            return entry;
                        }
                    }
                }

                v7.c_2[] values = (v7.c_2[]) t;
                // Negative indexes and indexes of at least the array length skip the array and
                // fall to the fallback constant.
                if (index >= 0) {
                    i6.f_2.f(values, "<this>");
                    if (index <= values.length - 1) {
                        return values[index];
                    }
                }

                entry = v7.c_2.e;
                return entry;
            }
            case 12: {
                // Returns a Boolean. A Java annotation (r7.f_2) returns true early if its g flag
                // is set, or if signatureParts.d is TYPE_PARAMETER_BOUNDS. Otherwise true comes
                // only from the annotation check below.
                i6.f_2.f(p1, "$this$extractNullability");
                v7.p_2 signatureParts = (v7.p_2) arg;
                y8.f_2 type = ((v7.a_2) t).a;
                signatureParts.getClass();
                g7.c_2 annotated = (g7.c_2) p1;
                if (annotated instanceof p7.h_2) {
                    ((p7.h_2) annotated).c();
                }

                boolean isJavaAnnotation = annotated instanceof r7.f_2;
                q7.f_2 context = signatureParts.c;
                if (isJavaAnnotation) {
                    ((q7.a_2) context.b).t.getClass();
                    if (((r7.f_2) annotated).g) {
                        return matches;
                    }

                    n7.b_2 bounds = n7.b_2.TYPE_PARAMETER_BOUNDS;
                    if (signatureParts.d == bounds) {
                        return matches;
                    }
                }

                if (type != null) {
                    u8.b0_2 kotlinType = (u8.b0_2) type;
                    d8.f_2 markerName = c7.l_2.e;
                    f7.i_2 classifier = kotlinType.J0().c();
                    // true requires all of the following: the type has a classifier, c7.l_2.r
                    // accepts it, an annotation resolves for c7.p_2.t, and the names taken from it
                    // include "TYPE".
                    if (classifier != null && c7.l_2.r(classifier) != null) {
                        n7.d_2 annotationResolver = ((q7.a_2) context.b).q;
                        annotationResolver.getClass();
                        Object annotation = annotationResolver.c(annotated, c7.p_2.t);
                        if (annotation != null) {
                            ArrayList annotationNames = annotationResolver.a(annotation, false);
                            if (!annotationNames.isEmpty()) {
                                Iterator iterator = annotationNames.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        // Reaching the end of a non-empty name list without
                                        // meeting "TYPE" returns false. An empty list falls
                                        // through to the false at the end.
                                        return false;
                                    }
                                    if (i6.f_2.a((String) iterator.next(), "TYPE")) {
                                        break;
                                    }
                                }

                                ((q7.a_2) context.b).t.getClass();
                                return matches;
                            }
                        }
                    }
                }

                matches = false;
                return matches;
            }
            case 13: {
                // Pairs each type parameter with its type argument and returns a list of v7.a_2.
                // It returns null when enhanced is null, when onlyHead is set and m0 accepts the
                // type, or when there is no constructor or parameter list.
                v7.a_2 typeInfo = (v7.a_2) p1;
                i6.f_2.f(typeInfo, "it");
                v7.p_2 signatureParts = (v7.p_2) arg;
                boolean onlyHead = signatureParts.e;
                y8.f_2 enhanced = typeInfo.a;
                if ((!onlyHead || enhanced == null || !((y8.k_2) t).m0(enhanced)) && enhanced != null) {
                    y8.k_2 typeSystem = (y8.k_2) t;
                    a1_2 typeConstructor = typeSystem.O(enhanced);
                    if (typeConstructor != null) {
                        Iterable parameters = typeSystem.a0(typeConstructor);
                        if (parameters != null) {
                            Iterable typeArguments = typeSystem.o(enhanced);
                            Iterator paramIter = parameters.iterator();
                            Iterator argIter = typeArguments.iterator();
                            // collectionSizeOrDefault gives the real size for collections and 10
                            // otherwise. It only sizes the list; the loop itself stops at the
                            // shorter of the two sequences.
                            int size = Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(typeArguments, 10));
                            ArrayList mapped = new ArrayList<>(size);
                            while (paramIter.hasNext() && argIter.hasNext()) {
                                Object nextParam = paramIter.next();
                                f1_2 typeArgument = (f1_2) argIter.next();
                                y8.j_2 parameter = (y8.j_2) nextParam;
                                boolean isStar = typeSystem.b(typeArgument);
                                n7.z_2 defaults = typeInfo.b;
                                v7.a_2 argumentInfo;
                                // A star projection gets a null type and keeps the outer
                                // qualifiers. A concrete argument gets qualifiers computed from
                                // those defaults and argumentType.g().
                                if (isStar) {
                                    argumentInfo = new v7.a_2(null, defaults, parameter);
                                } else {
                                    u8.b0_2 argumentType = typeSystem.n(typeArgument);
                                    n7.a_2 annotationResolver = ((q7.a_2) signatureParts.c.b).q;
                                    i6.f_2.f(argumentType, "<this>");
                                    n7.z_2 qualifiers = annotationResolver.b(defaults, argumentType.g());
                                    argumentInfo = new v7.a_2(argumentType, qualifiers, parameter);
                                }

                                mapped.add(argumentInfo);
                            }

                            found = mapped;
                        }
                    }
                }

                return found;
            }
            case 14:
                return resolveDescriptor((d8.f_2) p1);
            case 15:
                onError((Throwable) p1);
                return unit;
            case 16:
                onError((Throwable) p1);
                return unit;
            case 17: {
                q9.p_2 format = (q9.p_2) p1;
                i6.f_2.f(format, "$this$format");
                p9.e_2 instant = (p9.e_2) arg;
                p9.q_2 utcOffset = (p9.q_2) t;
                i6.f_2.f(instant, "instant");
                i6.f_2.f(utcOffset, "utcOffset");
                p9.d_2 instantCompanion = p9.e_2.Companion;
                Instant javaInstant = instant.b;
                // Reduce to within one 10000-year cycle; the cycles are added back to the year below.
                long cycleSeconds = javaInstant.getEpochSecond() % 315569520000L;
                int nano = javaInstant.getNano();
                instantCompanion.getClass();
                p9.e_2 reduced = p9.d_2.a(cycleSeconds, nano);
                i6.f_2.f(reduced, "<this>");

                LocalDateTime dateTime;
                try {
                    // The reduced instant is shifted into the given offset. A DateTimeException
                    // from that conversion is rethrown wrapped in b1.c0_2.
                    LocalDateTime localDateTime = LocalDateTime.ofInstant(reduced.b, utcOffset.a);
                    dateTime = new p9.k_2(localDateTime).b;
                } catch (DateTimeException e) {
                    throw new b1.c0_2(e);
                }

                q9.q_2 fields = format.a;
                q9.g0_2 dateFields = fields.a;
                Object dateCompanion = p9.h_2.Companion;
                LocalDate date = dateTime.toLocalDate();
                i6.f_2.e(date, "toLocalDate(...)");
                // The date, time and offset must all be stored before the year is adjusted. The
                // adjustment reads back the year that the date call just wrote.
                dateFields.d(new p9.h_2(date));
                Object timeCompanion = p9.m_2.Companion;
                LocalTime time = dateTime.toLocalTime();
                i6.f_2.e(time, "toLocalTime(...)");
                p9.m_2 localTime = new p9.m_2(time);
                fields.b.d(localTime);
                fields.c.b(utcOffset);
                Integer year = fields.a.a;
                i6.f_2.c(year);
                // The number of whole cycles removed above, times 10000, is added to the year. The
                // product is computed as a long and then cast to int.
                Integer adjustedYear = year.intValue() + (int) (javaInstant.getEpochSecond() / 315569520000L * 10000);
                fields.a.a = adjustedYear;
                return unit;
            }
            default: {
                // Any mode without its own case lands here. It passes target and the event to
                // owner.d, then returns a new mg.a_2 wrapping a fresh ff.s0_2 bound to owner.
                eg.r_2 event = (eg.r_2) p1;
                i6.f_2.f(event, "it");
                ff.t0_2 owner = (ff.t0_2) arg;
                owner.d.invoke((zf.z_2) t, event);
                ff.s0_2 block = new ff.s0_2(owner, null);
                return new mg.a_2(block);
            }
        }

    }

    /**
     * The parameter order is (arg, mode, target), which differs from the field order. Callers must
     * pass the captured values in this order, or every cast in invoke will target the wrong
     * object.
     */
    public ChangelogLambda(Object arg, int mode, Object target) {
        super(1);
        this.mode = mode;
        this.arg = arg;
        this.target = target;
    }

}
