// Stands in for the archive's Indexserver (a whole host program that is not rebuilt here): the
// IXServicePortIF methods the program's own code calls, answered from an in-memory archive. Users
// and keywording forms come from the settings; what is checked in is stored and answered from.
// All other methods answer BException 17 (BSkeleton_IXServicePortIF).
package indexserver;

import byps.BException;
import byps.RemoteException;

import de.brivetor.ix.client.BSkeleton_IXServicePortIF;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.CopyInfo;
import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.CopySordZ;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.LoginResult;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ServerInfo;
import de.brivetor.ix.client.SessionOptions;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class IXServiceInMemory extends BSkeleton_IXServicePortIF {

	/** Version the status page and getServerInfo report. */
	public static final String VERSION = "20.00.000";

	/** Keywording form every archive has. */
	public static final String BASIC_ENTRY = "Basic Entry";

	static final int ROOT_ID = 1;

	private final KeyPair keys;
	private final Map<String, String> passwords = new LinkedHashMap<>();
	private final Map<String, DocMask> masks = new LinkedHashMap<>();
	private final Map<String, String> keywords = new LinkedHashMap<>();
	private final Map<String, UserInfo> sessions = new LinkedHashMap<>();
	private final Map<Integer, Sord> sords = new LinkedHashMap<>();
	private final Map<Integer, List<DocVersion>> versions = new LinkedHashMap<>();
	private final Map<Integer, byte[]> contents = new LinkedHashMap<>();
	private final Map<Integer, byte[]> uploads = new LinkedHashMap<>();
	private final Map<String, List<Sord>> searches = new LinkedHashMap<>();
	private final AtomicInteger nextId = new AtomicInteger(ROOT_ID + 1);
	private final AtomicInteger nextDocId = new AtomicInteger(1);
	private final AtomicInteger nextUpload = new AtomicInteger(1);

	/** Base of the document URLs, e.g. http://127.0.0.1:9090/ix-Archive/dm */
	private String dmUrl;

	/**
	 * @param settings user.NAME=password for each user, mask.NAME=KEY1,KEY2 for each keywording form,
	 *        keywords.NAME=a,b,c for each keyword list.
	 */
	public IXServiceInMemory(Properties settings) throws Exception {
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(2048);
		keys = gen.generateKeyPair();
		addMask(BASIC_ENTRY, "");
		for (String name : settings.stringPropertyNames()) {
			if (name.startsWith("user.")) passwords.put(name.substring(5), settings.getProperty(name));
			if (name.startsWith("mask.")) addMask(name.substring(5), settings.getProperty(name));
			if (name.startsWith("keywords.")) keywords.put(name.substring(9), settings.getProperty(name));
		}
		Sord root = new Sord();
		root.setId(ROOT_ID);
		root.setGuid(newGuid());
		root.setName("");
		root.setType(1);
		root.setObjKeys(new ObjKey[0]);
		root.setDetails(new SordDetails());
		sords.put(ROOT_ID, root);
	}

	public void setDmUrl(String dmUrl) {
		this.dmUrl = dmUrl;
	}

	private void addMask(String name, String keys) {
		DocMask mask = new DocMask();
		mask.setId(masks.size());
		mask.setName(name);
		List<DocMaskLine> lines = new ArrayList<>();
		for (String key : keys.split(",")) {
			if (key.trim().isEmpty()) continue;
			DocMaskLine line = new DocMaskLine();
			line.setId(lines.size());
			line.setMaskId(mask.getId());
			line.setKey(key.trim());
			line.setName(key.trim());
			lines.add(line);
		}
		mask.setLines(lines.toArray(new DocMaskLine[0]));
		masks.put(name, mask);
	}

	// ---------- sessions ----------

	@Override
	public synchronized LoginResult login(ClientInfo ci, String userName, String password, String clientComputer, String runAsUser) throws RemoteException {
		LoginResult lr = new LoginResult();
		ClientInfo ret = ci != null ? new ClientInfo(ci) : new ClientInfo();
		lr.setClientInfo(ret);
		if ("PUBLIC_ENCR_KEY".equals(userName)) {
			RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
			ret.setTicket(b64(pub.getModulus()) + " " + b64(pub.getPublicExponent()));
			return lr;
		}
		String pwd = passwords.get(userName);
		if (pwd == null || !pwd.equals(decrypt(password))) {
			throw new BException(BException.REMOTE_ERROR, "Wrong user name or password.");
		}
		String name = runAsUser != null && runAsUser.length() != 0 ? runAsUser : userName;
		if (!passwords.containsKey(name)) {
			throw new BException(BException.REMOTE_ERROR, "[ELOIX:5023] Unknown user " + name);
		}
		UserInfo user = new UserInfo();
		user.setId(new ArrayList<>(passwords.keySet()).indexOf(name));
		user.setName(name);
		String ticket = UUID.randomUUID().toString();
		sessions.put(ticket, user);
		ret.setTicket(ticket);
		lr.setUser(user);
		// The lifetime is a fixed 600 here, and user() never checks a ticket's age, so a ticket
		// lasts until logout. The archive server lets an idle ticket expire.
		lr.setTicketLifetime(600);
		return lr;
	}

	@Override
	public synchronized void logout(ClientInfo ci) throws RemoteException {
		user(ci);
		sessions.remove(ci.getTicket());
	}

	@Override
	public synchronized void alive(ClientInfo ci) throws RemoteException {
		user(ci);
	}

	/** The users named by id or name, in the order asked; the id of a user is its place in the settings. */
	@Override
	public synchronized UserInfo[] checkoutUsers(ClientInfo ci, String[] names, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException {
		user(ci);
		List<String> users = new ArrayList<>(passwords.keySet());
		UserInfo[] ret = new UserInfo[names != null ? names.length : 0];
		for (int i = 0; i < ret.length; i++) {
			int id = users.indexOf(names[i]);
			if (id < 0 && names[i].matches("\\d+") && Integer.parseInt(names[i]) < users.size()) id = Integer.parseInt(names[i]);
			if (id < 0) throw new BException(BException.REMOTE_ERROR, "[ELOIX:5023] Unknown user " + names[i]);
			ret[i] = new UserInfo();
			ret[i].setId(id);
			ret[i].setName(users.get(id));
		}
		return ret;
	}

	@Override
	public IXServicePortC getConstants(ClientInfo ci) throws RemoteException {
		return new IXServicePortC();
	}

	@Override
	public ServerInfo getServerInfo(ClientInfo ci) throws RemoteException {
		ServerInfo si = new ServerInfo();
		si.setVersion(VERSION);
		return si;
	}

	/** Comes while the client logs in, before it has its ticket; the stand-in keeps no session options. */
	@Override
	public void setSessionOptions(ClientInfo ci, SessionOptions sessionOptions) throws RemoteException {
	}

	/** The user of the session the ticket names; an unknown ticket asks the client to log in again. */
	private UserInfo user(ClientInfo ci) throws BException {
		UserInfo user = ci != null ? sessions.get(ci.getTicket()) : null;
		if (user == null) throw new BException(BException.REMOTE_ERROR, "[ELOIX:2001] Invalid ticket.");
		return user;
	}

	// ---------- objects ----------

	@Override
	public synchronized EditInfo createSord(ClientInfo ci, String parentId, String className, EditInfoZ editInfoZ) throws RemoteException {
		return newSord(user(ci), parentId, className, 1);
	}

	@Override
	public synchronized EditInfo createDoc(ClientInfo ci, String parentId, String className, String templateName, EditInfoZ editInfoZ) throws RemoteException {
		EditInfo ed = newSord(user(ci), parentId, className, SordC.LBT_DOCUMENT);
		Document doc = new Document();
		doc.setDocs(new DocVersion[0]);
		doc.setAtts(new DocVersion[0]);
		ed.setDocument(doc);
		return ed;
	}

	private EditInfo newSord(UserInfo user, String parentId, String maskName, int type) throws BException {
		Sord parent = parentId != null && parentId.length() != 0 ? find(parentId) : sords.get(ROOT_ID);
		DocMask mask = mask(maskName != null && maskName.length() != 0 ? maskName : BASIC_ENTRY);
		Sord sord = new Sord();
		sord.setId(-1);
		sord.setGuid(newGuid());
		sord.setParentId(parent.getId());
		sord.setType(type);
		sord.setPath(1);
		sord.setOwnerId(user.getId());
		sord.setOwnerName(user.getName());
		sord.setDetails(new SordDetails());
		return withMask(sord, mask);
	}

	/** The sord, not stored, prepared for the keywording form: the form's fields, values kept where the field names match. */
	@Override
	public synchronized EditInfo changeSordMask(ClientInfo ci, Sord sord, String maskName, EditInfoZ editInfoZ) throws RemoteException {
		user(ci);
		return withMask(sord, mask(maskName));
	}

	private static EditInfo withMask(Sord sord, DocMask mask) {
		ObjKey[] oldKeys = sord.getObjKeys() != null ? sord.getObjKeys() : new ObjKey[0];
		ObjKey[] objKeys = new ObjKey[mask.getLines().length];
		for (int i = 0; i < objKeys.length; i++) {
			objKeys[i] = new ObjKey();
			objKeys[i].setId(mask.getLines()[i].getId());
			objKeys[i].setName(mask.getLines()[i].getKey());
			objKeys[i].setData(new String[0]);
			for (ObjKey old : oldKeys) {
				if (objKeys[i].getName().equalsIgnoreCase(old.getName())) objKeys[i].setData(old.getData());
			}
		}
		sord.setMask(mask.getId());
		sord.setMaskName(mask.getName());
		sord.setObjKeys(objKeys);
		EditInfo ed = new EditInfo();
		ed.setSord(sord);
		ed.setMask(mask);
		return ed;
	}

	@Override
	public synchronized int checkinSord(ClientInfo ci, Sord sord, SordZ sordZ, LockZ lockZ) throws RemoteException {
		// sordZ and lockZ are ignored in this stub, which stores every member of the sord as given
		// and locks nothing. The archive server writes only the members sordZ selects and applies
		// lockZ.
		return store(user(ci), sord).getId();
	}

	@Override
	public synchronized int[] checkinSordPath(ClientInfo ci, String parentId, Sord[] path, SordZ sordZ) throws RemoteException {
		UserInfo user = user(ci);
		Sord parent = find(parentId);
		int[] ids = new int[path.length];
		for (int i = 0; i < path.length; i++) {
			Sord child = child(parent, path[i].getName());
			if (child == null) {
				Sord sord = newSord(user, String.valueOf(parent.getId()), path[i].getMaskName(), 1).getSord();
				sord.setName(path[i].getName());
				child = store(user, sord);
			}
			ids[i] = child.getId();
			parent = child;
		}
		return ids;
	}

	/** Stores a new sord (id below 1) under a new id, keeping the GUID it was created with, or replaces the stored one. */
	private Sord store(UserInfo user, Sord sord) throws BException {
		if (sord.getId() < 1) {
			if (!sords.containsKey(sord.getParentId())) throw new BException(BException.REMOTE_ERROR, "[ELOIX:2000] Parent not found: " + sord.getParentId());
			sord.setId(nextId.getAndIncrement());
			if (sord.getGuid().isEmpty()) sord.setGuid(newGuid());
			sord.setIDateIso(iso(new Date()));
			if (sord.getOwnerName() == null) {
				sord.setOwnerId(user.getId());
				sord.setOwnerName(user.getName());
			}
		} else {
			Sord old = find(String.valueOf(sord.getId()));
			sord.setGuid(old.getGuid());
			sord.setParentId(old.getParentId());
			sord.setIDateIso(old.getIDateIso());
			sord.setDocVersion(old.getDocVersion());
			sord.setDoc(old.getDoc());
		}
		if (sord.getObjKeys() == null) sord.setObjKeys(new ObjKey[0]);
		for (ObjKey key : sord.getObjKeys()) key.setObjId(sord.getId());
		if (sord.getDetails() == null) sord.setDetails(new SordDetails());
		sords.put(sord.getId(), sord);
		return sord;
	}

	@Override
	public synchronized EditInfo checkoutSord(ClientInfo ci, String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {
		// lockZ is ignored here and nothing gets locked, unlike the archive server, which locks
		// the entry when lockZ asks for it.
		user(ci);
		Sord sord = find(objId);
		EditInfo ed = new EditInfo();
		ed.setSord(sord);
		ed.setMask(masks.values().stream().filter(m -> m.getId() == sord.getMask()).findFirst().orElse(null));
		return ed;
	}

	@Override
	public synchronized boolean deleteSord(ClientInfo ci, String parentId, String objId, LockZ lockZ, DeleteOptions deleteOptions) throws RemoteException {
		user(ci);
		Sord sord = find(objId);
		if (sord.getId() == ROOT_ID) throw new BException(BException.REMOTE_ERROR, "[ELOIX:5023] The archive root cannot be deleted.");
		List<Integer> gone = new ArrayList<>(List.of(sord.getId()));
		for (int i = 0; i < gone.size(); i++) {
			int id = gone.get(i);
			sords.values().stream().filter(s -> s.getParentId() == id).forEach(s -> gone.add(s.getId()));
		}
		for (int id : gone) {
			sords.remove(id);
			List<DocVersion> dvs = versions.remove(id);
			if (dvs != null) dvs.forEach(dv -> contents.remove(dv.getId()));
		}
		return true;
	}

	/** Moves objId under parentId; the stand-in serves only CopySordC.MOVE. */
	@Override
	public synchronized int copySord(ClientInfo ci, String parentId, String objId, CopyInfo copyInfo, CopySordZ copySordZ) throws RemoteException {
		user(ci);
		if (copySordZ == null || copySordZ.getBset() != CopySordC.bsetMOVE) throw new BException(17, "Only MOVE is served by this Indexserver.");
		Sord parent = find(parentId);
		Sord sord = find(objId);
		for (Sord p = parent; p.getId() != ROOT_ID; p = sords.get(p.getParentId())) {
			if (p.getId() == sord.getId()) throw new BException(BException.REMOTE_ERROR, "[ELOIX:2000] Cannot move an entry below itself, objId=" + objId);
		}
		sord.setParentId(parent.getId());
		return sord.getId();
	}

	/** The keyword lists named in matchCodeList (settings keywords.NAME=a,b,c); unknown names are left out. */
	@Override
	public synchronized Keyword[] checkoutKeywords(ClientInfo ci, String[] matchCodeList, KeywordZ options, int design, LockZ lockZ) throws RemoteException {
		user(ci);
		List<Keyword> lists = new ArrayList<>();
		for (String name : matchCodeList) {
			String entries = keywords.get(name);
			if (entries == null) continue;
			Keyword list = new Keyword();
			list.setId(name);
			list.setText(name);
			list.setEnabled(true);
			list.setChildren(Arrays.stream(entries.split(",")).map(String::trim).filter(t -> !t.isEmpty()).map(t -> {
				Keyword kw = new Keyword();
				kw.setId(name + "." + t);
				kw.setText(t);
				kw.setEnabled(true);
				kw.setChildren(new Keyword[0]);
				return kw;
			}).toArray(Keyword[]::new));
			lists.add(list);
		}
		return lists.toArray(new Keyword[0]);
	}

	/** The sord by id, (GUID) or ARCPATH:¶folder¶sub (the first character after the colon is the delimiter). */
	private Sord find(String objId) throws BException {
		Sord sord = null;
		if (objId == null) objId = "";
		if (objId.startsWith("ARCPATH:")) {
			String path = objId.substring("ARCPATH:".length());
			sord = sords.get(ROOT_ID);
			if (path.length() > 1) {
				for (String name : path.substring(1).split(Pattern.quote(path.substring(0, 1)))) {
					sord = sord != null ? child(sord, name) : null;
				}
			}
		} else if (objId.startsWith("(")) {
			String guid = objId;
			sord = sords.values().stream().filter(s -> guid.equalsIgnoreCase(s.getGuid())).findFirst().orElse(null);
		} else if (objId.matches("\\d+")) {
			sord = sords.get(Integer.valueOf(objId));
		}
		if (sord == null) throw new BException(BException.REMOTE_ERROR, "[ELOIX:5023] Entry not found, objId=" + objId);
		return sord;
	}

	private Sord child(Sord parent, String name) {
		return sords.values().stream().filter(s -> s.getParentId() == parent.getId() && s.getId() != ROOT_ID && name.equalsIgnoreCase(s.getName())).findFirst().orElse(null);
	}

	@Override
	public synchronized DocMask checkoutDocMask(ClientInfo ci, String maskName, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException {
		user(ci);
		return mask(maskName);
	}

	/** The keywording form by name or id. */
	private DocMask mask(String maskName) throws BException {
		for (DocMask mask : masks.values()) {
			if (mask.getName().equalsIgnoreCase(maskName) || String.valueOf(mask.getId()).equals(maskName)) return mask;
		}
		throw new BException(BException.REMOTE_ERROR, "[ELOIX:5023] Keywording form not found: " + maskName);
	}

	// ---------- documents ----------

	@Override
	public synchronized Document checkinDocBegin(ClientInfo ci, Document document) throws RemoteException {
		user(ci);
		for (DocVersion[] dvs : Arrays.asList(document.getDocs(), document.getAtts())) {
			if (dvs == null) continue;
			for (DocVersion dv : dvs) {
				dv.setUrl(dmUrl + "?upload=" + nextUpload.getAndIncrement());
				if (dv.getPreview() != null) dv.getPreview().setUrl(dmUrl + "?upload=" + nextUpload.getAndIncrement());
			}
		}
		return document;
	}

	/** Takes an upload posted to a URL that checkinDocBegin handed out; answers the upload result. */
	public synchronized String upload(int uploadNo, byte[] content) throws BException {
		if (uploadNo < 1 || uploadNo >= nextUpload.get()) throw new BException(BException.REMOTE_ERROR, "[ELOIX:5023] Unknown upload " + uploadNo);
		uploads.put(uploadNo, content);
		return String.valueOf(uploadNo);
	}

	@Override
	public synchronized Document checkinDocEnd(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ lockZ) throws RemoteException {
		UserInfo user = user(ci);
		if (sord != null) {
			if (sord.getType() < SordC.LBT_DOCUMENT) sord.setType(SordC.LBT_DOCUMENT);
			sord = store(user, sord);
		} else {
			sord = find(document.getObjId());
		}
		List<DocVersion> dvs = versions.computeIfAbsent(sord.getId(), k -> new ArrayList<>());
		DocVersion[] docs = document.getDocs() != null ? document.getDocs() : new DocVersion[0];
		for (int i = 0; i < docs.length; i++) {
			DocVersion dv = docs[i];
			DocVersion stored = dvs.stream().filter(v -> v.getId() == dv.getId()).findFirst().orElse(null);
			if (stored != null) {
				// An existing version is not uploaded again; only a new preview of it is taken.
				if (dv.getPreview() != null) stored.setPreview(take(user, dv.getPreview()));
				docs[i] = stored;
				continue;
			}
			take(user, dv);
			dvs.forEach(v -> v.setWorkVersion(false));
			dv.setWorkVersion(true);
			dvs.add(dv);
			sord.setDoc(dv.getId());
			sord.setDocVersion(dv);
		}
		document.setObjId(String.valueOf(sord.getId()));
		document.setDocs(docs);
		return document;
	}

	/** Stores the content uploaded for a new document version or preview under a new version id. */
	private DocVersion take(UserInfo user, DocVersion dv) throws BException {
		byte[] content = dv.getUploadResult() != null ? uploads.remove(Integer.valueOf(dv.getUploadResult())) : null;
		if (content == null) throw new BException(BException.REMOTE_ERROR, "[ELOIX:5023] No upload for document version, uploadResult=" + dv.getUploadResult());
		dv.setId(nextDocId.getAndIncrement());
		dv.setGuid(newGuid());
		dv.setSize(content.length);
		dv.setCreateDateIso(iso(new Date()));
		dv.setOwnerId(user.getId());
		dv.setOwnerName(user.getName());
		dv.setUrl(dmUrl + "?docid=" + dv.getId());
		if (dv.getContentType() == null) dv.setContentType("application/octet-stream");
		contents.put(dv.getId(), content);
		return dv;
	}

	/** The document with its current version, or the version docId names (id or GUID). */
	@Override
	public synchronized EditInfo checkoutDoc(ClientInfo ci, String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {
		EditInfo ed = checkoutSord(ci, objId, editInfoZ, lockZ);
		Sord sord = ed.getSord();
		DocVersion current = sord.getDocVersion();
		if (docId != null && docId.length() != 0) {
			current = versions.getOrDefault(sord.getId(), List.of()).stream().filter(dv -> docId.equals(String.valueOf(dv.getId())) || docId.equalsIgnoreCase(dv.getGuid())).findFirst()
				.orElseThrow(() -> new BException(BException.REMOTE_ERROR, "[ELOIX:5023] Document version not found, docId=" + docId));
		}
		Document doc = new Document();
		doc.setObjId(String.valueOf(sord.getId()));
		doc.setDocs(current != null ? new DocVersion[] { current } : new DocVersion[0]);
		doc.setAtts(new DocVersion[0]);
		ed.setDocument(doc);
		return ed;
	}

	/** The content of a document version, null if there is none with this id. */
	public synchronized byte[] download(int docId) {
		return contents.get(docId);
	}

	/** The content type of a document version. */
	public synchronized String contentType(int docId) {
		return versions.values().stream().flatMap(List::stream).filter(dv -> dv.getId() == docId).map(DocVersion::getContentType).findFirst().orElse("application/octet-stream");
	}

	// ---------- search ----------

	@Override
	public synchronized FindResult findFirstSords(ClientInfo ci, FindInfo findInfo, int max, SordZ sordZ) throws RemoteException {
		user(ci);
		List<Sord> found = new ArrayList<>();
		FindChildren fc = findInfo.getFindChildren();
		if (fc != null) {
			List<Sord> level = List.of(find(fc.getParentId()));
			// As the archive reads it: 0 is the children only, below 0 all levels.
			int endLevel = fc.getEndLevel() == 0 ? 1 : fc.getEndLevel() > 0 ? fc.getEndLevel() : Integer.MAX_VALUE;
			for (int i = 0; i < endLevel && !level.isEmpty(); i++) {
				List<Sord> next = new ArrayList<>();
				for (Sord parent : level) {
					for (Sord s : sords.values()) {
						if (s.getParentId() == parent.getId() && s.getId() != ROOT_ID) next.add(s);
					}
				}
				found.addAll(next);
				level = next;
			}
		} else {
			sords.values().stream().filter(s -> s.getId() != ROOT_ID).forEach(found::add);
		}
		FindByIndex fi = findInfo.getFindByIndex();
		if (fi != null) found.removeIf(s -> !matches(s, fi));
		FindByType ft = findInfo.getFindByType();
		if (ft != null) found.removeIf(s -> !ofType(s, ft));
		String searchId = UUID.randomUUID().toString();
		searches.put(searchId, found);
		return page(searchId, found, 0, max, sordZ);
	}

	@Override
	public synchronized FindResult findNextSords(ClientInfo ci, String searchId, int from, int count, SordZ sordZ) throws RemoteException {
		user(ci);
		List<Sord> found = searches.get(searchId);
		if (found == null) throw new BException(BException.REMOTE_ERROR, "[ELOIX:5023] Search not found, searchId=" + searchId);
		return page(searchId, found, from, count, sordZ);
	}

	@Override
	public synchronized void findClose(ClientInfo ci, String searchId) throws RemoteException {
		user(ci);
		searches.remove(searchId);
	}

	/** Results from..from+count; only ids for SordC.mbOnlyId, only GUIDs for SordC.mbOnlyGuid, else the sords. */
	private static FindResult page(String searchId, List<Sord> found, int from, int count, SordZ sordZ) {
		int to = (int) Math.min((long) from + Math.max(count, 0), found.size());
		List<Sord> page = found.subList(Math.min(from, to), to);
		FindResult fr = new FindResult();
		fr.setSearchId(searchId);
		fr.setMoreResults(to < found.size());
		long bset = sordZ != null ? sordZ.getBset() : SordC.mbLeanMembers;
		if (bset == SordC.mbOnlyId.getBset() || bset == SordC.mbOnlyGuid.getBset()) {
			fr.setIds(page.stream().map(s -> bset == SordC.mbOnlyId.getBset() ? String.valueOf(s.getId()) : s.getGuid()).toArray(String[]::new));
		} else {
			fr.setSords(page.toArray(new Sord[0]));
		}
		return fr;
	}

	/** Each given term must match: name, description, keywording form, and each index field by its name. */
	private boolean matches(Sord sord, FindByIndex fi) {
		if (!like(sord.getName(), fi.getName()) || !like(sord.getDesc(), fi.getDesc())) return false;
		if (fi.getMaskId() != null && fi.getMaskId().length() != 0
				&& !(fi.getMaskId().equals(String.valueOf(sord.getMask())) || fi.getMaskId().equalsIgnoreCase(sord.getMaskName()))) return false;
		if (fi.getObjKeys() != null) {
			for (ObjKey term : fi.getObjKeys()) {
				String value = term.getData() != null && term.getData().length != 0 ? term.getData()[0] : null;
				if (value == null || value.length() == 0) continue;
				boolean hit = false;
				for (ObjKey key : sord.getObjKeys()) {
					if (key.getName() != null && key.getName().equalsIgnoreCase(term.getName()) && key.getData() != null) {
						for (String d : key.getData()) hit |= like(d, value);
					}
				}
				if (!hit) return false;
			}
		}
		return true;
	}

	/** The type ids if any are given, else documents or folders where only one of them is asked for. */
	private static boolean ofType(Sord sord, FindByType ft) {
		if (ft.getTypeIDs() != null && ft.getTypeIDs().length != 0) return Arrays.stream(ft.getTypeIDs()).anyMatch(t -> t == sord.getType());
		return ft.isTypeDocuments() == ft.isTypeStructures() || ft.isTypeDocuments() == (sord.getType() >= SordC.LBT_DOCUMENT);
	}

	/** Whether value matches the term, where * stands for any text and ? for one character; no term matches all. */
	private static boolean like(String value, String term) {
		if (term == null || term.length() == 0) return true;
		if (value == null) return false;
		StringBuilder regex = new StringBuilder();
		for (char c : term.toCharArray()) {
			regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
	}

	// ---------- helpers ----------

	private String decrypt(String encr) throws BException {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
			return new String(cipher.doFinal(Base64.getDecoder().decode(encr.substring("##RSA##".length()))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new BException(BException.REMOTE_ERROR, "Wrong user name or password.");
		}
	}

	private static String b64(BigInteger i) {
		return Base64.getEncoder().encodeToString(i.toByteArray());
	}

	private static String newGuid() {
		return "(" + UUID.randomUUID().toString().toUpperCase(Locale.ROOT) + ")";
	}

	private static String iso(Date date) {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
	}
}
