/*
 * Splits an IX error string shaped like [TICKET:t:c][ELOIX:n]message[DETAILS:d] into an
 * IXExceptionData. The single static parse walks the string with indexOf. The ticket segment and
 * details are optional; the ELOIX code is required. Any failure, such as a missing ELOIX tag, an
 * unterminated tag, a non-numeric code or a null input, falls through to the catch block.
 */
package de.brivetor.ix.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The IXExceptionParser parses an exception string into an IXExceptionData object.
 */
public class IXExceptionParser {

	public static final String TICKET = "[TICKET:";
	public static final String ELOIX = "[ELOIX:";
	public static final String DETAILS = "[DETAILS:";
	public static final String NO_DETAILS = "[NO-DETAILS]";
	public static final String END = "]";

	/**
	 * Parses the structure of the error message:
	 * [TICKET:&lt;ticket&gt;:&lt;callId&gt;][ELOIX:&lt;code&gt;]&lt;message&gt;[DETAILS:&lt;details&gt;] to get
	 * the data needed in the Exception.
	 * 
	 * @param exString
	 *            The Exception String which should be parsed.
	 * @return The parsed data.
	 */
	public static IXExceptionData parse(String exString) {
		Logger log = LoggerFactory.getLogger(IXExceptionParser.class);
		int pos = -1;
		int endpos = -1;

		IXExceptionData data = new IXExceptionData();

		try {
			int msgpos = -1;

			pos = exString.indexOf(TICKET);
			if (pos > -1) {
				pos += TICKET.length();
				endpos = exString.indexOf(END, pos);
				if (endpos < 1)
					throw new Exception("No end found for tag " + TICKET);
				data.ticket = exString.substring(pos, endpos); // <ticket>:<callId>
				pos = data.ticket.indexOf(":");
				// The split happens at the first colon only when it is past index 0, so "abc:42"
				// gives ticket "abc" and callId "42". Otherwise the whole text stays as the ticket
				// and callId is left unset.
				if (pos > 0) {
					data.callId = data.ticket.substring(pos + 1);
					data.ticket = data.ticket.substring(0, pos);// <ticket>
				}
				if (log.isDebugEnabled())
					log.debug("ticket : " + data.ticket + " callId : " + data.callId);

				msgpos = endpos + 1;
			}

			pos = exString.indexOf(ELOIX);
			if (pos < 0)
				throw new Exception("This is not an ELOix exception: " + exString + ". The key " + ELOIX
						+ " cannot be found.");

			pos += ELOIX.length();
			endpos = exString.indexOf(END, pos);
			if (endpos < 1)
				throw new Exception("No end found for tag " + ELOIX);
			String eloixString = exString.substring(pos, endpos);
			data.exceptionType = Integer.parseInt(eloixString);
			log.debug("eloix : " + data.exceptionType);

			// Taking the later end means the message starts after both tags, whichever tag came
			// first.
			msgpos = Math.max(msgpos, endpos + 1);

			pos = exString.indexOf(DETAILS, msgpos);
			int msgend = pos;
			if (pos < 0) {
				// Without a DETAILS tag, the message ends at [NO-DETAILS] if present, or else at
				// the end of the string.
				endpos = exString.indexOf(NO_DETAILS, endpos);
				if (endpos < 1)
					endpos = exString.length();
				msgend = endpos;
			} else {
				pos += DETAILS.length();

				endpos = exString.length();
				if (pos < exString.length()) {
					// find an ending bracket
					int bracketCount = 1;
					for (int i = pos; i < exString.length(); i++) {
						char c = exString.charAt(i);
						switch (c) {
						case '[':
							bracketCount++;
							break;
						case ']':
							bracketCount--;
							break;
						}
						if (bracketCount == 0) {
							endpos = i;
							break;
						}
					}

					data.details = exString.substring(pos, endpos);
					log.debug("details : " + data.details);
				}
			}

			if (msgpos >= 0) {
				data.message = exString.substring(msgpos, msgend);
			}

		} catch (Exception ex) {
			// Here -1 matches IXExceptionC.NOT_IX, and the raw input string becomes the message.
			data.exceptionType = -1; // not an IX exception

			data.callId = "";
			data.message = exString;
			data.details = "";
			data.ticket = "";
		}
		return data;
	}
}
