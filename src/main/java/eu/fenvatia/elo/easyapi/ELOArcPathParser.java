package eu.fenvatia.elo.easyapi;

/**
 * Reads archive path references of the form <code>ARCPATH:¶Folder¶Sub</code> or
 * <code>ARCPATH[baseId]:¶Folder¶Sub</code>, where baseId is the object the path starts under and
 * the path begins with its level delimiter. Both parts may be left out: <code>ARCPATH[4711]</code>
 * names the object alone, <code>ARCPATH:</code> the archive root.
 */
public class ELOArcPathParser
{
	private static final String PREFIX = "ARCPATH";

	/**
	 * True when the text starts with ARCPATH (in any case) followed by ":" or "[".
	 */
	public static boolean hasPrefix(String text)
	{
		// The prefix may be in any case. The length test comes before charAt, so "ARCPATH" alone
		// gives false rather than an exception.
		return (text != null) && text.regionMatches(true, 0, PREFIX, 0, PREFIX.length())
			&& (text.length() > PREFIX.length())
			&& ((text.charAt(PREFIX.length()) == ':') || (text.charAt(PREFIX.length()) == '['));
	}

	public static ELOArcPathParseResult parse(String text)
	{
		String baseId = null;
		String arcPath = null;
		boolean valid = hasPrefix(text);
		if (valid)
		{
			String rest = text.substring(PREFIX.length());
			if (rest.startsWith("["))
			{
				// The first ']' ends the id, so an id cannot contain ']'.
				int end = rest.indexOf(']');
				if (end < 0)
				{
					valid = false;
					// Cleared so that an unclosed bracket cannot also yield a path.
					rest = "";
				}
				else
				{
					// Trimmed: "ARCPATH[ 4711 ]" gives "4711".
					baseId = rest.substring(1, end).trim();
					// "ARCPATH[]" names no object
					valid = baseId.length() > 0;
					rest = rest.substring(end + 1);
				}
			}
			if (rest.startsWith(":"))
			{
				// Everything after the colon is kept untrimmed. "ARCPATH[4711]:¶A" gives baseId
				// "4711" and path "¶A".
				arcPath = rest.substring(1);
			}
			else if (rest.length() > 0)
			{
				// Any other text after the prefix or the bracket makes the reference invalid.
				valid = false;
			}
		}
		return new ELOArcPathParseResult(valid, baseId, arcPath);
	}
}
