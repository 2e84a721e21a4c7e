package de.brivetor.utils.sec;

import de.brivetor.utils.Default;
import de.brivetor.utils.ISODate;

import java.io.IOException;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signiert Requests durch einen geheimen SignKey.
 */
public class RequestSignature implements Sign {

	private final String signKey;	//! Kennwort zur Signatur der Requests, passend zur Signatur auf der Server Seite.
	private final boolean acceptPublicDownloadUrls;	//! Gibt an, ob Downloadanfragen ohne jegliche Signatur erlaubt sind.
	/**
	 * Whether requests carrying the encrobjid parameter are accepted by verify without any
	 * signature check.
	 */
	private final boolean acceptEncryptedObjidDownloadUrls;	
	private final Random rand;		//!< Ein Zufallsgenerator
	private final int validSeconds;	//! Lebensdauer einer Signatur in Sekunden

	private static Logger log = LoggerFactory.getLogger(RequestSignature.class); //!< Das Logging.

	/** Einleitungstext des Lebensdauerparameters */
	private static final String QUERY_PARAM_LIFETIME = "&_1";

	/** Einleitungstext des Signaturparameters */
	private static final String QUERY_PARAM_SIGNATURE = "&_2";
	/** Token für downloadid */
	public static final String URL_PARAM_DOWNLOAD_ID = "downloadid";
	/** Token für Objid aus encrypt */
	public static final String URL_PARAM_ENCRYPTED_OBJID = "encrobjid";

	/**
	 * Konstruktor
	 * @param signKey Schlüssel zur Signatur. 
	 * @param acceptPublicDownloadUrls public access? 
	 * @param acceptEncrypdObjIdDownloads encrypted ID enabled?
	 * @param validSeconds Signatur kann für diesen Zeitraum zur Authentifikation genutzt werden.
	 */
	private RequestSignature(String signKey, boolean acceptPublicDownloadUrls, boolean acceptEncrypdObjIdDownloads, int validSeconds) {
		this.signKey = signKey;
		this.acceptPublicDownloadUrls = acceptPublicDownloadUrls;
		this.acceptEncryptedObjidDownloadUrls = acceptEncrypdObjIdDownloads;
		rand = new SecureRandom();
		this.validSeconds = validSeconds;
		
	}
	
	/**
	 * Konstruktor analog für IX
	 * @param signKey der geheime signKey
	 * @param validSeconds Signatur kann für diesen Zeitraum zur Authentifikation genutzt werden.
	 */
	public static RequestSignature createForIX(String signKey, int validSeconds) {
		// IX lets both downloadid and encrobjid requests through verify unsigned.
		return new RequestSignature(signKey, true, true, validSeconds);
	}
	
	/**
	 * Konstruktor analog für DM
	 * @param signKey der geheime signKey
	 */
	public static RequestSignature createForDM(String signKey) {
		// DM rejects both kinds of unsigned download request, and its signatures are valid for 100
		// seconds.
		return new RequestSignature(signKey, false, false, 100);
	}

	/**
	 * Baut einen signierten Request.
	 * @param rawCommand der zu signierende Befehl
	 * @return einen signierten Befehl
	 */
	public String sign(String rawCommand) throws IOException {
		rawCommand = Default.value(rawCommand);

		// These requests are passed on without a signature; verify accepts them only where the
		// matching flag allows.
		if (hasUrlParameter(rawCommand, URL_PARAM_DOWNLOAD_ID) || hasUrlParameter(rawCommand, URL_PARAM_ENCRYPTED_OBJID)) {
			return rawCommand;
		}
		String url = "";
		// Auslesen der URL
		int qIndex = rawCommand.indexOf('?');
		// The path up to and including the first '?' is kept but not hashed; verify also drops
		// everything up to the first '?', so both sides hash the same text.
		if (qIndex >= 0) {
			url = rawCommand.substring(0, qIndex + 1);
			rawCommand = rawCommand.substring(qIndex + 1);
		}
		
		// Aufsplitten, decodieren und wieder zusammensetzen
		StringBuilder sbuf = new StringBuilder();

		// Each parameter is URL-decoded on its own, and the decoded text is what gets hashed and
		// emitted.
		String[] params = rawCommand.split("&");
		for (String param : params) {
			if (sbuf.length() != 0) {
				sbuf.append("&");
			}
			sbuf.append(URLDecoder.decode(param, "UTF-8"));
		}
		rawCommand = sbuf.toString();

		// Beschränkte Zeit des Tickets
		String bestBeforeIso = makeBestBeforeIso();
		// Baue das Request Signatur Parameter-Feld
		String randomizedCommand = rawCommand + QUERY_PARAM_LIFETIME + "=" + bestBeforeIso + "." + Long.toHexString(rand.nextLong());
		// Die Signatur und Anhängen 
		String signature = Md5Hash.getMD5(randomizedCommand + signKey);
		// Das fertige Kommando.
		String signedCommand = url + randomizedCommand + QUERY_PARAM_SIGNATURE + "=" + signature;
		if (log.isDebugEnabled()) {
			// The path is not logged, and ticket values are cut to half.
			log.debug("signed: " + trimQueryTicket(randomizedCommand) +QUERY_PARAM_SIGNATURE+"="+signature);
		}
		return signedCommand;
	}

