/*
 * Command-line tool that takes a given password or generates a random one, copies it to the system
 * clipboard unless noclip is set, and prints its DES-encrypted form. If the input is already
 * encrypted, it prints the decrypted form instead. When a config directory is given and a new
 * encryption was made, it walks that directory and writes the encrypted password, and optionally a
 * user name, into every config.xml found there, except under an adminconsole folder.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.utils.sec.DesEncryption;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.stream.Stream;

public class ELOPasswordGenerator {

	public static void main( String[] args ) throws Exception
	{
		String pwd = null;
		int minLen = 36;
		int maxLen = 36;
		// These defaults are derived from the initial minLen before arguments are parsed. That
		// gives 18 capitals and 36 % 10 = 6 digits, and a later "min 20" does not change them.
		int noOfCAPSAlpha = minLen / 2;
		int noOfDigits = minLen % 10;
		int noOfSplChars = 0;
		boolean noClip = false;
		
		String configDir = null;
		String userName = null;
		
		// Options may start with "/" or "-", which is stripped once, and are matched
		// case-insensitively. Options that take a value consume the next argument and throw
		// ArrayIndexOutOfBoundsException if it is missing. Unknown arguments are ignored.
		for (int i = 0; i < args.length; i++){
			String arg = args[i];
			if (arg.startsWith("/")) {
				arg = arg.substring(1);
			}
			else if (arg.startsWith("-")) {
				arg = arg.substring(1);
			}
			else if (arg.startsWith("-")) {
				arg = arg.substring(1);
			}
			if (arg.equalsIgnoreCase("min")) {
				minLen = Integer.parseInt(args[++i]);
			}
			else if (arg.equalsIgnoreCase("max")) {
				maxLen = Integer.parseInt(args[++i]);
			}
			else if (arg.equalsIgnoreCase("digits")) {
				noOfDigits = Integer.parseInt(args[++i]);
			}
			else if (arg.equalsIgnoreCase("specialchars")) {
				noOfSplChars = Integer.parseInt(args[++i]);
			}
			else if (arg.equalsIgnoreCase("caps")) {
				noOfCAPSAlpha = Integer.parseInt(args[++i]);
			}
			else if (arg.equalsIgnoreCase("pwd")) {
				pwd = args[++i];
			}
			else if (arg.equalsIgnoreCase("noclip")) {
				noClip = true;
			}
			else if (arg.equalsIgnoreCase("configdir")) {
				configDir = args[++i];
			}
			else if (arg.equalsIgnoreCase("username")) {
				userName = args[++i];
			}
		}
		
		// A random password is produced only when no non-empty pwd option was supplied.
		if (pwd == null || pwd.length() == 0) {
			RandomPasswordGenerator passGen = new RandomPasswordGenerator();
			char[] pswd = passGen.generatePwd(minLen, maxLen, noOfCAPSAlpha, noOfDigits, noOfSplChars);
			pwd = new String(pswd);	
		}
		if (!noClip) {
			try {
				StringSelection selection = new StringSelection(pwd);
				Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
				clipboard.setContents(selection, selection);
			}
			catch (Exception ex){
				//Ohne Zwischenablage wird das Passwort stattdessen ausgegeben
				System.out.println(pwd);
			}
		}
		
		DesEncryption des = new DesEncryption();
		String encPwd = null;
		// isEncrypted decides the direction. encPwd stays null for an already encrypted input, and
		// that skips the config update below.
		if (!DesEncryption.isEncrypted(pwd)) {
			encPwd = des.encrypt(pwd);
			System.out.println(encPwd);
		}
		else {
			System.out.println(des.decrypt(pwd));
		}

		if (configDir != null && encPwd != null) {
			File cd = new File(configDir);
			
			// Files.walk recurses into all subdirectories; try-with-resources closes the directory
			// stream.
			try (Stream<Path> pathStream = Files.walk(cd.toPath()).filter(Files::isRegularFile);) {
				for(Path file : (Iterable<Path>)pathStream::iterator){
					String fn = file.toFile().getName();
					// The adminconsole exclusion only matches backslash separators, as in Windows
					// paths.
					if (fn.equalsIgnoreCase("config.xml") && !file.toFile().getPath().toString().toLowerCase().contains("\\adminconsole\\")){
						Properties props = new Properties();
						try (InputStream is = new FileInputStream(file.toFile())) {
							props.loadFromXML(is);
							
							String pwdKey = null;
							String userKey = null;
							
							// If several keys match, the last one iterated wins, and Properties
							// iteration order is not defined.
							for (String keyName: props.stringPropertyNames()) {
								if (keyName.equalsIgnoreCase("password") || keyName.equalsIgnoreCase("passwd") || keyName.equalsIgnoreCase("configPwd")) pwdKey = keyName;
								if (keyName.equalsIgnoreCase("username") || keyName.equalsIgnoreCase("user")   || keyName.equalsIgnoreCase("configUser")) userKey = keyName;
							}
							
							if (pwdKey != null) props.setProperty(pwdKey, encPwd);
							if (userKey != null && userName != null) props.setProperty(userKey, userName);
							
							try (OutputStream os = new FileOutputStream(file.toFile())) {
								// The file is rewritten completely. A failure while reading or
								// writing one file is reported, and the walk continues with the
								// next file.
								props.storeToXML(os, "");
							}
						} catch (Exception e) {
							System.err.println("Error updating config file: " + file.toFile().toString());
						}
					}
				}
			}
						
		}
	}	
}
