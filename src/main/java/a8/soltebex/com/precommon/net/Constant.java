package a8.soltebex.com.precommon.net;

/**
 * Session state shared by every request: the session id the server handed out at login, which
 * NetworkUtils adds (and signs) in each URL. Empty or null when logged out.
 */
public class Constant {
    public static String SESSIONID = "";
}
