/*
 * Manages cached encryption sets: checking them out, writing changed names, passwords and keys
 * back, and registering a password for the session. Checkout and checkin hold a SyncLock of type
 * CRYPT_INFO and release it in a finally block, so a failed lookup or write does not leave it
 * held. Every entry point resolves a set through lookupCryptInfo. Passwords arrive encrypted and
 * are decrypted first. Only their MD5 digests are used to decrypt or re-encrypt a key pair, and a
 * successful decrypt stores the id, digest and internal key in a key map.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.LockType;
import de.brivetor.dm.client.DMClient;
import de.brivetor.ix.client.CryptInfo;
import de.brivetor.ix.client.LockZ;
import de.brivetor.utils.sec.CryptKeyPair;
import de.brivetor.utils.sec.EloTwofishStream;
import de.brivetor.utils.sec.Md5Hash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecCrypt {
	private static Log log = LogFactory.getLog(ExecCrypt.class);
	
	/**
	 * Compares with < and > rather than subtracting ids, so ids far apart cannot overflow int and
	 * flip the sign.
	 */
	private static class CompareCryptInfos implements Comparator<CryptInfo>{
		@Override
		public int compare(CryptInfo o1, CryptInfo o2) {
			if (o1.getId() < o2.getId()) return -1;
			if (o1.getId() > o2.getId()) return 1;
			return 0;
		}
		public static CompareCryptInfos c_instance=new CompareCryptInfos();
	}

	/**
	 * Null or empty ids return every cached set. Otherwise each non-blank entry is resolved, and
	 * an unknown one throws not-found and aborts the call. Repeated ids give repeated entries, and
	 * the result is sorted by id.
	 */
	public CryptInfo[] checkoutCryptInfos(
		ExecContext ec, 
		String[] ids,
		LockZ lockZ) throws IXException { 
		if (log.isDebugEnabled()) log.debug("checkoutCryptInfos("); 
		ArrayList<CryptInfo> cryptInfos=null;
		long lockC =  ExecMisc.zLong(ec, lockZ, "lockZ");
		SyncLock syncLock = SyncLock.enterCheckout(ec, LockType.CRYPT_INFO, lockC);
		try {			
			HashMap<Integer,CryptInfo> cryptInfosMap=ec.getCache().getCryptInfosMap();
			cryptInfos=new ArrayList<CryptInfo>(cryptInfosMap.size());
			if (ids==null || ids.length==0) {
				if (log.isDebugEnabled()) log.debug("checkout all cryptInfos");
				cryptInfos.addAll(cryptInfosMap.values());
			}
			else {
				for (int i=0;i<ids.length;++i) {
					String id=ids[i];
					if (log.isDebugEnabled()) log.debug("checkout cryptInfo["+i+"]");
					if (id==null || id.length()==0) continue;
					// Key -1 is passed, so unless an entry is stored under -1 the string alone
					// decides: "7" finds key 7 and "payroll" matches "Payroll".
					CryptInfo yi=this.lookupCryptInfo(-1, id, ec, cryptInfosMap, i);					
					cryptInfos.add(yi);
				}
			}
		}
		finally {
			syncLock.leave(); 
		}
		Collections.sort(cryptInfos, CompareCryptInfos.c_instance);
		if (log.isDebugEnabled()) log.debug(")checkoutCryptInfos"); 
		return cryptInfos.toArray(new CryptInfo[cryptInfos.size()]);
	}
	
	/**
	 * Per entry, a non-empty keyInfo sets the internal key and a non-empty pwd on its own
	 * re-encrypts the stored key pair under a new password. Either way the entry is written and
	 * the cache invalidated. The caller's objects are changed in place: pwd becomes its decrypted
	 * form, and id and keyInfo may be overwritten.
	 */
	public void checkinCryptInfos(
		ExecContext ec, 
		CryptInfo[] cryptInfos,
		LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled()) log.debug("checkinCryptInfos("); 
		long unlockC=ExecMisc.zLong(ec, unlockZ, "unlockZ");
		SyncLock syncLock = SyncLock.enterCheckin(ec, LockType.CRYPT_INFO, unlockC);
		try {
			if (cryptInfos != null) {
				HashMap<Integer,CryptInfo> cryptInfosMap=ec.getCache().getCryptInfosMap();
				DMClient dm=ec.getDM();
				if (log.isDebugEnabled()) log.debug("#cryptInfos="+cryptInfos.length);
				for (int i=0;i<cryptInfos.length;++i) {
					CryptInfo yi=cryptInfos[i]; // user-provided
	
					if (yi==null) continue;
					
					if (log.isDebugEnabled()) {
						log.debug("cryptInfos["+i+"]: id="+yi.getId()+", name="+yi.getName());
					}
					
					boolean changePwd = yi.getPwd()!=null && yi.getPwd().length()!=0;
					boolean changeInternalKey = yi.getKeyInfo()!=null && yi.getKeyInfo().length()!=0;

					if (log.isDebugEnabled()) {
						log.debug("changePwd="+changePwd+", changeInternalKey="+changeInternalKey);
					}

					CryptKeyPair yk=null; 
					byte[] pwdMd5New=null; 
					byte[] pwdMd5Old=null; 
					
					if (log.isDebugEnabled()) {
						log.debug("lookup crypt info");
					}
					// yorg is the cached record that supplies the old name, the real id and the
					// stored keyInfo.
					CryptInfo yorg = lookupCryptInfo(
						yi.getId(), yi.getName(), ec, cryptInfosMap, i);
					
					if (changePwd) {
						if (log.isDebugEnabled()) {
							log.debug("decrypt password");
						}
						// pwd must pass isEncryptedPassword; otherwise invalid-param is thrown
						// before anything is changed.
						if (!ec.si().isEncryptedPassword(yi.getPwd())) {
							IXException _e = IXException.createInvalidParam(ec, "cryptInfos["+i+"].pwd must be encrypted", "");
							_e.dump();
							throw _e;
						}
						yi.setPwd(ec.si().decryptPassword(yi.getPwd()));						
					}
					
					if (changeInternalKey) {
						// set internal key
						ec.getAcc(true).canCreateNewInternalCryptKey();
						
						// "*" asks for a fresh key pair built from the supplied password, so a
						// password is required. Old and new digests are the same MD5, and the
						// shared decrypt-and-encrypt step below uses that one value.
						if (yi.getKeyInfo().equals("*")) {
							if (!changePwd) {
								IXException _e = IXException.createInvalidParam(ec, 
									"cryptInfos["+i+"].pwd must not be empty.", ""); 
								_e.dump();
								throw _e;
							}
							
							pwdMd5New = pwdMd5Old = Md5Hash.getMD5AsByteArray(yi.getPwd());
							if (log.isDebugEnabled()) {
								log.info("Create new internal password for encryption set=" + yi.getId());
							}
							yk=CryptKeyPair.prepareNew(yi.getPwd());
						}
						else {

							// Any other keyInfo must be exactly 192 characters; 191 or 193 throws
							// before parsing.
							if (yi.getKeyInfo().length() != 192) {
								IXException _e = IXException.createInvalidParam(ec, 
											"cryptInfos["+i+"].keyInfo.length != " + 192, ""); 
								_e.dump();
								throw _e;
							}
							
							if (log.isDebugEnabled()) {
								log.info("Set internal password for encryption set=" + yi.getId());
							}
						
							// Clearing changePwd below skips re-encryption, and the session key
							// update also depends on it, so a password sent along with a ready key
							// is neither applied nor stored.
							yk = CryptKeyPair.fromString(yi.getKeyInfo());
							// Because the internal key is provided from the outside the externa password is not provided
							changePwd = false;
						}
						yi.setKeyInfo(yk.toString());
					}
					else if (changePwd) {
						// set external key. Pwd validated by CryptKeyPair.crypt
						yi.setId(yorg.getId());

						if (log.isDebugEnabled()) {
							log.debug("check provided pasword");
						}
						
						// The old digest comes from the session key map, which
						// provideCryptPassword fills. Without it the stored pair cannot be opened,
						// so invalid-crypt-key is thrown. The id was copied from yorg just above,
						// so a set given only by name is looked up and written under its real id.
						pwdMd5Old = ec.getSession().getEncrKeys().getExternalKey(yorg.getId());
						if (pwdMd5Old == null) {
							IXException _e = IXException.createInvalidCryptKey(ec, 
										Integer.toString(yorg.getId()), null);
							_e.dump();
							throw _e;
						}
						
						if (log.isDebugEnabled()) {
							log.debug("get current key information");
						}
						yk=CryptKeyPair.fromString(yorg.getKeyInfo());												
					}
											
					// equals is case-sensitive while lookup is not, so a change of case alone
					// counts as a rename and needs the checkin permission.
					if (!yorg.getName().equals(yi.getName())) {
						// name was changed
						ec.getAcc(true).canCheckinCryptInfos();
					}

					if (changePwd) {
						if (log.isDebugEnabled()){
							log.debug("decrypt key information");
						}
						// A false result from decrypting with the old digest refuses the change
						// with invalid-crypt-key. On success the pair is encrypted with the new
						// digest, and its string form becomes the keyInfo that is written.
						if (!yk.crypt(pwdMd5Old, false)) {
							if (log.isInfoEnabled()) {
								log.info("The external password has changed since it was provided.");
							}
							IXException _e = IXException.createInvalidCryptKey(ec, Integer.toString(yi.getId()), null);
							_e.dump();
							throw _e;
						}
						if (log.isDebugEnabled()){
							log.debug("change external pasword");
						}
						pwdMd5New=Md5Hash.getMD5AsByteArray(yi.getPwd());
						if (log.isDebugEnabled()) {
							log.debug("encrypt the key information with the new external password");
						}
						yk.crypt(pwdMd5New, true);
						yi.setKeyInfo(yk.toString());
					}
					if (log.isDebugEnabled()) {
						log.debug("write crypt info");
					}
					dm.writeCryptInfo(ec.ci.getTicket(), yi);
					// invalidate cached crypt infos
					ec.invalidateCache(32);
					
					if (changePwd) {
						if (log.isDebugEnabled()) {
							log.debug("replace old external password in session");
						}
						// This replaces the session entry for the id, so a later password change
						// in the same session reads the new digest at the lookup above.
						ec.getSession().getEncrKeys().addKey(yi.getId(), pwdMd5New, yk.getInternalKey());
					}
				}
			}
			// Called even when cryptInfos is null and nothing was written.
			ec.reportWriteAccess();			
		}
		catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		finally { 
			syncLock.leave();
		}
			
		if (log.isDebugEnabled()) log.debug(")checkinCryptInfos"); 			
	}
	
	public void provideCryptPassword(
		ExecContext ec,
		String encrSet, 
		String pwd) throws IXException {
		if (log.isDebugEnabled()) log.debug("provideCryptPassword("); 
		if (log.isDebugEnabled()) {
			log.debug("decrypt password");
		}
		if (!ec.si().isEncryptedPassword(pwd)) {
			IXException _e = IXException.createInvalidParam(ec, "pwd must be encrypted", "");
			_e.dump();
			throw _e;
		}
		
		pwd = ec.si().decryptPassword(pwd);
		
		provideCryptPasswordHelper(
			ec,
			encrSet,
			pwd, 
			ec.getSession().getEncrKeys());
		
		if (log.isDebugEnabled()) log.debug(")provideCryptPassword"); 
	}
	
	/**
	 * Decrypts the stored key pair with the MD5 of the plain password. On success it adds the id,
	 * digest and internal key to keyMap; a wrong password throws invalid-crypt-key and adds
	 * nothing. provideCryptPassword passes the session's map.
	 */
	protected void provideCryptPasswordHelper(
		ExecContext ec,
		String encrSet, 
		String pwd,
		EloTwofishStream.KeyMap keyMap) throws IXException {
		if (log.isDebugEnabled()) log.debug("provideCryptPasswordHelper("); 
		try {
			HashMap<Integer,CryptInfo> cryptInfosMap=ec.getCache().getCryptInfosMap();
			CryptInfo yorg = lookupCryptInfo(
				0, encrSet, ec, cryptInfosMap, 0);
			String keyInfo = yorg.getKeyInfo();
			CryptKeyPair yk= CryptKeyPair.fromString(keyInfo);
			byte[] pwdMd5=Md5Hash.getMD5AsByteArray(pwd);
			if (!yk.crypt(pwdMd5, false)) {
				IXException _e = IXException.createInvalidCryptKey(ec, encrSet, null);
				_e.dump();
				throw _e;
			}
			keyMap.addKey(yorg.getId(), pwdMd5, yk.getInternalKey());
		}
		catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled()) log.debug(")provideCryptPasswordHelper"); 
	}
	
	/**
	 * Stops at the first hit: map key id, then name parsed as an int, then a case-insensitive
	 * comparison with each cached name. For example, id -1 with name "12" finds key 12, while
	 * "Archiv" fails to parse silently and goes on to the scan. i only labels the not-found
	 * message.
	 */
	protected CryptInfo lookupCryptInfo(
		int id, 
		String name, 
		ExecContext ec, 
		HashMap<Integer, CryptInfo> cryptInfosMap,
		int i) throws IXException {		
		if (log.isDebugEnabled()) {
			log.debug("try lookup by numerical id="+id);
		}
		CryptInfo yi = cryptInfosMap.get(id);
		if (yi==null) {
			try {
				int nid=Integer.parseInt(name);
				yi=cryptInfosMap.get(nid);
				if (log.isDebugEnabled()) log.debug("found="+(yi!=null));
			}
			catch (NumberFormatException e) {}
		}
		if (yi==null) {
			if (log.isDebugEnabled()) {
				log.debug("try lookup by name="+name);
			}
			// If several names match ignoring case, the first one in HashMap iteration order wins,
			// and that order is unspecified.
			Iterator iter=cryptInfosMap.values().iterator();
			while (iter.hasNext()) {
				CryptInfo y=(CryptInfo)iter.next();
				String s=y.getName();
				if (s.equalsIgnoreCase(name)) {
					yi=y;
					if (log.isDebugEnabled()) log.debug("found, id="+yi.getId());    	   			
					break; 
				}
			}
		}
		if (yi==null) {
			IXException _e = IXException.createNotFound(ec, 
					 "cryptInfos["+i+"].id="+id+", .name="+name, ""); 
			_e.dump();
			throw _e;
		}
		
		return yi;
	}
}
