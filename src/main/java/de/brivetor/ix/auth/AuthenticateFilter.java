package de.brivetor.ix.auth;

import de.brivetor.ix.auth.basic.BasicFilterHandler;
import de.brivetor.ix.auth.ntlm.NtlmFilterHandler;
import de.brivetor.ix.auth.spnego.SpnegoFilterHandler;
import de.brivetor.utils.io.ByteArrayInputStream;
import de.brivetor.utils.io.WebAppContextParam;
import de.brivetor.utils.logging.Logging;

import java.io.IOException;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Servlet filter that authenticates via NTLM, Negotiate or Basic and passes the request on wrapped
 * with the user name. Every other outcome sets status 401.
 */
public class AuthenticateFilter implements Filter
{
    // Mechanism HEADER
    public static String HEADER_AUTHENTICATE = "WWW-Authenticate";
    public static String HEADER_AUTHORIZATION = "Authorization";

    public static String REQUEST_ATTRIBUTE_USERNAME = "REMOTE_USER";

    public static String REQUEST_ATTRIBUTE_AUTH_TYPE = "AUTH_TYPE";

    public static String REQUEST_ATTRIBUTE_PASSWORD = "PASSWORD";
    public static String REQUEST_ATTRIBUTE_CLIENT_COMPUTER = "CLIENT_COMPUTER";         // The remote machine.

    // available mechanism version
    public static String MECH_NTLM = "NTLM";
    public static String MECH_NEGOTIATE = "Negotiate";
    public static String MECH_BASIC = "Basic";

    // Session Attribute
    protected static final String SESS_ATTRIBUT_REMOTE_USER = "AuthenticateFilterSess.remoteUser";
    protected static final String SESS_ATTRIBUT_AUTH_TYPE = "AuthenticateFilterSess.authType";
    protected static final String SESS_ATTRIBUTE_CLIENT_COMPUTER = "AuthenticateFilterSess.clientComputer";

    /**
     * Read in init from "useHttpSession", default false.
     */
    protected boolean useHttpSession;	// false: "no session cookie support"

	// Allow NTLM, SPNEGO or BASIC authentication true/false ?
    public static boolean useNtlm = true;
    public static boolean useSpnego = true;
    public static boolean useBasic = true;

    protected NtlmFilterHandler ntlmHandler;		// NTLM Handling
    protected SpnegoFilterHandler spnegoHandler;		// Kerberos Handling
    protected BasicFilterHandler basicFilterHandler;    // Basic authentication with username and password

    protected WebAppContextParam appctxt;		// URI Parameters

    // Allowed mechanism type
    protected enum MechType
    {
    	Unknown,
    	NTLM,
    	Negotiate,
    	BASIC,
    	Bearer
    };

	private static Logger log = LoggerFactory.getLogger(AuthenticateFilter.class);
	private static boolean initLogger = true;
	
    /**
     * Keeps the last handler setup failure, so a SPNEGO failure replaces an NTLM one. It is used
     * only as the cause when no handler is available.
     */
    private Throwable initException = null;
    

	// User agent keywords of clients for which NTLM is not offered.
	private static final String[] ntlmUnsupportedList = { "Darwin", "Jakarta Commons-HttpClient", "Konqueror", "Linux", "Android", "totalcommander" };
	
    /**
     * Handlers report success through these request attributes. doFilter reads them back for the
     * wrapper and the session.
     */
    public void setRemoteUser(HttpServletRequest req, String userName, String authType, String clientComputer)
    {
        req.setAttribute(REQUEST_ATTRIBUTE_USERNAME, userName);
        req.setAttribute(REQUEST_ATTRIBUTE_AUTH_TYPE, authType);
        req.setAttribute(REQUEST_ATTRIBUTE_CLIENT_COMPUTER, clientComputer);
    }
	
