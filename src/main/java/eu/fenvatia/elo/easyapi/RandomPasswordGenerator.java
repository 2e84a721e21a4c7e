package eu.fenvatia.elo.easyapi;

import java.security.SecureRandom;

/**
 * Generates random passwords with a given number of capitals, digits and special characters;
 * the remaining positions are filled with lower-case letters.
 */
public class RandomPasswordGenerator
{
	private static final String ALPHA_CAPS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static final String ALPHA = "abcdefghijklmnopqrstuvwxyz";
	private static final String NUMERIC = "0123456789";
	private static final String SPECIAL_CHARS = "!@#$%^&*_=+-/";

	private SecureRandom random = new SecureRandom();

	/**
	 * Returns a password whose length lies between minLen and maxLen (both included).
	 */
	public char[] generatePwd(int minLen, int maxLen, int noOfCAPSAlpha, int noOfDigits, int noOfSplChars)
	{
		if (minLen > maxLen)
		{
			throw new IllegalArgumentException("Min. Length > Max. Length!");
		}
		// This check makes sure the required characters fit even at the shortest length, so
		// getFreeIndex always finds a free slot.
		if ((noOfCAPSAlpha + noOfDigits + noOfSplChars) > minLen)
		{
			throw new IllegalArgumentException("Min. Length should be at least sum of (CAPS, DIGITS, SPL CHARS) Length!");
		}
		// Example: minLen 8 and maxLen 10 give nextInt(3), so the length is 8, 9 or 10.
		int len = minLen + random.nextInt(maxLen - minLen + 1);
		char[] pswd = new char[len];
		for (int i = 0; i < noOfCAPSAlpha; i++)
		{
			pswd[getFreeIndex(pswd)] = ALPHA_CAPS.charAt(random.nextInt(ALPHA_CAPS.length()));
		}
		for (int i = 0; i < noOfDigits; i++)
		{
			pswd[getFreeIndex(pswd)] = NUMERIC.charAt(random.nextInt(NUMERIC.length()));
		}
		for (int i = 0; i < noOfSplChars; i++)
		{
			pswd[getFreeIndex(pswd)] = SPECIAL_CHARS.charAt(random.nextInt(SPECIAL_CHARS.length()));
		}
		for (int i = 0; i < len; i++)
		{
			// A zero char marks a slot that no earlier loop has filled.
			if (pswd[i] == 0)
			{
				pswd[i] = ALPHA.charAt(random.nextInt(ALPHA.length()));
			}
		}
		return pswd;
	}

	/**
	 * A random position that holds no character yet.
	 */
	private int getFreeIndex(char[] pswd)
	{
		int index = random.nextInt(pswd.length);
		while (pswd[index] != 0)
		{
			index = random.nextInt(pswd.length);
		}
		return index;
	}
}
