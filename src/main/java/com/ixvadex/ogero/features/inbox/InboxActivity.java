/*
 * Shows the inbox as a swipeable list and serves as the InboxView that its presenter reports back
 * to. onCreate links the presenter to this activity, shows progress and runs the inbox use case.
 * The presenter then calls showItems, showPlaceholder or removeItem. showItems installs an adapter
 * whose tap action marks an item read and opens InboxDetailsActivity. It also installs a swipe
 * handler that asks for confirmation before handing the item to DeleteClickListener. Both use
 * cases are disposed in onDestroy. The list and the placeholder are reached through e_2 holders
 * built around findViewById lambdas.
 */
package com.ixvadex.ogero.features.inbox;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.ixvadex.ogero.R;

import compat.GestureDetectorCompat;

import dialog.AlertDialogBuilder;

import functions.Function0;
import functions.Function1;

import inbox.DeleteClickListener;
import inbox.InboxAdapter;
import inbox.InboxPresenter;
import inbox.InboxPresenterTask;
import inbox.InboxView;
import inbox.SwipeDeleteCallback;

import internal.Intrinsics;
import internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.InboxItem;

import stdlib.Unit;

import vc.e_2;

public final class InboxActivity extends BaseActivity implements InboxView {
    /**
     * Must be assigned before onCreate, because every lifecycle method reads it through
     * getPresenter.
     */
    public InboxPresenter presenter;
    /**
     * Holder for the list view, read with a(). Its lookup only finds a view once the layout from
     * onCreate is inflated.
     */
    public final e_2 inboxRecyclerView;
    public final e_2 inboxPlaceholder;

    public InboxActivity() {
        final class FindInboxRecyclerView extends Lambda implements Function0 {
            FindInboxRecyclerView() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (RecyclerView) InboxActivity.this.findViewById(R.id.inboxRV);
            }
        }
        inboxRecyclerView = new e_2<>(new FindInboxRecyclerView());

