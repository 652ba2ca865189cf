/*
 * Watches a RecyclerView adapter and answers every kind of change, whole or ranged, by calling the
 * mediator's populateTabs. That rebuilds all tabs from the full item count again, so the range
 * arguments are not needed.
 */
package tablayout;

import androidx.recyclerview.widget.RecyclerView;

import mediator.TabMediator;

/**
 * Any change of the adapter's items rebuilds the mediator's tabs.
 */
public final class MediatorAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final TabMediator mediator;
    public final int kind;

    public MediatorAdapterObserver(TabMediator mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        this.mediator.populateTabs();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.mediator.populateTabs();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.mediator.populateTabs();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.mediator.populateTabs();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.mediator.populateTabs();
    }
}
