/*
 * Base for the NTLMSSP message types, holding the shared signature, type and flags.
 * createFromBuffer picks the parser from the type byte and runs its read, createChallenge builds
 * the server challenge, authenticate checks a type-3 message against a challenge, and the int
 * helpers do little-endian encoding.
 */
package de.brivetor.ix.auth.ntlm;

/**
 * NTLMSSP messages.
 * 
 */
public abstract class NtlmMessage
{
	// NTLMSSP data...
	
	public String protocol = "NTLMSSP";
	public byte type;
	public int flags;
	
	@Override public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[protocol=").append(protocol);
		sbuf.append(",type=").append(type);
		sbuf.append(",flags=").append(flags);
		sbuf.append("]");
		return sbuf.toString();
	}

	public abstract void read(byte[] buf);
	public abstract byte[] write();

	public static NtlmMessage createFromBuffer(byte[] buf)
	{
		NtlmMessage ret = null;
		
		// type
		if (buf == null || buf.length < 9)
			throw new IllegalStateException("Message too short");
		// Byte 8 holds the type, so nine bytes are the least needed to choose; only types 1 and 3
		// parse, since type 2 is only written.
		byte type = buf[8];
		
		switch (type)
		{
		case 1:
			ret = new NegotiateMessage();
			break;
		
		case 3:
			ret = new AuthenticateMessage();
			break;
			
		default:
			throw new IllegalStateException("Unexpected type="+type);
		}
		
		ret.read(buf);
		return ret;
	}
	
	public static ChallengeMessage createChallenge(int flags)
	{
		ChallengeMessage ret = new ChallengeMessage(flags);
		ret.challenge = NtlmAuthentication.challenge();
		return ret;
	}

	public static void authenticate(byte[] challenge, NtlmMessage authenticateMessage)
	{
		// Throws ClassCastException unless given an AuthenticateMessage.
		AuthenticateMessage auth = (AuthenticateMessage) authenticateMessage;
		NtlmAuthentication.authenticate(challenge, auth.userName, auth.domainName, auth.lmResp, auth.ntResp);
	}

	public int readInt16(byte[] buf, int p)
	{
		int v = 0;
		v |= buf[p+1]&0xFF; v <<= 8;
		v |= buf[p]&0xFF;
		// The short cast sign-extends: bytes 0x34,0x12 give 0x1234 but 0x00,0x80 give -32768.
		v = (short) (v&0xFFFF);
		return v;
	}

	public int readInt32(byte[] buf, int p)
	{
		int v = 0;
		v |= buf[p+3]&0xFF; v <<= 8;
		v |= buf[p+2]&0xFF; v <<= 8;
		v |= buf[p+1]&0xFF; v <<= 8;
		v |= buf[p]&0xFF;
		return v;
	}

	public void writeInt16(int v, byte[] buf, int pos)
	{
		// Low byte first, so 40 is written as 0x28 then 0x00.
		buf[pos++] = (byte) ((v) & 0xFF ); 
		buf[pos++] = (byte) ((v >> 8) & 0xFF ); 
	}

	public void writeInt32(int v, byte[] buf, int pos)
	{
		buf[pos++] = (byte) ((v) & 0xFF ); 
		buf[pos++] = (byte) ((v >> 8) & 0xFF ); 
		buf[pos++] = (byte) ((v >> 16) & 0xFF ); 
		buf[pos++] = (byte) ((v >> 24) & 0xFF ); 
	}
}
