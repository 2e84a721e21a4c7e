package de.brivetor.security;

import java.util.Base64;

/**
 * Base64 encoding and decoding of the Basic Authentication credentials
 *
 */
public class Base64Coder
{
	public static byte[] decode(String s)
	{
		// Surrounding whitespace is trimmed first; any other character outside the Base64 alphabet
		// makes the decoder throw IllegalArgumentException.
		return Base64.getDecoder().decode(s.trim());
	}
}
