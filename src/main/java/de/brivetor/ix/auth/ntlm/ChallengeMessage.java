/*
 * Builds the server's NTLMSSP type-2 message as a fixed 40-byte buffer; challenge must be set
 * before write, and read is unsupported.
 */
package de.brivetor.ix.auth.ntlm;

/**
 * NTLMSSPs Challenge response message.
 * 
 * !!! INTERNAL, DO NOT CHANGE API or behaviour !!!
 */
public class ChallengeMessage extends NtlmMessage
{
	public byte[] challenge;

	public ChallengeMessage(int flags)
	{
		type = 2;
		this.flags = flags;
	}

	@Override public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(super.toString());
		sbuf.append(",challenge=").append(challenge);
		sbuf.append("]");
		return sbuf.toString();
	}

	@Override public byte[] write()
	{
		byte[] buf = new byte[40];
		int p = 0;
		
		// Layout: signature at 0, type at 8, the value 40 at 16, flags at 20, the eight challenge
		// bytes at 24, then eight zero bytes.
		System.arraycopy(protocol.getBytes(), 0, buf, p, 7); p+=8;
		buf[p] = type; p++;p+=7;
		writeInt16(40, buf, p); p+=2; p+=2;
		writeInt32(flags, buf, p); p+=4;
		System.arraycopy(challenge, 0, buf, p, 8); p+=8;
		p += 8;

		if (p!=buf.length)
			throw new IllegalStateException("p!=40");

		return buf;
	}

	@Override public void read(byte[] buf)
	{
		throw new UnsupportedOperationException("ChallengeMessage.read");
	}

}
