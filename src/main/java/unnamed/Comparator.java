/*
 * Orders two objects for a sort: a negative result puts the first before the second, zero keeps
 * them level and a positive result puts it after. CLDC has no comparator of its own.
 */
package unnamed;

interface Comparator {
    int compare(Object first, Object second);
}
