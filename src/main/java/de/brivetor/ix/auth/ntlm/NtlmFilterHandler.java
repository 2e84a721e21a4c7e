package de.brivetor.ix.auth.ntlm;

import de.brivetor.ix.auth.AuthenticateFilter;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.LinkedList;

import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements NTLM authentication protocol.
 */
public class NtlmFilterHandler
{
	private Logger log = LoggerFactory.getLogger(NtlmFilterHandler.class);
	
	// parameters
	/**
	 * Cached challenges. To support multiple authentications across multiple requests (eg for network shares)
	 * we have to remember the last used challenges. This list of challenges is thread safe, because all access to it is 
	 * synchronized.
	 */
	LinkedList<byte[]> lastChallenges = new LinkedList<>();
	protected int maxChallenges = 10;
	
	/**
	 * Domain name.
	 */
	protected String domainName = "";
	/**
	 * A MessageFormat pattern. When set, it overrides domainName.
	 */
	protected String domainUserFormat = "";

	/**
	 * The flags to set in the challenge sent to the client.
	 * Tweak these bits to tell the client what is/is not supported by the server.
	 * @see jcifs.smb.NtlmFlags
	 */
	protected int challengeFlagsAnd = -1;
	protected int challengeFlagsOr = 0;
	
	protected boolean logInitParams = true; // log parameters only once
	
	// initial Authorization header per remote host
	private Hashtable<String, String> firstMessages = new Hashtable<String, String>();
	
	public boolean execute(AuthenticateFilter httpFilter, HttpServletRequest req, HttpServletResponse resp)
	{
		// The configuration is logged once per handler instance, on the first execute.
		if (logInitParams)
		{
			if (log.isInfoEnabled())
				log.info("ntlm.maxchallenges=" + maxChallenges);
			if (log.isInfoEnabled())
				log.info("ntlm.domain=" + domainName);
			if (log.isInfoEnabled())
				log.info("ntlm.domainUserFormat=" + domainUserFormat);
			// Masking the sign bit keeps the hex text unsigned, so the default -1 logs as
			// 0x7fffffff.
			if (log.isInfoEnabled())
				log.info("ntlm.challengeFlagsAnd=0x"+Integer.toString(challengeFlagsAnd&0x7FFFFFFF, 16));
			if (log.isInfoEnabled())
				log.info("ntlm.challengeFlagsOr=0x"+Integer.toString(challengeFlagsOr&0x7FFFFFFF, 16));
			logInitParams = false;
		}
		if (log.isDebugEnabled()) 
			log.debug("execute(");
		
		boolean doCallNextFilter = false;
		
		// The scheme is echoed back in the challenge with its original spelling, so NTLM and
		// Negotiate requests each get a challenge under their own name.
		String mechType = httpFilter.getMechTypeFromAuthorizationHeader(req);
		if (log.isDebugEnabled()) 
			log.debug("mechType=" + mechType);
		
		byte[] headerBytes = httpFilter.getBytesFromAuthorizationHeader(req);
		
		byte[] readBuf = Base64.decodeBase64(headerBytes);
		
		NtlmMessage clientMessage = NtlmMessage.createFromBuffer(readBuf);
		if (log.isDebugEnabled()) 
			log.debug("clientMessage=" + clientMessage);
		
		if (clientMessage instanceof NegotiateMessage)
		{
			if (log.isDebugEnabled()) 
				log.debug("negotiate");
			
			int clientFlags = ((NegotiateMessage) clientMessage).flags;
			
			// Send back a challenge
			int serverFlags = clientFlags & 0x88203; // Mask cf. SMBUtil
			
			// Restrict the flags to what the server supports
			serverFlags &= this.challengeFlagsAnd;
			// The order matters. Client flags are first cut to the fixed mask, then ANDed and ORed
			// with the configured values, so OR bits are sent even when the client did not request
			// them. Example: client 0xFFFFFFFF with the Windows 2003 AND default 0x8203 gives
			// 0x88203 & 0x8203 = 0x8203.
			serverFlags |= this.challengeFlagsOr; 
			
			// Create response
			ChallengeMessage serverResponse = NtlmMessage.createChallenge(serverFlags);
			if (log.isDebugEnabled()) 
				log.debug("serverResponse=" + serverResponse);
			
			byte[] writeBuf = Base64.encodeBase64(serverResponse.write());
			String hdr = mechType + " " + new String(writeBuf);
			resp.setHeader(AuthenticateFilter.HEADER_AUTHENTICATE, hdr);

			// remember initial request
			firstMessages.put(req.getRemoteHost(), req.getHeader("Authorization"));
			
			// remember last challenges
			synchronized (lastChallenges)
			{
				if (log.isDebugEnabled()) 
					log.debug("add last challenge");
				// The size is checked before adding, so the list can hold maxChallenges + 1
				// entries, e.g. 11 for the default 10. The newest challenge goes first and is
				// tried first.
				if (lastChallenges.size() > this.maxChallenges)
					lastChallenges.removeLast();
				
				lastChallenges.addFirst(serverResponse.challenge);
			}
		}
		else
		{
			try
			{
				if (log.isDebugEnabled()) 
					log.debug("authenticate...");
				
				// We received a response to our challenge
				// find one already used challenge with which the authentication
				// succeeds...
				synchronized (lastChallenges)
				{
					// without any stored challenge the response cannot be verified
					IllegalStateException ex = new IllegalStateException("No challenge available");

					if (log.isDebugEnabled()) 
						log.debug("#lastChallenges=" + lastChallenges.size());
					// ex starts non-null, so an empty list ends with "No challenge available".
					// Each failure replaces it, and a success clears it.
					for (byte[] challenge : lastChallenges)
					{
						try
						{
							// try authentication with this challenge
							if (log.isDebugEnabled()) 
								log.debug("try last challenge ...");
							// Verification runs under the lock, so concurrent authentications on
							// this handler are checked one after another.
							NtlmMessage.authenticate(challenge, clientMessage);
							if (log.isDebugEnabled()) 
								log.debug("try last challenge OK");
							
							// a challenge is valid for one authentication only
							lastChallenges.remove(challenge);
							// Breaking right after the removal keeps the for-each iterator from
							// being used on the changed list.
							ex = null;
							break;
						}
						catch (IllegalStateException e)
						{
							ex = e;
							if (log.isDebugEnabled()) 
								log.debug("try last challenge failed: " + e);
						}
					}
					
					if (ex != null )
					{
						// Throw the last exception we got, if no challenge
						// succeeded
						throw ex;
					}
				}
				if (log.isDebugEnabled()) 
					log.debug("authenticate OK");

				// Yes, the authentication succeeded
				AuthenticateMessage authMessage = (AuthenticateMessage) clientMessage;
				
				String remoteUser = authMessage.userName;
				if(domainUserFormat!=null && domainUserFormat.length()!=0) {
					// {0} is the client's domain and {1} the user name, e.g. "{1}@{0}" gives
					// "user@DOMAIN". MessageFormat treats single quotes as escapes.
					remoteUser = MessageFormat.format(domainUserFormat, authMessage.domainName, authMessage.userName);
				} else {
					if(domainName != null)
					{
						if(domainName.length()!=0) {
							if (domainName.equals("*") != false)
							{
								// we append domainname to username
								remoteUser = authMessage.domainName + "\\" + authMessage.userName;
							}
							else
							{
								// A mismatch goes to the catch below, just like a failed
								// verification.
								if (authMessage.domainName.equalsIgnoreCase(domainName) == false)
									throw new IllegalStateException("Invalid domain name, expected=" + domainName + ", received=" + authMessage.domainName);
							}
						}
					}
				}
				// Set RemoteUser, RemoteUserPassword etc
				httpFilter.setRemoteUser(req, remoteUser, AuthenticateFilter.MECH_NTLM, authMessage.hostName);

				doCallNextFilter = true;
			}
			catch (IllegalStateException e)
			{
				if (log.isInfoEnabled())
					log.info("NTLM authentication failed: "+e);

				// Authentication failed... => let client retry down-level authentication with
				// basic auth
				resp.setHeader(AuthenticateFilter.HEADER_AUTHENTICATE, "Basic");
			}
		}
		if (log.isDebugEnabled()) 
			log.debug(")execute=" + doCallNextFilter);
		return doCallNextFilter;
	}
	
