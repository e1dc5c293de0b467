/*
 * A coroutine body that puts a new list into the fragment's adapter and then shows either the
 * empty-state text or the list. create makes a fresh instance bound to the same fragment and
 * stores the list argument in items. invoke runs that instance's invokeSuspend right away and
 * returns Unit, whatever the body returned. The body reads items, so the list must be set through
 * create before invokeSuspend runs.
 */
package app.bookmarks;

import android.view.View;
import java.util.List;

import r1.m0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdapterUpdater extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object items;
    public final BookmarksFragment fragment;

    public AdapterUpdater(BookmarksFragment fragment, Continuation completion)
    {
        // The 2 is the arity of the Function2 this lambda implements.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        AdapterUpdater updater = new AdapterUpdater(fragment, completion);
        updater.items = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        AdapterUpdater updater = (AdapterUpdater) create(p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, and invoke always returns Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        io.ktor.utils.io.internal.q_2.G0(result);
        // The cast expects create to have received a List, and it must be non-null for isEmpty
        // below.
        List items = (List) this.items;
        BookmarksFragment fragment = this.fragment;
        m0_2 adapter = fragment.adapter;

        // Update adapter data
        adapter.e(items);

        // Toggle empty state
        if (items.isEmpty())
        {
            // Each branch sets both views, so exactly one of them is visible afterwards, whatever
            // the earlier state.
            fragment.binding.emptyText.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
        }
        else
        {
            fragment.binding.emptyText.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