	/**
	 * Wird benutzt um zu sehen ob ein Authorization Header vorhanden ist.
	 * @param  req  zu pruefender request
	 * @return true wenn der Header vorahnden und gefuellt ist, anderntalbs false
	 */
	public boolean isAuthorizationHeaderAvail(HttpServletRequest req)
	{
		String authHeader = req.getHeader(HEADER_AUTHORIZATION);
		if (log.isDebugEnabled())
		{
			log.debug("authHeader set=" + (authHeader != null));
		}
		// An empty header counts as missing, so the client gets the initial offers again.
		if (authHeader == null || authHeader.length() == 0)
			return false;
		return true;
	}

	/**
	 * Erkennt den Authentifizierungs Mechanismus in der AUTHORIZATION request Message
	 * @param  req  zu pruefender request
	 * @return TYpe of the mechanism
	 */
	public static MechType detectMechType(HttpServletRequest req)
	{
		//Header is of the format "[mechanism type] [base64 encoded token]"

		if (log.isDebugEnabled())
		{
			log.debug("detectMechType(");
		}
        // Returns Unknown when the header is missing or empty, and for any unlisted mechanism,
        // including "Bearer" followed by a token. Only a bare "Bearer" yields Bearer. A header
        // without a space that is not "Bearer" throws IllegalStateException, and doFilter does not
        // catch it.
        String authHeader = req.getHeader(HEADER_AUTHORIZATION);		// e.g. "Negotiate x87sdfksjdf"
		if (log.isDebugEnabled())
		{
			log.debug("authHeader set=" + (authHeader != null));
		}
		MechType eMechType = MechType.Unknown;	// initalisiere mit not found
		if (authHeader == null || authHeader.isEmpty())
		{
    		return eMechType;	// initalisiere mit not found
		}
		
		int p = authHeader.indexOf(" ");
		if (p < 0)	// no mechanism type found
		{
			if (authHeader.equalsIgnoreCase("Bearer"))
			{
				eMechType = MechType.Bearer;	// Oauth 2.0 Mechanism
			}
			else
			{
				throw new IllegalStateException("Invalid authentication header, missing mechanism type (NTLM or Negotiate)" + ", header=" + authHeader);
			}
		}
		
		if (eMechType == MechType.Unknown)
		{
			String mechType = authHeader.substring(0, p);
			if (mechType.equalsIgnoreCase("Negotiate"))
			{
				// The Negotiate mechanism can therefor be used to pass NTLM messages
				authHeader = authHeader.substring(p+1);
				authHeader = authHeader.trim();
				// The prefix test only chooses the debug message. Kerberos and NTLM tokens both
				// return Negotiate and go to the SPNEGO handler.
				if (authHeader.startsWith("Y")  ||  authHeader.startsWith("oY"))
				{
					if (log.isDebugEnabled())
					{
						log.debug("Negotiate with Kerberos token");
					}
					// Kerberos token starts with "Y" or "oY", otherwise NTLM
				}
				else
				{
					if (log.isDebugEnabled())
					{
						log.debug("Negotiate with NTLM token");
					}
				}
				eMechType = MechType.Negotiate;		// use Kerberos
			}			
			else if (mechType.equalsIgnoreCase("NTLM"))
			{
				eMechType = MechType.NTLM;
			}
			else if (mechType.equalsIgnoreCase("Basic"))
			{
				eMechType = MechType.BASIC;
			}
		}
		if (log.isDebugEnabled())
		{
			log.debug(")detectMechType=" + eMechType);
		}
		return eMechType;
	}
	
    /**
     * Returns the mechanism type part of the authorization header.
     * @param  req  zu pruefender request
     * @return MechType as String
     */
    public String getMechTypeFromAuthorizationHeader(HttpServletRequest req)
    {
		if (log.isDebugEnabled())
		{
			log.debug("getMechTypeFromAuthorizationHeader(");
		}
        // The name is returned as sent, keeping its case. The NTLM handler echoes it back in its
        // challenge header.
        String authHeader = req.getHeader(HEADER_AUTHORIZATION);		// e.g. "Negotiate x87sdfksjdf"
		if (log.isDebugEnabled())
		{
			log.debug("authHeader set=" + (authHeader != null));
		}
        String mechType = "";
        int p = authHeader.indexOf(" ");
        if (p < 0)      // no mechanism type found
        {
            throw new IllegalStateException("Invalid authentication header, missing mechanism type (NTLM or Negotiate)" + ", header=" + authHeader);
        }
		mechType = authHeader.substring(0, p);
		if (log.isDebugEnabled())
		{
			log.debug(")getMechTypeFromAuthorizationHeader=" + mechType);
		}
        return mechType;
    }

