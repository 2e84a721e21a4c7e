package de.brivetor.ix.auth;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Setzt den User bzw. Auth-Typ fuer HttpServletRequests.
 */
public class AuthRequestWrapper extends HttpServletRequestWrapper
{
    protected String userName;
    protected String authType;

    /**
     * Erzeugt einen neuen HttpServletRequest Wrapper
     * @param  request  request so wie er von einem Servlet empfangen wurde
     * @param  userName username of the user or null if authentication failed
     * @param  authType authentication type or null if authentication failed
     */
	public AuthRequestWrapper(HttpServletRequest request, String userName, String authType)
	{
		// All other methods delegate to this request.
		super(request);
		this.userName = userName;
		this.authType = authType;
	}
	
	/**
	 * Wird von Servlets und Servlet Containern benutzt um den Usernamen fuer diesen Request herauszufinden
	 * @return Login Name des Users
	 */
	public String getRemoteUser()
	{
		// Returns the stored name instead of the wrapped request's, so null means unauthenticated
		// even if the container had a user.
		return userName;
	}

	/**
	 * Wird von Servlets der Typ der Authentifizierung bestimmt.
	 * @return Typ der Authentifizierung, null wenn nicht authentifiziert
	 */
    public String getAuthType()
    {
        // Overrides the wrapped request's auth type; null passes through unchanged.
        return authType;
    }
}
