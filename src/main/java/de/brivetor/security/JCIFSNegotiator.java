package de.brivetor.security;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.nio.charset.Charset;

import jcifs.Config;
import jcifs.UniAddress;
import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbSession;
import jcifs.util.Base64;

/**
 * NTLM Authentication negotiator class
 *
 */
public class JCIFSNegotiator implements SSONegotiator
{
	/**
	 * These are static, so every new instance overwrites the controller and domain for all
	 * instances. The resolved address stays cached even when a later instance names another
	 * controller.
	 */
	private static String m_domainController = null;
	private static String m_domain = null;
	private static UniAddress m_dcAddress = null;
	private String m_userDomainName = "";
	private String m_userName = "";

	public JCIFSNegotiator(String domainController, String domain)
	{
		m_domainController = domainController;
		m_domain = domain;
		// Uses code page 850 for jCIFS strings when the JVM supports it, and windows-1252
		// otherwise.
		if (Charset.isSupported("IBM850"))
		{
			Config.setProperty("jcifs.encoding", "Cp850");
		}
		else
		{
			Config.setProperty("jcifs.encoding", "Cp1252");
		}
	}

	public String getUserName()
	{
		return m_userName;
	}

	public String getPassword()
	{
		return "";
	}

	public String getDomainName()
	{
		return m_userDomainName;
	}

	/**
	* Gets the address of the current domain controller
	* @return the address of the current domain controller
	* @throws Exception
	*/
	private static UniAddress getDCAddress() throws Exception
	{
		// The controller name is resolved on the first call only and reused after that.
		if (m_dcAddress == null)
		{
			UniAddress dc = UniAddress.getByName(m_domainController, true);
			m_dcAddress = dc;
		}

		return m_dcAddress;
	}
	
	/**
	* Negotiator method to perform SSO by the browser and server negotiation based on
	* Base64 encoded NTLM messages.
	*/
	public int negotiate(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		int ret = 0;
		String authMode = request.getHeader("Authorization");
		
		// NTLM authenticates the connection, so all handshake messages must travel over the same
		// kept-alive connection.
		response.setHeader("Connection", "Keep-Alive");
		
		if (authMode != null && authMode.startsWith("NTLM "))
		{
			// NTLM authentication challenge-response procedure
			byte[] inboundPackage = Base64.decode(authMode.substring(5));
			byte[] outboundPackage = null;
			// Byte 8 follows the 8-byte NTLMSSP signature and holds the message type: 1 negotiate,
			// 3 authenticate. A shorter message throws ArrayIndexOutOfBoundsException.
			if (inboundPackage[8] == 1)
			{
				// Start challenge process
				UniAddress dc = getDCAddress();
				byte[] challenge = SmbSession.getChallenge(dc);
				Type1Message type1 = new Type1Message(inboundPackage);
				Type2Message type2 = new Type2Message(type1, challenge, null);
				outboundPackage = type2.toByteArray();
			}
			else if (inboundPackage[8] == 3)
			{
				// Complete challenge response cycle
				UniAddress dc = getDCAddress();
				byte[] challenge = SmbSession.getChallenge(dc);
				Type3Message type3 = new Type3Message(inboundPackage);
				String domain, user;
				byte[] lmResponse, ntResponse;

				// Put together password verification parameters
				domain = type3.getDomain();
				user = type3.getUser();
				lmResponse = type3.getLMResponse();
				// Absent LM or NT responses are passed on as empty arrays.
				if (lmResponse == null) lmResponse = new byte[0];
				ntResponse = type3.getNTResponse();
				if (ntResponse == null) ntResponse = new byte[0];
				NtlmPasswordAuthentication pwdAuth = new NtlmPasswordAuthentication(type3.getDomain(), type3.getUser(),
						challenge, lmResponse, ntResponse);
				try
				{
					// Verify user credentials against the domain controller
					SmbSession.logon(dc, 0, pwdAuth);
					// The user is stored only after logon succeeds. A failed logon is swallowed,
					// and ret stays 0 so the client is asked again.
					m_userName = user;
					m_userDomainName = domain;
					if (m_userName.indexOf("@") != -1)
					{
						// For a name like user@example the text after the @ becomes the domain,
						// while the user name keeps the full form.
						m_userDomainName = m_userName.substring(m_userName.indexOf("@") + 1);
					}
					ret = 1;
				}
				catch (Exception ex)
				{
				}
			}
			// Also reached for message types other than 1 and 3, which get a plain NTLM request.
			if (ret != 1)
			{
				// User could not be verified
				response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
				// Without an explicit zero length the NTLM headers would not reach the browser.
				response.setContentLength(0); // needed to send NTLM auth headers to browser
				if (outboundPackage != null)
				{
					// Remember outbound NTLM data, next step is logon
					ret = 2; // more handshake needed for LOGON
					response.setHeader("WWW-Authenticate", "NTLM " + Base64.encode(outboundPackage));
				}
				else
				{
					// Request NTLM authentication data
					response.setHeader("WWW-Authenticate", "NTLM");
				}
				response.flushBuffer();
			}
		}
		else
		{
			// Request NTLM authentification data
			response.setHeader("WWW-Authenticate", "NTLM");
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
		}
		return ret;
	}
}
