/*
 * Runs IXConnFactory against an in-process BYPS HTTP server whose LoginServer answers the calls a
 * login makes. start() creates an RSA key pair, and LoginServer hands out its public part when the
 * login call comes with the user name PUBLIC_ENCR_KEY. The password the client then sends is
 * decrypted with the private part and checked. The factory is given the /ix-Test/ix URL, where a
 * plain version text is served. The BYPS endpoint listens at /ix-Test/byps under the same prefix.
 * The static fields are set once in start() and read by both tests and by LoginServer.
 */
package de.brivetor.ix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import byps.BException;
import byps.BTransport;
import byps.RemoteException;
import byps.http.HServer;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * IXConnFactory logs in over BYPS/HTTP at a local endpoint that answers the calls of a login.
 */
class IXConnFactoryTest {

	/**
	 * Started on port 0 in start(), so the system picks a free port; stop() shuts it down after
	 * all tests have run.
	 */
	static HServer http;
	static String url;
	/**
	 * One key pair for the whole class: the public part goes out in the key request, and the
	 * private part decrypts every password that arrives.
	 */
	static KeyPair keys;

	/** Server side of the login calls: public key, password check, server info, session options, constants. */
	static class LoginServer extends BSkeleton_IXServicePortIF {
		@Override
		public LoginResult login(ClientInfo ci, String userName, String userPwd, String clientComputer, String runAsUser) throws RemoteException {
			LoginResult lr = new LoginResult();
			ClientInfo ret = new ClientInfo();
			lr.setClientInfo(ret);
			RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
			// Key request: the ticket carries the Base64 modulus and the Base64 public exponent,
			// separated by one space, and no user is set.
			if ("PUBLIC_ENCR_KEY".equals(userName)) {
				ret.setTicket(b64(pub.getModulus()) + " " + b64(pub.getPublicExponent()));
				return lr;
			}
			// Only user fritz with a password that decrypts to secret passes. A wrong user, a
			// wrong password or one that cannot be decrypted ends in a remote exception.
			if (!"fritz".equals(userName) || !"secret".equals(decrypt(userPwd)))
				throw new BException(BException.REMOTE_ERROR, "Wrong user name or password.");
			// For fritz on pc1 this gives T-fritz@pc1, which loginReadsTheUserOfTheAnswer expects
			// with something appended.
			ret.setTicket("T-" + userName + "@" + clientComputer);
			UserInfo user = new UserInfo();
			user.setId(7);
			user.setName(userName);
			lr.setUser(user);
			lr.setTicketLifetime(600);
			return lr;
		}

		@Override
		public ServerInfo getServerInfo(ClientInfo ci) throws RemoteException {
			ServerInfo si = new ServerInfo();
			si.setDatabaseEngine("H2");
			return si;
		}

		@Override
		public void setSessionOptions(ClientInfo ci, SessionOptions opts) throws RemoteException {
		}

		@Override
		public IXServicePortC getConstants(ClientInfo ci) throws RemoteException {
			return new IXServicePortC();
		}

		@Override
		public void logout(ClientInfo ci) throws RemoteException {
		}
	}

	static String b64(BigInteger i) {
		return Base64.getEncoder().encodeToString(i.toByteArray());
	}

	static String decrypt(String encr) throws RemoteException {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
			// The ##RSA## prefix is cut off before Base64 decoding. The rest must be PKCS#1-padded
			// RSA under the public key sent in the ticket.
			return new String(cipher.doFinal(Base64.getDecoder().decode(encr.substring("##RSA##".length()))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new RemoteException("Cannot decrypt password", e);
		}
	}

	@BeforeAll
	static void start() throws Exception {
		keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		BServer_Indexserver server = new BServer_Indexserver(new BTransport(BApiDescriptor_Indexserver.instance(), null, null));
		server.addRemote(new LoginServer());
		http = new HServer(server, 0, "/ix-Test/byps").start();
		http.getHttpServer().createContext("/ix-Test/ix", ex -> {
			// The length is counted in ISO-8859-1 bytes, so sendResponseHeaders gets the exact
			// body size.
			byte[] body = "Version=20.00.000\nBuild=1\n".getBytes(StandardCharsets.ISO_8859_1);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		url = "http://127.0.0.1:" + http.getPort() + "/ix-Test/ix";
	}

	@AfterAll
	static void stop() {
		http.stop();
	}

	@Test
	void loginReadsTheUserOfTheAnswer() throws Exception {
		IXConnFactory connFact = new IXConnFactory(url, "Test", "1.0");
		IXConnection conn = connFact.create("fritz", "secret", "pc1", null);
		assertEquals("fritz", conn.getUserName());
		assertEquals(7, conn.getUserId());
		// The server set only T-fritz@pc1, so everything from the pilcrow on is added on the
		// client side.
		assertEquals("T-fritz@pc1\u00B6TDBD", conn.getLoginResult().getClientInfo().getTicket());
		conn.close();
		connFact.done();
	}

	@Test
	void wrongPasswordFailsTheLogin() {
		IXConnFactory connFact = new IXConnFactory(url, "Test", "1.0");
		// The password decrypts to wrong, so the server refuses and the caller must see a
		// RemoteException.
		assertThrows(RemoteException.class, () -> connFact.create("fritz", "wrong", "pc1", null));
		connFact.done();
	}
}
