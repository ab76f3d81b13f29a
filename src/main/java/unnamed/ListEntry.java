/*
 * An entry that a horizontal select list can show: its key, its kind and its title.
 */
package unnamed;

interface ListEntry {

    String getKey();

    int getKind();

    String getTitle();
}
