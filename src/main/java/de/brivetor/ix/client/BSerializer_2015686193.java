/*
 * Writes and reads a WFNode in the binary format, placing its own fields after those handled by
 * the BSerializer_175726414 base class. Both methods follow the same sequence: base fields, then a
 * fixed block of plain fields, then two version-gated chains of optional fields. read takes every
 * field purely by position from the buffer. It must therefore get the same _version and see the
 * same order as write, or each later field is taken from the wrong bytes.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Derives from BSerializer_175726414, so the base class handles the leading part of each WFNode in
 * the stream.
 */
public class BSerializer_2015686193 extends BSerializer_175726414 {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2015686193();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2015686193() {
		super(2015686193);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2015686193(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of WFNode to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		// Casting first means an object that is not a WFNode fails before the base class writes
		// anything.
		WFNode _r = (WFNode)obj;
		// Base-class fields go first. read calls super.read at the same point so both sides stay
		// aligned.
		super.write(obj, _out, _version);
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// allowActivate
		_buf.putBoolean(_r.allowActivate);
		// comment
		_buf.putString(_r.comment);
		// delayDateIso
		_buf.putString(_r.delayDateIso);
		// delayDays
		_buf.putInt(_r.delayDays);
		// department2
		_buf.putInt(_r.department2);
		// designDepartment
		_buf.putInt(_r.designDepartment);
		// enterDateIso
		_buf.putString(_r.enterDateIso);
		// exitDateIso
		_buf.putString(_r.exitDateIso);
		// flags
		_buf.putInt(_r.flags);
		// id
		_buf.putInt(_r.id);
		// inUseDateIso
		_buf.putString(_r.inUseDateIso);
		// isNext
		_buf.putInt(_r.isNext);
		// moveCyclePosX
		_buf.putInt(_r.moveCyclePosX);
		// name
		_buf.putString(_r.name);
		// nbOfDonesToExit
		_buf.putInt(_r.nbOfDonesToExit);
		// onEnter
		_buf.putString(_r.onEnter);
		// onExit
		_buf.putString(_r.onExit);
		// posX
		_buf.putInt(_r.posX);
		// posY
		_buf.putInt(_r.posY);
		// tag
		_buf.putInt(_r.tag);
		// timeLimit
		_buf.putInt(_r.timeLimit);
		// timeLimitIso
		_buf.putString(_r.timeLimitIso);
		// type
		_buf.putInt(_r.type);
		// userId
		_buf.putInt(_r.userId);
		// userName
		_buf.putString(_r.userName);
		// userTerminate
		_buf.putString(_r.userTerminate);
		// yesNoCondition
		_buf.putString(_r.yesNoCondition);

		// Each nested check adds the fields that belong to a higher version. Because the
		// thresholds rise inward, a version stops the chain at the first threshold it misses. For
		// example, 700000000000015 writes overTimeLimit, userDelayDateIso and processOnServerId,
		// then stops, because formSpec needs 700000040000012.
		if (_version >= 600000098000000L) {
			// overTimeLimit
			_buf.putBoolean(_r.overTimeLimit);

			if (_version >= 700000000000000L) {
				// userDelayDateIso
				_buf.putString(_r.userDelayDateIso);

				if (_version >= 700000000000015L) {
					// processOnServerId
					_buf.putString(_r.processOnServerId);

					// formSpec and iconId share one threshold, so they are written together or not
					// at all.
					if (_version >= 700000040000012L) {
						// formSpec
						_buf.putString(_r.formSpec);
						// iconId
						_buf.putString(_r.iconId);

						if (_version >= 900000018000005L) {
							// commentTranslationKey
							_buf.putString(_r.commentTranslationKey);
							// nameTranslationKey
							_buf.putString(_r.nameTranslationKey);

							if (_version >= 900000022000018L) {
								// properties
								_buf.putString(_r.properties);

								if (_version >= 900000022000019L) {
									// label
									_buf.putString(_r.label);

									if (_version >= 900000030000006L) {
										// departmentGroup
										_buf.putInt(_r.departmentGroup);

										if (_version >= 900000030000021L) {
											// labelTranslationKey
											_buf.putString(_r.labelTranslationKey);

											if (_version >= 900000030000022L) {
												// retVal
												_buf.putInt(_r.retVal);
												// subFlowId
												_buf.putInt(_r.subFlowId);

												if (_version >= 900990009000003L) {
													// returnValue
													_buf.putString(_r.returnValue);

													if (_version >= 900990009000004L) {
														// subTemplateId
														_buf.putInt(_r.subTemplateId);

														// prio ends this chain and needs its highest
														// threshold, 900990009000005.
														if (_version >= 900990009000005L) {
															// prio
															_buf.putInt(_r.prio);

														}

													}

												}

											}

										}

									}

								}

							}

						}

					}

				}

			}

		}
		// This second chain is checked on its own and written after the whole first chain.
		// timeLimitEscalations therefore follows prio, or whichever field ended the first chain.
		// At 700000000000016 it is written but objKeyNames is not; at 700000000000015 neither is.
		if (_version >= 700000000000016L) {
			// timeLimitEscalations
			_output.writeObj(_r.timeLimitEscalations, false, BSerializer_1495941578.instance);

			// Both String arrays pass true as the writeObj flag, unlike the other nested values
			// here, and read passes the same flag for them.
			if (_version >= 700000000000021L) {
				// objKeyNames
				_output.writeObj(_r.objKeyNames, true, BSerializer_1888107655.instance);
				// scriptNames
				_output.writeObj(_r.scriptNames, true, BSerializer_1888107655.instance);

			}

		}

	}

