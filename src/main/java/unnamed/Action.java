/*
 * A handler that a game menu option, soft key or dialog button runs when the user chooses it; it
 * is a Command, so the same object can be handed to the portal's callers such as SmsSender.
 */
package unnamed;

interface Action extends Command {

}
