/*
 * One class that plays several unrelated roles, chosen by constructor and kept in the four untyped
 * fields storage, module, cache and resolver. The storage-manager constructor feeds resolveClass;
 * the finite-field constructor fills cache with reduced polynomials and resolver with the matrix
 * Gauss-Jordan elimination builds beside them; mode 4 backs getCachedEntry with a map under a
 * read-write lock; the default mode's module map drives the depth-first visit; and the
 * RoomDatabase constructor makes it the bookmarks DAO used by the callables. Each method casts the
 * fields to the types its matching constructor stored, so calling it on an instance built another
 * way throws ClassCastException.
 */
package app.bookmark;

import f7.b0_2;
import f7.d0_2;
import f7.f0_2;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import app.changelog.RoomSqlQuery;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import t8.r_2;
import t8.u_2;

import kotlin.coroutines.Continuation;

public final class ClassResolver implements BookmarkDao {
    /**
     * Storage manager, field re.b_2, HashMap, s.e_2 object or RoomDatabase, depending on the
     * constructor.
     */
    public Object storage;
    /**
     * Module b0_2, modulus polynomial, the ReadWriteLock, the child map visit reads, or the
     * insertion adapter.
     */
    public Object module;
    /**
     * Result of b for factory 1, the reduced rows, the read lock, an ArrayList, or the delete by
     * file and page.
     */
    public Object cache;
    /**
     * Result of b for factory 0, the matrix rows built by elimination, the write lock, a HashSet,
     * or the delete by id.
     */
    public Object resolver;

    /**
     * storage and module are assigned before the two f0_2 objects are built over this, so both
     * fields are already set when those objects receive the instance.
     */
    public ClassResolver(u_2 storageManager, b0_2 module) {
        i6.f_2.f(storageManager, "storageManager");
        i6.f_2.f(module, "module");
        this.storage = storageManager;
        this.module = module;
        f0_2 cacheFactory = new f0_2(this, 1);
        this.cache = ((t8.q_2) storageManager).b(cacheFactory);
        u_2 storage2 = (u_2) this.storage;
        // resolver comes from the f0_2 built with 0, and resolveClass invokes it; cache comes from
        // the one built with 1.
        f0_2 resolverFactory = new f0_2(this, 0);
        this.resolver = ((t8.q_2) storage2).b(resolverFactory);
    }

