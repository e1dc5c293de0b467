/*
 * Coroutine body that applies one emitted list of recent documents to a RecentFragment. It hands
 * the list to the fragment's adapter, then shows either the empty-state view or the list view.
 * create binds the emitted list to a fresh instance, and invoke runs that instance's body at once.
 */
package app.bookmarks;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import io.ktor.utils.io.internal.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecentListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final RecentFragment fragment;

    public RecentListUpdate(RecentFragment recentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each emission keeps each list in its own object, so one update never
        // reads another update's list.
        RecentListUpdate recentListUpdate = new RecentListUpdate(this.fragment, continuation);
        recentListUpdate.list = obj;
        return recentListUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always returns Unit, whatever the body returns, and the body itself has no
        // suspension point.
        RecentListUpdate recentListUpdate = (RecentListUpdate) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recentListUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        q_2.G0(obj);
        List list = (List) this.list;
        RecentFragment recentFragment = this.fragment;
        ListAdapter itemAdapter = recentFragment.adapter;
        View view = null;
        // Each fragment field is checked before use. A null field throws
        // UninitializedPropertyAccessException with its property name, for example "adapter", so
        // this body must only run after the fragment has set up its views.
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        itemAdapter.submitList(list);
        // A gone view takes no layout space.
        if (list.isEmpty()) {
            View view2 = recentFragment.emptyView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
                view = recentFragment.recyclerView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewRecent");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvEmptyRecent");
            throw null;
        }
        View view3 = recentFragment.emptyView;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
            view = recentFragment.recyclerView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewRecent");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvEmptyRecent");
        throw null;
    }
}
