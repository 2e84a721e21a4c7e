/*
 * Forwards calls to a remote service port and wraps each service method in the same retry loop.
 * Each service method reads the login count from the shared IXConnLogin, then fetches the stub
 * with ixsl.ix() and the connection info with ixsl.ci() on every attempt, and passes that info as
 * the first argument of the remote call. When the call throws a RemoteException, the count, the
 * zero-based attempt index and the exception go to reloginOrThrow, and its return value replaces
 * the count before the next attempt. A method ends only by a successful call or by an exception
 * leaving it. Apart from the ixsl reference the class holds no state, so all session data lives in
 * that shared object.
 */
package de.brivetor.ix.client;

import byps.RemoteException;

/**
 * Der IXConnIXServicePortIF reicht die Services aus {@link IXServicePortIF}
 * weiter. Intern ruft er dabei die jeweilige Methode der ixi auf, die er von
 * {@link IXConnLogin} erhält.
 * 
 * Tritt dabei eine RemoteException auf, entscheidet
 * {@link IXConnLogin#reloginOrThrow}, ob der Serviceaufruf nach erneuter
 * Anmeldung wiederholt oder die Exception geworfen wird.
 */
public class IXConnIXServicePortIF {
	/**
	 * The shared login handle every method reads the stub, the connection info and the login count
	 * from. Only the constructor assigns it. Because nothing is cached here, a subclass that
	 * replaces this protected, non-final field changes the target of all later calls.
	 */
	protected IXConnLogin ixsl;

	/**
	 * Stores the handle without a null check. A null ixsl shows up as a NullPointerException at
	 * the first getLoginCount call of any service method, and that call sits outside the try, so
	 * it is never retried.
	 */
	public IXConnIXServicePortIF(IXConnLogin ixsl) {
		this.ixsl = ixsl;
	}

