/*
 * A portal handler that a button, menu row, soft key or dialog runs when the user chooses it.
 */
package unnamed;

interface Command {

    void execute();
}
