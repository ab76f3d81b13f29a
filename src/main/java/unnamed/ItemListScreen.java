/*
 * Wraps a header-less, borderless ItemList and copies its items into the inherited items array on
 * reload; the query methods read the list model directly rather than the copy.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Item list screen.
 */
public final class ItemListScreen extends ListScreen {

	private ItemList listModel;

	static {
		CalraRel.classLoaded("ib");
	}

	public ItemListScreen() {
		listModel = new ItemList(Config.getInstance().itemListTitle);
		this.listModel.showHeader = false;
		this.listModel.showBorder = false;
		addComponent(listModel);
	}

	protected final void reloadItems() {
		// Missing or empty items set items to null and skip refresh(); otherwise the items are
		// copied one by one before refresh().
		if (listModel.getItems() == null || listModel.getItems().length == 0) {
			items = null;
		} else {
			items = new ListItem[listModel.getItems().length];
			for (int i = 0; i < listModel.getItems().length; i++) {
				items[i] = listModel.getItems()[i];
			}
			refresh();
		}
	}

	public final ItemList getListModel() {
		return listModel;
	}

	public final boolean hasSelectedItems() {
		if (listModel == null || listModel.getItems() == null
				|| listModel.getItems().length == 0) {
			return false;
		}
		for (int i = listModel.getItems().length - 1; i >= 0; i--) {
			// An item counts as selected when its state is anything other than -99.
			if (listModel.getItems()[i].state != -99) {
				return true;
			}
		}
		return false;
	}

	public final boolean containsItem(DataItem targetItem) {
		if (listModel.getItems() == null || listModel.getItems().length == 0) {
			return false;
		}
		for (int i = 0; i < listModel.getItems().length; i++) {
			// Matches on both name and code; every list item must be a DataItem, or the cast
			// fails.
			if (listModel.getItems()[i].getName().equals(targetItem.getName())
					&& ((DataItem) listModel.getItems()[i])
							.getCode() == targetItem.getCode()) {
				return true;
			}
		}
		return false;
	}
	public static void staticClinitSuperClone(){CalraRel.classLoaded("ib");
}
public static void staticSuperCleaningRoutine(){
}
}
