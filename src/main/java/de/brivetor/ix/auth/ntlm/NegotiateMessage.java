/*
 * Parses the client's NTLMSSP type-1 message, keeping its 32-bit flags and the domain and host
 * names; read checks signature and type, then reads each name's length and offset and
 * bounds-checks them before decoding.
 */
package de.brivetor.ix.auth.ntlm;

/**
 * NTLMSSPs Negotiate message.
 * 
 * !!! INTERNAL, DO NOT CHANGE API or behaviour !!!
 */
public class NegotiateMessage extends NtlmMessage
{
	public String domainName;
	public String hostName;
	
	@Override public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(super.toString());
		sbuf.append(",domainName=").append(domainName);
		sbuf.append(",hostName=").append(hostName);
		sbuf.append("]");
		return sbuf.toString();
	}

	@Override public void read(byte[] buf)
	{
		int p = 0;
		
		// Thirty bytes cover every fixed read; the host offset, the last one, ends at byte 29.
		if (buf == null || buf.length < 30)
			throw new IllegalStateException("Message too short");
		
		protocol = new String(buf, 0, 7);
		p+=8;
		if (!protocol.equals("NTLMSSP"))
			throw new IllegalStateException("Expected protocol=NTLMSSP");
		
		type = buf[p];
		p++;
		if (type != 1)
			throw new IllegalStateException("Expected type=1");
		p+=3;
		
		flags = readInt32(buf, p);
		p+=4;
		
		// The domain length is at 16 and its offset at 20; the host pair follows at 24 and 28.
		int domLen = readInt16(buf, p); p+=2; p+=2;
		int dom_offs = readInt16(buf, p); p+=2;
		
		checkRange(buf, dom_offs, domLen);
		// Unlike the type-3 names, these are decoded with the platform default charset.
		domainName = new String(buf, dom_offs, domLen);
		
		p+=2;
		int hostLen = readInt16(buf, p); p+=2; p+=2;
		int host_offs = readInt16(buf, p); p+=2;
		
		checkRange(buf, host_offs, hostLen);
		hostName = new String(buf, host_offs, hostLen);
	}

	private static void checkRange(byte[] buf, int offs, int len)
	{
		if (offs < 0 || len < 0 || offs > buf.length - len)
			throw new IllegalStateException("Invalid field, offset=" + offs + ", length=" + len);
	}

	@Override public byte[] write()
	{
		throw new UnsupportedOperationException("NegotiateMessage.write");
	}

}