	/**
	 * Unserialize an instance of WFNode from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		// Fills obj when a caller passes one in, as this class does itself when calling
		// super.read. Otherwise it creates a WFNode and passes it through onObjectCreated before
		// any field is read.
		WFNode _obj = (WFNode)(obj != null ? obj : _input.onObjectCreated(new WFNode()));
		// Base fields are read before WFNode's own, mirroring write.
		super.read(_obj, _input, _version);
		BBufferBin _buf = _input.bbuf;

		// allowActivate
		_obj.allowActivate = _buf.getBoolean();
		// comment
		_obj.comment = _buf.getString();
		// delayDateIso
		_obj.delayDateIso = _buf.getString();
		// delayDays
		_obj.delayDays = _buf.getInt();
		// department2
		_obj.department2 = _buf.getInt();
		// designDepartment
		_obj.designDepartment = _buf.getInt();
		// enterDateIso
		_obj.enterDateIso = _buf.getString();
		// exitDateIso
		_obj.exitDateIso = _buf.getString();
		// flags
		_obj.flags = _buf.getInt();
		// id
		_obj.id = _buf.getInt();
		// inUseDateIso
		_obj.inUseDateIso = _buf.getString();
		// isNext
		_obj.isNext = _buf.getInt();
		// moveCyclePosX
		_obj.moveCyclePosX = _buf.getInt();
		// name
		_obj.name = _buf.getString();
		// nbOfDonesToExit
		_obj.nbOfDonesToExit = _buf.getInt();
		// onEnter
		_obj.onEnter = _buf.getString();
		// onExit
		_obj.onExit = _buf.getString();
		// posX
		_obj.posX = _buf.getInt();
		// posY
		_obj.posY = _buf.getInt();
		// tag
		_obj.tag = _buf.getInt();
		// timeLimit
		_obj.timeLimit = _buf.getInt();
		// timeLimitIso
		_obj.timeLimitIso = _buf.getString();
		// type
		_obj.type = _buf.getInt();
		// userId
		_obj.userId = _buf.getInt();
		// userName
		_obj.userName = _buf.getString();
		// userTerminate
		_obj.userTerminate = _buf.getString();
		// yesNoCondition
		_obj.yesNoCondition = _buf.getString();

		// These thresholds and this nesting must match write exactly. A field added to one side
		// only shifts every field after it.
		if (_version >= 600000098000000L) {
			// overTimeLimit
			_obj.overTimeLimit = _buf.getBoolean();

			if (_version >= 700000000000000L) {
				// userDelayDateIso
				_obj.userDelayDateIso = _buf.getString();

				if (_version >= 700000000000015L) {
					// processOnServerId
					_obj.processOnServerId = _buf.getString();

					if (_version >= 700000040000012L) {
						// formSpec
						_obj.formSpec = _buf.getString();
						// iconId
						_obj.iconId = _buf.getString();

						if (_version >= 900000018000005L) {
							// commentTranslationKey
							_obj.commentTranslationKey = _buf.getString();
							// nameTranslationKey
							_obj.nameTranslationKey = _buf.getString();

							if (_version >= 900000022000018L) {
								// properties
								_obj.properties = _buf.getString();

								if (_version >= 900000022000019L) {
									// label
									_obj.label = _buf.getString();

									if (_version >= 900000030000006L) {
										// departmentGroup
										_obj.departmentGroup = _buf.getInt();

										if (_version >= 900000030000021L) {
											// labelTranslationKey
											_obj.labelTranslationKey = _buf.getString();

											if (_version >= 900000030000022L) {
												// retVal
												_obj.retVal = _buf.getInt();
												// subFlowId
												_obj.subFlowId = _buf.getInt();

												if (_version >= 900990009000003L) {
													// returnValue
													_obj.returnValue = _buf.getString();

													if (_version >= 900990009000004L) {
														// subTemplateId
														_obj.subTemplateId = _buf.getInt();

														if (_version >= 900990009000005L) {
															// prio
															_obj.prio = _buf.getInt();

														}

													}

												}

											}

										}

									}

								}

							}

						}

					}

				}

			}

		}
		// Read only after the first chain, as in write. Below 700000000000016 this method leaves
		// timeLimitEscalations, objKeyNames and scriptNames unassigned.
		if (_version >= 700000000000016L) {
			// timeLimitEscalations
			_obj.timeLimitEscalations = (WFTimeLimit[]) _input.readObj(false, BSerializer_1495941578.instance);

			if (_version >= 700000000000021L) {
				// objKeyNames
				_obj.objKeyNames = (String[]) _input.readObj(true, BSerializer_1888107655.instance);
				// scriptNames
				_obj.scriptNames = (String[]) _input.readObj(true, BSerializer_1888107655.instance);

			}

		}

		// Returns the object that was filled, whether it was passed in or created here.
		return _obj;
	}
}
