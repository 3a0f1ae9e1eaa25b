/*
 * Stand-in backend (the real one can't be had): one endpoint's code. It gets the parsed request
 * and returns the reply's data (wrapped as {code:200, message, data}), or a Reply for a message or
 * a body of its own; it throws Reply.Fail for an error reply.
 */
package stubserver;

@FunctionalInterface
public interface Handler {
    Object handle(Request request) throws Exception;
}