    // Builds the squaring matrix modulo the polynomial and its inverse.
    public ClassResolver(final re.b_2 gf, final re.e_2 polynomial) {
        this.storage = gf;
        this.module = polynomial;
        final int[] coefficients = polynomial.c;
        // degree is the last index of the coefficient array, or -1 when the last coefficient is 0;
        // -1 makes the allocation below throw NegativeArraySizeException.
        int degree = coefficients.length - 1;
        if (coefficients[degree] == 0) {
            degree = -1;
        }
        this.cache = new re.e_2[degree];
        int k;
        // For k below degree >> 1 the index 2k stays below degree, so the array is stored without
        // reduction; for degree 5, k = 0 and 1 put the 1 at indexes 0 and 2.
        for (k = 0; k < degree >> 1; ++k) {
            final int[] iarray = new int[(k << 1) + 1];
            iarray[k << 1] = 1;
            final re.e_2[] array = (re.e_2[]) this.cache;
            final re.b_2 field = (re.b_2) this.storage;
            array[k] = new re.e_2(field, iarray);
        }
        // The remaining k up to degree - 1 go through the reduction loop; for degree 5, k = 2, 3
        // and 4 put the 1 at indexes 4, 6 and 8.
        for (k = degree >> 1; k < degree; ++k) {
            final int[] iarray2 = new int[(k << 1) + 1];
            iarray2[k << 1] = 1;
            final re.b_2 field = (re.b_2) this.storage;
            final re.e_2 power = new re.e_2(field, iarray2);
            final re.e_2[] array2 = (re.e_2[]) this.cache;
            final re.e_2 modulus = (re.e_2) this.module;
            final int[] powerCoefficients = power.c;
            final int[] modulusCoefficients = modulus.c;
            final int modulusDegree = re.e_2.b(modulusCoefficients);
            // The -1 case is rejected as division by zero before any reduction step.
            if (modulusDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            final int length = powerCoefficients.length;
            int[] remainder = new int[length];
            final int leadingIndex = re.e_2.b(modulusCoefficients);
            // leadingInverse is computed once by field.b from the modulus coefficient at
            // leadingIndex and reused in every step.
            final int leadingInverse = field.b(leadingIndex == -1 ? 0 : modulusCoefficients[leadingIndex]);
            System.arraycopy(powerCoefficients, 0, remainder, 0, length);
            // Each pass copies the modulus coefficients into shifted starting at index shift,
            // scales them by factor and combines them with remainder through power.a, repeating
            // while modulusDegree does not exceed re.e_2.b of remainder.
            while (modulusDegree <= re.e_2.b(remainder)) {
                final int remainderDegree = re.e_2.b(remainder);
                final int factor = jb.b_2.E0(remainderDegree == -1 ? 0 : remainder[remainderDegree], leadingInverse, field.b);
                final int shift = re.e_2.b(remainder) - modulusDegree;
                int shiftedDegree = re.e_2.b(modulusCoefficients);
                final int[] shifted;
                if (shiftedDegree == -1) {
                    shifted = new int[1];
                } else {
                    shifted = new int[shiftedDegree + shift + 1];
                    shiftedDegree++;
                    System.arraycopy(modulusCoefficients, 0, shifted, shift, shiftedDegree);
                }
                remainder = power.a(power.f(shifted, factor), remainder);
            }
            // cache ends with one entry per k, degree entries in all.
            array2[k] = new re.e_2(field, remainder);
        }
        final int[] moduleCoefficients = ((re.e_2) this.module).c;
        // size is found from module the same way as degree, so rows, resolver and cache have the
        // same length.
        int size = moduleCoefficients.length - 1;
        if (moduleCoefficients[size] == 0) {
            size = -1;
        }
        final re.e_2[] rows = new re.e_2[size];
        int last = size - 1;
        // Rows are deep copies with a, b and a new coefficient array, so the elimination below
        // changes the copies and leaves cache as computed.
        for (k = last; k >= 0; --k) {
            final re.e_2 source = ((re.e_2[]) this.cache)[k];
            final re.e_2 copy = new re.e_2();
            copy.a = source.a;
            copy.b = source.b;
            final int[] sourceCoefficients = source.c;
            final int[] copied = new int[sourceCoefficients.length];
            System.arraycopy(sourceCoefficients, 0, copied, 0, sourceCoefficients.length);
            copy.c = copied;
            rows[k] = copy;
        }
        this.resolver = new re.e_2[size];
        // resolver starts as identity rows: row last has b = last and a single 1 at index last,
        // e.g. for size 3 the arrays [1], [0, 1], [0, 0, 1].
        for (; last >= 0; --last) {
            final re.e_2[] inverse = (re.e_2[]) this.resolver;
            final re.b_2 field = (re.b_2) this.storage;
            final re.e_2 unit = new re.e_2();
            unit.a = field;
            unit.b = last;
            final int[] unitCoefficients = new int[last + 1];
            unitCoefficients[last] = 1;
            unit.c = unitCoefficients;
            inverse[last] = unit;
        }
        // Elimination goes column by column, and every swap, scaling and row combination done on
        // rows is repeated on the resolver row of the same index.
        for (int col = 0; col < size; col++) {
            // When rows[col].d(col) is 0, the first later row with a nonzero d(col) is swapped in
            // together with its resolver row, and other = size ends the search after that swap;
            // with no such row the exception below is thrown.
            if (rows[col].d(col) == 0) {
                boolean found = false;
                for (int other = col + 1; other < size; other++) {
                    if (rows[other].d(col) != 0) {
                        final re.e_2 pivotRow = rows[col];
                        rows[col] = rows[other];
                        rows[other] = pivotRow;
                        final re.e_2[] inverse = (re.e_2[]) this.resolver;
                        final re.e_2 inversePivotRow = inverse[col];
                        inverse[col] = inverse[other];
                        inverse[other] = inversePivotRow;
                        found = true;
                        other = size;
                    }
                }
                if (!found) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // Both rows at col are scaled by the value storage.b gives for the pivot, after a.c
            // accepts that value.
            final int pivot = rows[col].d(col);
            final int pivotInverse = ((re.b_2) this.storage).b(pivot);
            final re.e_2 scaledRow = rows[col];
            if (!scaledRow.a.c(pivotInverse)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            scaledRow.c = scaledRow.f(scaledRow.c, pivotInverse);
            scaledRow.c();
            final re.e_2 scaledInverseRow = ((re.e_2[]) this.resolver)[col];
            if (!scaledInverseRow.a.c(pivotInverse)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            scaledInverseRow.c = scaledInverseRow.f(scaledInverseRow.c, pivotInverse);
            scaledInverseRow.c();
            // Every other row with a nonzero coefficient in column col gets the pivot row times
            // that coefficient combined in through a, and its resolver row gets the resolver pivot
            // row times the same coefficient.
            for (int row = 0; row < size; row++) {
                if (row != col) {
                    final int coefficient = rows[row].d(col);
                    if (coefficient != 0) {
                        final re.e_2 pivotSource = rows[col];
                        final re.b_2 pivotField = pivotSource.a;
                        if (!pivotField.c(coefficient)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        final re.e_2 scaledPivot = new re.e_2(pivotField, pivotSource.f(pivotSource.c, coefficient));
                        final re.e_2 inverseSource = ((re.e_2[]) this.resolver)[col];
                        final re.b_2 inverseField = inverseSource.a;
                        if (!inverseField.c(coefficient)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        final re.e_2 scaledInversePivot = new re.e_2(inverseField, inverseSource.f(inverseSource.c, coefficient));
                        final re.e_2 sumRow = rows[row];
                        sumRow.c = sumRow.a(sumRow.c, scaledPivot.c);
                        sumRow.c();
                        final re.e_2 sumInverseRow = ((re.e_2[]) this.resolver)[row];
                        sumInverseRow.c = sumInverseRow.a(sumInverseRow.c, scaledInversePivot.c);
                        sumInverseRow.c();
                    }
                }
            }
        }
    }

    /**
     * Mode 4 keeps the read and write locks of one ReentrantReadWriteLock in cache and resolver,
     * and getCachedEntry locks cache; any other mode creates s.e_2(10, 1), a p.l_2, an ArrayList
     * and a HashSet.
     */
    public ClassResolver(int mode) {
        switch (mode) {
            case 4:
                this.storage = new HashMap();
                ReadWriteLock lock = new ReentrantReadWriteLock();
                this.module = lock;
                this.cache = lock.readLock();
                this.resolver = ((ReadWriteLock) this.module).writeLock();
                break;
            default:
                this.storage = new s.e_2(10, 1);
                this.module = new p.l_2();
                this.cache = new ArrayList();
                this.resolver = new HashSet();
                break;
        }
    }

    /**
     * Leaves all four fields null for the caller to assign.
     */
    public ClassResolver() {}

    /**
     * Room mode: the generated DAO of the bookmarks table. storage is the database, module the
     * insertion adapter, cache the delete by file and page, resolver the delete by id.
     */
    public ClassResolver(RoomDatabase database) {
        this.storage = database;
        this.module = new InsertAdapter(database, 0);
        this.cache = new BookmarkDeleteStatement(database, 0);
        this.resolver = new BookmarkDeleteStatement(database, 1);
    }

    /**
     * Binds fileUri at 1, SQL NULL when it is null, and pageIndex at 2 as a long; e.g. "a.pdf" and
     * 4 bind those two values, and LIMIT 1 keeps the result to at most one row.
     */
    private RoomSQLiteQuery pageQuery(String fileUri, int pageIndex) {
        RoomSQLiteQuery query = RoomSqlQuery.acquire(2, "SELECT * FROM bookmarks WHERE fileUri = ? AND pageIndex = ? LIMIT 1");
        if (fileUri == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fileUri);
        }
        query.bindLong(2, pageIndex);
        return query;
    }

    /** Room mode only: the bookmark of this page, or null. */
    @Override
    public final Object getBookmarkForPage(String fileUri, int pageIndex, Continuation completion) {
        // inTransaction is false, so the read runs outside a transaction; the kind 1 callable
        // returns the row or null and releases the query itself.
        return CoroutinesRoom.execute((RoomDatabase) storage, false, DBUtil.createCancellationSignal(),
                new BookmarkQueryCallable(this, pageQuery(fileUri, pageIndex), 1), completion);
    }

    /** Room mode only: whether this page has a bookmark. */
    @Override
    public final Object isPageBookmarked(String fileUri, int pageIndex, Continuation completion) {
        BookmarkQueryCallable single = new BookmarkQueryCallable(this, pageQuery(fileUri, pageIndex), 1);
        // The lambda calls the single-row callable directly, so the query is still released in its
        // finally; a row gives true, no row false.
        Callable<Boolean> exists = () -> single.call() != null;
        return CoroutinesRoom.execute((RoomDatabase) storage, false, DBUtil.createCancellationSignal(), exists, completion);
    }

    /**
     * Packs classId and typeParameterNumbers into one d0_2 and invokes the resolver built in the
     * storage-manager constructor with it; only that mode works here.
     */
    public final f7.f_2 resolveClass(d8.b_2 classId, List<Integer> typeParameterNumbers) {
        i6.f_2.f(classId, "classId");
        r_2 resolverFn = (r_2) this.resolver;
        d0_2 request = new d0_2(classId, typeParameterNumbers);
        return (f7.f_2) ((t8.n_2) resolverFn).invoke(request);
    }

    public final db.e_2 getCachedEntry(String pluginId, ab.d_2 hash) {
        ((Lock) this.cache).lock();
        try {
            Map map = (Map) ((Map) this.storage).get(pluginId);
            ab.d_2 hash2 = hash;
            // A null hash looks up the entry stored under ab.k_2.b; an unknown pluginId gives null
            // without touching any inner map.
            if (hash == null) {
                hash2 = ab.k_2.b;
            }
            db.e_2 entry = map == null ? null : (db.e_2) map.get(hash2);
            return entry;
        } finally {
            ((Lock) this.cache).unlock();
        }
    }

    /**
     * Depth-first topological ordering: ordered gets each node only after all of its children, and
     * visited holds the nodes on the current path. With a -> [b] and b -> [c], visit(a) appends c,
     * b, a; with a -> [b] and b -> [a], the second visit of a finds it in visited and throws.
     */
    public final void visit(Object node, ArrayList ordered, HashSet visited) {
        // A node already placed is skipped, so a child shared by several parents appears once.
        if (ordered.contains(node)) {
            return;
        }
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);
        // Children come from the module map; a node with no entry is treated as a leaf.
        ArrayList children = (ArrayList) ((p.l_2) this.module).get(node);
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                visit(children.get(i), ordered, visited);
            }
        }
        // Leaves the path before being appended, so a later visit from another branch hits the
        // ordered check, not the cycle check.
        visited.remove(node);
        ordered.add(node);
    }
}
