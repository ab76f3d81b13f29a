/*
 * A screen with a main menu whose entries create handlers for it.
 */
package unnamed;

interface MainMenu {
}