	/**
	 * Erzeugt den ISO-Zeitstempel (UTC), bis zu dem die Signatur gültig ist.
	 */
	private String makeBestBeforeIso() {
		// The multiplication is done in long, so large validSeconds values do not overflow int;
		// 100 s gives now + 100000 ms.
		final long bestBeforeMillis = System.currentTimeMillis()
				+ (validSeconds * 1000L);
		Date bestBeforeDate = new Date(bestBeforeMillis);
		final String bestBeforeIso = ISODate.parseDate(bestBeforeDate,
				TimeZone.getTimeZone("UTC"), 0);
		return bestBeforeIso;
	}

	/**
	 * Validiert die Signatur eines Befehls.
	 * 
	 * 
	 * @param signedCommand
	 *            der zu validierende Befehl.
	 */
	public void verify(String signedCommand) throws IOException {
		signedCommand = Default.value(signedCommand);
		// encrobjid is checked before downloadid. A request that has a parameter whose flag is
		// false throws instead of falling through to the signature check.
		if (checkUrlParameter(signedCommand, URL_PARAM_ENCRYPTED_OBJID, acceptEncryptedObjidDownloadUrls)) {
			return;
		}
		if (checkUrlParameter(signedCommand, URL_PARAM_DOWNLOAD_ID, acceptPublicDownloadUrls)) {
			return;
		}
		// The path is dropped so the hashed text matches what sign hashed.
		int qIndex = signedCommand.indexOf('?');
		if (qIndex >= 0) {
			signedCommand = signedCommand.substring(qIndex + 1);
		}

		if (log.isDebugEnabled()) {
			log.debug("verify: " + trimQueryTicket(signedCommand));
		}

		// Auslesen.
		String randomizedCommand = "";
		String signature = "";
		
		// The first "&_2" separates the signed part from the signature.
		int signIndex = signedCommand.indexOf(QUERY_PARAM_SIGNATURE);
		if (signIndex < 0) {
			throw new IOException("Unsigned query declined.");
		}
		randomizedCommand = signedCommand.substring(0, signIndex);
		
        int lifetimeIndex = randomizedCommand.indexOf(QUERY_PARAM_LIFETIME);
        if (lifetimeIndex < 0) {
        	throw new IOException("Unsigned query declined.");
        } 
        // The "+ 1" skips the '=' after "&_1"; everything after it, up to the signature, is the
        // lifetime value.
        String lifetimeParameter = randomizedCommand.substring(
        		lifetimeIndex + QUERY_PARAM_LIFETIME.length() + 1);
		// Expiry is checked before the hash, so an expired request fails even with a correct
		// signature.
		verifyLifetime(lifetimeParameter);

		// Berechnung der aktuell gültigen Signatur
		String expectedSignature = Md5Hash.getMD5(randomizedCommand + signKey);

		if (log.isDebugEnabled()) {
			log.debug("expected signature=" + expectedSignature);
		}
		// Welche Signatur client ausgesucht hatte?
		String remainingCommand = signedCommand
				.substring(randomizedCommand.length());

		int equalsIndex = remainingCommand.indexOf("=");
		if (equalsIndex < 0) {
			throw new IOException("Unsigned query declined.");
		}
		equalsIndex++; // Skip equals sign.
		
		int endIndex = remainingCommand.indexOf("&", equalsIndex);
		if (endIndex < 0) {
			endIndex = remainingCommand.length();
		}
		signature = remainingCommand.substring(equalsIndex, endIndex);
		
		// Und prüfen.
		if (!expectedSignature.equals(signature)) {
			throw new IOException(
					"Failed to validate the signature of the request.");
		}
	}

