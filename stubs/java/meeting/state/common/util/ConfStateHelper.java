package meeting.state.common.util;

/**
 * Stand-in for the meeting engine's session state: whether this user is in an alternate session.
 */
public class ConfStateHelper {

    public static boolean inAlternateSession = false;

    public static boolean isInAlternateSession() {
        return inAlternateSession;
    }
}
