/*
 * Parses an incoming NTLMSSP type-3 message: read checks signature and type, reads each field's
 * length and offset from the fixed header, bounds-checks them, then decodes the domain, user and
 * host names and copies the two response arrays; write is unsupported.
 */
package de.brivetor.ix.auth.ntlm;

import java.io.UnsupportedEncodingException;

/**
 * NTLMSSPs Authenticate response message.
 * 
 * !!! INTERNAL, DO NOT CHANGE API or behaviour !!!
 */
public class AuthenticateMessage extends NtlmMessage
{
	int lm_resp_len;
	int lm_resp_offs;
	int nt_resp_len;
	int nt_resp_offs;
	int dom_len;
	int dom_offs;
	int user_len;
	int user_offs;
	int host_len;
	int host_offs;
	int msg_len;
	int flags;
	
	String domainName;
	String userName;
	String hostName;
	
	byte[] lmResp;
	byte[] ntResp;
	

	@Override public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(super.toString());
		sbuf.append(",domainName=").append(domainName);
		sbuf.append(",userName=").append(userName);
		sbuf.append(",hostName=").append(hostName);
		sbuf.append("]");
		return sbuf.toString();
	}

	@Override public void read(byte[] buf)
	{
		int p = 0;
		
		// The 64-byte minimum covers every fixed-position read below, the last ending at byte 63.
		if (buf == null || buf.length < 64)
			throw new IllegalStateException("Message too short");
		
		protocol = new String(buf, 0, 7);
		p+=8;
		if (!protocol.equals("NTLMSSP"))
			throw new IllegalStateException("Expected protocol=NTLMSSP");
		
		type = buf[p];
		p++;
		if (type != 3)
			throw new IllegalStateException("Expected type=3");
		p+=3;
		
		// From offset 12 each field takes eight bytes (length, two skipped bytes, offset, two
		// skipped bytes), so the LM length sits at 12 and its offset at 16.
		lm_resp_len = readInt16(buf,p); p+=2; p+=2;
		lm_resp_offs = readInt16(buf,p); p+=2; p+=2;
		nt_resp_len = readInt16(buf,p); p+=2; p+=2;
		nt_resp_offs = readInt16(buf,p); p+=2; p+=2;
		dom_len = readInt16(buf,p); p+=2; p+=2;
		dom_offs = readInt16(buf,p); p+=2; p+=2;
		user_len = readInt16(buf,p); p+=2; p+=2;
		user_offs = readInt16(buf,p); p+=2; p+=2;
		host_len = readInt16(buf,p); p+=2; p+=2;
		host_offs = readInt16(buf,p); p+=2; p+=8;
		msg_len = readInt16(buf,p); p+=2; p+=2;
		flags = readInt16(buf,p); p+=2; p+=2;
		
		// These values come from the message and readInt16 can return negatives, so each pair is
		// checked before use.
		checkRange(buf, dom_offs, dom_len);
		checkRange(buf, user_offs, user_len);
		checkRange(buf, host_offs, host_len);
		checkRange(buf, lm_resp_offs, lm_resp_len);
		checkRange(buf, nt_resp_offs, nt_resp_len);
		
		try
		{
			// UTF-16LE uses two bytes per character, so a user_len of 10 gives a five-character
			// name.
			domainName = new String(buf, dom_offs, dom_len, "UTF-16LE");
			userName = new String(buf, user_offs, user_len, "UTF-16LE");
			hostName = new String(buf, host_offs, host_len, "UTF-16LE");
		}
		catch(UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
		
		lmResp = new byte[lm_resp_len];
		System.arraycopy(buf, lm_resp_offs, lmResp, 0, lm_resp_len);
		
		ntResp = new byte[nt_resp_len];
		System.arraycopy(buf, nt_resp_offs, ntResp, 0, nt_resp_len);
	}

	@Override public byte[] write()
	{
		throw new UnsupportedOperationException("AuthenticateMessage.write");
	}

	private static void checkRange(byte[] buf, int offs, int len)
	{
		// Subtracting avoids overflow in offs + len; with 100 bytes, offset 90 and length 20 fail
		// since 90 > 80.
		if (offs < 0 || len < 0 || offs > buf.length - len)
			throw new IllegalStateException("Invalid field, offset=" + offs + ", length=" + len);
	}
}