	/**
	 * This checks only the os.name of this JVM, e.g. "Windows Server 2003".
	 */
	public boolean isWin2003() {
		String os = System.getProperty("os.name").toLowerCase();
		if(os.indexOf("win")>=0 && os.indexOf("2003")>=0) return true;
		return false;
	}
	
	public void init(AuthenticateFilter httpFilter, FilterConfig filterConfig) throws ServletException
	{
		// optional parameters
		maxChallenges = 10;
		domainName = "";
		domainUserFormat = "";
		challengeFlagsAnd = isWin2003()?0x00008203:0xFFFFFFFF; // narrower default mask on Windows 2003
		challengeFlagsOr = 0x00000000;
		
		// Defaults set above stay if reading fails. A failure also stops the remaining parameters
		// from being read.
		try
		{
			maxChallenges = httpFilter.getOptionalParameter(filterConfig, "ntlm.maxchallenges", 10);
			domainName = httpFilter.getOptionalParameter(filterConfig, "ntlm.domain", "");
			domainUserFormat = httpFilter.getOptionalParameter(filterConfig, "ntlm.domainUserFormat", "");
			// The fallback is the current default, which may be the Windows 2003 mask.
			challengeFlagsAnd = getConfigIntHex(httpFilter, filterConfig, "ntlm.challengeFlagsAnd", challengeFlagsAnd);
			challengeFlagsOr = getConfigIntHex(httpFilter, filterConfig, "ntlm.challengeFlagsOr", 0x00000000);
		}
		catch (Exception e)
		{
			log.error("Error reading NTLM parameters from config.xml",e);
		}
		
		
		
	}

	private int getConfigIntHex(AuthenticateFilter httpFilter, FilterConfig filterConfig, String name, int defaultValue) {
		try {
			// The default is turned into hex text so both paths parse the same way. For example,
			// -1 becomes "-1", which parses back to -1.
			String v = httpFilter.getOptionalParameter(filterConfig, name, Integer.toString(defaultValue, 16));
			// Only a lowercase "0x" prefix is stripped. Values above 7FFFFFFF, such as FFFFFFFF,
			// overflow int and throw NumberFormatException, which only init's catch handles. Use
			// -1 for all bits.
			if(v.startsWith("0x"))
				v = v.substring(2);
			return Integer.parseInt(v, 16);
		}
		catch (ServletException e) {
			return defaultValue;
		}
	}


}
