/*
 * Keeps the owner's entry collection in step with add and remove events for one wrapper, and
 * forwards each event to the owner's listener when one is set.
 */
package app.routing;

class WrapperListener implements AddRemoveListener {
	private final ItemWrapper wrapper;
	private final WrapperContainer owner;

	WrapperListener(WrapperContainer owner, ItemWrapper wrapper) {
		this.owner = owner;
		this.wrapper = wrapper;
	}
	public void onAdd() {
		WrapperContainer.entriesOf(owner).add(wrapper);
		if(owner.listener != null)
			owner.listener.wrapperAdded(wrapper);
	}
	/**
	 * The listener is told before the entry is removed, so during the callback the wrapper is
	 * still in the entries.
	 */
	public void onRemove() {
		if(owner.listener != null)
			owner.listener.wrapperRemoved(wrapper);
		WrapperContainer.entriesOf(owner).remove(wrapper);
	}
}
