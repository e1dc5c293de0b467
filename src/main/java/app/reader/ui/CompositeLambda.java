/*
 * A single-argument function object whose target and integer kind are fixed at construction;
 * invoke switches on the kind to run one of many unrelated behaviours. These include opening the
 * reader from bookmark or recent-history rows, installing HTTP client plugins, completion handlers
 * that close, cancel or dispose the target, rendering type projections as text, filtering
 * reflected methods, and collecting annotations from a class's methods, constructors and fields.
 * Each case casts both the argument and the target to the types it expects, so a mismatched kind
 * and target fails with ClassCastException. Completion kinds go through handleCompletion and type
 * kinds through resolveType.
 */
package app.reader.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.bookmark.HistoryEntry;
import app.bookmarks.BookmarkListItem;
import app.bookmarks.BookmarksFragment;
import app.bookmarks.OpenBookmarkAction;
import app.bookmarks.RecentFragment;

import com.example.accessiblereader.ReaderActivity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

/**
 * Function object shared by several call sites; {@link #kind} selects the behaviour.
 */
public final class CompositeLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * The object the selected behaviour acts on, cast per kind: for example a BookmarksFragment
     * for kind 1, a StringBuilder for kind 10 and a ByteBuffer flag holder for kind 11.
     */
    public final Object target;
    /**
     * Selects the branch in invoke, handleCompletion and resolveType; invoke has cases 0 to 28,
     * and any other value falls to resolveType's default.
     */
    public final int kind;

    public CompositeLambda(Object target, int kind) {
        // Arity 1 matches the Function1 contract that invoke implements.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Produces a type for the given module. Kind 16 builds it from the module's built-ins using
     * the target's u(), kind 28 asks the built-ins' q for the target, and every other kind returns
     * the target itself as the type, using the module only for the argument check.
     */
    public final u8.b0_2 resolveType(f7.b0_2 module) {
        int i = this.kind;
        Object value = this.target;
        switch (i) {
            case 16:
                i6.f_2.f(module, "module");
                c7.l_2 builtIns = module.m();
                u8.r1_2 variance = u8.r1_2.INVARIANT;
                return builtIns.g(((c7.l_2) value).u());
            case 28:
                i6.f_2.f(module, "it");
                return module.m().q((c7.n_2) value);
            default:
                i6.f_2.f(module, "it");
                return (u8.b0_2) value;
        }
    }

    /**
     * Reacts to a finished operation whose cause is null on normal completion. Kinds 5, 6, 8 and 9
     * act whatever the cause; kinds 3 and default act only on failure; kind 12 passes the cause,
     * null included, on to the target.
     */
    public final void handleCompletion(Throwable cause) {
        int i = this.kind;
        Object value = this.target;
        switch (i) {
            case 3:
                // A normal completion leaves the target's b untouched; only a failure reaches p.
                if (cause != null) {
                    w6.e0_2.p(((z4.d_2) value).b, null);
                }
                return;
            case 5:
                da.e0_2 closeable = (da.e0_2) value;
                // The target for kind 5 may be null, in which case there is nothing to close.
                if (closeable != null) {
                    closeable.close();
                }
                return;
            case 6:
                ((ha.j_2) value).d();
                return;
            case 8:
                ((kotlinx.coroutines.DisposableHandle) value).dispose();
                return;
            case 9:
                ((kotlinx.coroutines.Job) value).cancel((java.util.concurrent.CancellationException) null);
                return;
            case 12:
                ((io.ktor.utils.io.r_2) value).i(cause);
                return;
            default:
                // Only a failure resumes the target's b, with a result built by B from the cause;
                // a null cause does nothing here.
                if (cause != null) {
                    ((io.ktor.utils.io.jvm.javaio.c_2) value).b.resumeWith(io.ktor.utils.io.internal.q_2.B(cause));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every kind that works only by side effect.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        Object value = this.target;
        switch (i) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                i6.f_2.f(entry, "entry");
                // Kind 0 returns a new list: the target collection followed by every view in the
                // entry's view tree; the target collection itself is not modified.
                return kotlin.collections.CollectionsKt.plus((Collection) value, androidx.core.view.ViewKt.getAllViews((View) entry.getValue()));
            case 1:
                BookmarkListItem bookmark = (BookmarkListItem) obj;
                i6.f_2.f(bookmark, "bookmark");
                // The locator JSON decides the branch; the file URI is parsed in both branches and
                // must not be null.
                boolean hasLinkedFile = bookmark.epubLocatorJson != null;
                String bookmarkUri = bookmark.fileUri;
                // An EPUB bookmark (one with a locator) opens through OpenBookmarkAction with the content
                // resolver; otherwise ReaderActivity is started directly.
                if (hasLinkedFile) {
                    Uri uri = Uri.parse(bookmarkUri);
                    BookmarksFragment bookmarksFragment = (BookmarksFragment) value;
                    ContentResolver contentResolver = bookmarksFragment.requireContext().getContentResolver();
                    // The action is passed to E0 with a value derived from the fragment's view
                    // lifecycle owner rather than the fragment itself.
                    we.b_2.E0(q6.j_2.g(bookmarksFragment.getViewLifecycleOwner()), null, null, new OpenBookmarkAction(bookmarksFragment, bookmark, uri, contentResolver, null), 3);
                } else {
                    BookmarksFragment bookmarksFragment = (BookmarksFragment) value;
                    Context context = bookmarksFragment.requireContext();
                    Intent intent = new Intent(context, ReaderActivity.class);
                    intent.setData(Uri.parse(bookmarkUri));
                    Integer pageIndex = bookmark.pageIndex;
                    // A bookmark with no stored page index opens at page 0.
                    intent.putExtra("start_page_index", pageIndex != null ? pageIndex.intValue() : 0);
                    bookmarksFragment.startActivity(intent);
                }
                return unit;
            case 2:
                HistoryEntry historyEntry = (HistoryEntry) obj;
                i6.f_2.f(historyEntry, "document");
                RecentFragment recentFragment = (RecentFragment) value;
                Context recentContext = recentFragment.requireContext();
                Intent recentIntent = new Intent(recentContext, ReaderActivity.class);
                // Recent-history entries open at the reader's default position because no page
                // index extra is added.
                recentIntent.setData(Uri.parse(historyEntry.uri));
                recentFragment.startActivity(recentIntent);
                return unit;
            case 3:
                // Kinds 3, 5, 6, 8, 9, 12 and 13 all treat the argument as a nullable completion
                // cause; kind 13 reaches handleCompletion's default branch.
                handleCompletion((Throwable) obj);
                return unit;
            case 4:
                z4.d_2 client = (z4.d_2) obj;
                i6.f_2.f(client, "scope");
                r5.a_2 pluginsKey = f5.v_2.a;
                z4.e_2 attributesFactory = z4.e_2.b;
                // Fetches the client's plugin registry from its attributes under pluginsKey, with
                // attributesFactory supplying it.
                r5.b_2 plugins = (r5.b_2) client.D.e(pluginsKey, attributesFactory);
                LinkedHashMap configs = client.F.b;
                f5.u_2 plugin = (f5.u_2) value;
                // The configuration registered for this plugin's key; a plugin with no entry
                // yields null.
                Object config = configs.get(plugin.getKey());
                i6.f_2.c(config);
                // The plugin instance is built from its configuration, installed into the client
                // and only then recorded in the registry under the same key.
                Object pluginInstance = plugin.b((Function1<Object, Object>) config);
                plugin.a(pluginInstance, client);
                plugins.d(plugin.getKey(), pluginInstance);
                return unit;
            case 5:
                handleCompletion((Throwable) obj);
                return unit;
            case 6:
                handleCompletion((Throwable) obj);
                return unit;
            case 7:
                f5.o_2 validatorConfig = (f5.o_2) obj;
                i6.f_2.f(validatorConfig, "$this$HttpResponseValidator");
                // Kind 7 copies the target's f into the validator configuration and appends one
                // f5.f_2 entry to its list a.
                validatorConfig.c = ((z4.f_2) value).f;
                validatorConfig.a.add(new f5.f_2(2, null));
                return unit;
            case 8:
                handleCompletion((Throwable) obj);
                return unit;
            case 9:
                handleCompletion((Throwable) obj);
                return unit;
            case 10:
                // byteValue keeps only the low 8 bits, so a Number of 300 becomes 44 before it is
                // rendered and appended.
                byte byteValue = ((Number) obj).byteValue();
                ((StringBuilder) value).append(m5.b_2.a(byteValue));
                return unit;
            case 11:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                i6.f_2.f(byteBuffer, "it");
                // The absolute get leaves the position unchanged, so the byte is only consumed
                // when it equals 10. The buffer needs at least one remaining byte, or the get
                // throws IndexOutOfBoundsException.
                if (byteBuffer.get(byteBuffer.position()) == 10) {
                    ((Buffer) byteBuffer).position(byteBuffer.position() + 1);
                    ((q6.t_2) value).b = true;
                }
                return unit;
            case 12:
                handleCompletion((Throwable) obj);
                return unit;
            case 13:
                handleCompletion((Throwable) obj);
                return unit;
            case 14:
                d6.a_2 thisCollection = (d6.a_2) value;
                // Kind 14 prints the collection itself as "(this Collection)" instead of recursing
                // into its own string form.
                return obj == thisCollection ? "(this Collection)" : String.valueOf(obj);
            case 15:
                w6.x_2 projection = (w6.x_2) obj;
                i6.f_2.f(projection, "it");
                w6.y_2 projectionVariance = projection.a;
                if (projectionVariance == null) {
                    // A projection with no variance is a star projection.
                    return "*";
                }
                w6.u_2 projectionType = projection.b;
                q6.b0_2 typeReference = projectionType instanceof q6.b0_2 ? (q6.b0_2) projectionType : null;
                // Types of class q6.b0_2 render through d(true); any other type, or a null result,
                // falls back to String.valueOf.
                String typeString = typeReference != null ? typeReference.d(true) : null;
                if (typeString == null) {
                    typeString = String.valueOf(projectionType);
                }
                // Ordinal 0 gives the bare type, 1 prefixes "in " and 2 prefixes "out ", so
                // ordinal 1 with type text "String" yields "in String"; any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = projectionVariance.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return "in ".concat(typeString);
                    }
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "out ".concat(typeString);
                }
                return typeString;
            case 16:
                return resolveType((f7.b0_2) obj);
            case 17:
                Method method = (Method) obj;
                // Kind 17 rejects synthetic methods, keeps every other method of a non-enum class,
                // and for an enum drops only the no-argument values() and valueOf(String).
                if (method.isSynthetic()) {
                    return Boolean.FALSE;
                }
                if (!((l7.q_2) value).a.isEnum()) {
                    return Boolean.TRUE;
                }
                String name = method.getName();
                if (i6.f_2.a(name, "values")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    i6.f_2.e(parameterTypes, "getParameterTypes(...)");
                    // A values overload with parameters, such as values(int), is kept; only the
                    // no-argument form reaches the FALSE below.
                    if (!(parameterTypes.length == 0)) {
                        return Boolean.TRUE;
                    }
                } else if (!i6.f_2.a(name, "valueOf") || !Arrays.equals(method.getParameterTypes(), new Class[]{String.class})) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 18:
                i6.f_2.f((f7.c_2) obj, "it");
                // Kind 18 uses its argument only for the check; the answer depends solely on
                // whether the key derived from the target is in map j.
                return Boolean.valueOf(n7.p0_2.j.containsKey(i6.f_2.l((i7.s0_2) value)));
            case 19:
                d8.c_2 packageName = (d8.c_2) obj;
                i6.f_2.c(packageName);
                Map values = ((n7.g0_2) value).b;
                i6.f_2.f(values, "values");
                // Entries registered for this package or for its parent package
                Map matching = new LinkedHashMap<>();
                for (Map.Entry candidate : (Set<Map.Entry>) values.entrySet()) {
                    d8.c_2 key = (d8.c_2) candidate.getKey();
                    if (!i6.f_2.a(packageName, key)) {
                        i6.f_2.f(key, "packageName");
                        // When d() holds the parent is taken as null, so only an exact match
                        // qualifies.
                        if (!i6.f_2.a(packageName.d() ? null : packageName.e(), key)) {
                            continue;
                        }
                    }
                    matching.put(candidate.getKey(), candidate.getValue());
                }
                if (matching.isEmpty()) {
                    return null;
                }
                // Pick the entry whose remaining path relative to the package is shortest
                Iterator iterator = matching.entrySet().iterator();
                Map.Entry closest = null;
                if (iterator.hasNext()) {
                    closest = (Map.Entry) iterator.next();
                    if (iterator.hasNext()) {
                        int closestLength = i6.f_2.T((d8.c_2) closest.getKey(), packageName).b().length();
                        do {
                            Map.Entry next = (Map.Entry) iterator.next();
                            int length = i6.f_2.T((d8.c_2) next.getKey(), packageName).b().length();
                            // The strict comparison keeps the first entry seen when two lengths
                            // tie, and LinkedHashMap makes that the earliest entry in the
                            // registry's iteration order.
                            if (closestLength > length) {
                                closest = next;
                                closestLength = length;
                            }
                        } while (iterator.hasNext());
                    }
                }
                return closest != null ? closest.getValue() : null;
            case 20:
                u7.a_2 javaAnnotation = (u7.a_2) obj;
                i6.f_2.f(javaAnnotation, "annotation");
                d8.f_2 annotationName = o7.c_2.a;
                q7.d_2 annotationsContext = (q7.d_2) value;
                // Kind 20 converts the Java annotation through o7.c_2.b using the context's b and
                // x.
                return o7.c_2.b(annotationsContext.b, javaAnnotation, annotationsContext.x);
            case 21:
                l7.e0_2 typeParameter = (l7.e0_2) obj;
                i6.f_2.f(typeParameter, "typeParameter");
                q7.g_2 resolver = (q7.g_2) value;
                // A type parameter missing from the resolver's index map yields null.
                Integer typeParameterIndex = (Integer) resolver.d.get(typeParameter);
                if (typeParameterIndex != null) {
                    int index = typeParameterIndex.intValue();
                    q7.f_2 outerContext = resolver.a;
                    i6.f_2.f(outerContext, "<this>");
                    q7.a_2 components = (q7.a_2) outerContext.b;
                    kotlin.Lazy qualifiersDelegate = (kotlin.Lazy) outerContext.x;
                    // The child context reuses the outer context's components and lazy qualifiers
                    // but takes this resolver as its own.
                    q7.f_2 childContext = new q7.f_2(components, resolver, qualifiersDelegate);
                    f7.l_2 owner = resolver.b;
                    // The resulting index is offset by the resolver's base c, so c = 2 and a local
                    // index of 1 give 3.
                    return new r7.j0_2(i6.f_2.m(childContext, owner.g()), typeParameter, resolver.c + index, owner);
                }
                return null;
            case 22:
                l7.z_2 member = (l7.z_2) obj;
                i6.f_2.f(member, "m");
                // The target's predicate b is checked first; a member it rejects is excluded
                // before the declaring class is examined.
                boolean accepted = (Boolean) ((r7.a_2) value).b.invoke(member);
                if (!accepted) {
                    return Boolean.FALSE;
                }
                Class declaringClass = ((Method) member.c()).getDeclaringClass();
                i6.f_2.e(declaringClass, "getDeclaringClass(...)");
                if (!declaringClass.isInterface()) {
                    return Boolean.TRUE;
                }
                // Interface redeclarations of toString(), hashCode() and equals(Object) are skipped
                String methodName = member.d().b();
                boolean objectMethod = false;
                // The hash check only preselects a name; equals still confirms it, as a string
                // switch does.
                int nameHash = methodName.hashCode();
                if (nameHash != -1776922004) {
                    if (nameHash != -1295482945) {
                        if (nameHash == 147696667 && methodName.equals("hashCode")) {
                            // Only the parameterless hashCode counts as an Object method; an
                            // overload with parameters is kept.
                            objectMethod = ((ArrayList) member.h()).isEmpty();
                        }
                    } else if (methodName.equals("equals")) {
                        l7.f0_2 parameter = (l7.f0_2) kotlin.collections.CollectionsKt.firstOrNull(member.h());
                        l7.d0_2 firstParameterType = parameter != null ? parameter.a : null;
                        if (firstParameterType instanceof u7.i_2) {
                            u7.i_2 classifierType = (u7.i_2) firstParameterType;
                            l7.u_2 classifier = ((l7.s_2) classifierType).b;
                            if (classifier instanceof u7.g_2) {
                                // equals counts as an Object method only when its first
                                // parameter's classifier is named java.lang.Object, so
                                // equals(SomeType) is kept.
                                objectMethod = i6.f_2.a(((l7.q_2) (u7.g_2) classifier).d().b(), "java.lang.Object");
                            }
                        }
                    }
                } else if (methodName.equals("toString")) {
                    objectMethod = ((ArrayList) member.h()).isEmpty();
                }
                return Boolean.valueOf(!objectMethod);
            case 23:
                i6.f_2.f((v8.h_2) obj, "it");
                r7.i_2 classDescriptor = (r7.i_2) value;
                // Kind 23 ignores its argument beyond the check; the third flag is true when the
                // descriptor's E is present.
                return new r7.o_2(classDescriptor.F, classDescriptor, classDescriptor.D, classDescriptor.E != null, classDescriptor.M);
            case 24:
                v7.o_2 functionBuilder = (v7.o_2) obj;
                i6.f_2.f(functionBuilder, "$this$function");
                String signature = "java/util/".concat("Spliterator");
                v7.c_2[] parameterQualifiers = new v7.c_2[2];
                // Both parameter qualifiers share the same v7.i_2.b value.
                parameterQualifiers[1] = parameterQualifiers[0] = v7.i_2.b;
                functionBuilder.b(signature, parameterQualifiers);
                return unit;
            case 25:
                f7.b_2 callable = (f7.c_2) obj;
                i6.f_2.f(callable, "it");
                // Kind 25 takes the parameter at the target's index A from the callable's A0 list;
                // an index beyond that list throws.
                u8.b0_2 parameterType = ((i7.b1_2) (f7.g1_2) callable.A0().get(((i7.a1_2) (f7.g1_2) value).A)).getType();
                i6.f_2.e(parameterType, "getType(...)");
                return parameterType;
            case 26:
                w7.b0_2 kotlinClass = (w7.b0_2) obj;
                i6.f_2.f(kotlinClass, "kotlinClass");
                w7.f_2 loader = (w7.f_2) value;
                HashMap annotationsBySignature = new HashMap();
                HashMap constantsBySignature = new HashMap();
                HashMap defaultsBySignature = new HashMap();
                // The visitor fills the first two maps; the third map is passed to the result as
                // created here.
                w7.d_2 visitor = new w7.d_2(loader, annotationsBySignature, constantsBySignature);
                Class klass = ((k7.c_2) kotlinClass).a;
                i6.f_2.f(klass, "klass");
                for (Method declaredMethod : klass.getDeclaredMethods()) {
                    d8.f_2 functionName = d8.f_2.e(declaredMethod.getName());
                    StringBuilder descriptor = new StringBuilder("(");
                    Class<?>[] methodParameterTypes = declaredMethod.getParameterTypes();
                    i6.f_2.e(methodParameterTypes, "getParameterTypes(...)");
                    for (Class<?> parameterClass : methodParameterTypes) {
                        i6.f_2.c(parameterClass);
                        // Each parameter type is appended in declaration order between the
                        // parentheses, and the return type follows the closing one.
                        descriptor.append(l7.d_2.b(parameterClass));
                    }
                    descriptor.append(")");
                    Class<?> returnType = declaredMethod.getReturnType();
                    i6.f_2.e(returnType, "getReturnType(...)");
                    descriptor.append(l7.d_2.b(returnType));
                    String methodDesc = descriptor.toString();
                    i6.f_2.e(methodDesc, "toString(...)");
                    // One member visitor is opened per declared method, keyed by its name and the
                    // descriptor just built.
                    w7.b_2 methodVisitor = visitor.a(functionName, methodDesc);
                    Annotation[] methodAnnotations = declaredMethod.getDeclaredAnnotations();
                    i6.f_2.e(methodAnnotations, "getDeclaredAnnotations(...)");
                    for (Annotation annotation : methodAnnotations) {
                        i6.f_2.c(annotation);
                        Class<?> annotationClass = i6.f_2.A(i6.f_2.v(annotation));
                        d8.b_2 classId = l7.d_2.a(annotationClass);
                        k7.a_2 annotationSource = new k7.a_2(annotation);
                        w7.l_2 argumentVisitor = methodVisitor.c.a.q(classId, annotationSource, methodVisitor.b);
                        // Arguments are passed on only when q returns a visitor for this
                        // annotation; a null result skips the annotation.
                        if (argumentVisitor != null) {
                            w6.e0_2.p0(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    Annotation[][] parameterAnnotations = declaredMethod.getParameterAnnotations();
                    i6.f_2.e(parameterAnnotations, "getParameterAnnotations(...)");
                    int parameterCount = parameterAnnotations.length;
                    // Parameter indices here match the declared parameter positions one to one,
                    // starting at 0.
                    for (int parameterIndex = 0; parameterIndex < parameterCount; parameterIndex++) {
                        Annotation[] annotationsOfParameter = parameterAnnotations[parameterIndex];
                        i6.f_2.c(annotationsOfParameter);
                        for (Annotation annotation : annotationsOfParameter) {
                            Class<?> annotationClass = i6.f_2.A(i6.f_2.v(annotation));
                            w7.l_2 argumentVisitor = methodVisitor.c(parameterIndex, l7.d_2.a(annotationClass), new k7.a_2(annotation));
                            if (argumentVisitor != null) {
                                w6.e0_2.p0(argumentVisitor, annotation, annotationClass);
                            }
                        }
                    }
                    // Ends the method's visit, after its own annotations and all its parameter
                    // annotations have been reported.
                    methodVisitor.a();
                }
                for (Constructor<?> constructor : klass.getDeclaredConstructors()) {
                    // Every constructor is reported under the same name, so only the descriptor
                    // tells overloads apart.
                    d8.f_2 constructorName = d8.h_2.e;
                    i6.f_2.c(constructor);
                    StringBuilder constructorDescriptor = new StringBuilder("(");
                    Class<?>[] constructorParameterTypes = constructor.getParameterTypes();
                    i6.f_2.e(constructorParameterTypes, "getParameterTypes(...)");
                    for (Class<?> parameterClass : constructorParameterTypes) {
                        i6.f_2.c(parameterClass);
                        constructorDescriptor.append(l7.d_2.b(parameterClass));
                    }
                    // Constructors always get a void return in the descriptor, whatever their
                    // parameters.
                    constructorDescriptor.append(")V");
                    String constructorDesc = constructorDescriptor.toString();
                    i6.f_2.e(constructorDesc, "toString(...)");
                    w7.b_2 constructorVisitor = visitor.a(constructorName, constructorDesc);
                    Annotation[] constructorAnnotations = constructor.getDeclaredAnnotations();
                    i6.f_2.e(constructorAnnotations, "getDeclaredAnnotations(...)");
                    for (Annotation annotation : constructorAnnotations) {
                        i6.f_2.c(annotation);
                        Class<?> annotationClass = i6.f_2.A(i6.f_2.v(annotation));
                        d8.b_2 classId = l7.d_2.a(annotationClass);
                        k7.a_2 annotationSource = new k7.a_2(annotation);
                        w7.l_2 argumentVisitor = constructorVisitor.c.a.q(classId, annotationSource, constructorVisitor.b);
                        if (argumentVisitor != null) {
                            w6.e0_2.p0(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    Annotation[][] constructorParameterAnnotations = constructor.getParameterAnnotations();
                    i6.f_2.c(constructorParameterAnnotations);
                    // An empty annotation table becomes null so the parameter loop below is
                    // skipped.
                    if (!(!(constructorParameterAnnotations.length == 0))) {
                        constructorParameterAnnotations = null;
                    }
                    if (constructorParameterAnnotations != null) {
                        // Synthetic leading parameters carry no annotations, so indices are shifted
                        int skippedParameters = constructor.getParameterTypes().length - constructorParameterAnnotations.length;
                        int annotatedCount = constructorParameterAnnotations.length;
                        for (int annotatedIndex = 0; annotatedIndex < annotatedCount; annotatedIndex++) {
                            Annotation[] annotationsOfParameter = constructorParameterAnnotations[annotatedIndex];
                            i6.f_2.c(annotationsOfParameter);
                            for (Annotation annotation : annotationsOfParameter) {
                                Class<?> annotationClass = i6.f_2.A(i6.f_2.v(annotation));
                                w7.l_2 argumentVisitor = constructorVisitor.c(annotatedIndex + skippedParameters, l7.d_2.a(annotationClass), new k7.a_2(annotation));
                                if (argumentVisitor != null) {
                                    w6.e0_2.p0(argumentVisitor, annotation, annotationClass);
                                }
                            }
                        }
                    }
                    constructorVisitor.a();
                }
                for (Field field : klass.getDeclaredFields()) {
                    d8.f_2 fieldName = d8.f_2.e(field.getName());
                    Class<?> fieldType = field.getType();
                    i6.f_2.e(fieldType, "getType(...)");
                    String desc = l7.d_2.b(fieldType);
                    i6.f_2.f(desc, "desc");
                    String fieldNameString = fieldName.b();
                    i6.f_2.e(fieldNameString, "asString(...)");
                    // Field keys join the name and type descriptor with '#'.
                    w7.e0_2 fieldSignature = new w7.e0_2(fieldNameString + '#' + desc);
                    ArrayList fieldAnnotations = new ArrayList();
                    Annotation[] declaredFieldAnnotations = field.getDeclaredAnnotations();
                    i6.f_2.e(declaredFieldAnnotations, "getDeclaredAnnotations(...)");
                    for (Annotation annotation : declaredFieldAnnotations) {
                        i6.f_2.c(annotation);
                        Class<?> annotationClass = i6.f_2.A(i6.f_2.v(annotation));
                        d8.b_2 classId = l7.d_2.a(annotationClass);
                        k7.a_2 annotationSource = new k7.a_2(annotation);
                        w7.l_2 argumentVisitor = visitor.a.q(classId, annotationSource, fieldAnnotations);
                        if (argumentVisitor != null) {
                            w6.e0_2.p0(argumentVisitor, annotation, annotationClass);
                        }
                    }
                    // Only fields with at least one collected annotation are recorded in the
                    // visitor's b map.
                    if (!fieldAnnotations.isEmpty()) {
                        visitor.b.put(fieldSignature, fieldAnnotations);
                    }
                }
                return new w7.h_2(annotationsBySignature, constantsBySignature, defaultsBySignature);
            case 27:
                c9.i_2 collector = (c9.i_2) value;
                i6.f_2.c(obj);
                // Kind 27 adds the argument to the target collector and returns Unit.
                collector.add(obj);
                return unit;
            case 28:
                // Kind 28 and every kind without its own case go through resolveType, whose switch
                // decides the result.
                return resolveType((f7.b0_2) obj);
            default:
                return resolveType((f7.b0_2) obj);
        }
    }
}