    /**
     * Return the security info part of the authorization header message as byte array.
     */
    public byte[] getBytesFromAuthorizationHeader(HttpServletRequest req)
    {
        // Returns the text after the first space, trimmed, as bytes. For example, "NTLM  TlRM "
        // gives the bytes of "TlRM".
        String authHeader = req.getHeader(HEADER_AUTHORIZATION);        // e.g. "Negotiate x87sdfksjdf"
        //Headers are of the format "[mech name] [security info]"
        int p = authHeader.indexOf(" ");
        if (p < 0)      // no mechanism type found
        {
            throw new IllegalStateException("Invalid authentication header, missing mechanism type (NTLM or Negotiate)" + ", header=" + authHeader);
        }        
        authHeader = authHeader.substring(p+1);
	    authHeader = authHeader.trim();
	    return authHeader.getBytes();
	    }

	@Override
    public void destroy()
    {
    }

	private String toString(List<String> list)
	{
		String result = "";
		for (int i = 0; i < list.size(); i++)
		{
			result += list.get(i);
			if (i < list.size() - 1)
				result += ", ";
		}
		return result;
	}

    /**
     * Check if NTLM may be offered to the client
     */
    private boolean isNTLMSupported(HttpServletRequest req)
    {
        // A missing or empty User-Agent also suppresses the NTLM offer.
        String userAgentHeader = req.getHeader("user-agent");
        if (null == userAgentHeader || userAgentHeader.equals(""))
            return false;
        else
        //make test lowercase
        userAgentHeader = userAgentHeader.toLowerCase();
        for (String keyword : ntlmUnsupportedList)
        {
            if (userAgentHeader.indexOf(keyword.toLowerCase()) >= 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain)
            throws IOException, ServletException
    {
		if (log.isDebugEnabled())
		{
			log.debug("doFilter(");
		}
        HttpServletRequest req = (HttpServletRequest)request;
        HttpServletResponse resp = (HttpServletResponse)response;

        boolean doCallNextFilter = false;

		// A session user is reused only when all three attributes are present. Setting a session
		// attribute to null removes it, so a handler that leaves the client computer null never
		// yields a reusable session.
		if (useHttpSession) 	// use HTTP session ?
        {
            HttpSession sess = req.getSession(false);		// false -> do not create
            if (sess != null)
            {
        		String remoteUser = (String)sess.getAttribute(SESS_ATTRIBUT_REMOTE_USER);
                String authType = (String)sess.getAttribute(SESS_ATTRIBUT_AUTH_TYPE);
                String clientComputer = (String)sess.getAttribute(SESS_ATTRIBUTE_CLIENT_COMPUTER);
                if (remoteUser != null  &&  authType != null  &&  clientComputer != null)
                {
                    setRemoteUser(req, remoteUser, authType, clientComputer);		// set username
                    doCallNextFilter = true;    // Session Auth OK.
	            }
            }
        }
        
        // A user name already set on the request, for example by an earlier filter, is accepted
        // without further checks.
        if (!doCallNextFilter)
        {
            // check if user is already authenticated
            doCallNextFilter = req.getAttribute(REQUEST_ATTRIBUTE_USERNAME) != null;
			if (log.isDebugEnabled())
			{
				log.debug("USERNAME already set=" + doCallNextFilter);
			}
        }

        if (!doCallNextFilter)
        {
            // Basic is always created while useBasic is set, so this fires only when it is
            // switched off and the other handlers are off or failed.
            if (ntlmHandler == null  &&  spnegoHandler == null  &&  basicFilterHandler == null)
            {
                throw new ServletException("Neither NTLM nor SPNEGO nor BASIC authentication available. " +
                        "Please check the log file of the application server for more information.", initException);
            }
            
            if (!isAuthorizationHeaderAvail(req)) // do we have an authentication header ?
            {
    			if (log.isDebugEnabled())
    			{
    				log.debug("no authentication header");
    			}
                // Each offer is a separate WWW-Authenticate header, in this order. The 401 status
                // is set further down because doCallNextFilter stays false.
                if (ntlmHandler != null && isNTLMSupported(req))
                {
                    resp.addHeader(HEADER_AUTHENTICATE, MECH_NTLM);	// send first authentication message ?
                }
                if (basicFilterHandler != null)
                {
                    resp.addHeader(HEADER_AUTHENTICATE, MECH_BASIC + " realm=\"ELO Digital Office\"");
                }                
                if (spnegoHandler != null)
                {
                    resp.addHeader(HEADER_AUTHENTICATE, MECH_NEGOTIATE);
                }
            }
            else
            {
                // detect available type of mechanism
                MechType mechType = detectMechType(req);
                if (mechType == MechType.NTLM)
                {
        			if (log.isDebugEnabled())
        			{
        				log.debug("call NTLM handler");
        			}
        			// A missing handler throws instead of answering 401, so a client sending NTLM
        			// gets a server error.
        			if (ntlmHandler == null)
        			{
                	    throw new IllegalStateException("NTLM cannot be used, because the NtlmAuthentication class could not be loaded. " +
                	    		"Is the required native library EloixNtlmAuth.dll in the library search path? " +
                	    		"Please check the log file of the application server for more information");
  			    }
                    doCallNextFilter = ntlmHandler.execute(this, req, resp);	// user already authenticated ?
                }
                else if (mechType == MechType.Negotiate)
                {
        			if (log.isDebugEnabled())
        			{
        				log.debug("call Kerberos handler");
        			}
                    // Only a ServletException from the handler leads to the NTLM fallback. The
                    // IllegalStateException for a missing handler propagates.
                    try
                    {
    	                if (spnegoHandler == null)
    	                    throw new IllegalStateException("SPNEGO handler is not propery initialized. " +
    	                    		"Please check the log file of the application server for more information.");
                       	doCallNextFilter = spnegoHandler.execute(this, req, resp);		// user already authenticated ?
                    }
                    catch (ServletException e)
                    {
                        if (log.isDebugEnabled())
                        {
                            log.debug("Kerberos authentication failed: " + e);
                        }
                        // When NTLM is available, a failed Kerberos attempt adds an NTLM offer
                        // instead of an error. The request still ends with 401, so the client
                        // starts over with NTLM. Without NTLM the exception is rethrown.
                        if (ntlmHandler == null)
                            throw e;
                        if (log.isDebugEnabled())
                        {
                            log.debug("try NTLM");
                        }
                        // restart authentication with NTLM.
                        resp.addHeader(HEADER_AUTHENTICATE, MECH_NTLM);	// send first authentication message ?
                    }
                }
                else if ( mechType == MechType.BASIC )
                {
        			if (log.isDebugEnabled())
        			{
        				log.debug("call Basic handler");
        			}
        			
                    if (basicFilterHandler == null)
                        throw new IllegalStateException("Basic handler is not propery initialized. " +
                                "Please check the log file of the application server for more information.");
                    doCallNextFilter = basicFilterHandler.execute(this, req, resp);        // user already authenticated ?
                }
                else
                {
        			// Bearer also ends here and gets 401 without any WWW-Authenticate offer.
        			if (log.isDebugEnabled())
        			{
        				log.debug("Unknown mechanism, not authenticated");
        			}
                    // unknown mechanism, do not call next filter
                    doCallNextFilter = false;
                }
            }
        }
        
        if (doCallNextFilter)
        {
			if (log.isDebugEnabled())
			{
				log.debug("next filter");
			}
            resp.setHeader("authorization", "");

            // These are null-safe reads. When REMOTE_USER was set by someone other than
            // setRemoteUser, the auth type and client computer may be null.
            String remoteUser = (String)req.getAttribute(REQUEST_ATTRIBUTE_USERNAME);
            String authType = (String)req.getAttribute(REQUEST_ATTRIBUTE_AUTH_TYPE);
            String clientComputer = (String)req.getAttribute(REQUEST_ATTRIBUTE_CLIENT_COMPUTER);
            
            AuthRequestWrapper reqAuth = new AuthRequestWrapper(req, remoteUser, authType);
            filterChain.doFilter(reqAuth, response);
            // The session is written only after the chain returns, and only if it exists by then.
            // This filter never creates one.
            if (useHttpSession)
            {
            	HttpSession sess = reqAuth.getSession(false);
            	if (sess != null)
            	{
            		sess.setAttribute(SESS_ATTRIBUT_REMOTE_USER, remoteUser);
            		sess.setAttribute(SESS_ATTRIBUT_AUTH_TYPE, authType);
            		sess.setAttribute(SESS_ATTRIBUTE_CLIENT_COMPUTER, clientComputer);
            	}
			}
        }
        else
        {
			if (log.isDebugEnabled())
			{
				log.debug("SC_UNAUTHORIZED");
			}
            // This is also reached on the first NTLM step, where the handler returns false after
            // setting its challenge header. The 401 carries that challenge.
            resp.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        }
		if (log.isDebugEnabled())
		{
			log.debug(")doFilter");
		}
    }
	
    @Override
    public void init(FilterConfig filterConfig) throws ServletException
    {
        /**
         * Activate log4j logging.
         */
        if (initLogger) {
            StringBuilder log4jConsole = new StringBuilder();
            
            log4jConsole.append("log4j.rootLogger = warn, A1")
                    .append(System.lineSeparator());
            log4jConsole.append("log4j.appender.A1 = org.apache.log4j.ConsoleAppender")
                    .append(System.lineSeparator());
            log4jConsole.append("log4j.appender.A1.layout = org.apache.log4j.PatternLayout")
                    .append(System.lineSeparator());
            log4jConsole.append("log4j.appender.FI.layout.ConversionPattern = %d{ABSOLUTE} %1x %-5p (%F:%L) - %m%n")
                    .append(System.lineSeparator());

            ByteArrayInputStream in = new ByteArrayInputStream(log4jConsole.toString().getBytes());
            Logging.get().setConfig(in);

            initLogger = false;
        }

		if (log.isDebugEnabled())
		{
			log.debug("init(");
		}
       
        if (useNtlm)
        {
            try
            {
                if (log.isDebugEnabled())
                {
                    log.debug("load class NtlmAuthentication");
                }

                // If the required native library EloixNtlmAuth.dll can't be loaded, a java.lang.UnsatisfiedLinkError exception
                // will be thrown during class loading
                Class.forName("de.brivetor.ix.auth.ntlm.NtlmAuthentication");
                
                // The class is initialized above, which loads the native library. The handler is
                // assigned only after its init succeeds, so any failure leaves ntlmHandler null.
                NtlmFilterHandler myNtlmHandler = new NtlmFilterHandler();
                myNtlmHandler.init(this, filterConfig);
                ntlmHandler = myNtlmHandler;
            }
            catch (Throwable e)
            {
                // Catching Throwable also covers UnsatisfiedLinkError and
                // ExceptionInInitializerError from class loading. The filter then runs without
                // NTLM.
                log.info("NTLM authentication cannot be used: ", e);
                initException = e;
            }
        }
        
        if (useBasic)
        {
            basicFilterHandler = new BasicFilterHandler();
        }
        
        if (useSpnego)
        {
			try
			{
				String jaasConf = getOptionalParameter(filterConfig, "kerberos.jaas.conf", "");
				// SPNEGO is set up only when "kerberos.jaas.conf" is non-empty. Its value is not
				// used here.
				if (jaasConf.length() != 0)
				{
				    SpnegoFilterHandler mySpnegoHandler = new SpnegoFilterHandler();
				    mySpnegoHandler.init(this, filterConfig);
				    spnegoHandler = mySpnegoHandler;
				}
                else
                {
                    log.info("No configuration for SPNEGO");
                }
            }
            catch (Throwable e)
            {
                log.info("SPNEGO authentication cannot be used: ", e);
                initException = e;
            }
        }
        
        useHttpSession = getOptionalParameter(filterConfig, "useHttpSession", false);
		if (log.isDebugEnabled())
		{
			log.debug(")init");
		}
    }
    
	/**
	 * Returns a configuration parameter, either defined in the web application context parameters or in the filter configuration (the former overwrites the filter configuration!)
	 * @param filterConfig the filter configuration
	 * @param name parameter name
	 * @return parameter value
	 * @throws ServletException
	 */
	protected String getParameter(FilterConfig filterConfig, String name) throws ServletException
	{
		// A non-empty web app context value wins. An empty or missing one falls back to the filter
		// init parameter, which may itself be null.
		String param = null;
		try
		{
		    //create WebAppContextParam instance for reading the elo parameter
		    if (appctxt == null)
		    {
                // Created and loaded on the first lookup, then reused for every later parameter.
                appctxt = new WebAppContextParam();
                // Parameter laden
                appctxt.loadParameter();
		    }
			param = appctxt.getInitParameter(name);
		}
		catch (IOException e)
		{
		}

		// A load failure is ignored and only the filter init parameter is consulted.
		if (param == null  ||  param.length() == 0)
		{
			param = filterConfig.getInitParameter(name);

		}
		return param;
	}

	/**
	 * Returns the value of a mandatory configuration parameter, either defined in the web application context parameters or in the filter configuration (the former overwrites the filter configuration!)
	 * <p>Throws a ServletException if the parameter isn't defined or if its value is an empty String.
	 * 
	 * @param filterConfig the filter configuration
	 * @param name parameter name
	 * @return parameter value
	 * @throws ServletException
	 */
	public String getMandatoryParameter(FilterConfig filterConfig, String name) throws ServletException
	{
		String param = getParameter(filterConfig, name);
    	if (param == null  ||  param.length() == 0)
    	    throw new ServletException("Missing parameter " + name);
		return param;
	}

	/**
	 * Returns the value of an optional configuration parameter, either defined in the web application context parameters or in the filter configuration (the former overwrites the filter configuration!)
	 * <p>Returns the given default value if the parameter isn't defined or if its value is an empty String.
	 * 
	 * @param filterConfig the filter configuration
	 * @param name parameter name
	 * @param defaultValue default value
	 * @return parameter value
	 * @throws ServletException
	 */
	public String getOptionalParameter(FilterConfig filterConfig, String name, String defaultValue) throws ServletException
	{
		String param = getParameter(filterConfig, name);
    	if (param == null  ||  param.length() == 0)
    	    param = defaultValue;
		return param;
	}

	/**
	 * Returns the value of an optional configuration parameter (int version), either defined in the web application context parameters or in the filter configuration (the former overwrites the filter configuration!)
	 * <p>Returns the given default value if the parameter isn't defined or if its value is an empty String.
	 * 
	 * @param filterConfig the filter configuration
	 * @param name parameter name
	 * @param defaultValue default value
	 * @return parameter value
	 * @throws ServletException
	 */
	public int getOptionalParameter(FilterConfig filterConfig, String name, int defaultValue) throws ServletException
	{
		String param = getParameter(filterConfig, name);
    	if (param == null  ||  param.length() == 0)
    	    return defaultValue;
		// Non-numeric text throws NumberFormatException, which is not a ServletException.
		return Integer.valueOf(param);
	}

	/**
	 * Returns the value of an optional configuration parameter (boolean version), either defined in the web application context parameters or in the filter configuration (the former overwrites the filter configuration!)
	 * <p>Returns the given default value if the parameter isn't defined or if its value is an empty String.
	 * 
	 * @param filterConfig the filter configuration
	 * @param name parameter name
	 * @param defaultValue default value
	 * @return parameter value
	 * @throws ServletException
	 */
	public boolean getOptionalParameter(FilterConfig filterConfig, String name, boolean defaultValue) throws ServletException
	{
		String param = getParameter(filterConfig, name);
    	if (param == null  ||  param.length() == 0)
    	    return defaultValue;
		// Any text other than "true", ignoring case, gives false, e.g. "yes" or "1".
		return Boolean.valueOf(param);
	}

}