	/**
	 * The pattern shared by every service method, described once in detail here. The remote call
	 * has no result, so success leaves the loop with break instead of return.
	 */
	public void alive() throws RemoteException {
		// Snapshot taken once, before the first attempt, so the first failure reports the count
		// that was current when the caller came in. Later attempts do not read it again; they use
		// the value reloginOrThrow handed back.
		int cookieInt = ixsl.getLoginCount();
		// The condition is the constant true, so the loop itself never stops. i only counts
		// attempts, 0 for the first, and is passed to reloginOrThrow. Exit is by break, by return
		// or by an exception thrown out of the catch.
		for (int i = 0; true; ++i) {
			try {
				// Fetched inside the try on every attempt, so after a relogin the next attempt
				// uses whatever stub ixsl supplies then. If ix() itself throws a RemoteException,
				// that is handled exactly like a failed remote call.
				IXServicePortIF ix = ixsl.ix();
					// ci() is evaluated as an argument on each attempt, so a retry sends the
					// connection info of the current login rather than the one from the failed
					// attempt.
					ix.alive(ixsl.ci());
				// Reached only when the remote call returned normally. An unchecked exception from
				// the call is not caught, so it leaves the method at once without any relogin.
				break;
			} catch (RemoteException rex) {
				// Worked trace: the count is 5 and the first call fails, so reloginOrThrow(5, 0,
				// rex) runs. If it returns 6, the loop tries again, and a second failure calls
				// reloginOrThrow(6, 1, rex). If it throws instead, that exception leaves alive.
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns the remote result as it is. No edit or lock state is recorded here, so pairing this
	 * call with endEditWorkFlowNode is left to the caller.
	 */
	public WFEditNode beginEditWorkFlowNode(int nFlowId, int nNodeId, LockZ lockZ) throws RemoteException {
		// Read outside the try, so an exception from getLoginCount itself escapes without a retry.
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					WFEditNode ret = ix.beginEditWorkFlowNode(ixsl.ci(), nFlowId, nNodeId, lockZ);
				// Returning inside the try leaves the loop and the method together. Since the loop
				// condition is the constant true, javac knows the loop cannot complete normally,
				// which is why no return statement follows it.
				return ret;
			} catch (RemoteException rex) {
				// On a third failure this line gets i = 2 together with the count that the second
				// reloginOrThrow call returned.
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * On a retry, sord, maskId and editInfoZ are sent again as the same references. This wrapper
	 * makes no copies and no changes between attempts.
	 */
	public EditInfo changeSordMask(Sord sord, String maskId, EditInfoZ editInfoZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					EditInfo ret = ix.changeSordMask(ixsl.ci(), sord, maskId, editInfoZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * No result, so success ends with break as in alive. colors and unlockZ are passed again
	 * unchanged if a retry happens.
	 */
	public void checkinColors(ColorData[] colors, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinColors(ixsl.ci(), colors, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * There is no check here whether a failed attempt had already reached the server. Once
	 * reloginOrThrow returns, the whole request is simply sent again.
	 */
	public void checkinConfigFiles(ConfigFile[] configFiles, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinConfigFiles(ixsl.ci(), configFiles, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * checkinConfigFilesBegin and checkinConfigFilesEnd are separate retried calls with nothing
	 * carried between them in this class. Anything the End call needs from this result has to be
	 * passed back by the caller.
	 */
	public ConfigFile[] checkinConfigFilesBegin(String[] names) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ConfigFile[] ret = ix.checkinConfigFilesBegin(ixsl.ci(), names);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * If this call fails, only the End call is repeated after a relogin; the earlier Begin call is
	 * not sent again by this wrapper. A null or empty result array is returned unchecked.
	 */
	public ConfigFile[] checkinConfigFilesEnd(ConfigFile[] configFiles, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ConfigFile[] ret = ix.checkinConfigFilesEnd(ixsl.ci(), configFiles, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * A void call: break leaves the loop, and the method then reaches its end with nothing to
	 * return.
	 */
	public void checkinCounters(CounterInfo[] counterInfos, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinCounters(ixsl.ci(), counterInfos, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * checkinDocBegin, checkinDocBegin2 and checkinDocEnd share no state here, and each is retried
	 * on its own. The Document returned is whatever the server sent back, not the argument object.
	 */
	public Document checkinDocBegin(Document document) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Document ret = ix.checkinDocBegin(ixsl.ci(), document);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The four arguments after ci keep their declared order: sord, sordZ, document, unlockZ. A
	 * retry resends the identical references.
	 */
	public Document checkinDocDupl(Sord sord, SordZ sordZ, Document document, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Document ret = ix.checkinDocDupl(ixsl.ci(), sord, sordZ, document, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * A failure here repeats only checkinDocEnd with the current ci. The Begin step that came
	 * before is not redone.
	 */
	public Document checkinDocEnd(Sord sord, SordZ sordZ, Document document, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Document ret = ix.checkinDocEnd(ixsl.ci(), sord, sordZ, document, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The int result is returned as a primitive. Failures never arrive as a special return value
	 * here; they arrive only as exceptions.
	 */
	public int checkinDocMask(DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.checkinDocMask(ixsl.ci(), docMask, docMaskZ, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The array form of checkinDocBegin. The array goes out as the same reference on each attempt,
	 * and its length is not checked.
	 */
	public Document[] checkinDocsBegin(Document[] documents) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Document[] ret = ix.checkinDocsBegin(ixsl.ci(), documents);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The wrapper forwards sords, sordZs and documents without checking that their lengths match.
	 * Any such rule is left to the server side of the call.
	 */
	public Document[] checkinDocsEnd(Sord[] sords, SordZ[] sordZs, Document[] documents, LockZ unlockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Document[] ret = ix.checkinDocsEnd(ixsl.ci(), sords, sordZs, documents, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns the server's int array unchanged. This class does not inspect its length or
	 * null-ness.
	 */
	public int[] checkinKeys(KeyInfo[] keyInfos, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int[] ret = ix.checkinKeys(ixsl.ci(), keyInfos, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * kws and unlockZ pass straight through. Success ends with break because the call returns
	 * nothing.
	 */
	public void checkinKeywords(Keyword[] kws, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinKeywords(ixsl.ci(), kws, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * objId, notes, noteZ and unlockZ follow ci in that order. The int array result comes back
	 * without any post-processing.
	 */
	public int[] checkinNotes(String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int[] ret = ix.checkinNotes(ixsl.ci(), objId, notes, noteZ, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * expandGroups is a plain boolean forwarded to the server. This wrapper does not expand
	 * receiverIds in any way.
	 */
	public int[] checkinReminder(Reminder remi, String[] receiverIds, boolean expandGroups, LockZ unlockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int[] ret = ix.checkinReminder(ixsl.ci(), remi, receiverIds, expandGroups, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Void remote call with the same retry shape. replNames is resent as the same array on each
	 * attempt.
	 */
	public void checkinReplNames(ReplSetName[] replNames, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinReplNames(ixsl.ci(), replNames, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * options and unlockZ pass through untouched, and the method ends via break after one
	 * successful call.
	 */
	public void checkinReportOptions(ReportOptions options, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinReportOptions(ixsl.ci(), options, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns the int from ix.checkinSord directly. A failed attempt is resent in full once
	 * reloginOrThrow returns.
	 */
	public int checkinSord(Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.checkinSord(ixsl.ci(), sord, sordZ, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * parentId, the sords array and one sordZ follow ci. A single sordZ is shared for the whole
	 * array, exactly as the remote signature takes it.
	 */
	public int[] checkinSordPath(String parentId, Sord[] sords, SordZ sordZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int[] ret = ix.checkinSordPath(ixsl.ci(), parentId, sords, sordZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * sordTypes and unlockZ are forwarded unchanged. Success leaves the loop with break.
	 */
	public void checkinSordTypes(SordType[] sordTypes, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinSordTypes(ixsl.ci(), sordTypes, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The StoreInfo array returned is the server's value, not the storeInfos argument, even though
	 * both have the same type.
	 */
	public StoreInfo[] checkinStorage(StoreInfo[] storeInfos, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					StoreInfo[] ret = ix.checkinStorage(ixsl.ci(), storeInfos, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * deps and unlockZ go out as given. No retry counter is kept across separate calls, because i
	 * starts at 0 for every invocation.
	 */
	public void checkinSubs(SubsInfo[] deps, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinSubs(ixsl.ci(), deps, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The userProfile reference is passed again on every retry, and the void call ends with break.
	 */
	public void checkinUserProfile(UserProfile userProfile, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinUserProfile(ixsl.ci(), userProfile, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * checkinUsersZ sits between userInfos and unlockZ in the forwarded argument list. The int
	 * array result is returned unchanged.
	 */
	public int[] checkinUsers(UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int[] ret = ix.checkinUsers(ixsl.ci(), userInfos, checkinUsersZ, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns the int from the remote call. The workFlowDiagramZ parameter is forwarded as is.
	 */
	public int checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.checkinWorkFlow(ixsl.ci(), wf, workFlowDiagramZ, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Checkout methods take lockZ and checkin methods take unlockZ, but neither is interpreted
	 * here. No lock is tracked by this class, so a retry after relogin neither releases nor
	 * reacquires anything by itself.
	 */
	public ColorData[] checkoutColors(LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ColorData[] ret = ix.checkoutColors(ixsl.ci(), lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * names, configFileZ and lockZ follow ci in that order. The ConfigFile array returned is the
	 * server's.
	 */
	public ConfigFile[] checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ConfigFile[] ret = ix.checkoutConfigFiles(ixsl.ci(), names, configFileZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * incrementCounters is resent on a retry exactly as given. The wrapper cannot tell whether the
	 * failed attempt had already taken effect.
	 */
	public CounterInfo[] checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					CounterInfo[] ret = ix.checkoutCounters(ixsl.ci(), counterNames, incrementCounters, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * objId and docId are forwarded as strings with no null or empty checks in this class.
	 */
	public EditInfo checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					EditInfo ret = ix.checkoutDoc(ixsl.ci(), objId, docId, editInfoZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns the DocMask the server supplies for maskId, with the same lockZ forwarded on each
	 * attempt.
	 */
	public DocMask checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					DocMask ret = ix.checkoutDocMask(ixsl.ci(), maskId, docMaskZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ids and lockZ go out unchanged, and the KeyInfo array comes back as received.
	 */
	public KeyInfo[] checkoutKeys(String[] ids, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					KeyInfo[] ret = ix.checkoutKeys(ixsl.ci(), ids, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * max is forwarded with no range check here, so a zero or negative value reaches the server
	 * unchanged.
	 */
	public Keyword[] checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Keyword[] ret = ix.checkoutKeywords(ixsl.ci(), kwids, keywordZ, max, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * objId, noteIds, noteZ and lockZ follow ci. Both the result array and any exception pass
	 * through this wrapper as they are.
	 */
	public Note[] checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Note[] ret = ix.checkoutNotes(ixsl.ci(), objId, noteIds, noteZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Reminder ids travel as an int array here, unlike most id lists in this class, which are
	 * String arrays.
	 */
	public Reminder[] checkoutReminders(int[] reminderIds, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Reminder[] ret = ix.checkoutReminders(ixsl.ci(), reminderIds, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only lockZ follows ci. The method returns whatever array the server sends.
	 */
	public ReplSetName[] checkoutReplNames(LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ReplSetName[] ret = ix.checkoutReplNames(ixsl.ci(), lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns the ReportOptions object from the server. Pairing it with checkinReportOptions is up
	 * to the caller.
	 */
	public ReportOptions checkoutReportOptions(LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ReportOptions ret = ix.checkoutReportOptions(ixsl.ci(), lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * objId, editInfoZ and lockZ follow ci. The EditInfo result is returned without inspection.
	 */
	public EditInfo checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					EditInfo ret = ix.checkoutSord(ixsl.ci(), objId, editInfoZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Takes no lock argument; only objId follows ci. The history array is returned as received.
	 */
	public SordHist[] checkoutSordHistory(String objId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					SordHist[] ret = ix.checkoutSordHistory(ixsl.ci(), objId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * sordTypeIds is an int array, sordTypeZ selects the result, and lockZ follows last, all
	 * forwarded unchanged.
	 */
	public SordType[] checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					SordType[] ret = ix.checkoutSordTypes(ixsl.ci(), sordTypeIds, sordTypeZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ids and lockZ pass through. A retry uses the same ids array reference.
	 */
	public StoreInfo[] checkoutStorage(String[] ids, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					StoreInfo[] ret = ix.checkoutStorage(ixsl.ci(), ids, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * userId is forwarded as a string, and the SubsInfo array is returned as it is.
	 */
	public SubsInfo[] checkoutSubs(String userId, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					SubsInfo[] ret = ix.checkoutSubs(ixsl.ci(), userId, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The same userProfile reference is the argument on every attempt. The method returns the
	 * object the server sends.
	 */
	public UserProfile checkoutUserProfile(UserProfile userProfile, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					UserProfile ret = ix.checkoutUserProfile(ixsl.ci(), userProfile, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ids, checkoutUsersZ and lockZ follow ci in that order, and the result array is returned
	 * unchanged.
	 */
	public UserInfo[] checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					UserInfo[] ret = ix.checkoutUsers(ixsl.ci(), ids, checkoutUsersZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * flowId, typeZ, workFlowDiagramZ and lockZ are forwarded. The WFDiagram result is whatever
	 * the remote call returns.
	 */
	public WFDiagram checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					WFDiagram ret = ix.checkoutWorkFlow(ixsl.ci(), flowId, typeZ, workFlowDiagramZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * cleanupStart, cleanupState and cleanupStop are independent calls. Nothing here records
	 * whether a cleanup was started, so polling cleanupState is the caller's task.
	 */
	public boolean cleanupStart(DeleteOptions deleteOptions) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					boolean ret = ix.cleanupStart(ixsl.ci(), deleteOptions);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci is sent. The JobState is returned as received on the first successful attempt.
	 */
	public JobState cleanupState() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					JobState ret = ix.cleanupState(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The boolean result passes straight through. A retry after a failure calls cleanupStop again
	 * with the new ci.
	 */
	public boolean cleanupStop() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					boolean ret = ix.cleanupStop(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The three booleans go out as activeJobs, finishedJobs, fullInfo. Because they share a type,
	 * a caller that swaps them gets no compile error.
	 */
	public JobState[] collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					JobState[] ret = ix.collectJobStates(ixsl.ci(), activeJobs, finishedJobs, fullInfo);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Ten arguments follow ci. enterDateIso and exitDateIso are forwarded as text and are neither
	 * parsed nor validated here.
	 */
	public WFCollectNode[] collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType,
			String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive,
			boolean onlyStartNodes) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					WFCollectNode[] ret = ix.collectWorkFlowNodes(ixsl.ci(), flowName, wfTypeZ, nodeName, nodeType,
							objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * typeZ is the only argument after ci, and the IdName array is returned unchanged.
	 */
	public IdName[] collectWorkFlows(WFTypeZ typeZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					IdName[] ret = ix.collectWorkFlows(ixsl.ci(), typeZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * findInfo, max and wfDiagramZ are passed through. No search handle is kept in this class, so
	 * the caller must hold anything needed for later findNextWorkflows calls.
	 */
	public FindResult findFirstWorkflows(FindWorkflowInfo findInfo, int max, WFDiagramZ wfDiagramZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findFirstWorkflows(ixsl.ci(), findInfo, max, wfDiagramZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * searchId and index are forwarded as given. This class keeps no cursor, so the caller tracks
	 * the position between calls.
	 */
	public FindResult findNextWorkflows(String searchId, int index, int maxResults) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findNextWorkflows(ixsl.ci(), searchId, index, maxResults);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * kwid goes out as a string and the String result comes back unchanged, including null if the
	 * server returns null.
	 */
	public String cookKeyword(String kwid) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.cookKeyword(ixsl.ci(), kwid);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * newParentId comes before objId in the argument order, which matters because both are strings
	 * and a swap would still compile.
	 */
	public int copySord(String newParentId, String objId, CopyInfo copyInfo, CopySordZ copySordZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.copySord(ixsl.ci(), newParentId, objId, copyInfo, copySordZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * parentId, maskId, docTemplate and editInfoZ follow ci. The EditInfo result is returned as
	 * received.
	 */
	public EditInfo createDoc(String parentId, String maskId, String docTemplate, EditInfoZ editInfoZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					EditInfo ret = ix.createDoc(ixsl.ci(), parentId, maskId, docTemplate, editInfoZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only maskId follows ci. The DocMask returned is whatever the server creates for it.
	 */
	public DocMask createDocMask(String maskId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					DocMask ret = ix.createDocMask(ixsl.ci(), maskId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci goes to the remote call. A failed attempt is repeated once reloginOrThrow returns.
	 */
	public KeyInfo createKey() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					KeyInfo ret = ix.createKey(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * objId is the only argument. The Note returned comes from the server as is.
	 */
	public Note createNote(String objId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Note ret = ix.createNote(ixsl.ci(), objId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The same shape as createNote, with noteType and templId added after objId in the forwarded
	 * argument list.
	 */
	public Note createNote2(String objId, int noteType, String templId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Note ret = ix.createNote2(ixsl.ci(), objId, noteType, templId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * objId is forwarded, and the Reminder is returned unchanged.
	 */
	public Reminder createReminder(String objId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Reminder ret = ix.createReminder(ixsl.ci(), objId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * parentId, maskId and editInfoZ follow ci. A retry resends all three.
	 */
	public EditInfo createSord(String parentId, String maskId, EditInfoZ editInfoZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					EditInfo ret = ix.createSord(ixsl.ci(), parentId, maskId, editInfoZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * rightsAsUserId is forwarded as a string, and the UserInfo result passes straight through.
	 */
	public UserInfo createUser(String rightsAsUserId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					UserInfo ret = ix.createUser(ixsl.ci(), rightsAsUserId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * nodeId and nodeTypeC are ints passed as given, with no range checks in this wrapper.
	 */
	public WFNode createWFNode(int nodeId, int nodeTypeC) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					WFNode ret = ix.createWFNode(ixsl.ci(), nodeId, nodeTypeC);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * wfName and typeZ follow ci. The WFDiagram result is returned unchanged.
	 */
	public WFDiagram createWorkFlow(String wfName, WFTypeZ typeZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					WFDiagram ret = ix.createWorkFlow(ixsl.ci(), wfName, typeZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * names and unlockZ are forwarded. On success the void call leaves the loop with break.
	 */
	public void deleteConfigFiles(String[] names, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteConfigFiles(ixsl.ci(), names, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * counterNames and unlockZ pass through, and a retry resends the same array reference.
	 */
	public void deleteCounters(String[] counterNames, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteCounters(ixsl.ci(), counterNames, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * assignMaskId follows maskId, both strings in that order. The boolean result is returned
	 * directly.
	 */
	public boolean deleteDocMask(String maskId, String assignMaskId, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					boolean ret = ix.deleteDocMask(ixsl.ci(), maskId, assignMaskId, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ids and unlockZ are forwarded, and success ends with break.
	 */
	public void deleteKeys(String[] ids, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteKeys(ixsl.ci(), ids, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * kwids and unlockZ pass through unchanged.
	 */
	public void deleteKeywords(String[] kwids, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteKeywords(ixsl.ci(), kwids, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * noteIds and unlockZ go out as given on each attempt.
	 */
	public void deleteNotes(String[] noteIds, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteNotes(ixsl.ci(), noteIds, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Reminder ids are an int array here, matching checkoutReminders.
	 */
	public void deleteReminders(int[] reminderIds, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteReminders(ixsl.ci(), reminderIds, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * endDateISO is forwarded as text without parsing. The void call ends with break.
	 */
	public void deleteReport(String endDateISO) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteReport(ixsl.ci(), endDateISO);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * parentId precedes objId, and deleteOptions comes last, after unlockZ. The boolean result is
	 * returned as received.
	 */
	public boolean deleteSord(String parentId, String objId, LockZ unlockZ, DeleteOptions deleteOptions)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					boolean ret = ix.deleteSord(ixsl.ci(), parentId, objId, unlockZ, deleteOptions);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * sordTypeIds is an int array forwarded unchanged.
	 */
	public void deleteSordTypes(int[] sordTypeIds, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteSordTypes(ixsl.ci(), sordTypeIds, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * deps and unlockZ pass through, and success leaves via break.
	 */
	public void deleteSubs(SubsInfo[] deps, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteSubs(ixsl.ci(), deps, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * userProfile and unlockZ are forwarded, with the same reference on retries.
	 */
	public void deleteUserProfile(UserProfile userProfile, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteUserProfile(ixsl.ci(), userProfile, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ids and unlockZ go out as given.
	 */
	public void deleteUsers(String[] ids, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteUsers(ixsl.ci(), ids, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * flowId, typeZ and unlockZ follow ci, and the void call ends with break.
	 */
	public void deleteWorkFlow(String flowId, WFTypeZ typeZ, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteWorkFlow(ixsl.ci(), flowId, typeZ, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Seven arguments follow ci, in the declared order; the two booleans bTerminate and bCancel
	 * sit next to each other and a swap would compile. Nothing from beginEditWorkFlowNode is
	 * stored here.
	 */
	public void endEditWorkFlowNode(int nFlowId, int nNodeId, boolean bTerminate, boolean bCancel, String sName,
			String sComment, int[] arrEnterNodesIds) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.endEditWorkFlowNode(ixsl.ci(), nFlowId, nNodeId, bTerminate, bCancel, sName, sComment,
							arrEnterNodesIds);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * A retry after relogin sends the same searchId again with the new ci. The wrapper keeps no
	 * record of open searches.
	 */
	public void findClose(String searchId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.findClose(ixsl.ci(), searchId);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * findInfo, max and configFileZ are forwarded unchanged, and the FindResult is returned as
	 * received.
	 */
	public FindResult findFirstConfigFiles(FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findFirstConfigFiles(ixsl.ci(), findInfo, max, configFileZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * opts and max pass through. max is not checked here.
	 */
	public FindResult findFirstReportInfos(FindReportInfo opts, int max) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findFirstReportInfos(ixsl.ci(), opts, max);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * findInfo, max and sordZ follow ci. The FindResult comes back from the server unchanged.
	 */
	public FindResult findFirstSords(FindInfo findInfo, int max, SordZ sordZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findFirstSords(ixsl.ci(), findInfo, max, sordZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * findInfo and max are forwarded, with the same references used on a retry.
	 */
	public FindResult findFirstTasks(FindTasksInfo findInfo, int max) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findFirstTasks(ixsl.ci(), findInfo, max);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * searchId, idx and max are forwarded as given, and configFileZ is passed again on every call.
	 * No position is tracked here.
	 */
	public FindResult findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findNextConfigFiles(ixsl.ci(), searchId, idx, max, configFileZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * searchId, idx and max pass through unchanged.
	 */
	public FindResult findNextReportInfos(String searchId, int idx, int max) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findNextReportInfos(ixsl.ci(), searchId, idx, max);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The same paging shape as the other findNext methods, with sordZ added last.
	 */
	public FindResult findNextSords(String searchId, int idx, int max, SordZ sordZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findNextSords(ixsl.ci(), searchId, idx, max, sordZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * searchId, idx and max are forwarded as they are, and the FindResult is returned as received.
	 */
	public FindResult findNextTasks(String searchId, int idx, int max) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findNextTasks(ixsl.ci(), searchId, idx, max);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * exportId is forwarded. Nothing here ties it to an earlier startExport call.
	 */
	public void finishExport(String exportId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.finishExport(ixsl.ci(), exportId);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci is sent, and the constants object is returned as the server supplies it; this class
	 * caches nothing.
	 */
	public IXServicePortC getConstants() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					IXServicePortC ret = ix.getConstants(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * exportId goes out and the URL string comes back unchanged.
	 */
	public String getExportZipUrl(String exportId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.getExportZipUrl(ixsl.ci(), exportId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * importId is forwarded, and the String result passes straight through.
	 */
	public String getImportZipUrl(String importId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.getImportZipUrl(ixsl.ci(), importId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci is sent. The ServerInfo is returned without inspection.
	 */
	public ServerInfo getServerInfo() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ServerInfo ret = ix.getServerInfo(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * serverInfo is forwarded, and success ends with break.
	 */
	public void setServerInfo(ServerInfo serverInfo) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.setServerInfo(ixsl.ci(), serverInfo);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci is sent, and the result is returned as received.
	 */
	public ServerInfoDM getServerInfoDM() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ServerInfoDM ret = ix.getServerInfoDM(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The parameter is named serverInfo but has the type ServerInfoDM; it is forwarded unchanged.
	 */
	public void setServerInfoDM(ServerInfoDM serverInfo) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.setServerInfoDM(ixsl.ci(), serverInfo);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns the options as the server reports them. Nothing is kept here between this call and
	 * setSessionOptions.
	 */
	public SessionOptions getSessionOptions() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					SessionOptions ret = ix.getSessionOptions(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ids and checkoutUsersZ follow ci, and the UserName array is returned unchanged.
	 */
	public UserName[] getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					UserName[] ret = ix.getUserNames(ixsl.ci(), ids, checkoutUsersZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * fileData is the same array reference on every attempt, so a retry resends the full content.
	 */
	public int importWorkFlow(String flowName, byte[] fileData) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.importWorkFlow(ixsl.ci(), flowName, fileData);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * fromId, toIds and linkZ are forwarded. unlinkSords takes the same three arguments.
	 */
	public void linkSords(String fromId, String[] toIds, LinkSordZ linkZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.linkSords(ixsl.ci(), fromId, toIds, linkZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * keyId is forwarded, and the int result is returned directly.
	 */
	public int lockArchive(String keyId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.lockArchive(ixsl.ci(), keyId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Login calls go through the same relogin loop as any other call. The current ci is sent
	 * first, and on a RemoteException reloginOrThrow runs exactly as for other methods.
	 */
	public LoginResult login(String userName, String userPwd, String clientComputer, String runAsUser)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					LoginResult ret = ix.login(ixsl.ci(), userName, userPwd, clientComputer, runAsUser);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The fourth argument is reportAsUser here, not runAsUser as in login, though the positions
	 * match.
	 */
	public LoginResult loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					LoginResult ret = ix.loginAdmin(ixsl.ci(), userName, userPwd, clientComputer, reportAsUser);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * userId is an int here, unlike the string names in the other login variants, and certificate
	 * is forwarded as given.
	 */
	public LoginResult loginEloProf(int userId, String certificate, String clientComputer) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					LoginResult ret = ix.loginEloProf(ixsl.ci(), userId, certificate, clientComputer);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The ticket byte array is the same reference on every attempt.
	 */
	public LoginResult loginKerberos(byte[] ticket, String clientComputer) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					LoginResult ret = ix.loginKerberos(ixsl.ci(), ticket, clientComputer);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * If logout fails with a RemoteException and reloginOrThrow returns, logout is attempted again
	 * with the ci of that new login.
	 */
	public void logout() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.logout(ixsl.ci());
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * exceptionString is forwarded, and the parsed data comes back from the server.
	 */
	public IXExceptionData parseException(String exceptionString) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					IXExceptionData ret = ix.parseException(ixsl.ci(), exceptionString);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * searchId and procInfo pass through. The JobState is returned as received.
	 */
	public JobState processFindResult(String searchId, ProcessInfo procInfo) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					JobState ret = ix.processFindResult(ixsl.ci(), searchId, procInfo);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * navigationInfo and procInfo follow ci, with the same references on a retry.
	 */
	public JobState processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					JobState ret = ix.processTrees(ixsl.ci(), navigationInfo, procInfo);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * jobGuid comes first, then the three booleans in the same order as collectJobStates.
	 */
	public JobState queryJobState(String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					JobState ret = ix.queryJobState(ixsl.ci(), jobGuid, activeJobs, finishedJobs, fullInfo);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * oldParentId, newParentId and objId are all strings in that order, so a swapped call would
	 * still compile. manSortIdx is forwarded unchecked.
	 */
	public void refSord(String oldParentId, String newParentId, String objId, int manSortIdx)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.refSord(ixsl.ci(), oldParentId, newParentId, objId, manSortIdx);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * objId and restoreOptions pass through, and the boolean result is returned directly.
	 */
	public boolean restoreSord(String objId, RestoreOptions restoreOptions) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					boolean ret = ix.restoreSord(ixsl.ci(), objId, restoreOptions);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * opts is forwarded. A failed attempt is repeated with the new ci after relogin.
	 */
	public void setSessionOptions(SessionOptions opts) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.setSessionOptions(ixsl.ci(), opts);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Eleven arguments follow ci in their declared order. Most are strings, so the compiler does
	 * not catch misordered arguments.
	 */
	public int startAdHocWorkFlow(String name, String objId, String[] arrUserIds, String nodeName,
			boolean forValidation, boolean serialFlow, String cancelUserId, String cancelMessage, String finishedUserId,
			String finishedMessage, String finishedScript) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.startAdHocWorkFlow(ixsl.ci(), name, objId, arrUserIds, nodeName, forValidation,
							serialFlow, cancelUserId, cancelMessage, finishedUserId, finishedMessage, finishedScript);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * options is a long passed through as a plain value with no interpretation here.
	 */
	public String startExport(String[] topLevelIDs, long options) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.startExport(ixsl.ci(), topLevelIDs, options);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * options is forwarded, and the String result is returned as received.
	 */
	public String startExportExt(ExportExtOptions options) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.startExportExt(ixsl.ci(), options);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * filingPath, guidMethod and options follow ci in that order.
	 */
	public String startImport(String filingPath, int guidMethod, long options) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.startImport(ixsl.ci(), filingPath, guidMethod, options);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * templFlowId, flowName and objId are strings in that order, and the int result is returned
	 * directly.
	 */
	public int startWorkFlow(String templFlowId, String flowName, String objId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.startWorkFlow(ixsl.ci(), templFlowId, flowName, objId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * nFlags is an int forwarded without any interpretation, and success ends with break.
	 */
	public void takeWorkFlowNode(int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.takeWorkFlowNode(ixsl.ci(), nFlowId, nNodeId, sUserId, nFlags, lockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * flowId and unlockZ are forwarded, and the int result passes straight through.
	 */
	public int terminateWorkFlow(String flowId, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.terminateWorkFlow(ixsl.ci(), flowId, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * delegateNodeInfo and lockZ pass through, and the void call leaves via break.
	 */
	public void delegateWorkFlowNode(WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.delegateWorkFlowNode(ixsl.ci(), delegateNodeInfo, lockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * userDelayDateIso is forwarded as text and is not parsed here.
	 */
	public void deferWorkFlowNode(String flowId, int nodeId, String userDelayDateIso, LockZ lockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deferWorkFlowNode(ixsl.ci(), flowId, nodeId, userDelayDateIso, lockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * fn and params go out as given, and the String array is returned unchanged.
	 */
	public String[] testAdapter(String fn, String[] params) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String[] ret = ix.testAdapter(ixsl.ci(), fn, params);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	public void unlinkSords(String fromId, String[] toIds, LinkSordZ linkZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.unlinkSords(ixsl.ci(), fromId, toIds, linkZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ids and lockZ are forwarded, and the CryptInfo array comes back as received.
	 */
	public CryptInfo[] checkoutCryptInfos(String[] ids, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					CryptInfo[] ret = ix.checkoutCryptInfos(ixsl.ci(), ids, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * cryptInfos and unlockZ pass through, and success leaves via break.
	 */
	public void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinCryptInfos(ixsl.ci(), cryptInfos, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * pwd is forwarded as a String and sent again on each retry. Nothing in this class stores or
	 * clears it.
	 */
	public void provideCryptPassword(String encryptionSet, String pwd) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.provideCryptPassword(ixsl.ci(), encryptionSet, pwd);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * flags is an int passed through without interpretation.
	 */
	public void invalidateCache(int flags) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.invalidateCache(ixsl.ci(), flags);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * info is forwarded, and the result object is returned unchanged.
	 */
	public InvalidateCacheResult invalidateCache2(InvalidateCacheInfo info) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					InvalidateCacheResult ret = ix.invalidateCache2(ixsl.ci(), info);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * findInfo and max follow ci, the same shape as the other findFirst methods.
	 */
	public FindResult findFirstTranslateTerms(FindTranslateTermInfo findInfo, int max) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findFirstTranslateTerms(ixsl.ci(), findInfo, max);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * searchId, idx and max pass through. No paging state is kept here.
	 */
	public FindResult findNextTranslateTerms(String searchId, int idx, int max) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findNextTranslateTerms(ixsl.ci(), searchId, idx, max);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * termIds and lockZ are forwarded, and the TranslateTerm array is returned as received.
	 */
	public TranslateTerm[] checkoutTranslateTerms(String[] termIds, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					TranslateTerm[] ret = ix.checkoutTranslateTerms(ixsl.ci(), termIds, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns a String array from the server, not the tterms argument.
	 */
	public String[] checkinTranslateTerms(TranslateTerm[] tterms, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String[] ret = ix.checkinTranslateTerms(ixsl.ci(), tterms, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * termIds and unlockZ go out as given.
	 */
	public void deleteTranslateTerms(String[] termIds, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteTranslateTerms(ixsl.ci(), termIds, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * flowId and onlyDeleted are forwarded, and the version array comes back unchanged.
	 */
	public WFVersion[] getWorkflowTemplateVersions(String flowId, boolean onlyDeleted) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					WFVersion[] ret = ix.getWorkflowTemplateVersions(ixsl.ci(), flowId, onlyDeleted);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * flowId and versionId are both strings in that order, followed by wfZ and lockZ.
	 */
	public WFDiagram checkoutWorkflowTemplate(String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					WFDiagram ret = ix.checkoutWorkflowTemplate(ixsl.ci(), flowId, versionId, wfZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * wf, wfZ and unlockZ pass through, and the int array result is returned directly.
	 */
	public int[] checkinWorkflowTemplate(WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int[] ret = ix.checkinWorkflowTemplate(ixsl.ci(), wf, wfZ, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * flowId and versionId are forwarded in that order, and success ends with break.
	 */
	public void deleteWorkflowTemplate(String flowId, String versionId, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteWorkflowTemplate(ixsl.ci(), flowId, versionId, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * userId, ids, ntemplZ and lockZ follow ci in that order.
	 */
	public NoteTemplate[] checkoutNoteTemplates(String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					NoteTemplate[] ret = ix.checkoutNoteTemplates(ixsl.ci(), userId, ids, ntemplZ, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * userId is the only argument after ci.
	 */
	public NoteTemplate createNoteTemplate(String userId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					NoteTemplate ret = ix.createNoteTemplate(ixsl.ci(), userId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * userId, ids and unlockZ are forwarded, with the same array on a retry.
	 */
	public void deleteNoteTemplates(String userId, String[] ids, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteNoteTemplates(ixsl.ci(), userId, ids, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * noteTemplates, ntemplZ and unlockZ pass through, and the int array result is returned
	 * unchanged.
	 */
	public int[] checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int[] ret = ix.checkinNoteTemplates(ixsl.ci(), noteTemplates, ntemplZ, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci is sent. If reloginOrThrow returns after a failure, reload is called again.
	 */
	public void reload() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.reload(ixsl.ci());
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * kwid and unlockZ are forwarded, and the void call ends with break.
	 */
	public void deleteKeywordList(String kwid, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteKeywordList(ixsl.ci(), kwid, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * max is forwarded unchecked, the same as in checkoutKeywords.
	 */
	public KeywordList checkoutKeywordList(String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					KeywordList ret = ix.checkoutKeywordList(ixsl.ci(), kwid, keywordZ, max, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * kwList and unlockZ pass through unchanged.
	 */
	public void checkinKeywordList(KeywordList kwList, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinKeywordList(ixsl.ci(), kwList, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * lhs and rhs keep their order in the forwarded call; both are AclItem arrays, so a swap would
	 * compile.
	 */
	public CombineAclResult combineAcl(AclItem[] lhs, AclItem[] rhs, CombineAclOptions options) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					CombineAclResult ret = ix.combineAcl(ixsl.ci(), lhs, rhs, options);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * aai is forwarded, and the result is returned as received.
	 */
	public AclAccessResult getAclAccess(AclAccessInfo aai) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					AclAccessResult ret = ix.getAclAccess(ixsl.ci(), aai);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * fileDatas and eswOptions follow ci, and the EditInfo array comes back unchanged.
	 */
	public EditInfo[] getEditInfoFromESW(FileData[] fileDatas, EditInfoEswOptions eswOptions) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					EditInfo[] ret = ix.getEditInfoFromESW(ixsl.ci(), fileDatas, eswOptions);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The reverse of getEditInfoFromESW in its types, and it is forwarded the same way.
	 */
	public FileData[] getESWFromEditInfo(EditInfo[] editInfos, EditInfoEswOptions eswOptions) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FileData[] ret = ix.getESWFromEditInfo(ixsl.ci(), editInfos, eswOptions);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * options is an int passed through, and the LoginResult is returned as received.
	 */
	public LoginResult getSessionFromTicket(int options) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					LoginResult ret = ix.getSessionFromTicket(ixsl.ci(), options);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * params is forwarded, and the SessionInfo array passes straight through.
	 */
	public SessionInfo[] getSessionInfos(SessionInfoParams params) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					SessionInfo[] ret = ix.getSessionInfos(ixsl.ci(), params);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * params is sent again in full if a retry happens.
	 */
	public ExecuteScriptResult executeScript(ExecuteScriptParams params) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ExecuteScriptResult ret = ix.executeScript(ixsl.ci(), params);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * wfExportOptions is forwarded, and the FileData is returned unchanged.
	 */
	public FileData exportWorkflow(WorkflowExportOptions wfExportOptions) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FileData ret = ix.exportWorkflow(ixsl.ci(), wfExportOptions);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * okeyName and opts follow ci in that order.
	 */
	public ValuesOfObjKey getDistinctValuesOfObjKey(String okeyName, ValuesOfObjKeyOptions opts)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ValuesOfObjKey ret = ix.getDistinctValuesOfObjKey(ixsl.ci(), okeyName, opts);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * opts is a long forwarded without interpretation.
	 */
	public ArchiveStatistics getArchiveStatistics(long opts) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ArchiveStatistics ret = ix.getArchiveStatistics(ixsl.ci(), opts);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci is sent, and the MapDomain array is returned as received.
	 */
	public MapDomain[] collectMapDomains() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					MapDomain[] ret = ix.collectMapDomains(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * mapDomain and unlockZ pass through, and success ends with break.
	 */
	public void checkinMapDomain(MapDomain mapDomain, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinMapDomain(ixsl.ci(), mapDomain, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * domainName and lockZ are forwarded, and the MapDomain is returned directly.
	 */
	public MapDomain checkoutMapDomain(String domainName, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					MapDomain ret = ix.checkoutMapDomain(ixsl.ci(), domainName, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * domainName and unlockZ go out as given.
	 */
	public void deleteMapDomain(String domainName, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteMapDomain(ixsl.ci(), domainName, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * objId is an int here, unlike the string object ids elsewhere. data is resent as the same
	 * array on a retry.
	 */
	public void checkinMap(String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.checkinMap(ixsl.ci(), domainName, id, objId, data, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * domainName, id, keyNames and lockZ follow ci, and the MapData is returned unchanged.
	 */
	public MapData checkoutMap(String domainName, String id, String[] keyNames, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					MapData ret = ix.checkoutMap(ixsl.ci(), domainName, id, keyNames, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The same argument shape as checkoutMap, with unlockZ in place of lockZ.
	 */
	public void deleteMap(String domainName, String id, String[] keyNames, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteMap(ixsl.ci(), domainName, id, keyNames, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * findInfo, field and max are forwarded, and max is not checked here.
	 */
	public ContextTerm[] getContextTerms(FindInfo findInfo, String field, int max) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ContextTerm[] ret = ix.getContextTerms(ixsl.ci(), findInfo, field, max);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * functionName and param pass through, and the Any result is returned as received.
	 */
	public Any executeRegisteredFunction(String functionName, Any param) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Any ret = ix.executeRegisteredFunction(ixsl.ci(), functionName, param);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * termType is an int forwarded without interpretation.
	 */
	public String[] getSearchTerms(FindInfo findInfo, int termType) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String[] ret = ix.getSearchTerms(ixsl.ci(), findInfo, termType);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * mode goes out as given, and the int result comes back directly.
	 */
	public int adminMode(int mode) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					int ret = ix.adminMode(ixsl.ci(), mode);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * userId and opts follow ci. The returned config is the server's value.
	 */
	public FulltextConfig configureFulltext(String userId, FulltextConfig opts) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FulltextConfig ret = ix.configureFulltext(ixsl.ci(), userId, opts);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * msg is forwarded, and the result passes straight through.
	 */
	public NotifyServerResult notifyServer(NotifyServerInfo msg) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					NotifyServerResult ret = ix.notifyServer(ixsl.ci(), msg);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The returned array is the server's value, not the backupProfiles argument.
	 */
	public BackupProfile[] configureBackup(BackupProfile[] backupProfiles) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					BackupProfile[] ret = ix.configureBackup(ixsl.ci(), backupProfiles);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * controlBackupInfo is forwarded, and the status object is returned as received.
	 */
	public BackupPurgeStatus controlBackup(ControlBackupInfo controlBackupInfo) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					BackupPurgeStatus ret = ix.controlBackup(ixsl.ci(), controlBackupInfo);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * purgeSettings goes out, and the server's settings object comes back unchanged.
	 */
	public PurgeSettings configurePurge(PurgeSettings purgeSettings) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					PurgeSettings ret = ix.configurePurge(ixsl.ci(), purgeSettings);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * url and params follow ci, and the resulting string is returned directly.
	 */
	public String addUrlParams(String url, UrlParams params) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.addUrlParams(ixsl.ci(), url, params);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Returns the long id from the server. Nothing here keeps it, so closeEventBus needs the
	 * caller to hold it.
	 */
	public long openEventBus(EventBusParams params) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					long ret = ix.openEventBus(ixsl.ci(), params);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * busId is forwarded, and success ends with break.
	 */
	public void closeEventBus(long busId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.closeEventBus(ixsl.ci(), busId);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci is sent, and the long id is returned as received.
	 */
	public long createEventBusSubscriber() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					long ret = ix.createEventBusSubscriber(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * subsId is forwarded, and the void call leaves via break.
	 */
	public void deleteEventBusSubscriber(long subsId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteEventBusSubscriber(ixsl.ci(), subsId);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * subsId and eventListener follow ci, and the long result passes straight through.
	 */
	public long createEventBusListener(long subsId, EventListener eventListener) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					long ret = ix.createEventBusListener(ixsl.ci(), subsId, eventListener);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * lsnId is forwarded unchanged.
	 */
	public void deleteEventBusListener(long lsnId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteEventBusListener(ixsl.ci(), lsnId);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The wrapper adds no timing of its own. Each retry passes the same timeoutMillis again, so
	 * the total wait can exceed it when attempts fail.
	 */
	public Event[] internalReceiveEvents(long subsId, long timeoutMillis) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Event[] ret = ix.internalReceiveEvents(ixsl.ci(), subsId, timeoutMillis);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * subsId and events are forwarded, with the same array on a retry.
	 */
	public void sendEvents(long subsId, Event[] events) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.sendEvents(ixsl.ci(), subsId, events);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Only ci is sent, and the String array is returned unchanged.
	 */
	public String[] createRsaKeys() throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String[] ret = ix.createRsaKeys(ixsl.ci());
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * One method serves both directions through encryptNotDecrypt. key and data are forwarded as
	 * given.
	 */
	public String encryptStringRsa(String key, String data, boolean encryptNotDecrypt) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.encryptStringRsa(ixsl.ci(), key, data, encryptNotDecrypt);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * projectName is forwarded, and the ActivityProject is returned as received.
	 */
	public ActivityProject createActivityProject(String projectName) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ActivityProject ret = ix.createActivityProject(ixsl.ci(), projectName);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * actProj and unlockZ pass through, and the String result comes back directly.
	 */
	public String checkinActivityProject(ActivityProject actProj, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.checkinActivityProject(ixsl.ci(), actProj, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * projectName and lockZ follow ci.
	 */
	public ActivityProject checkoutActivityProject(String projectName, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ActivityProject ret = ix.checkoutActivityProject(ixsl.ci(), projectName, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * projectName and unlockZ are forwarded, and success ends with break.
	 */
	public void deleteActivityProject(String projectName, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteActivityProject(ixsl.ci(), projectName, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * findInfo goes out, and the ActivityProject array is returned unchanged.
	 */
	public ActivityProject[] findActivityProjects(FindActivityProjectsInfo findInfo) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ActivityProject[] ret = ix.findActivityProjects(ixsl.ci(), findInfo);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * projectName comes before objId, both strings, so a swap would compile.
	 */
	public Activity createActivity(String projectName, String objId) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Activity ret = ix.createActivity(ixsl.ci(), projectName, objId);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * act and unlockZ pass through, and the String result is returned as received.
	 */
	public String checkinActivity(Activity act, LockZ unlockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					String ret = ix.checkinActivity(ixsl.ci(), act, unlockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * actGuid, deleteOptions and unlockZ follow ci in that order.
	 */
	public void deleteActivity(String actGuid, DeleteActivityOptions deleteOptions, LockZ unlockZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					ix.deleteActivity(ixsl.ci(), actGuid, deleteOptions, unlockZ);
				break;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * actGuid and lockZ are forwarded, and the Activity is returned directly.
	 */
	public Activity checkoutActivity(String actGuid, LockZ lockZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Activity ret = ix.checkoutActivity(ixsl.ci(), actGuid, lockZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * findInfo, max and activityZ are forwarded, the same shape as the other findFirst methods.
	 */
	public FindResult findFirstActivities(FindActivityInfo findInfo, int max, ActivityZ activityZ)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findFirstActivities(ixsl.ci(), findInfo, max, activityZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * searchId, idx, max and activityZ pass through. No cursor is kept in this class.
	 */
	public FindResult findNextActivities(String searchId, int idx, int max, ActivityZ activityZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findNextActivities(ixsl.ci(), searchId, idx, max, activityZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ocrWorker is forwarded, and the server's OcrWorker comes back unchanged.
	 */
	public OcrWorker registerOcrWorker(OcrWorker ocrWorker) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					OcrWorker ret = ix.registerOcrWorker(ixsl.ci(), ocrWorker);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * ocrInfo is sent again in full on a retry.
	 */
	public OcrResult processOcr(OcrInfo ocrInfo) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					OcrResult ret = ix.processOcr(ixsl.ci(), ocrInfo);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * maskId, sord and opts follow ci in that order.
	 */
	public AutoFilingResult evalAutoFiling(String maskId, Sord sord, AutoFilingOptions opts) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					AutoFilingResult ret = ix.evalAutoFiling(ixsl.ci(), maskId, sord, opts);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * domainName, mapId and membersZ are forwarded, and the history array is returned as received.
	 */
	public MapHist[] checkoutMapHistory(String domainName, String mapId, MapHistZ membersZ) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					MapHist[] ret = ix.checkoutMapHistory(ixsl.ci(), domainName, mapId, membersZ);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * Unlike checkinDocBegin, this variant also takes sord and opts. It is retried independently
	 * of any End call.
	 */
	public Document checkinDocBegin2(Sord sord, Document document, CheckinDocOptions opts) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					Document ret = ix.checkinDocBegin2(ixsl.ci(), sord, document, opts);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * jobState is both the argument and the type of the result, and the returned object is
	 * whatever the server sends.
	 */
	public JobState controlBackgroundThread(JobState jobState) throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					JobState ret = ix.controlBackgroundThread(ixsl.ci(), jobState);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}

	/**
	 * The single options object is forwarded, and the FindResult is returned unchanged.
	 */
	public FindResult findBackgroundThreads(FindBackgroundThreadOptions findBackgroundThreadOptions)
			throws RemoteException {
		int cookieInt = ixsl.getLoginCount();
		for (int i = 0; true; ++i) {
			try {
				IXServicePortIF ix = ixsl.ix();
					FindResult ret = ix.findBackgroundThreads(ixsl.ci(), findBackgroundThreadOptions);
				return ret;
			} catch (RemoteException rex) {
				cookieInt = ixsl.reloginOrThrow(cookieInt, i, rex);
			}
		}
	}
}