	/** Verifies the lifetime parameter.
	 * 
	 * @param lifetimeParameter der Lebensdauer Parameter, der in die Url exportiert wird.
	 * @throws IOException if request is invalid.
	 */
	private void verifyLifetime(String lifetimeParameter) throws IOException {
		if (log.isDebugEnabled()) {
			log.debug("verifyLifetime(" + lifetimeParameter);
		}
        // Lifetime format is "<UTC expiry>.<hex>"; only the text before the first '.' is read, and
        // the random part is covered by the hash alone.
        int dotIndex = lifetimeParameter.indexOf('.');
        if (dotIndex < 0) {
        	throw new IOException("Unsigned query declined.");
        }
        String bestBeforeIso = lifetimeParameter.substring(0, dotIndex);
        Date bestBeforeDate = ISODate.toDate(bestBeforeIso, TimeZone.getTimeZone("UTC"));
        if (log.isDebugEnabled()) {
            log.debug("bestBeforeDate=" + bestBeforeDate);        	
        }
        // An expiry exactly equal to now is still accepted.
        if (bestBeforeDate.getTime() < System.currentTimeMillis()) {
			throw new IOException(
					"Failed to validate the signature of the request.");
        }
		if (log.isDebugEnabled()) {
			log.debug(")verifyLifetime");
		}
	}

	/**
	 * Returns true when the parameter is present and allowed, which ends verification. Throws when
	 * it is present but not allowed, and returns false when it is absent.
	 */
	private boolean checkUrlParameter(String signedCommand, String parameter,
			boolean isAllowed) throws IOException {
		if (hasUrlParameter(signedCommand, parameter)) {
			if (!isAllowed) {
				throw new IOException(
						"Failed to validate the signature of the request.");
			}

			return true;
		}
		return false;
	}

	/**
	 * Prüft, ob der Befehl den Parameter als eigenen Parameternamen enthält.
	 */
	private static boolean hasUrlParameter(String command, String parameter) {
		// Matches only a whole parameter name: preceded by start, '&' or '?', and followed by '=',
		// '&' or end. For example, "x=1&downloadid=5" matches, while "mydownloadid=5" and
		// "a=downloadid" do not.
		int index = command.indexOf(parameter);
		while (index >= 0) {
			char before = index == 0 ? '&' : command.charAt(index - 1);
			int end = index + parameter.length();
			char after = end < command.length() ? command.charAt(end) : '=';
			if ((before == '&' || before == '?') && (after == '=' || after == '&')) {
				return true;
			}
			// Searching on from index + 1 also finds later occurrences after a match that was only
			// part of a longer word.
			index = command.indexOf(parameter, index + 1);
		}
		return false;
	}

	/**
	 * Behandlung des Tickets. Es soll nicht vollständig in den Logs erscheinen.
	 */
	private String trimQueryTicket(String query) {

		StringBuilder ret = new StringBuilder();
		final String trimCmd = "ticket=";

		// Example: "ticket=abcdef" has 6 value characters, cut at (13 - 7) / 2 + 7 = 10, giving
		// "ticket=abc". An empty query yields "".
		for (String command : query.split("&")) {
			if (command.startsWith(trimCmd)
					&& command.length() > trimCmd.length()) {
				// Nur die Hälfte der Ticket-Zeichen wird angezeigt.
				command = command.substring(0, (command.length() - trimCmd
						.length()) / 2 + trimCmd.length());
			}

			ret.append(command).append("&");
		}
		// Das letzte Zeichen ist immer ein & und wird entfernt
		return ret.substring(0, ret.length() - 1);
	}
}