        final class FindInboxPlaceholder extends Lambda implements Function0 {
            FindInboxPlaceholder() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InboxActivity.this.findViewById(R.id.inboxPlaceholder);
            }
        }
        inboxPlaceholder = new e_2<>(new FindInboxPlaceholder());
    }

    public final InboxPresenter getPresenter() {
        InboxPresenter inboxPresenter = this.presenter;
        if (inboxPresenter == null) {
            // An unassigned presenter is never returned as null: Intrinsics.l is called and the
            // method then throws.
            Intrinsics.l("presenter");
            throw null;
        }
        return inboxPresenter;
    }

    public final RecyclerView getInboxRecyclerView() {
        Object value = this.inboxRecyclerView.a();
        return (RecyclerView) value;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentWithToolbar(R.layout.activity_inbox, R.layout.toolbar_default, true, true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.m(true);
        }
        // The view is attached before anything else because the next statement already reaches it
        // through getView() to show progress.
        getPresenter().view = this;
        InboxPresenter inboxPresenter = getPresenter();
        inboxPresenter.getView().showProgress();
        Unit unit = Unit.a;
        // Unit is the use case's input, so loading the inbox takes no arguments. The task is built
        // from the presenter and its exception factory and session manager.
        InboxPresenterTask task = new InboxPresenterTask(inboxPresenter, inboxPresenter.exceptionFactory, inboxPresenter.sessionManager);
        inboxPresenter.inboxUseCase.execute(unit, task);
    }

    @Override
    public final void onPause() {
        super.onPause();
        getPresenter();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getPresenter();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        InboxPresenter inboxPresenter = getPresenter();
        // Both use cases are disposed together, including the delete one even if no delete was
        // ever started.
        inboxPresenter.inboxUseCase.dispose();
        inboxPresenter.deleteUseCase.dispose();
    }

    @Override
    public final void showPlaceholder() {
        // The placeholder and the list are shown one at a time.
        Object inboxPlaceholder = this.inboxPlaceholder.a();
        ((View) inboxPlaceholder).setVisibility(View.VISIBLE);
        getInboxRecyclerView().setVisibility(View.GONE);
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void removeItem(InboxItem inboxItem) {
        // Before showItems has installed an InboxAdapter, the cast yields null and the method does
        // nothing.
        RecyclerView.Adapter adapter = getInboxRecyclerView().getAdapter();
        InboxAdapter inboxAdapter = (InboxAdapter) (adapter instanceof InboxAdapter ? adapter : null);
        if (inboxAdapter != null) {
            ArrayList items = inboxAdapter.items;
            Iterator it = items.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                // Matches by reference, not equals, so only the exact instance counts. With items
                // [A, B, C], removing B finds index 1, and an item not in the list leaves index -1
                // with nothing removed.
                if (it.next() == inboxItem) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                // The backing list is changed first, then the adapter is told about the one
                // removed position at that index.
                items.remove(index);
                inboxAdapter.a_4.e(index, 1);
            }
        }
    }

    @Override
    public final void showItems(final List<InboxItem> list) {
        // The reverse of showPlaceholder: the placeholder is hidden and the list is shown.
        Object inboxPlaceholder = this.inboxPlaceholder.a();
        ((View) inboxPlaceholder).setVisibility(View.GONE);
        getInboxRecyclerView().setVisibility(View.VISIBLE);

        // Runs when an inbox row is tapped, with the tapped InboxItem as its argument.
        final class OpenItemAction extends Lambda implements Function1 {
            OpenItemAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                InboxItem item = (InboxItem) o;
                InboxActivity activity = InboxActivity.this;
                RecyclerView.Adapter adapter = activity.getInboxRecyclerView().getAdapter();
                InboxAdapter inboxAdapter = (InboxAdapter) (adapter instanceof InboxAdapter ? adapter : null);
                if (inboxAdapter != null) {
                    // mark as read and refresh its row
                    item.unread = false;
                    Iterator it = inboxAdapter.items.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        // Same reference search as removeItem. Only the row at the found index is
                        // refreshed, and only if the item is still in the adapter.
                        if (it.next() == item) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        inboxAdapter.a_4.c(index, 1, null);
                    }
                }
                Intent intent = new Intent(activity, InboxDetailsActivity.class);
                // The details screen reads the item back under this exact key, so the two strings
                // must stay equal.
                intent.putExtra("key__inbox_item", item);
                activity.startActivity(intent);
                return Unit.a;
            }
        }
        // Each call builds a new adapter, which replaces whatever list the view showed before.
        getInboxRecyclerView().setAdapter(new InboxAdapter(list, new OpenItemAction()));

        // Runs when a row is swiped away, with the row's adapter position boxed as a Number.
        final class SwipeDeleteAction extends Lambda implements Function1 {
            SwipeDeleteAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                int position = ((Number) o).intValue();
                InboxActivity activity = InboxActivity.this;
                // restore the swiped row before asking for confirmation
                RecyclerView.Adapter adapter = activity.getInboxRecyclerView().getAdapter();
                if (adapter != null) {
                    adapter.a_4.c(position, 1, null);
                }
                // The position indexes the list passed to showItems.
                InboxItem item = list.get(position);
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                String message = activity.getString(R.string.are_you_sure_you_want_to_delete_this_message);
                builder.params.message = message;
                // Only the positive button acts, through DeleteClickListener with this activity
                // and the item. Cancel passes no listener.
                builder.setPositiveButton(R.string.delete, new DeleteClickListener(activity, item));
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                return Unit.a;
            }
        }
        // A new helper is created on every showItems call. Its callback forwards swipes to
        // SwipeDeleteAction.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeDeleteCallback(this, new SwipeDeleteAction()));

        // attach the swipe helper to the list, detaching it from any previous one
        RecyclerView recyclerView = getInboxRecyclerView();
        RecyclerView current = itemTouchHelper.r;
        // If the helper is already bound to this list, nothing is done. Otherwise it is first
        // detached from any earlier list and then wired into this one.
        if (current != recyclerView) {
            RecyclerView.OnItemTouchListener touchListener = itemTouchHelper.z;
            if (current != null) {
                current.removeItemDecoration(itemTouchHelper);
                RecyclerView previous = itemTouchHelper.r;
                previous.B.remove(touchListener);
                // The list's C field is cleared only when it still points at this helper's touch
                // listener, so another listener stored there is left in place.
                if (previous.C == touchListener) {
                    previous.C = null;
                }
                ArrayList attachListeners = itemTouchHelper.r.N;
                if (attachListeners != null) {
                    attachListeners.remove(itemTouchHelper);
                }
                ArrayList recoverAnimations = itemTouchHelper.p;
                int size = recoverAnimations.size();
                // Each pass takes the first recorded animation's holder. The whole list is emptied
                // only after the loop.
                while (--size >= 0) {
                    RecyclerView.ViewHolder viewHolder = ((ItemTouchHelper.RecoverAnimation) recoverAnimations.get(0)).e;
                    ItemTouchHelper.Callback.a(viewHolder);
                }
                recoverAnimations.clear();
                itemTouchHelper.w = null;
                VelocityTracker velocityTracker = itemTouchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.t = null;
                }
                ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = itemTouchHelper.y;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    itemTouchHelper.y = null;
                }
                if (itemTouchHelper.x != null) {
                    itemTouchHelper.x = null;
                }
            }
            // The values read next come from the new list's resources and context, so they follow
            // its display density.
            itemTouchHelper.r = recyclerView;
            Resources resources = recyclerView.getResources();
            itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
            itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
            // The touch slop is the platform's scaled distance a touch must move before it counts
            // as a drag.
            itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
            itemTouchHelper.r.addItemDecoration(itemTouchHelper);
            itemTouchHelper.r.B.add(touchListener);
            RecyclerView attached = itemTouchHelper.r;
            if (attached.N == null) {
                attached.N = new ArrayList<>();
            }
            // The list's N attach-listener list is created on first use, so the helper can
            // register itself.
            attached.N.add(itemTouchHelper);
            itemTouchHelper.y = itemTouchHelper.new ItemTouchHelperGestureListener();
            itemTouchHelper.x = new GestureDetectorCompat(itemTouchHelper.r.getContext(), itemTouchHelper.y);
        }
    }
}
